/*
 * Plain holder for card contract figures, all kept as strings and filled through setters. Unlike
 * CardLimit and CardPayoffData, it does not implement Serializable.
 */
package fr.lordatix.services.cards;

public class CardContractDetails {
    /**
     * Rates, amounts and the billing day are all strings, so no parsing, rounding or range check
     * happens here and readers must parse them.
     */
    private String autoRepayRate;
    private String availableLimitAmount;
    private String billingCycleDay;
    private String interest;
    private String limitAmount;
    private String minRepayRate;
    /**
     * Total debt, used and available amounts are set independently, and nothing ties used plus
     * available back to the limit.
     */
    private String totalDebtAmount;
    private String usedLimitAmount;

    public void setAutoRepayRate(String autoRepayRate) {
        this.autoRepayRate = autoRepayRate;
    }

    public void setAvailableLimitAmount(String availableLimitAmount) {
        this.availableLimitAmount = availableLimitAmount;
    }

    public void setBillingCycleDay(String billingCycleDay) {
        this.billingCycleDay = billingCycleDay;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMinRepayRate(String minRepayRate) {
        this.minRepayRate = minRepayRate;
    }

    public void setTotalDebtAmount(String totalDebtAmount) {
        this.totalDebtAmount = totalDebtAmount;
    }

    public void setUsedLimitAmount(String usedLimitAmount) {
        this.usedLimitAmount = usedLimitAmount;
    }
}
