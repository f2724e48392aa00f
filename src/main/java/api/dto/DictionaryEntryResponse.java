/*
 * Pairs a key string with a value string, which Gson maps from the "key" and "value" JSON fields
 * into entryKey and entryValue.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class DictionaryEntryResponse {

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
        if (!(o instanceof DictionaryEntryResponse)) return false;
        DictionaryEntryResponse that = (DictionaryEntryResponse) o;
        if (!h_2.a(this.entryKey, that.entryKey)) return false;
        if (!h_2.a(this.entryValue, that.entryValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the value hash plus 31 times the key hash. Both fields are dereferenced, so
        // neither may be null. Key "a" (97) with value "b" (98) gives 98 + 3007 = 3105.
        return this.entryValue.hashCode() + this.entryKey.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryEntryResponse(key=");
        sb.append(this.entryKey);
        sb.append(", value=");
        return androidx.activity.f_2.h(sb, this.entryValue, ')');
    }
}
