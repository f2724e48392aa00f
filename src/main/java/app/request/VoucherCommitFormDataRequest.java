/*
 * Carries the form data for a voucher commit: the reserved-voucher and offer identifiers, the
 * amount and price as BigDecimal, and the sender account. Gson writes each of them under its JSON
 * key. All five values are required when the object is built. equals, hashCode and toString each
 * read every field in declaration order, so they must be kept in step when a field changes.
 */
package app.request;

import androidx.activity.f_2;
import androidx.activity.q_2;
import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCommitFormDataRequest {
    @SerializedName("reservedVoucherId")
    private final String reservedVoucherId;
    @SerializedName("voucherOfferId")
    private final String voucherOfferId;
    @SerializedName("amount")
    private final BigDecimal amount;
    @SerializedName("price")
    private final BigDecimal price;
    @SerializedName("senderAccount")
    private final String senderAccount;

    /**
     * All five checks run before any field is assigned. A null argument therefore throws, naming
     * that parameter, and no object is produced.
     */
    public VoucherCommitFormDataRequest(String reservedVoucherId, String voucherOfferId, BigDecimal amount, BigDecimal price, String senderAccount) {
        Intrinsics.checkNotNullParameter(reservedVoucherId, "reservedVoucherId");
        Intrinsics.checkNotNullParameter(voucherOfferId, "voucherOfferId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(senderAccount, "senderAccount");
        this.reservedVoucherId = reservedVoucherId;
        this.voucherOfferId = voucherOfferId;
        this.amount = amount;
        this.price = price;
        this.senderAccount = senderAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherCommitFormDataRequest)) {
            return false;
        }
        VoucherCommitFormDataRequest voucherCommitFormDataRequest = (VoucherCommitFormDataRequest) obj;
        // amount and price are compared with BigDecimal.equals, which also compares scale. For
        // example, an amount of 10.0 and one of 10.00 make two requests unequal even though the
        // numbers are the same.
        if (!Intrinsics.areEqual(this.reservedVoucherId, voucherCommitFormDataRequest.reservedVoucherId) || !Intrinsics.areEqual(this.voucherOfferId, voucherCommitFormDataRequest.voucherOfferId) || !Intrinsics.areEqual(this.amount, voucherCommitFormDataRequest.amount) || !Intrinsics.areEqual(this.price, voucherCommitFormDataRequest.price) || !Intrinsics.areEqual(this.senderAccount, voucherCommitFormDataRequest.senderAccount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from reservedVoucherId.hashCode() * 31 and folds in the other fields in the same
        // order equals uses. Every field is guaranteed non-null, so none needs a zero branch, and
        // senderAccount's hash is added last without a trailing multiplication.
        return this.senderAccount.hashCode() + f_2.d(this.price, f_2.d(this.amount, q_2.d(this.voucherOfferId, this.reservedVoucherId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoucherCommitFormDataRequest(reservedVoucherId=");
        sb.append(this.reservedVoucherId);
        sb.append(", voucherOfferId=");
        sb.append(this.voucherOfferId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", senderAccount=");
        return f_2.h(sb, this.senderAccount, ')');
    }
}
