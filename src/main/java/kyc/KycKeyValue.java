/*
 * Immutable pair of an optional chosen value and the list of KycKeyValueModel options it came
 * from, with value-based equality, hashing and text form.
 */
package kyc;

import androidx.activity.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class KycKeyValue {
    public final String value;

    /**
     * Must not be null: the constructor passes it to h_2.f and hashCode calls options.hashCode()
     * with no null test.
     */
    public final List<KycKeyValueModel> options;

    public KycKeyValue() {
        this(0);
    }

    public KycKeyValue(String value, List<KycKeyValueModel> options) {
        h_2.f(options, "options");
        this.value = value;
        this.options = options;
    }

    /**
     * The int is ignored; any value gives a null value and the shared empty list, which is what
     * the no-argument constructor produces.
     */
    public KycKeyValue(int unused) {
        this(null, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KycKeyValue)) {
            return false;
        } else {
            KycKeyValue that = (KycKeyValue) other;
            if (!h_2.a(this.value, that.value)) {
                return false;
            } else {
                return h_2.a(this.options, that.options);
            }
        }
    }

    @Override
    public final int hashCode() {
        int valueHash;
        if (this.value == null) {
            valueHash = 0;
        } else {
            valueHash = this.value.hashCode();
        }

        // A null value counts as 0, so the default instance hashes to the empty list's hash alone:
        // 1 + 0 * 31 = 1.
        return this.options.hashCode() + valueHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KycKeyValue(value=");
        builder.append(this.value);
        builder.append(", options=");
        return r_2.f(builder, this.options, ')');
    }
}
