/*
 * Value holder with final fields pairing a date and a BigDecimal sum with a list of Cashback
 * entries; equals, hashCode and toString use all three fields in the order date, sum, cashbacks.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.r_2;

import zu.h_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AggregatedCashbacks {
    public final List<Cashback> cashbacks;
    public final Date date;
    public final BigDecimal sum;

    /**
     * Arguments arrive as date, sum, cashbacks, unlike the field order. Only date and sum go to
     * h_2.f; the list is stored as given, yet hashCode calls cashbacks.hashCode() directly, so the
     * list must be non-null before hashing.
     */
    public AggregatedCashbacks(Date date, BigDecimal sum, List cashbacks) {
        h_2.f(date, "date");
        h_2.f(sum, "sum");
        this.date = date;
        this.sum = sum;
        this.cashbacks = cashbacks;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregatedCashbacks)) {
            return false;
        }
        AggregatedCashbacks aggregatedCashbacks = (AggregatedCashbacks) obj;
        // Fields are compared in the order date, sum, cashbacks, and the first mismatch returns
        // false.
        if (!h_2.a(this.date, aggregatedCashbacks.date)) {
            return false;
        }
        if (!h_2.a(this.sum, aggregatedCashbacks.sum)) {
            return false;
        }
        return h_2.a(this.cashbacks, aggregatedCashbacks.cashbacks);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.cashbacks.hashCode() + f_2.d(this.sum, this.date.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AggregatedCashbacks(date=");
        sb.append(this.date);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", cashbacks=");
        return r_2.f(sb, this.cashbacks, ')');
    }
}
