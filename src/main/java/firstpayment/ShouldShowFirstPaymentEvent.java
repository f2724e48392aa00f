/*
 * Event that wraps one FirstPaymentResponse; equality, hash and string form are all taken from
 * that response, so two events holding equal responses are equal.
 */
package firstpayment;

import fr.lordatix.services.firstpayment.FirstPaymentResponse;

import zu.h_2;

public final class ShouldShowFirstPaymentEvent {
    public final FirstPaymentResponse response;

    public ShouldShowFirstPaymentEvent(FirstPaymentResponse firstPaymentResponse) {
        this.response = firstPaymentResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShouldShowFirstPaymentEvent)) {
            return false;
        }
        ShouldShowFirstPaymentEvent shouldShowFirstPaymentEvent = (ShouldShowFirstPaymentEvent) obj;
        return h_2.a(this.response, shouldShowFirstPaymentEvent.response);
    }

    public final int hashCode() {
        // Calls hashCode on the response directly, so the response must be non-null to be hashed.
        return this.response.hashCode();
    }

    public final String toString() {
        return "ShouldShowFirstPaymentEvent(response=" + this.response + ")";
    }
}
