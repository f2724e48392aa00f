/*
 * Final key/value string pair with value equality on both strings.
 */
package cashback.model;

import androidx.activity.f_2;

import zu.h_2;

public final class CashbackUniverse {
    public final String key;
    public final String value;

    /**
     * Both strings go to h_2.f under their own names before being stored.
     */
    public CashbackUniverse(String key, String value) {
        h_2.f(key, "key");
        h_2.f(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackUniverse)) {
            return false;
        }
        CashbackUniverse cashbackUniverse = (CashbackUniverse) obj;
        if (!h_2.a(this.key, cashbackUniverse.key)) {
            return false;
        }
        return h_2.a(this.value, cashbackUniverse.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: if key hashes to 2 and value to 5, the result is 5 + 2*31 = 67. Swapping them
        // gives 2 + 5*31 = 157, so field order matters.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CashbackUniverse(key=");
        sb.append(this.key);
        sb.append(", value=");
        return f_2.h(sb, this.value, ')');
    }
}
