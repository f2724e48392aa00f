package app.telredor;

import fr.lordatix.services.telredor.ExternalBankBranchesModel;

/**
 * Called when a branch row of a bank's branch list is chosen.
 */
public interface ExternalBankBranchesCallback {
    void onBranchesLoaded(ExternalBankBranchesModel item);
}
