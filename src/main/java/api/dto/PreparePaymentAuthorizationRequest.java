/*
 * Request body built from a TPP id and an external payment id, serialized under the JSON keys
 * tppId and externalPaymentId. Both fields are final and assigned only in the constructor, so an
 * instance never changes after creation.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class PreparePaymentAuthorizationRequest {

    public PreparePaymentAuthorizationRequest(String tppId, String externalPaymentId) {
        // Each argument is handed, with its parameter name, to h_2.f before any field is assigned.
        h_2.f(tppId, "tppId");
        h_2.f(externalPaymentId, "externalPaymentId");
        this.tppId = tppId;
        this.externalPaymentId = externalPaymentId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PreparePaymentAuthorizationRequest)) {
                return false;
            }
            PreparePaymentAuthorizationRequest preparePaymentAuthorizationRequest = (PreparePaymentAuthorizationRequest) other;
            // Both ids must match for equality.
            if (!h_2.a(this.tppId, preparePaymentAuthorizationRequest.tppId)
                    || !h_2.a(this.externalPaymentId, preparePaymentAuthorizationRequest.externalPaymentId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is tppId's hash times 31 plus externalPaymentId's hash; e.g. ids "a" and "b"
        // give 97*31+98 = 3105.
        return this.externalPaymentId.hashCode() + (this.tppId.hashCode() * 31);
    }

    @SerializedName("tppId")
    private final String tppId;

    @SerializedName("externalPaymentId")
    private final String externalPaymentId;

    public final String toString() {
        return f_2.h(new StringBuilder("PreparePaymentAuthorizationRequest(tppId=").append(this.tppId).append(", externalPaymentId="), this.externalPaymentId, ')');
    }
}
