/*
 * Stream filter that keeps products whose bank name equals the stored one. A product whose bank
 * name is null makes test throw a NullPointerException.
 */
package history.filters;

import fr.lordatix.services.history.Product;

import java.util.function.Predicate;

public final class ProductNamePredicate implements Predicate {
    public final String bankName;

    public ProductNamePredicate(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Product) obj).getBankName().equals(this.bankName);
    }
}
