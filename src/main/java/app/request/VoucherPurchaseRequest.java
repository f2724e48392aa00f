/*
 * Immutable Gson body for buying a voucher: the offer id, amount, price and sender account, each
 * under its own key. All four constructor arguments are passed to zu.h_2.f before assignment, and
 * every field has a getter. equals compares all four in declaration order. Amount and price are
 * separate BigDecimal values, and nothing in this class relates one to the other.
 */
package app.request;

import androidx.activity.f_2;

import java.math.BigDecimal;

public final class VoucherPurchaseRequest {
    @com.google.gson.annotations.SerializedName("amount")
    private final BigDecimal amount;
    @com.google.gson.annotations.SerializedName("price")
    private final BigDecimal price;
    @com.google.gson.annotations.SerializedName("senderAccount")
    private final String senderAccount;
    @com.google.gson.annotations.SerializedName("voucherOfferId")
    private final String voucherOfferId;

    /**
     * amount and price share a type and sit next to each other, so swapped arguments compile
     * without complaint.
     */
    public VoucherPurchaseRequest(String voucherOfferId, BigDecimal amount, BigDecimal price, String senderAccount) {
        zu.h_2.f(voucherOfferId, "voucherOfferId");
        zu.h_2.f(amount, "amount");
        zu.h_2.f(price, "price");
        zu.h_2.f(senderAccount, "senderAccount");
        this.voucherOfferId = voucherOfferId;
        this.amount = amount;
        this.price = price;
        this.senderAccount = senderAccount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoucherPurchaseRequest)) {
                return false;
            }
            VoucherPurchaseRequest voucherPurchaseRequest = (VoucherPurchaseRequest) obj;
            if (!zu.h_2.a(this.voucherOfferId, voucherPurchaseRequest.voucherOfferId)) {
                return false;
            }
            if (!zu.h_2.a(this.amount, voucherPurchaseRequest.amount)) {
                return false;
            }
            if (!zu.h_2.a(this.price, voucherPurchaseRequest.price)) {
                return false;
            }
            if (!zu.h_2.a(this.senderAccount, voucherPurchaseRequest.senderAccount)) {
                return false;
            }
        }
        return true;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getSenderAccount() {
        return this.senderAccount;
    }

    public final String getVoucherOfferId() {
        return this.voucherOfferId;
    }

    public final int hashCode() {
        // The hash starts from voucherOfferId's hash times 31, chains amount and price through
        // helper calls, and adds senderAccount's hash last; voucherOfferId and senderAccount are
        // dereferenced directly.
        return this.senderAccount.hashCode() + f_2.d(this.price, f_2.d(this.amount, this.voucherOfferId.hashCode() * 31, 31), 31);
    }

    /**
     * The text form follows the constructor order: offer id, amount, price, sender account.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("VoucherPurchaseRequest(voucherOfferId=");
        builder.append(this.voucherOfferId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", senderAccount=");
        return f_2.h(builder, this.senderAccount, ')');
    }
}
