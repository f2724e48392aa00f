/*
 * Models one external bank consent read from JSON: its id, provider id, status and a nested
 * authorization object, each bound through a Gson @SerializedName key. It sits inside
 * ExternalBanksConsentsResponse, whose hashCode calls this class's hashCode.
 */
package api.dto;

import androidx.activity.q_2;
import fr.lordatix.services.telredor.ConsentStatus;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class ExternalBankConsentResponse {

    public final ExternalBankAuthorizationResponse getAuthorization() {
        return this.authorization;
    }

    public final String getId() {
        return this.id;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final ConsentStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns at once on identity, and tests the fields with a single && chain that stops at
        // the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalBankConsentResponse)) {
            return false;
        }
        ExternalBankConsentResponse externalBankConsentResponse = (ExternalBankConsentResponse) other;
        // status is compared with ==, while id, providerId and authorization go through h_2.a.
        return h_2.a(this.id, externalBankConsentResponse.id)
                && h_2.a(this.providerId, externalBankConsentResponse.providerId)
                && this.status == externalBankConsentResponse.status
                && h_2.a(this.authorization, externalBankConsentResponse.authorization);
    }

    public final int hashCode() {
        // Hash order is id, providerId, status, authorization; id, status and authorization are
        // dereferenced directly and must be non-null, and authorization's hash is added last with
        // no trailing multiplier.
        return this.authorization.hashCode() + ((this.status.hashCode() + q_2.d(this.providerId, this.id.hashCode() * 31, 31)) * 31);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("providerId")
    private String providerId;

    @SerializedName("authorization")
    private ExternalBankAuthorizationResponse authorization;

    @SerializedName("status")
    private ConsentStatus status;

    public final String toString() {
        // authorization is rendered through its own toString inside the parentheses.
        return "ExternalBankConsentResponse(id=" + this.id + ", providerId=" + this.providerId + ", status=" + this.status + ", authorization=" + this.authorization + ')';
    }
}
