/*
 * Gson body carrying an optional alias under the key alias; the no-argument constructor builds one
 * whose alias is null.
 */
package app.request;

import androidx.activity.f_2;

public final class DefineAliasRequest {
    @com.google.gson.annotations.SerializedName("alias")
    private final String alias;

    public DefineAliasRequest() {
        this(null);
    }

    public DefineAliasRequest(String alias) {
        this.alias = alias;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DefineAliasRequest) && zu.h_2.a(this.alias, ((DefineAliasRequest) obj).alias);
        }
        return true;
    }

    public final int hashCode() {
        String alias = this.alias;
        // A null alias hashes to 0 instead of throwing, so the no-argument instance can still be
        // used as a key in hash-based collections.
        if (alias == null) {
            return 0;
        }
        return alias.hashCode();
    }

    public final String toString() {
        return f_2.h(new StringBuilder("DefineAliasRequest(alias="), this.alias, ')');
    }
}
