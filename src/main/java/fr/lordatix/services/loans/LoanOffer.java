/*
 * Serializable bean for one loan offer: instalment amount, repayment duration and repayment speed.
 * Other loan classes in this document hold it in lists, and it prints itself for logging.
 */
package fr.lordatix.services.loans;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoanOffer implements Serializable {
    private BigDecimal instalmentAmount;
    /**
     * A primitive int, so an unset duration is 0 rather than null.
     */
    private int repaymentDuration;
    private RepaymentSpeed repaymentSpeed;

    public final BigDecimal getInstalmentAmount() {
        return instalmentAmount;
    }

    public final int getRepaymentDuration() {
        return repaymentDuration;
    }

    public final RepaymentSpeed getRepaymentSpeed() {
        return repaymentSpeed;
    }

    public void setInstalmentAmount(final BigDecimal instalmentAmount) {
        this.instalmentAmount = instalmentAmount;
    }

    public void setRepaymentDuration(final int repaymentDuration) {
        this.repaymentDuration = repaymentDuration;
    }

    public void setRepaymentSpeed(final RepaymentSpeed repaymentSpeed) {
        this.repaymentSpeed = repaymentSpeed;
    }

    /**
     * Lists the speed first, then the amount and the duration; null fields print as "null" through
     * string concatenation.
     */
    @Override
    public final String toString() {
        return "LoanOffer{" +
                "repaymentSpeed=" + repaymentSpeed +
                ", instalmentAmount=" + instalmentAmount +
                ", repaymentDuration=" + repaymentDuration +
                '}';
    }
}
