/*
 * Holds three int paging counters read by Gson: numberOfOffers, page and perPage. Each defaults to
 * 0 when absent from the JSON, and equality and hashing cover all three.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class VoucherPageSummaryResponse {
    @SerializedName("numberOfOffers")
    private int numberOfOffers;
    @SerializedName("page")
    private int page;
    @SerializedName("perPage")
    private int perPage;

    public final int getNumberOfOffers() {
        return numberOfOffers;
    }

    public final int getPage() {
        return page;
    }

    public final int getPerPage() {
        return perPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPageSummaryResponse)) {
            return false;
        }
        VoucherPageSummaryResponse other = (VoucherPageSummaryResponse) obj;
        
        // Compares primitives in the order page, perPage, numberOfOffers, so no null handling is
        // needed.
        if (page != other.page) {
            return false;
        }
        
        if (perPage != other.perPage) {
            return false;
        }
        
        if (numberOfOffers != other.numberOfOffers) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so page 1, perPage 20 and numberOfOffers 45
        // give 31*1+20 = 51, then 31*51+45 = 1626.
        int result = Integer.hashCode(page);
        int result2 = (31 * result) + Integer.hashCode(perPage);
        int result3 = (31 * result2) + Integer.hashCode(numberOfOffers);
        return result3;
    }

    @Override
    public final String toString() {
        return "VoucherPageSummaryResponse(page=" + page + ", perPage=" + perPage + ", numberOfOffers=" + numberOfOffers + ")";
    }
}
