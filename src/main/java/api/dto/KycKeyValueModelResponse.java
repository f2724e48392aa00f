/*
 * Holds one key and value string pair parsed by Gson. It is the element type of the options list
 * in KycKeyValueResponse, so list equality there relies on the equals defined here.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class KycKeyValueModelResponse {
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
        if (!(obj instanceof KycKeyValueModelResponse)) {
            return false;
        }
        KycKeyValueModelResponse other = (KycKeyValueModelResponse) obj;
        
        // Checks the key first and the value second, both with null-safe Intrinsics.areEqual.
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
        // Uses the same 31-based fold in the equals order; neither field is null-checked, so a
        // null key or value throws NullPointerException.
        int result = key.hashCode();
        int result2 = (31 * result) + value.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        return "KycKeyValueModelResponse(key=" + key + ", value=" + value + ")";
    }
}
