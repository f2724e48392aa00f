/*
 * Turns a click on an account details button into one of three actions, chosen by the integer code
 * fixed when the listener is built. One class serves several buttons, each instance holding its
 * own code and the fragment it acts on. The fragment's navigator handles the first two actions,
 * and the third opens an external app through a launcher helper.
 */
package app.accountdetails;

import android.view.View;

import dispatchers.Reloadable;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;
import fr.lordatix.cleanarch.utils.WeStartAppLauncher;

import zu.h_2;

public final class AccountDetailsButtonListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 hides progress, 1 dismisses, and any other value opens the
     * external app with the config provider's label.
     */
    public final int action;

    public AccountDetailsButtonListener(AccountDetailsFragment accountDetailsFragment, int action) {
        this.action = action;
        this.fragment = accountDetailsFragment;
    }

    public final AccountDetailsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AccountDetailsFragment accountDetailsFragment = this.fragment;
        switch (action) {
            case 0: {
                // The local defaultIndex is read in every branch but never used afterwards.
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(accountDetailsFragment, "this$0");
                accountDetailsFragment.getMyAccountsNavigator().hideProgress();
                return;
            }
            case 1: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(accountDetailsFragment, "this$0");
                accountDetailsFragment.getMyAccountsNavigator().dismiss();
                return;
            }
            default: {
                int defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                h_2.f(accountDetailsFragment, "this$0");
                // configProvider is a fragment field that can still be null here; that case ends
                // in throw null, so the click fails with an exception instead of launching
                // anything.
                Reloadable reloadable = accountDetailsFragment.configProvider;
                if (reloadable != null) {
                    WeStartAppLauncher.openWeStartApp(accountDetailsFragment, reloadable.getLabel());
                    return;
                } else {
                    h_2.l("buildConfigHelper");
                    throw null;
                }
            }
        }
    }
}
