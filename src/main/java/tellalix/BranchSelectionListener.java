/*
 * Row callback that ExternalBranchesViewModel binds to every branch item. When onBranchesLoaded is
 * called with a branch, it stores that branch's name on the view model and opens the redirection
 * confirmation dialog through the view model's navigator.
 */
package tellalix;

import fr.lordatix.R;
import fr.lordatix.services.telredor.ExternalBankBranchesModel;

import app.telredor.ExternalBankBranchesCallback;
import app.telredor.navigation.TelreDorNavigator;

public final class BranchSelectionListener implements ExternalBankBranchesCallback {
    public final ExternalBranchesViewModel viewModel;

    public BranchSelectionListener(ExternalBranchesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBranchesLoaded(ExternalBankBranchesModel item) {
        ExternalBranchesViewModel vm = viewModel;
        vm.selectedBranch = item.getName();
        TelreDorNavigator navigator = vm.coordinator;
        // This dialog id must equal the one ExternalBranchesViewModel compares, ignoring case, on
        // dismissal, or confirming starts no consent command.
        navigator.screenManager.showConfirmDialog("dialog_confirmation_redirection",
                R.string.external_redirection_confirmation_dialog_title,
                navigator.androidFacade.getString(R.string.external_redirection_confirmation_dialog_message),
                R.string.external_confirm,
                R.string.external_cancel,
                5, false);
    }
}
