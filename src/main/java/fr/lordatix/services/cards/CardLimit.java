/*
 * Serializable set of card limits for a day and for a month, all kept as strings. Each period
 * holds an amount limit and a count limit, what remains available of each, and an end marker. A
 * period is therefore read as two pairs: limit and available amount, then limit and available
 * quantity.
 */
package fr.lordatix.services.cards;

import java.io.Serializable;

public class CardLimit implements Serializable {
    private String dayAvailableAmount;
    private String dayAvailableQuantity;
    private String dayLimitAmount;
    private String dayLimitQuantity;
    private String monthAvailableAmount;
    private String monthAvailableQuantity;
    private String monthLimitAmount;
    private String monthLimitQuantity;
    /**
     * The untilDay and untilMonth markers are free-form strings whose format is whatever the
     * caller passes in.
     */
    private String untilDay;
    private String untilMonth;

    /**
     * Every setter stores its value unchecked, so an available value may be empty or larger than
     * its limit.
     */
    public void setDayAvailableAmount(String dayAvailableAmount) {
        this.dayAvailableAmount = dayAvailableAmount;
    }

    public void setDayAvailableQuantity(String dayAvailableQuantity) {
        this.dayAvailableQuantity = dayAvailableQuantity;
    }

    public void setDayLimitAmount(String dayLimitAmount) {
        this.dayLimitAmount = dayLimitAmount;
    }

    public void setDayLimitQuantity(String dayLimitQuantity) {
        this.dayLimitQuantity = dayLimitQuantity;
    }

    public void setMonthAvailableAmount(String monthAvailableAmount) {
        this.monthAvailableAmount = monthAvailableAmount;
    }

    public void setMonthAvailableQuantity(String monthAvailableQuantity) {
        this.monthAvailableQuantity = monthAvailableQuantity;
    }

    public void setMonthLimitAmount(String monthLimitAmount) {
        this.monthLimitAmount = monthLimitAmount;
    }

    public void setMonthLimitQuantity(String monthLimitQuantity) {
        this.monthLimitQuantity = monthLimitQuantity;
    }

    public void setUntilDay(String untilDay) {
        this.untilDay = untilDay;
    }

    public void setUntilMonth(String untilMonth) {
        this.untilMonth = untilMonth;
    }
}
