/*
 * One listener class serves three PersonalFragment actions, and the clickId given at construction
 * chooses the branch on each click. 0 opens main account details from the current view state, 1
 * calls showRetry, and any other id opens help or shows retry depending on stored consents. The
 * fragment is held for the listener's lifetime and is read only when a click happens.
 */
package app.personal;

import android.view.View;

import app.offers.model.HasExternalBanksConsents;

import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalViewModel;

import zu.h_2;

public final class PersonalActionClickListener implements View.OnClickListener {
    public final int clickId;
    public final PersonalFragment fragment;

    public PersonalActionClickListener(PersonalFragment personalFragment, int i) {
        this.clickId = i;
        this.fragment = personalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        PersonalFragment personalFragment = this.fragment;
        switch (i) {
            case 0: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                // The state is read twice, once for the account number and once for the product
                // id. showDetails gets both, with false as its third argument.
                PersonalViewState accountState = personalFragment.getViewModel().liveState.getValue();
                h_2.c(accountState);
                PersonalViewState productState = personalFragment.getViewModel().liveState.getValue();
                h_2.c(productState);
                personalFragment.getMyAccountsNavigator().showDetails(accountState.mainAccountNumber, productState.mainAccountProductId, false);
                return;
            }
            case 1: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                personalFragment.getMyAccountsNavigator().showRetry();
                return;
            }
            default: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                boolean z = false;
                HasExternalBanksConsents hasExternalBanksConsents = personalFragment.getViewModel().getConsents();
                if (hasExternalBanksConsents != null) {
                    // Help opens only when both consent flags are true; either flag false leads to
                    // showRetry.
                    if (hasExternalBanksConsents.hasCommercialOffersConsent && hasExternalBanksConsents.hasDataProtectionPolicyConsent) {
                        z = true;
                    }
                    if (z) {
                        personalFragment.getMyAccountsNavigator().openHelp();
                        return;
                    } else {
                        personalFragment.getMyAccountsNavigator().showRetry();
                        return;
                    }
                }
                // A null consents object ends in h_2.l. If that returns, throw null raises a
                // NullPointerException, so no navigation happens.
                h_2.l("hasConsents");
                throw null;
            }
        }
    }
}
