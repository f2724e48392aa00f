/*
 * Holds one optional alias, which Gson writes under the JSON key alias, and derives equality,
 * hashing and text from that single value.
 */
package app.request;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAliasRequest {
    @SerializedName("alias")
    private final String alias;

    /**
     * The no-argument form leaves alias null. The cast selects the String constructor.
     */
    public VerifyAliasRequest() {
        this((String) null);
    }

    public VerifyAliasRequest(String alias) {
        this.alias = alias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyAliasRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.alias, ((VerifyAliasRequest) obj).alias);
    }

    @Override
    public final int hashCode() {
        String value = this.alias;
        // A null alias hashes to 0, which fits equals, because areEqual treats two null aliases as
        // equal.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("VerifyAliasRequest(alias="), this.alias, ')');
    }
}
