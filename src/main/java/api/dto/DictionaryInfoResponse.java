/*
 * Names a dictionary and its version, both strings read from the "name" and "version" JSON keys.
 * Equality and hashing use both fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class DictionaryInfoResponse {

    /**
     * Dictionary name
     */
    @SerializedName("name")
    private String dictionaryName;

    /**
     * Dictionary version
     */
    @SerializedName("version")
    private String dictionaryVersion;

    public final String getDictionaryName() {
        return dictionaryName;
    }

    public final String getDictionaryVersion() {
        return dictionaryVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DictionaryInfoResponse)) return false;
        DictionaryInfoResponse that = (DictionaryInfoResponse) o;
        if (!h_2.a(this.dictionaryName, that.dictionaryName)) return false;
        if (!h_2.a(this.dictionaryVersion, that.dictionaryVersion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the version hash plus 31 times the name hash, and both fields must be
        // non-null. Only the name is multiplied, so swapping the two strings generally changes the
        // result. Name "a" (97) with version "1" (49) gives 49 + 3007 = 3056.
        return this.dictionaryVersion.hashCode() + this.dictionaryName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryInfoResponse(name=");
        sb.append(this.dictionaryName);
        sb.append(", version=");
        return androidx.activity.f_2.h(sb, this.dictionaryVersion, ')');
    }
}
