/*
 * Handles a click that opens a link for the account details screen. The listener holds the
 * fragment and the view state it was created with. On click it asks the fragment's navigator to
 * open the description of an entry from that state's detail list.
 */
package app.accountdetails;

import android.content.Context;
import android.view.View;

import accountdetails.AccountDetailsItem;

import myaccount.MyAccountNavigator;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;

import zu.h_2;

public final class IbanCopyClickListener implements View.OnClickListener {
    public final AccountDetailsFragment fragment;
    /**
     * Captured at construction, so a click uses this snapshot even if the view model has published
     * a newer state since.
     */
    public final AccountDetailsViewState state;

    public IbanCopyClickListener(AccountDetailsFragment accountDetailsFragment, AccountDetailsViewState accountDetailsViewState) {
        this.fragment = accountDetailsFragment;
        this.state = accountDetailsViewState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountDetailsFragment accountDetailsFragment = this.fragment;
        h_2.f(accountDetailsFragment, "this$0");
        MyAccountNavigator myAccountsNavigator = accountDetailsFragment.getMyAccountsNavigator();
        // requireContext throws IllegalStateException when the fragment is detached, so the click
        // needs an attached fragment.
        Context requireContext = accountDetailsFragment.requireContext();
        h_2.e(requireContext, "requireContext(...)");
        // The URL argument is the description of the item that c_2.B0 selects from accountDetails.
        myAccountsNavigator.openLink(requireContext, kotlin.collections.c_2.B0(this.state.accountDetails).description);
    }
}
