package app.telredor;

import fr.lordatix.services.telredor.ExternalBankModel;

/**
 * Called when a bank row of the external banks list is chosen.
 */
public interface ExternalBankCallback {
    void onBankLoaded(ExternalBankModel model);
}
