/*
 * Describes a transaction awaiting the user's confirmation by its id, date and title, all fixed at
 * construction; the date is kept as the text it is given, with no parsing or format check.
 */
package com.alremex.bfi.wta.protocol.common;

/**
 * A transaction waiting for the user's confirmation.
 */
public class SdkTransaction {

    private final String transactionId;

    private final String transactionDate;

    private final String transactionTitle;

    public SdkTransaction(String transactionId, String transactionDate, String transactionTitle) {
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.transactionTitle = transactionTitle;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }
}
