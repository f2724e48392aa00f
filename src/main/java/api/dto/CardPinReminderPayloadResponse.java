/*
 * Holds three strings from a reply, hostUrl, signature and token, which
 * CardPinReminderFinalResponse carries as its payload, with field-wise equality and hashing.
 */
package api.dto;

import androidx.activity.q_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardPinReminderPayloadResponse {

    @SerializedName("hostUrl")
    private String hostUrl;

    @SerializedName("signature")
    private String signature;

    @SerializedName("token")
    private String token;

    public final String getHostUrl() {
        return this.hostUrl;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Checks run in the order token, signature, then hostUrl, and the first difference ends the
     * comparison.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPinReminderPayloadResponse)) {
            return false;
        }
        CardPinReminderPayloadResponse cardPinReminderPayloadResponse = (CardPinReminderPayloadResponse) other;
        if (!Intrinsics.areEqual(this.token, cardPinReminderPayloadResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, cardPinReminderPayloadResponse.signature)) {
            return false;
        }
        return Intrinsics.areEqual(this.hostUrl, cardPinReminderPayloadResponse.hostUrl);
    }

    /**
     * Starts from token hash times 31, passes signature and that product to q_2.d with 31, and
     * adds the hostUrl hash last. token and hostUrl are dereferenced directly, so both must be
     * non-null.
     */
    public int hashCode() {
        return this.hostUrl.hashCode() + q_2.d(this.signature, this.token.hashCode() * 31, 31);
    }

    /**
     * Fields print in the order equals checks them, not in declaration order.
     */
    public String toString() {
        return "CardPinReminderPayloadResponse(token=" + this.token + ", signature=" + this.signature + ", hostUrl=" + this.hostUrl + ')';
    }
}
