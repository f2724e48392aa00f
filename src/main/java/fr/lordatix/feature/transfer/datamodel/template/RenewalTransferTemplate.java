/*
 * Holds a transfer to make again as public final values, set once by the constructor and never
 * changed after. None of them is checked, so any can be null.
 */
package fr.lordatix.feature.transfer.datamodel.template;

import java.math.BigDecimal;

/**
 * A transfer to make again, filled from a past operation of the history: its recipient, title,
 * amount, currency, payment symbols and accounts.
 */
public final class RenewalTransferTemplate extends NewTransferTemplate {
    public final String receiverName;
    public final String title;
    public final BigDecimal amount;
    public final String currency;
    public final String constantSymbol;
    public final String variableSymbol;
    public final String specificSymbol;
    public final String iban;
    public final String receiverAccount;

    /**
     * The three symbol arguments, and the iban and receiverAccount pair, are same-typed strings
     * side by side. Swapping them still compiles and quietly fills the wrong fields.
     */
    public RenewalTransferTemplate(String receiverName, String title, BigDecimal amount, String currency, String constantSymbol,
                                   String variableSymbol, String specificSymbol, String iban, String receiverAccount) {
        this.receiverName = receiverName;
        this.title = title;
        this.amount = amount;
        this.currency = currency;
        this.constantSymbol = constantSymbol;
        this.variableSymbol = variableSymbol;
        this.specificSymbol = specificSymbol;
        this.iban = iban;
        this.receiverAccount = receiverAccount;
    }
}
