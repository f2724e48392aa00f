/*
 * Request body for a classic offer: the requested amount and the chosen repayment speed as an int.
 */
package fr.lordatix.services.loans;

import java.math.BigDecimal;

public class RegisterClassicOfferRequest {
    private BigDecimal requestedAmount;
    private int selectedRepaymentSpeed;

    /**
     * Leaves requestedAmount null and selectedRepaymentSpeed 0 until the setters are called.
     */
    public RegisterClassicOfferRequest() {
    }

    public RegisterClassicOfferRequest(final BigDecimal requestedAmount, final int selectedRepaymentSpeed) {
        this.requestedAmount = requestedAmount;
        this.selectedRepaymentSpeed = selectedRepaymentSpeed;
    }

    public void setRequestedAmount(final BigDecimal requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public void setSelectedRepaymentSpeed(final int selectedRepaymentSpeed) {
        this.selectedRepaymentSpeed = selectedRepaymentSpeed;
    }
}
