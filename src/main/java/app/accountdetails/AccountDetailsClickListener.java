/*
 * Maps a click on the account details screen to a navigation step, chosen by the integer code
 * given at construction. Codes 0 to 2 select back navigation, finishing, or showing a fragment in
 * the host activity. Every other code reports success to the navigator. Each branch reads its
 * collaborators from the fragment at click time, so the fragment must be fully set up before the
 * user can click.
 */
package app.accountdetails;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import myaccount.MyAccountNavigator;
import app.ui.AppNavigator;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;

import zu.h_2;

public final class AccountDetailsClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 pops the back stack, 1 finishes, 2 shows a fragment in the host activity,
     * anything else calls onSuccess.
     */
    public final int action;

    public AccountDetailsClickListener(AccountDetailsFragment accountDetailsFragment, int action) {
        this.action = action;
        this.fragment = accountDetailsFragment;
    }

    public final AccountDetailsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(this.fragment, "this$0");
                // The app navigator is read from the fragment's myAccountComponent field; when it
                // is null the branch ends in throw null, and the name screenManager is passed to
                // h_2.l.
                AppNavigator appNavigator = this.fragment.myAccountComponent;
                if (appNavigator != null) {
                    appNavigator.getNavController().popBackStack();
                    return;
                } else {
                    h_2.l("screenManager");
                    throw null;
                }
            }
            case 1: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(this.fragment, "this$0");
                this.fragment.getMyAccountsNavigator().finish();
                return;
            }
            case 2: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(this.fragment, "this$0");
                AccountDetailsFragment accountDetailsFragment = this.fragment;
                MyAccountNavigator myAccountsNavigator = accountDetailsFragment.getMyAccountsNavigator();
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this branch needs an attached fragment.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                h_2.e(requireActivity, "requireActivity(...)");
                myAccountsNavigator.showFragment(requireActivity);
                return;
            }
            // Catches 3 and every other code not matched above, so an unexpected code still calls
            // onSuccess.
            default: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(this.fragment, "this$0");
                this.fragment.getMyAccountsNavigator().onSuccess();
                return;
            }
        }
    }
}
