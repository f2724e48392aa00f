package raltaren;

import java.util.Objects;
import java.util.function.Predicate;

import fr.lordatix.services.telredor.SynchronizedExternalAccount;
import fr.lordatix.services.telredor.SynchronizedExternalBank;

/**
 * Finds a synchronized bank by its realm id (kind 0) or one of its accounts by its id (kind 1).
 */
public final class BankOrAccountPredicate implements Predicate<Object> {
    public final String id;
    public final int kind;

    public BankOrAccountPredicate(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind == 0) {
            return Objects.equals(((SynchronizedExternalBank) item).getRealmId(), id);
        }
        return Objects.equals(((SynchronizedExternalAccount) item).getAccountId(), id);
    }
}
