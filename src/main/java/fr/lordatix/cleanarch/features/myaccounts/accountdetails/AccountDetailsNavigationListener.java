package fr.lordatix.cleanarch.features.myaccounts.accountdetails;

import android.view.View;

import app.accountdetails.AccountDetailsViewModel;
import app.accountdetails.AccountDetailsViewState;

/**
 * The account screen's notification settings (0), bank details document (1) and savings (2)
 * buttons: savings opens the piggy bank when a savings account is open, its offer otherwise.
 */
public final class AccountDetailsNavigationListener implements View.OnClickListener {
    public final AccountDetailsFragment fragment;
    public final int action;

    public AccountDetailsNavigationListener(AccountDetailsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        AccountDetailsViewModel viewModel = fragment.getViewModel();
        switch (action) {
            case 0:
                fragment.getMyAccountsNavigator().clear();
                return;
            case 1:
                AccountDetailsLoadsKt.onGenerateRibClicked(viewModel);
                return;
            default:
                AccountDetailsViewState state = viewModel.liveState.getValue();
                fragment.getMyAccountsNavigator().setVisible(state != null && state.isSavingsActivated);
        }
    }
}
