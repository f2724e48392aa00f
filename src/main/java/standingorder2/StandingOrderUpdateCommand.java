/*
 * Runs one of three standing order changes chosen by an operation code. Its single string argument
 * depends on the code: a transfer id to edit (0), a standing order id to delete (1), or an account
 * to set (any other value). Each call runs synchronously through execute, and its result is
 * returned as it is.
 */
package standingorder2;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.standingorder.SetAccountRequest;
import fr.lordatix.services.standingorder.SetAccountResponse;
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse;
import fr.lordatix.services.standingorder.StandingOrderModifyResponse;

import java.io.IOException;

import zu.h_2;

public final class StandingOrderUpdateCommand implements Command {
    public final int operation;
    public final StandingOrderRepository repository;
    public final String argument;

    public StandingOrderUpdateCommand(StandingOrderRepository standingOrderRepository, String argument, int operation) {
        this.operation = operation;
        this.repository = standingOrderRepository;
        this.argument = argument;
    }

    @Override
    public final Object execute() throws IOException {
        // Any code other than 0 or 1, for example 2, reaches the account branch.
        switch (this.operation) {
            case 0: {
                String transferID = this.argument;
                StandingOrderRepository standingOrderEditRepository = this.repository;
                h_2.f(standingOrderEditRepository, "this$0");
                h_2.f(transferID, "$transferID");
                return standingOrderEditRepository.api.editStandingOrder(transferID).execute();
            }
            case 1: {
                String standingOrderId = this.argument;
                StandingOrderRepository repository = this.repository;
                h_2.f(repository, "this$0");
                h_2.f(standingOrderId, "$standingOrderId");
                return repository.api.deleteStandingOrder(standingOrderId).execute();
            }
            default: {
                StandingOrderRepository standingOrderRepository = this.repository;
                String account = this.argument;
                h_2.f(standingOrderRepository, "this$0");
                h_2.f(account, "$account");
                // The account is wrapped in a SetAccountRequest body rather than passed as a plain
                // id.
                return standingOrderRepository.api.setStandingOrderAccount(new SetAccountRequest(account)).execute();
            }
        }
    }
}
