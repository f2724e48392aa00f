package accountdetails;

import accounts.AccountRestService;

import app.dialog2.DialogLauncher;

import fr.lordatix.services.account.AbstractAccountDetails;
import fr.lordatix.services.accounts.AccountIdRequest;

import tasks.BackgroundTask;

/**
 * Loads an account's details from the bank and shows them; the view's share button hands the
 * account's number on.
 */
public final class AccountDetailsPresenter {
    private final AccountDetailsView view;
    private final AccountRestService accountService;

    public AccountDetailsPresenter(AccountDetailsView view, AccountRestService accountService) {
        this.view = view;
        this.accountService = accountService;
    }

    /**
     * The bank finds the account by its number; the product code takes no part in the request.
     */
    public void load(String accountNumber, String productCode) {
        DialogLauncher.launch(view.getActivity(), new BackgroundTask<AbstractAccountDetails>() {
            @Override
            public AbstractAccountDetails computeResult() throws Exception {
                return accountService.getAccountDetails(new AccountIdRequest(accountNumber)).execute();
            }

            @Override
            public void onSuccess(AbstractAccountDetails details) {
                view.getDetailsView().showDetails(details, v -> view.shareAccountNumber(details.getFullNumber()));
            }
        });
    }
}
