/*
 * Delete action for the direct debit details screen. It adds account codes to an authorization
 * session, submits the deletion through the view model's command handler, and opens the main
 * screen when asked to go back. All of its state is read from the shared view model. The module id
 * and contract number must therefore be set, and the details must be bound before authorization,
 * or the calls throw UninitializedPropertyAccessException.
 */
package directdebit3;

import directdebit2.DirectDebitCommandHandler;

import app.eventstore.PurgeTask;

import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDirectDebitDialogAction implements DirectDebitDetailsViewModel.DialogAction {
    public final DirectDebitDetailsViewModel viewModel;

    public DeleteDirectDebitDialogAction(DirectDebitDetailsViewModel directDebitDetailsViewModel) {
        this.viewModel = directDebitDetailsViewModel;
    }

    @Override
    public void prepareAuthorization(AuthSession authSession) {
        // senderIBANNumber and the details are set only by bindDetails, so a details reply must
        // have been bound before authorization; otherwise this throws. Codes are added in order:
        // debtor account first, then creditor account.
        Intrinsics.checkNotNullParameter(authSession, "authorizer");
        DirectDebitDetailsViewModel directDebitDetailsViewModel = this.viewModel;
        String senderIBANNumber = directDebitDetailsViewModel.senderIBANNumber;
        if (senderIBANNumber != null) {
            authSession.addCode(senderIBANNumber);
            DirectDebitDetailsResponse detailsResponse = directDebitDetailsViewModel.directDebitDetailsResponse;
            if (detailsResponse != null) {
                authSession.addCode(detailsResponse.getCreditorAccount());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitDetailsResponse");
                // The Intrinsics call always throws, so throw null is never reached; it only ends
                // the branch.
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("senderIBANNumber");
            throw null;
        }
    }

    @Override
    public final void execute() {
        DirectDebitDetailsViewModel directDebitDetailsViewModel = this.viewModel;
        DirectDebitCommandHandler directDebitCommandHandler = directDebitDetailsViewModel.manager;
        // Both values come from the view model's setters; if either was never set, this throws
        // before anything is submitted.
        String moduleId = directDebitDetailsViewModel.directDebitModuleId;
        if (moduleId != null) {
            String contractNumber = directDebitDetailsViewModel.directDebitContractNumber;
            if (contractNumber != null) {
                // The task is handed to the command handler's executor, so when the request runs
                // depends on that executor; 6 is passed through as PurgeTask's int argument.
                PurgeTask purgeTask = new PurgeTask(directDebitCommandHandler, 6, moduleId, contractNumber);
                directDebitCommandHandler.executor.execute(purgeTask);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitContractNumber");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("directDebitModuleId");
            throw null;
        }
    }

    @Override
    public final void goBack() {
        // Unlike reactivation, going back after a delete leaves for the main screen instead of
        // reloading the details.
        this.viewModel.navigator.openMainScreen();
    }
}
