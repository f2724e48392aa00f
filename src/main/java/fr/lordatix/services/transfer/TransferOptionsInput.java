/*
 * A mutable, Serializable set of transfer options: source and target account, amount, date and
 * currency. The date is copied on the way in and on the way out, so no caller can change the
 * stored value through a Date it passed in or got back.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TransferOptionsInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String     fromAccount;
    private String     toAccount;
    private BigDecimal amount;
    private Date       date;
    private String     currency;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Date getDate() {
        return date == null ? null : new Date(date.getTime());
    }

    public final String getFromAccount() {
        return fromAccount;
    }

    public final String getToAccount() {
        return toAccount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * A null argument clears the date rather than failing; otherwise only the millisecond value is
     * kept, in a new Date.
     */
    public void setDate(Date dateValue) {
        if (dateValue == null) {
            date = null;
        } else {
            date = new Date(dateValue.getTime());
        }
    }

    public void setFromAccount(String fromAccountValue) {
        fromAccount = fromAccountValue;
    }

    public void setToAccount(String toAccountValue) {
        toAccount = toAccountValue;
    }
}
