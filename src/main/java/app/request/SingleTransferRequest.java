/*
 * Transfer request body that names a payment request by a long id, together with tppId and a
 * debtor account string. Both strings are required, and equality and hashing cover all three
 * fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SingleTransferRequest {

    @SerializedName("tppId")
    private final String tppId;

    @SerializedName("paymentRequestId")
    private final long paymentRequestId;

    @SerializedName("debtorAccount")
    private final String debtorAccount;

    /**
     * The long id comes first in the parameter list, although tppId is the first field declared.
     * Callers must keep that argument order.
     */
    public SingleTransferRequest(long paymentRequestId, String tppId, String debtorAccount) {
        Intrinsics.checkNotNullParameter(tppId, "tppId");
        Intrinsics.checkNotNullParameter(debtorAccount, "debtorAccount");
        this.tppId = tppId;
        this.paymentRequestId = paymentRequestId;
        this.debtorAccount = debtorAccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleTransferRequest)) {
            return false;
        }
        SingleTransferRequest singleTransferRequest = (SingleTransferRequest) obj;
        if (!Intrinsics.areEqual(this.tppId, singleTransferRequest.tppId)) {
            return false;
        }
        if (this.paymentRequestId != singleTransferRequest.paymentRequestId) {
            return false;
        }
        return Intrinsics.areEqual(this.debtorAccount, singleTransferRequest.debtorAccount);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so a small id such as 5
        // hashes to 5.
        return (((this.tppId.hashCode() * 31) + Long.hashCode(this.paymentRequestId)) * 31) + this.debtorAccount.hashCode();
    }

    @Override
    public String toString() {
        return "SingleTransferRequest(tppId=" + this.tppId + ", paymentRequestId=" + this.paymentRequestId + ", debtorAccount=" + this.debtorAccount + ')';
    }
}
