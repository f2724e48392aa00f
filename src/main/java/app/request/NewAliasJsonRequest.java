/*
 * One-field request body that sends a client alias under the JSON key "clientAlias". It has value
 * equality on that alias.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NewAliasJsonRequest {

    @SerializedName("clientAlias")
    private final String clientAlias;

    public NewAliasJsonRequest(String clientAlias) {
        // The non-null check here is what lets hashCode dereference clientAlias without a guard.
        Intrinsics.checkNotNullParameter(clientAlias, "clientAlias");
        this.clientAlias = clientAlias;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAliasJsonRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientAlias, ((NewAliasJsonRequest) obj).clientAlias);
    }

    @Override
    public int hashCode() {
        return this.clientAlias.hashCode();
    }

    @Override
    public String toString() {
        return "NewAliasJsonRequest(clientAlias=" + this.clientAlias + ')';
    }
}
