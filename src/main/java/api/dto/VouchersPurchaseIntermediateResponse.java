/*
 * Bundles a reserved voucher with an authentication challenge container. Both are nested objects
 * that Gson builds from the reservedVoucher and authChallenge keys, and each has a read-only
 * getter.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class VouchersPurchaseIntermediateResponse {

    @SerializedName("reservedVoucher")
    private ReservedVoucherResponse reservedVoucher;

    /**
     * Challenge details
     */
    @SerializedName("authChallenge")
    private RsaAuthContainerResponse authChallenge;

    public final RsaAuthContainerResponse getAuthChallenge() {
        return authChallenge;
    }

    public final ReservedVoucherResponse getReservedVoucher() {
        return reservedVoucher;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VouchersPurchaseIntermediateResponse)) return false;
        VouchersPurchaseIntermediateResponse that = (VouchersPurchaseIntermediateResponse) o;
        if (!h_2.a(this.reservedVoucher, that.reservedVoucher)) return false;
        if (!h_2.a(this.authChallenge, that.authChallenge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash relies on the nested objects' own hashCode methods: the authChallenge hash plus
        // 31 times the reservedVoucher hash. Both fields must be non-null, and the result depends
        // on how those classes hash.
        return this.authChallenge.hashCode() + this.reservedVoucher.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VouchersPurchaseIntermediateResponse(reservedVoucher=");
        sb.append(this.reservedVoucher);
        sb.append(", authChallenge=");
        // Appending a nested object calls its toString, or prints "null" when the field is null.
        sb.append(this.authChallenge);
        sb.append(')');
        return sb.toString();
    }
}
