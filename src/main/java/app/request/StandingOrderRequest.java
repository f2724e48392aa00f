/*
 * Standing-order request body with the same three wire keys as the single transfer:
 * paymentRequestId, tppId and debtorAccount. The two types never compare equal to each other,
 * because equals checks instanceof on this class.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StandingOrderRequest {

    @SerializedName("paymentRequestId")
    private final long paymentRequestId;

    @SerializedName("tppId")
    private final String tppId;

    @SerializedName("debtorAccount")
    private final String debtorAccount;

    /**
     * Parameter order matches field order here; both strings are null-checked and the id is
     * unrestricted.
     */
    public StandingOrderRequest(long paymentRequestId, String tppId, String debtorAccount) {
        Intrinsics.checkNotNullParameter(tppId, "tppId");
        Intrinsics.checkNotNullParameter(debtorAccount, "debtorAccount");
        this.paymentRequestId = paymentRequestId;
        this.tppId = tppId;
        this.debtorAccount = debtorAccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingOrderRequest)) {
            return false;
        }
        StandingOrderRequest standingOrderRequest = (StandingOrderRequest) obj;
        if (this.paymentRequestId != standingOrderRequest.paymentRequestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tppId, standingOrderRequest.tppId)) {
            return false;
        }
        return Intrinsics.areEqual(this.debtorAccount, standingOrderRequest.debtorAccount);
    }

    @Override
    public int hashCode() {
        // Starts from the id. With id 5, the result is (5*31 + tppId hash)*31 + debtorAccount
        // hash.
        return (((Long.hashCode(this.paymentRequestId) * 31) + this.tppId.hashCode()) * 31) + this.debtorAccount.hashCode();
    }

    @Override
    public String toString() {
        return "StandingOrderRequest(paymentRequestId=" + this.paymentRequestId + ", tppId=" + this.tppId + ", debtorAccount=" + this.debtorAccount + ')';
    }
}
