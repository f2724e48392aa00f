/*
 * Holds the immutable screen state for choosing a voucher price: the voucher card, a price section
 * of title, price and discount text, the list of selectable price models, and a progress flag. As
 * a FilterChain, isActive reports the progress flag and copyFilter returns a copy with that flag
 * cleared. Updates go through copy, where a bit mask decides which fields come from the existing
 * state and which come from the arguments.
 */
package app.evdazo;

import androidx.activity.q_2;
import androidx.activity.r_2;

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;

import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class EvdaZoViewState implements FilterChain {

    public final VoucherCardModel voucherCardModel;
    public final String priceSectionTitle;
    public final String priceSectionPrice;
    public final List<EvdaZoModel> pricesList;
    public final String priceSectionDiscount;
    public final boolean inProgress;


    /**
     * The progress flag is the first constructor parameter but has no argument in copy, which
     * derives it from the mask alone.
     */
    public EvdaZoViewState(boolean inProgress, VoucherCardModel voucherCardModel2, String priceSectionTitle, String priceSectionPrice, String priceSectionDiscount, List<EvdaZoModel> pricesList) {
        h_2.f(voucherCardModel2, "voucherCardModel");
        h_2.f(priceSectionTitle, "priceSectionTitle");
        h_2.f(priceSectionPrice, "priceSectionPrice");
        h_2.f(priceSectionDiscount, "priceSectionDiscount");
        h_2.f(pricesList, "pricesList");
        this.inProgress = inProgress;
        this.voucherCardModel = voucherCardModel2;
        this.priceSectionTitle = priceSectionTitle;
        this.priceSectionPrice = priceSectionPrice;
        this.priceSectionDiscount = priceSectionDiscount;
        this.pricesList = pricesList;
    }

    // A cleared bit 0 in the mask always yields inProgress = false.
    public static EvdaZoViewState copy(EvdaZoViewState evdaZoViewState, VoucherCardModel voucherCardModel2, String str, String str2, String str3, List<EvdaZoModel> list, int i11) {
        boolean z11 = false;
        if ((i11 & 1) != 0) {
            z11 = evdaZoViewState.inProgress;
        }
        // Each remaining bit keeps one field from the source instead of the argument: 2 keeps the
        // card, 4 the title, 8 the price, 16 the discount and 32 the list. Mask 63 reproduces
        // every field, and mask 62 keeps all but the progress flag.
        if ((i11 & 2) != 0) {
            voucherCardModel2 = evdaZoViewState.voucherCardModel;
        }
        if ((i11 & 4) != 0) {
            str = evdaZoViewState.priceSectionTitle;
        }
        if ((i11 & 8) != 0) {
            str2 = evdaZoViewState.priceSectionPrice;
        }
        if ((i11 & 16) != 0) {
            str3 = evdaZoViewState.priceSectionDiscount;
        }
        if ((i11 & 32) != 0) {
            list = evdaZoViewState.pricesList;
        }
        evdaZoViewState.getClass();
        h_2.f(voucherCardModel2, "voucherCardModel");
        h_2.f(str, "priceSectionTitle");
        h_2.f(str2, "priceSectionPrice");
        h_2.f(str3, "priceSectionDiscount");
        h_2.f(list, "pricesList");
        return new EvdaZoViewState(z11, voucherCardModel2, str, str2, str3, list);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 62 sets bits 2 through 32, so every field except inProgress comes from this state
        // and the null arguments are dropped. For example, a loading state yields an otherwise
        // identical state that is no longer in progress.
        return copy(this, null, null, null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvdaZoViewState)) {
            return false;
        }
        EvdaZoViewState evdaZoViewState = (EvdaZoViewState) obj;
        boolean inProgress2 = this.inProgress;
        // Because the flags are compared, a state in progress never equals its copyFilter result.
        boolean isActive = evdaZoViewState.inProgress;
        if (inProgress2 != isActive) {
            return false;
        }
        if (!h_2.a(this.voucherCardModel, evdaZoViewState.voucherCardModel)) {
            return false;
        }
        if (!h_2.a(this.priceSectionTitle, evdaZoViewState.priceSectionTitle)) {
            return false;
        }
        if (!h_2.a(this.priceSectionPrice, evdaZoViewState.priceSectionPrice)) {
            return false;
        }
        if (!h_2.a(this.priceSectionDiscount, evdaZoViewState.priceSectionDiscount)) {
            return false;
        }
        if (!h_2.a(this.pricesList, evdaZoViewState.pricesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z11 = this.inProgress;
        // Starts from the progress flag (31 when true, 0 when false) plus the card hash,
        // multiplied by 31. The list hash is added last, with no further multiply.
        int hashCode = (this.voucherCardModel.hashCode() + ((z11 ? 1 : 0) * 31)) * 31;
        int hashCode_1 = q_2.d(this.priceSectionTitle, hashCode, 31);
        int hashCode_2 = q_2.d(this.priceSectionPrice, hashCode_1, 31);
        int hashCode_3 = q_2.d(this.priceSectionDiscount, hashCode_2, 31);
        return this.pricesList.hashCode() + hashCode_3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvdaZoViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", voucherCardModel=");
        sb.append(this.voucherCardModel);
        sb.append(", priceSectionTitle=");
        sb.append(this.priceSectionTitle);
        sb.append(", priceSectionPrice=");
        sb.append(this.priceSectionPrice);
        sb.append(", priceSectionDiscount=");
        sb.append(this.priceSectionDiscount);
        sb.append(", pricesList=");
        return r_2.f(sb, this.pricesList, ')');
    }
}
