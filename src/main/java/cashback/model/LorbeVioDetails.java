/*
 * Value holder with final fields for the full detail of one cashback offer: id and brand name,
 * redirection URL and domain, image strings, a LorbeVioType, BigDecimal rate and conditions, an
 * optional Integer cap, an optional validity Date and a list of OfferDescription entries. It adds
 * redirection, type, conditions, validity and description data to the fields LorbeVio carries.
 * equals, hashCode and toString each cover all twelve fields in constructor order.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.r_2;

import fr.lordatix.domain.model.cashback.LorbeVioType;

import zu.h_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LorbeVioDetails {
    public final String brandLogoDownload;
    public final String brandName;
    public final BigDecimal cashbackConditions;
    public final BigDecimal cashbackRate;
    public final List<OfferDescription> descriptionList;
    public final String domain;
    public final String id;
    public final Integer maxCashbacksPerCustomer;
    public final LorbeVioType offerType;
    public final String pictureDownload;
    public final String redirectionUrl;
    public final Date validityOfOffer;

    /**
     * Seven arguments go to h_2.f: id, brandName, pictureDownload, brandLogoDownload, offerType,
     * cashbackRate and cashbackConditions. redirectionUrl, domain, maxCashbacksPerCustomer,
     * validityOfOffer and descriptionList are stored without that call.
     */
    public LorbeVioDetails(String id, String brandName, String redirectionUrl, String domain, String pictureDownload, String brandLogoDownload, LorbeVioType offerType, BigDecimal cashbackRate, BigDecimal cashbackConditions, Integer maxCashbacksPerCustomer, Date validityOfOffer, List descriptionList) {
        h_2.f(id, "id");
        h_2.f(brandName, "brandName");
        h_2.f(pictureDownload, "pictureDownload");
        h_2.f(brandLogoDownload, "brandLogoDownload");
        h_2.f(offerType, "offerType");
        h_2.f(cashbackRate, "cashbackRate");
        h_2.f(cashbackConditions, "cashbackConditions");
        this.id = id;
        this.brandName = brandName;
        this.redirectionUrl = redirectionUrl;
        this.domain = domain;
        this.pictureDownload = pictureDownload;
        this.brandLogoDownload = brandLogoDownload;
        this.offerType = offerType;
        this.cashbackRate = cashbackRate;
        this.cashbackConditions = cashbackConditions;
        this.maxCashbacksPerCustomer = maxCashbacksPerCustomer;
        this.validityOfOffer = validityOfOffer;
        this.descriptionList = descriptionList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorbeVioDetails)) {
            return false;
        }
        LorbeVioDetails lorbeVioDetails = (LorbeVioDetails) obj;
        if (!h_2.a(this.id, lorbeVioDetails.id)) {
            return false;
        }
        if (!h_2.a(this.brandName, lorbeVioDetails.brandName)) {
            return false;
        }
        if (!h_2.a(this.redirectionUrl, lorbeVioDetails.redirectionUrl)) {
            return false;
        }
        if (!h_2.a(this.domain, lorbeVioDetails.domain)) {
            return false;
        }
        if (!h_2.a(this.pictureDownload, lorbeVioDetails.pictureDownload)) {
            return false;
        }
        if (!h_2.a(this.brandLogoDownload, lorbeVioDetails.brandLogoDownload)) {
            return false;
        }
        // offerType is compared by reference with ==, unlike every other field here, which goes
        // through h_2.a.
        if (this.offerType != lorbeVioDetails.offerType) {
            return false;
        }
        if (!h_2.a(this.cashbackRate, lorbeVioDetails.cashbackRate)) {
            return false;
        }
        if (!h_2.a(this.cashbackConditions, lorbeVioDetails.cashbackConditions)) {
            return false;
        }
        if (!h_2.a(this.maxCashbacksPerCustomer, lorbeVioDetails.maxCashbacksPerCustomer)) {
            return false;
        }
        if (!h_2.a(this.validityOfOffer, lorbeVioDetails.validityOfOffer)) {
            return false;
        }
        // The description list is compared last, so two offers that differ only in their
        // descriptions still have all eleven other fields checked first.
        return h_2.a(this.descriptionList, lorbeVioDetails.descriptionList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The chain starts from id.hashCode() * 31 and folds in brandName, redirectionUrl, domain,
        // pictureDownload and brandLogoDownload through q_2.d. offerType's hash is then added and
        // the sum multiplied by 31, and cashbackRate and cashbackConditions are folded in through
        // f_2.d.
        int d = f_2.d(this.cashbackConditions, f_2.d(this.cashbackRate, (this.offerType.hashCode() + q_2.d(this.brandLogoDownload, q_2.d(this.pictureDownload, q_2.d(this.domain, q_2.d(this.redirectionUrl, q_2.d(this.brandName, this.id.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
        Integer num = this.maxCashbacksPerCustomer;
        // A null cap contributes 0 before the running value is multiplied by 31.
        int hashCode = (d + (num != null ? num.hashCode() : 0)) * 31;
        Date date = this.validityOfOffer;
        // A null validity date likewise contributes 0. descriptionList.hashCode() is called
        // directly, so the list must be non-null whenever the object is hashed, for example as a
        // HashMap key or a HashSet member.
        return this.descriptionList.hashCode() + ((hashCode + (date != null ? date.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LorbeVioDetails(id=");
        sb.append(this.id);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", redirectionUrl=");
        sb.append(this.redirectionUrl);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", pictureDownload=");
        sb.append(this.pictureDownload);
        sb.append(", brandLogoDownload=");
        sb.append(this.brandLogoDownload);
        sb.append(", offerType=");
        sb.append(this.offerType);
        sb.append(", cashbackRate=");
        sb.append(this.cashbackRate);
        sb.append(", cashbackConditions=");
        sb.append(this.cashbackConditions);
        sb.append(", maxCashbacksPerCustomer=");
        sb.append(this.maxCashbacksPerCustomer);
        sb.append(", validityOfOffer=");
        sb.append(this.validityOfOffer);
        sb.append(", descriptionList=");
        // The description list is the last field and is passed with ')' to r_2.f along with the
        // builder.
        return r_2.f(sb, this.descriptionList, ')');
    }
}
