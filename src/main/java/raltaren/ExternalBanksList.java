/*
 * Wraps a list of external bank synchronization statuses in one object; the list reference is kept
 * as given.
 */
package raltaren;

import java.util.List;
import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus;

/**
 * The synchronization statuses of the external banks.
 */
public final class ExternalBanksList {
    public final List<ExternalBankSynchronizationStatus> banks;

    public ExternalBanksList(List<ExternalBankSynchronizationStatus> banks) {
        this.banks = banks;
    }
}
