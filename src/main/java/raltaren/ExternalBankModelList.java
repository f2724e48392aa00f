package raltaren;

import java.util.List;
import fr.lordatix.services.telredor.ExternalBankModel;

/**
 * The banks that can be added, posted once they are loaded.
 */
public final class ExternalBankModelList {
    public final List<ExternalBankModel> result;

    public ExternalBankModelList(List<ExternalBankModel> result) {
        this.result = result;
    }
}
