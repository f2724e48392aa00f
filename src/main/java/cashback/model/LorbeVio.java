/*
 * Value holder with final fields for a cashback offer summary: id, picture and brand logo strings,
 * brand name, a BigDecimal cashback rate and an optional Integer cap per customer. The cap is the
 * only field not passed to h_2.f, and hashCode treats it as possibly null; equals, hashCode and
 * toString all cover the six fields in constructor order.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.q_2;

import zu.h_2;

import java.math.BigDecimal;

public final class LorbeVio {
    public final String brandLogoDownload;
    public final String brandName;
    public final BigDecimal cashbackRate;
    public final Integer maxCashbacksPerCustomer;
    public final String pictureDownload;
    public final String id;

    /**
     * Five arguments go to h_2.f in parameter order. maxCashbacksPerCustomer is stored without
     * that call.
     */
    public LorbeVio(String id, String pictureDownload, String brandLogoDownload, String brandName, BigDecimal cashbackRate, Integer maxCashbacksPerCustomer) {
        h_2.f(id, "id");
        h_2.f(pictureDownload, "pictureDownload");
        h_2.f(brandLogoDownload, "brandLogoDownload");
        h_2.f(brandName, "brandName");
        h_2.f(cashbackRate, "cashbackRate");
        this.id = id;
        this.pictureDownload = pictureDownload;
        this.brandLogoDownload = brandLogoDownload;
        this.brandName = brandName;
        this.cashbackRate = cashbackRate;
        this.maxCashbacksPerCustomer = maxCashbacksPerCustomer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorbeVio)) {
            return false;
        }
        LorbeVio lorbeVio = (LorbeVio) obj;
        if (!h_2.a(this.id, lorbeVio.id)) {
            return false;
        }
        if (!h_2.a(this.pictureDownload, lorbeVio.pictureDownload)) {
            return false;
        }
        if (!h_2.a(this.brandLogoDownload, lorbeVio.brandLogoDownload)) {
            return false;
        }
        if (!h_2.a(this.brandName, lorbeVio.brandName)) {
            return false;
        }
        if (!h_2.a(this.cashbackRate, lorbeVio.cashbackRate)) {
            return false;
        }
        return h_2.a(this.maxCashbacksPerCustomer, lorbeVio.maxCashbacksPerCustomer);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id seeds the hash. Each later string and the rate are folded in through q_2.d or f_2.d
        // with the multiplier 31, innermost call first.
        int hashCode = this.id.hashCode() * 31;
        int d = f_2.d(this.cashbackRate, q_2.d(this.brandName, q_2.d(this.brandLogoDownload, q_2.d(this.pictureDownload, hashCode, 31), 31), 31), 31);
        Integer num = this.maxCashbacksPerCustomer;
        // A null cap adds 0, and so does a cap of 0, since Integer 0 hashes to 0. Those two offers
        // hash alike and differ only through equals.
        return d + (num == null ? 0 : num.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LorbeVio(id=" + this.id + ", pictureDownload=" + this.pictureDownload + ", brandLogoDownload=" + this.brandLogoDownload + ", brandName=" + this.brandName + ", cashbackRate=" + this.cashbackRate + ", maxCashbacksPerCustomer=" + this.maxCashbacksPerCustomer + ")";
    }
}
