/*
 * Routes direct-debit actions. fetchDetails and submitRequest wrap their arguments and this
 * handler in command objects and hand them to the shared CommandExecutor, while acceptDirectDebit
 * calls the API itself.
 */
package directdebit2;

import app.dataflow.ActionExecutor;

import app.directdebit.DirectDebitApi;

import app.history.DispatchCommand;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.services.directdebit.DirectDebitUserParameters;

import java.io.IOException;

import java.util.UUID;

public final class DirectDebitCommandHandler {
    public final CommandExecutor executor;
    public final DirectDebitApi repository;

    public DirectDebitCommandHandler(CommandExecutor executor, DirectDebitApi repository) {
        this.executor = executor;
        this.repository = repository;
    }

    public final void fetchDetails(AuthContainer authContainer) {
        executor.execute(new ActionExecutor(12, this, authContainer));
    }

    public final void submitRequest(String iban, String action, UUID id) {
        executor.execute(new DispatchCommand(this, iban, action, id, 2));
    }

    /**
     * Runs the call via execute() and returns its result without the executor, propagating any
     * IOException to the caller.
     */
    public final AuthContainer acceptDirectDebit(String id, DirectDebitUserParameters parameters) throws IOException {
        return repository.acceptDirectDebit(id, parameters).execute();
    }
}
