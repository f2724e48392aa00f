/*
 * Holds a voucher purchase offer decoded by Gson: an id, a brand name and logo reference, an
 * optional expiry date and legal text, and a list of proposed vouchers. Getters return the stored
 * objects, and equals, hashCode and toString walk the six fields in the same order, id first.
 */
package api.dto;

import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class VoucherPurchaseOfferResponse {


    public final String getBrandLogoDownload() {
        return this.brandLogoDownload;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this offer's equals
     * and hashCode.
     */
    public final Date getExpirationDate() {
        return this.expirationDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLegalTerms() {
        return this.legalTerms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPurchaseOfferResponse)) {
            return false;
        }
        VoucherPurchaseOfferResponse voucherPurchaseOfferResponse = (VoucherPurchaseOfferResponse) obj;
        return zu.h_2.a(this.id, voucherPurchaseOfferResponse.id) && zu.h_2.a(this.brandLogoDownload, voucherPurchaseOfferResponse.brandLogoDownload) && zu.h_2.a(this.brandName, voucherPurchaseOfferResponse.brandName) && zu.h_2.a(this.expirationDate, voucherPurchaseOfferResponse.expirationDate) && zu.h_2.a(this.legalTerms, voucherPurchaseOfferResponse.legalTerms) && zu.h_2.a(this.proposedVouchers, voucherPurchaseOfferResponse.proposedVouchers);
    }

    /**
     * Returns the list instance held by this object; changes made through it show up here and
     * alter hashCode.
     */
    public final List<ProposedVoucherResponse> getProposedVouchers() {
        return this.proposedVouchers;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null; brandLogoDownload and brandName go
        // through q_2.d.
        int e = androidx.activity.q_2.d(this.brandName, androidx.activity.q_2.d(this.brandLogoDownload, this.id.hashCode() * 31, 31), 31);
        Date date = this.expirationDate;
        // expirationDate and legalTerms are the optional fields, each adding 0 when null.
        int c = (e + (date == null ? 0 : date.hashCode())) * 31;
        String str = this.legalTerms;
        // List.hashCode depends on element order, so the same vouchers in another order give a
        // different hash; proposedVouchers must be non-null.
        return this.proposedVouchers.hashCode() + ((c + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.brandLogoDownload;
        String str3 = this.brandName;
        Date date = this.expirationDate;
        String str4 = this.legalTerms;
        List<ProposedVoucherResponse> list = this.proposedVouchers;
        StringBuilder m = new StringBuilder("VoucherPurchaseOfferResponse(id=").append(str).append(", brandLogoDownload=").append(str2).append(", brandName=").append(str3);
        m.append(", expirationDate=");
        m.append(date);
        m.append(", legalTerms=");
        m.append(str4);
        m.append(", proposedVouchers=");
        return androidx.activity.r_2.f(m, list, ')');
    }

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "brandLogoDownload")
    private String brandLogoDownload;
    @SerializedName(value = "brandName")
    private String brandName;
    @SerializedName(value = "legalTerms")
    private String legalTerms;
    /**
     * Parsed by Gson as java.util.Date, in whatever format the Gson instance is configured to
     * accept.
     */
    @SerializedName(value = "expirationDate")
    private Date expirationDate;
    @SerializedName(value = "proposedVouchers")
    private List<ProposedVoucherResponse> proposedVouchers;

}
