/*
 * Carries one key and value pair of strings, which Gson maps from the "key" and "value" JSON
 * fields into entryKey and entryValue.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class VoucherUniverseResponse {

    @SerializedName("key")
    private String entryKey;

    @SerializedName("value")
    private String entryValue;

    public final String getEntryKey() {
        return entryKey;
    }

    public final String getEntryValue() {
        return entryValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoucherUniverseResponse)) return false;
        VoucherUniverseResponse that = (VoucherUniverseResponse) o;
        if (!h_2.a(this.entryKey, that.entryKey)) return false;
        if (!h_2.a(this.entryValue, that.entryValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the value hash plus 31 times the key hash, and both fields must be non-null.
        // Key "x" (120) with value "y" (121) gives 121 + 3720 = 3841.
        return this.entryValue.hashCode() + this.entryKey.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoucherUniverseResponse(key=");
        sb.append(this.entryKey);
        sb.append(", value=");
        return androidx.activity.f_2.h(sb, this.entryValue, ')');
    }
}
