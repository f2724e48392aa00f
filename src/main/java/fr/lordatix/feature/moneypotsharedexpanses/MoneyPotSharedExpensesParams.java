/*
 * Carries a screen type plus an optional extra string as an immutable, serializable value. Each
 * Type constant fixes a dictionary entry: the two money pot kinds share one entry and the two
 * shared expenses kinds share another. Equality and hashing use both type and extra, so two params
 * match only when both agree, including when both extras are null.
 */
package fr.lordatix.feature.moneypotsharedexpanses;

import fr.lordatix.core.dictionary.BpmDictionaryEntry;

import java.io.Serializable;
import java.util.Objects;

public class MoneyPotSharedExpensesParams implements Serializable {

    public enum Type {
        MONEY_POT_WELCOME(BpmDictionaryEntry.MP_BASE_URL),
        MONEY_POT_DETAILS(BpmDictionaryEntry.MP_BASE_URL),
        SHARED_EXPENSES_WELCOME(BpmDictionaryEntry.SE_BASE_URL),
        SHARED_EXPENSES_DETAILS(BpmDictionaryEntry.SE_BASE_URL);

        /**
         * Fixed per constant when the enum is created; getAuthEntry returns it unchanged.
         */
        private final BpmDictionaryEntry authEntry;

        Type(BpmDictionaryEntry authEntry) {
            this.authEntry = authEntry;
        }

        public BpmDictionaryEntry getAuthEntry() {
            return authEntry;
        }
    }

    private final Type type;
    private final String extra;

    /**
     * Leaves extra null, which equals treats as different from any non-null extra.
     */
    public MoneyPotSharedExpensesParams(final Type type) {
        this.type = type;
        this.extra = null;
    }

    public MoneyPotSharedExpensesParams(final Type type, final String extra) {
        this.type = type;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain one
        // even with the same fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        MoneyPotSharedExpensesParams that = (MoneyPotSharedExpensesParams) obj;
        // Enum constants are singletons, so == on type is enough; Objects.equals handles a null
        // extra on either side.
        return type == that.type &&
                Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, extra);
    }
}
