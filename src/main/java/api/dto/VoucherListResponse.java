/*
 * Represents one page of voucher results as parsed by Gson. It holds highlighted offers and
 * regular offers, both lists of VoucherResponse, a universes list, and a
 * VoucherPageSummaryResponse with paging counters. The getters return the parsed list objects
 * themselves rather than copies, and equality compares all four parts, using each element's own
 * equals.
 */
package api.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VoucherListResponse {
    @SerializedName("highlightedOffers")
    private List<VoucherResponse> highlightedOffers;
    @SerializedName("offers")
    private List<VoucherResponse> offers;
    @SerializedName("pagingSummary")
    private VoucherPageSummaryResponse pagingSummary;
    @SerializedName("universes")
    private List<VoucherUniverseResponse> universes;

    public final List<VoucherResponse> getHighlightedOffers() {
        return highlightedOffers;
    }

    public final VoucherPageSummaryResponse getPagingSummary() {
        return pagingSummary;
    }

    public final List<VoucherUniverseResponse> getUniverses() {
        return universes;
    }

    public final List<VoucherResponse> getOffers() {
        return offers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherListResponse)) {
            return false;
        }
        VoucherListResponse other = (VoucherListResponse) obj;
        
        // Lists are equal only with the same size and element order, so the same offers in a
        // different order make two responses unequal.
        if (!Intrinsics.areEqual(highlightedOffers, other.highlightedOffers)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(offers, other.offers)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(pagingSummary, other.pagingSummary)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(universes, other.universes)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // All four members are dereferenced, so a response missing any list or the paging summary
        // throws NullPointerException when hashed.
        int result = highlightedOffers.hashCode();
        int result2 = (31 * result) + offers.hashCode();
        int result3 = (31 * result2) + pagingSummary.hashCode();
        int result4 = (31 * result3) + universes.hashCode();
        return result4;
    }

    @Override
    public final String toString() {
        // The offers list appears in this output under the label vouchers, so search logs for that
        // name.
        return "VoucherListResponse(highlightedOffers=" + highlightedOffers + ", vouchers=" + offers + ", pagingSummary=" + pagingSummary + ", universes=" + universes + ")";
    }
}
