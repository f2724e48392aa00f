/*
 * Handles a tap on a bank in the list. It stores the chosen bank in the shared repository and then
 * either opens its branch list or asks for confirmation before an external redirection.
 */
package tellalix;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.telredor.ExternalBankBranchesModel;
import fr.lordatix.services.telredor.ExternalBankModel;

import app.telredor.ExternalBankCallback;
import app.telredor.navigation.TelreDorNavigator;
import app.raltaren.BranchesListFragment;

import java.util.List;

public final class BankModelCallback implements ExternalBankCallback {

    public final ExternalBanksListViewModel viewModel;

    public BankModelCallback(ExternalBanksListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBankLoaded(final ExternalBankModel model) {
        List<ExternalBankBranchesModel> branches = model.getBranches();
        viewModel.manager.setSelectedBank(model);
        boolean noBranches = Utils.isListEmpty(branches);
        TelreDorNavigator navigator = viewModel.navigator;
        // A bank with branches goes to the branch list. A bank with an empty branch list instead
        // records its name on the list view model for the consent request.
        if (!noBranches) {
            navigator.screenManager.showFragmentByClass(BranchesListFragment.class, false);
        } else {
            viewModel.bankName = model.getName();
            // The id must match the one ExternalBanksListViewModel checks when this dialog closes.
            // A confirm there starts a ConsentCommand using the bank name stored just above.
            navigator.screenManager.showConfirmDialog("dialog_confirmation_redirection", R.string.external_redirection_confirmation_dialog_title,
                    navigator.androidFacade.getString(R.string.external_redirection_confirmation_dialog_message),
                    R.string.external_confirm, R.string.external_cancel, 5, false);
        }
    }
}
