/*
 * One key/value string pair inside a phone prefix table, compared and hashed by both strings.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixEntryResponse {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefixEntryResponse)) {
            return false;
        }
        PrefixEntryResponse prefixEntryResponse = (PrefixEntryResponse) other;
        if (!Intrinsics.areEqual(this.key, prefixEntryResponse.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, prefixEntryResponse.value);
    }

    /**
     * Key hash times 31 plus value hash: for key "a" (97) and value "b" (98) the result is 97 * 31
     * + 98 = 3105. Both must be non-null.
     */
    public int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        return f_2.h(new StringBuilder("PrefixEntryResponse(key=").append(this.key).append(", value="), this.value, ')');
    }
}
