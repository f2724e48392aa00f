/*
 * Immutable row data for one standing order, holding seven fields fixed in the constructor.
 * StandingOrderListViewModel builds these items from repository results. Equality compares every
 * field, and hashCode folds the fields in declaration order, starting from transferId and ending
 * with the overlay flag. toString lists all seven fields.
 */
package app.standingorder;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.math.BigDecimal;

import zu.h_2;

public final class StandingOrderItem {
    public final BigDecimal amount;
    public final String currency;
    /**
     * StandingOrderListViewModel sets this to true for every order whose status is anything other
     * than ACTIVE.
     */
    public final boolean overlayVisible;
    public final String paymentName;
    public final String recipientName;
    public final String statusLiteral;
    public final String transferId;

    public StandingOrderItem(String transferId, String recipientName, BigDecimal amount, String currency, String paymentName, String statusLiteral, boolean overlayVisible) {
        this.transferId = transferId;
        this.recipientName = recipientName;
        this.amount = amount;
        this.currency = currency;
        this.paymentName = paymentName;
        this.statusLiteral = statusLiteral;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StandingOrderItem)) return false;
        StandingOrderItem that = (StandingOrderItem) o;
        return h_2.a(transferId, that.transferId) &&
                h_2.a(recipientName, that.recipientName) &&
                h_2.a(amount, that.amount) &&
                h_2.a(currency, that.currency) &&
                h_2.a(paymentName, that.paymentName) &&
                h_2.a(statusLiteral, that.statusLiteral) &&
                overlayVisible == that.overlayVisible;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on transferId, so hashing an item built with a null
        // transferId throws NullPointerException, although the constructor accepts null.
        int result = 31 * transferId.hashCode();
        result = q_2.d(recipientName, result, 31);
        result = f_2.d(amount, result, 31);
        result = q_2.d(currency, result, 31);
        result = q_2.d(paymentName, result, 31);
        result = q_2.d(statusLiteral, result, 31);
        // The flag is added last without a further multiply, so two items that differ only in
        // overlayVisible have hashes exactly 1 apart.
        return result + (overlayVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("StandingOrderItem(transferID=").append(transferId).append(", recipientName=").append(recipientName).append(", amount=").append(amount).append(", currency=").append(currency).append(", paymentName=");
        builder = builder.append(paymentName).append(", statusLiteral=").append(statusLiteral).append(", overlayVisible=");
        return q_2.m(builder, overlayVisible, ')');
    }
}
