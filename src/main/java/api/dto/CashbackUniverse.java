/*
 * One key/value pair that Gson reads from the JSON keys key and value into universeKey and
 * universeValue. equals, hashCode and toString use both strings.
 */
package api.dto;

public final class CashbackUniverse {
    /**
     * The JSON key here is key, and the JSON key for the next field is value; the field names
     * differ from both.
     */
    @com.google.gson.annotations.SerializedName("key")
    private String universeKey;
    @com.google.gson.annotations.SerializedName("value")
    private String universeValue;

    public final String getUniverseKey() {
        return this.universeKey;
    }

    public final String getUniverseValue() {
        return this.universeValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackUniverse)) {
            return false;
        }

        final CashbackUniverse castedOther = (CashbackUniverse) other;
        if (!zu.h_2.a(this.universeKey, castedOther.universeKey)) {
            return false;
        }
        if (!zu.h_2.a(this.universeValue, castedOther.universeValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so a null key or value throws NullPointerException. Only
        // the key is multiplied by 31, so key hash 1 with value hash 2 gives 33, while the swapped
        // pair gives 63.
        final int hashCode = this.universeKey.hashCode() * 31;
        return this.universeValue.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is CashbackUniverseResponse, and it uses the JSON key names rather
        // than the field names.
        final StringBuilder stringBuilder = new StringBuilder("CashbackUniverseResponse(key=");
        stringBuilder.append(this.universeKey);
        stringBuilder.append(", value=");

        return androidx.activity.f_2.h(stringBuilder, this.universeValue, ')');
    }
}
