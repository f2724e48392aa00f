package raltaren;

import java.util.List;
import fr.lordatix.services.telredor.SynchronizedExternalBank;

/**
 * The external banks synchronized with the bank's server, posted once they are loaded.
 */
public final class SynchronizedBanks {
    public final List<SynchronizedExternalBank> telreDor;

    public SynchronizedBanks(List<SynchronizedExternalBank> telreDor) {
        this.telreDor = telreDor;
    }
}
