/*
 * Wraps a CardPinReminderPayloadResponse together with an integer pinTimeout read by Gson, and
 * compares and hashes both.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardPinReminderFinalResponse {

    @SerializedName("payload")
    private CardPinReminderPayloadResponse payload;

    /**
     * Primitive field, so a reply without "pinTimeout" leaves it at 0 rather than null.
     */
    @SerializedName("pinTimeout")
    private int pinTimeout;

    public final CardPinReminderPayloadResponse getPayload() {
        return this.payload;
    }

    public final int getPinTimeout() {
        return this.pinTimeout;
    }

    /**
     * The payload is compared through its own equals first, and pinTimeout is then compared as a
     * plain int.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPinReminderFinalResponse)) {
            return false;
        }
        CardPinReminderFinalResponse cardPinReminderFinalResponse = (CardPinReminderFinalResponse) other;
        if (!Intrinsics.areEqual(this.payload, cardPinReminderFinalResponse.payload)) {
            return false;
        }
        if (this.pinTimeout == cardPinReminderFinalResponse.pinTimeout) {
            return true;
        }
        return false;
    }

    /**
     * Payload hash times 31 plus the timeout itself, since Integer.hashCode returns its argument:
     * payload hash 2 with timeout 30 gives 92. The payload must be non-null.
     */
    public int hashCode() {
        return Integer.hashCode(this.pinTimeout) + (this.payload.hashCode() * 31);
    }

    public String toString() {
        return "CardPinReminderFinalResponse(payload=" + this.payload + ", pinTimeout=" + this.pinTimeout + ')';
    }
}
