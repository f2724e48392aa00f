/*
 * Pairs a value string with a list of KycKeyValueModelResponse options, both read by Gson.
 * Equality compares the value and then the whole options list, and the list compares its options
 * element by element with their own equals.
 */
package api.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class KycKeyValueResponse {
    @SerializedName("options")
    private List<KycKeyValueModelResponse> options;
    @SerializedName("value")
    private String value;

    public final List<KycKeyValueModelResponse> getOptions() {
        return options;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycKeyValueResponse)) {
            return false;
        }
        KycKeyValueResponse other = (KycKeyValueResponse) obj;
        
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, but options is dereferenced, so a missing options list
        // throws NullPointerException. The two are combined as 31 times the value hash plus the
        // options hash.
        int result = (value != null ? value.hashCode() : 0);
        int result2 = (31 * result) + options.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        return "KycKeyValueResponse(value=" + value + ", options=" + options + ")";
    }
}
