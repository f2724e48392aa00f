/*
 * Models one key/value pair of strings that Gson reads from the key and value JSON fields.
 * Equality needs both strings to match, and the hash mixes both.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class KeyValueResponse {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValueResponse)) {
            return false;
        }
        KeyValueResponse other = (KeyValueResponse) obj;
        
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key then value with factor 31: key "a" (97) and value "b" (98) give 31*97+98 =
        // 3105. Both fields are dereferenced, so either one being null throws
        // NullPointerException.
        int result = key.hashCode();
        int result2 = (31 * result) + value.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        return "KeyValueResponse(key=" + key + ", value=" + value + ")";
    }
}
