/*
 * Reactivate action for the direct debit details screen. It adds the bound details' debtor and
 * creditor accounts to an authorization session, submits the reactivation with the details' id and
 * the contract number, and requests the details again on going back. Unlike the delete action, it
 * reads the debtor account from the reply itself rather than from senderIBANNumber, though
 * bindDetails sets both from the same getter. Every method needs a bound reply, and execute also
 * needs the contract number; without them the calls throw UninitializedPropertyAccessException.
 */
package directdebit3;

import directdebit2.DirectDebitCommandHandler;

import app.eventstore.EventStoreTask;

import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ReactivateDirectDebitDialogAction implements DirectDebitDetailsViewModel.DialogAction {
    public final DirectDebitDetailsViewModel viewModel;

    public ReactivateDirectDebitDialogAction(DirectDebitDetailsViewModel directDebitDetailsViewModel) {
        this.viewModel = directDebitDetailsViewModel;
    }

    @Override
    public void prepareAuthorization(AuthSession authSession) {
        Intrinsics.checkNotNullParameter(authSession, "authorizer");
        DirectDebitDetailsViewModel directDebitDetailsViewModel = this.viewModel;
        // Without a bound reply this throws before any code is added.
        DirectDebitDetailsResponse detailsResponse = directDebitDetailsViewModel.directDebitDetailsResponse;
        if (detailsResponse != null) {
            authSession.addCode(detailsResponse.getDebtorAccount());
            DirectDebitDetailsResponse detailsResponse2 = directDebitDetailsViewModel.directDebitDetailsResponse;
            if (detailsResponse2 != null) {
                // The creditor account is added second, after the debtor account.
                authSession.addCode(detailsResponse2.getCreditorAccount());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitDetailsResponse");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("directDebitDetailsResponse");
            throw null;
        }
    }

    @Override
    public final void execute() {
        DirectDebitDetailsViewModel directDebitDetailsViewModel = this.viewModel;
        DirectDebitCommandHandler directDebitCommandHandler = directDebitDetailsViewModel.manager;
        DirectDebitDetailsResponse detailsResponse = directDebitDetailsViewModel.directDebitDetailsResponse;
        if (detailsResponse != null) {
            // Sends the direct debit's own id from the reply, not the module id that the delete
            // action sends.
            String idValue = detailsResponse.getId();
            String contractNumber = directDebitDetailsViewModel.directDebitContractNumber;
            if (contractNumber != null) {
                // A null id from the reply fails here, before any task is queued.
                Intrinsics.checkNotNullParameter(idValue, "id");
                // The task is handed to the command handler's executor; 8 is passed through as
                // EventStoreTask's int argument.
                EventStoreTask eventStoreTask = new EventStoreTask(directDebitCommandHandler, 8, idValue, contractNumber);
                directDebitCommandHandler.executor.execute(eventStoreTask);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitContractNumber");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("directDebitDetailsResponse");
            throw null;
        }
    }

    @Override
    public final void goBack() {
        // Starts the details request again with a new request id, so the screen reloads and
        // replies tagged with the old id are dropped.
        this.viewModel.startAuthorization();
    }
}
