/*
 * Carries the purchasedVoucherId string that Gson reads from JSON. It is compared, hashed and
 * printed on that field alone, with no setter to change it after parsing.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VoucherPurchaseCommitResponse {
    @SerializedName("purchasedVoucherId")
    private String purchasedVoucherId;

    public final String getPurchasedVoucherId() {
        return purchasedVoucherId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPurchaseCommitResponse)) {
            return false;
        }
        VoucherPurchaseCommitResponse other = (VoucherPurchaseCommitResponse) obj;
        
        // Intrinsics.areEqual lets two instances without an id compare equal rather than throwing.
        if (!Intrinsics.areEqual(purchasedVoucherId, other.purchasedVoucherId)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // A missing id throws NullPointerException here because the field's hashCode is called
        // directly.
        return purchasedVoucherId.hashCode();
    }

    @Override
    public final String toString() {
        return "VoucherPurchaseCommitResponse(purchasedVoucherId=" + purchasedVoucherId + ")";
    }
}
