/*
 * Groups a list of cashback entries under one date and a BigDecimal sum, as Gson maps them from
 * the date, sum and cashbacks keys. Read-only getters expose all three fields, and equals and
 * hashCode consider all three.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class AggregatedCashbacksResponse {

    /**
     * Gson converts the "date" value into a java.util.Date, using the date settings of the Gson
     * instance that parses it.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("sum")
    private BigDecimal sum;

    @SerializedName("cashbacks")
    private List<CashbackResponse> cashbacks;

    public final List<CashbackResponse> getCashbacks() {
        return cashbacks;
    }

    public final Date getDate() {
        return date;
    }

    public final BigDecimal getSum() {
        return sum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AggregatedCashbacksResponse)) return false;
        AggregatedCashbacksResponse that = (AggregatedCashbacksResponse) o;
        if (!h_2.a(this.date, that.date)) return false;
        if (!h_2.a(this.sum, that.sum)) return false;
        if (!h_2.a(this.cashbacks, that.cashbacks)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // date and cashbacks are dereferenced directly, so hashing needs both to be non-null. The
        // date hash times 31 seeds the chain, and the cashbacks hash is added last without another
        // multiplication.
        int hashCode = this.date.hashCode() * 31;
        int hashSum = androidx.activity.f_2.d(this.sum, hashCode, 31);
        return this.cashbacks.hashCode() + hashSum;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AggregatedCashbacksResponse(date=");
        sb.append(this.date);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", cashbacks=");
        return androidx.activity.r_2.f(sb, this.cashbacks, ')');
    }
}
