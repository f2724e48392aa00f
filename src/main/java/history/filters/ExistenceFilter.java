/*
 * Predicate for history streams. Kind 0 passes a ProductItem whose selected flag is set, and every
 * other kind passes a TransferTemplateInfoData that is not inactive.
 */
package history.filters;

import app.feature.history.ProductItem;
import fr.lordatix.services.transfer.TransferTemplateInfoData;

import java.util.function.Predicate;

// Shared predicate; the kind selects which check runs.
public final class ExistenceFilter implements Predicate {
    public final int kind;

    public ExistenceFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // An object of the wrong type for the chosen kind fails the cast with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((ProductItem) obj).selected.get();
            default:
                return !((TransferTemplateInfoData) obj).isNotActive();
        }
    }
}
