/*
 * Pairs the voucher commit form data with an RSA auth data object, nested under the JSON keys
 * formData and authData, and gives the pair value equality, hashing and a text form.
 */
package app.request;

import fr.lordatix.network.RsaAuthDataResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCommitRequest {
    @SerializedName("formData")
    private final VoucherCommitFormDataRequest formData;
    @SerializedName("authData")
    private final RsaAuthDataResponse authData;

    /**
     * Neither argument is checked here. Both references are stored exactly as passed.
     */
    public VoucherCommitRequest(VoucherCommitFormDataRequest voucherCommitFormDataRequest, RsaAuthDataResponse rsaAuthDataResponse) {
        this.formData = voucherCommitFormDataRequest;
        this.authData = rsaAuthDataResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherCommitRequest)) {
            return false;
        }
        VoucherCommitRequest voucherCommitRequest = (VoucherCommitRequest) obj;
        if (!Intrinsics.areEqual(this.formData, voucherCommitRequest.formData) || !Intrinsics.areEqual(this.authData, voucherCommitRequest.authData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is formData's hash times 31, plus authData's hash, or plus 0 when authData is
        // null. For example, with a formData hash of 2 and a null authData, the result is 62.
        int hashCode = this.formData.hashCode() * 31;
        RsaAuthDataResponse rsaAuthDataResponse = this.authData;
        return hashCode + (rsaAuthDataResponse == null ? 0 : rsaAuthDataResponse.hashCode());
    }

    @Override
    public final String toString() {
        // Produces VoucherCommitRequest(formData=..., authData=...). formData is shown through its
        // own toString, and a null authData prints as null.
        StringBuilder sb = new StringBuilder("VoucherCommitRequest(formData=");
        sb.append(this.formData);
        sb.append(", authData=");
        sb.append(this.authData);
        sb.append(')');
        return sb.toString();
    }
}
