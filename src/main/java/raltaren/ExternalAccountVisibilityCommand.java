/*
 * Sends the account's new visibility to the server, then copies it onto the cached account in
 * manager.syncedBanks so screens reading that cache agree without reloading. A ServiceException is
 * posted as an error and the cache is left as it was; an IOException from the call propagates
 * instead.
 */
package raltaren;

import java.io.IOException;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.telredor.ExternalAccountVisiblity;
import fr.lordatix.services.telredor.SynchronizedExternalAccount;
import fr.lordatix.services.telredor.SynchronizedExternalBank;

/**
 * Shows or hides an external account on the dashboard; its row stops loading once the server
 * answered.
 */
public final class ExternalAccountVisibilityCommand implements Command<Object> {
    public final TelreDorRepository manager;
    public final boolean visible;
    public final String bankId;
    public final String accountId;

    public ExternalAccountVisibilityCommand(TelreDorRepository manager, boolean visible, String bankId, String accountId) {
        this.manager = manager;
        this.visible = visible;
        this.bankId = bankId;
        this.accountId = accountId;
    }

    @Override
    public Object execute() throws IOException {
        try {
            // The cache is changed only after this call returns, so a failed request skips the
            // loop.
            manager.service.updateAccountVisibility(bankId, accountId, new ExternalAccountVisiblity(visible)).execute();
            for (SynchronizedExternalBank bank : manager.syncedBanks) {
                for (SynchronizedExternalAccount account : bank.getAccounts()) {
                    // Matching uses the account id alone, across all cached banks; bankId plays no
                    // part here.
                    if (new BankOrAccountPredicate(accountId, 1).test(account)) {
                        account.setVisible(visible);
                    }
                }
            }
        } catch (ServiceException e) {
            manager.handleError(e);
        }
        // Returned after a ServiceException too, so the row stops loading either way.
        return new DeleteAccountParams(accountId);
    }
}
