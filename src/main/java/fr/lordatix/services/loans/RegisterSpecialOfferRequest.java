/*
 * Request body for a special offer: a requested amount and a requested duration as an int.
 * Equality and hashing combine both fields, so two requests are equal only when the amounts and
 * the durations both match.
 */
package fr.lordatix.services.loans;

import java.math.BigDecimal;
import java.util.Objects;

public class RegisterSpecialOfferRequest {
    private BigDecimal requestedAmount;
    private int requestedDuration;

    public RegisterSpecialOfferRequest() {
    }

    public RegisterSpecialOfferRequest(final BigDecimal requestedAmount, final int requestedDuration) {
        this.requestedAmount = requestedAmount;
        this.requestedDuration = requestedDuration;
    }

    public void setRequestedAmount(final BigDecimal requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public void setRequestedDuration(final int requestedDuration) {
        this.requestedDuration = requestedDuration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RegisterSpecialOfferRequest that = (RegisterSpecialOfferRequest) o;

        // Objects.equals defers to BigDecimal.equals, which also compares scale, so amounts 10.0
        // and 10.00 make two unequal requests.
        return requestedDuration == that.requestedDuration && Objects.equals(requestedAmount, that.requestedAmount);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(requestedAmount, requestedDuration);
    }
}
