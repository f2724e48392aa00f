package fr.lordatix.services.loans.model;

import java.math.BigDecimal;

/**
 * Holds a single amount. It is null until setMinAmount is called, so callers must check before
 * comparing.
 */
public class EarlyRepaymentModel {
    private BigDecimal minAmount;

    /**
     * @return the minAmount
     */
    public final BigDecimal getMinAmount() {
        return minAmount;
    }

    /**
     * @param minAmount the minAmount to set
     */
    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }
}
