package fr.lordatix.services.loans.model;

import java.math.BigDecimal;

/**
 * Setters do no validation. Duration is not checked against minDuration..maxDuration, and
 * minAmount is not checked against maxAmount, so callers must keep these ranges.
 */
public class LoansSpecialOfferModel {
    /**
     * Stored as given, not derived from the other fields. Changing duration, amounts or taeg does
     * not update it.
     */
    private BigDecimal calculatedInstalment;
    /**
     * The int fields default to 0 until set, so an unset duration cannot be told apart from an
     * explicit 0. The BigDecimal fields stay null until set.
     */
    private int duration;
    private BigDecimal maxAmount;
    private int maxDuration;
    private BigDecimal minAmount;
    private int minDuration;
    private BigDecimal taeg;

    /**
     * @return the calculatedInstalment
     */
    public final BigDecimal getCalculatedInstalment() {
        return calculatedInstalment;
    }

    /**
     * @return the duration
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * @return the maxAmount
     */
    public final BigDecimal getMaxAmount() {
        return maxAmount;
    }

    /**
     * @return the maxDuration
     */
    public final int getMaxDuration() {
        return maxDuration;
    }

    /**
     * @return the minAmount
     */
    public final BigDecimal getMinAmount() {
        return minAmount;
    }

    /**
     * @return the minDuration
     */
    public final int getMinDuration() {
        return minDuration;
    }

    /**
     * @return the taeg
     */
    public final BigDecimal getTaeg() {
        return taeg;
    }

    /**
     * @param calculatedInstalment the calculatedInstalment to set
     */
    public void setCalculatedInstalment(BigDecimal calculatedInstalment) {
        this.calculatedInstalment = calculatedInstalment;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * @param maxAmount the maxAmount to set
     */
    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * @param maxDuration the maxDuration to set
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * @param minAmount the minAmount to set
     */
    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * @param minDuration the minDuration to set
     */
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * @param taeg the taeg to set
     */
    public void setTaeg(BigDecimal taeg) {
        this.taeg = taeg;
    }
}
