package app.request;

import json.JsonFieldName;
import util.NullChecks;

public final class NewAliasJsonRequest {

    @JsonFieldName("clientAlias")
    private final String clientAlias;

    public NewAliasJsonRequest(String clientAlias) {
        // hashCode calls clientAlias.hashCode() without a guard and depends on this check.
        NullChecks.checkParameterNotNull(clientAlias, "clientAlias");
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
        return NullChecks.areEqual(this.clientAlias, ((NewAliasJsonRequest) obj).clientAlias);
    }

    @Override
    public int hashCode() {
        // Reuses the alias hash, which matches equals comparing only the alias.
        return this.clientAlias.hashCode();
    }

    @Override
    public String toString() {
        return "NewAliasJsonRequest(clientAlias=" + this.clientAlias + ')';
    }
}
