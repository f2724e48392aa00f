/*
 * Serializable payoff figures for a card, all stored as strings and set through setters. They
 * cover the available amount, debts due, minimum and immediate payment amounts, own funds, a
 * payment date and a currency.
 */
package fr.lordatix.services.cards;

import java.io.Serializable;

public class CardPayoffData implements Serializable {
    /**
     * Changing this fixed serial version id stops older serialized copies from loading.
     */
    private static final long serialVersionUID = -4774895278053254702L;
    /**
     * The field and its setter are both spelled avaiableAmount, and renaming either changes the
     * serialized field name or the setter that callers use.
     */
    private String avaiableAmount;
    private String currency;
    private String dueLastAmount;
    private String immediatePaymentAmount;
    private String lastStatementDueAmount;
    /**
     * The minimum payment date is held as a string, so its format is whatever the code that fills
     * it supplies.
     */
    private String minDebtPaymentDate;
    private String minPaymentAmount;
    private String ownFund;
    /**
     * Amounts are not checked against each other, so the minimum payment may exceed the total
     * debt.
     */
    private String totalDebtAmount;

    public void setAvaiableAmount(String avaiableAmount) {
        this.avaiableAmount = avaiableAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDueLastAmount(String dueLastAmount) {
        this.dueLastAmount = dueLastAmount;
    }

    public void setImmediatePaymentAmount(String immediatePaymentAmount) {
        this.immediatePaymentAmount = immediatePaymentAmount;
    }

    public void setLastStatementDueAmount(String lastStatementDueAmount) {
        this.lastStatementDueAmount = lastStatementDueAmount;
    }

    public void setMinDebtPaymentDate(String minDebtPaymentDate) {
        this.minDebtPaymentDate = minDebtPaymentDate;
    }

    public void setMinPaymentAmount(String minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }

    public void setOwnFund(String ownFund) {
        this.ownFund = ownFund;
    }

    public void setTotalDebtAmount(String totalDebtAmount) {
        this.totalDebtAmount = totalDebtAmount;
    }
}
