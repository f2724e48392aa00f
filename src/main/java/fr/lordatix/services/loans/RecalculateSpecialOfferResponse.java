/*
 * Result of recalculating a loan offer: the instalment, the chosen duration, the amount and
 * duration bounds, and a rate. Gson maps taeg to the JSON key TAEG, while the other fields use
 * their own names.
 */
package fr.lordatix.services.loans;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class RecalculateSpecialOfferResponse {
    private BigDecimal calculatedInstalment;
    /**
     * Durations are ints, so they read 0 when unset, while the BigDecimal fields stay null.
     */
    private int duration;
    private BigDecimal maxAmount;
    private int maxDuration;
    /**
     * Nothing checks that minAmount is no greater than maxAmount, or that duration lies between
     * minDuration and maxDuration.
     */
    private BigDecimal minAmount;
    private int minDuration;
    @SerializedName("TAEG")
    private BigDecimal taeg;

    public void setCalculatedInstalment(BigDecimal calculatedInstalment) {
        this.calculatedInstalment = calculatedInstalment;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setTaeg(BigDecimal taeg) {
        this.taeg = taeg;
    }
}
