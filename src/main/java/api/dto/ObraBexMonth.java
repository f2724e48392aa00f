/*
 * Groups one month of rejected operations under the JSON key obraBex, alongside the year, the
 * month name, the date, amount and currency of the rejection fees, and a fee option. Gson fills
 * the fields, and getters expose all seven. equals compares the fields in declaration order.
 * hashCode accepts null in each of the three rejectionFees fields.
 */
package api.dto;

import fr.lordatix.network.model.response.ObraBexFeesOptionResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class ObraBexMonth {
    /**
     * This is a primitive int, so an absent key leaves it at 0.
     */
    @com.google.gson.annotations.SerializedName("year")
    private int year;
    @com.google.gson.annotations.SerializedName("monthName")
    private String monthName;
    @com.google.gson.annotations.SerializedName("rejectionFeesDate")
    private Date rejectionFeesDate;
    @com.google.gson.annotations.SerializedName("rejectionFeesAmount")
    private BigDecimal rejectionFeesAmount;
    @com.google.gson.annotations.SerializedName("rejectionFeesCurrency")
    private String rejectionFeesCurrency;
    @com.google.gson.annotations.SerializedName("feesOption")
    private ObraBexFeesOptionResponse feesOption;
    /**
     * Each element is a RejectedOperation, so hashing this list calls RejectedOperation.hashCode
     * on every entry.
     */
    @com.google.gson.annotations.SerializedName("obraBex")
    private List<RejectedOperation> obraBex;

    public final ObraBexFeesOptionResponse getFeesOption() {
        return this.feesOption;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    public final List<RejectedOperation> getObraBex() {
        return this.obraBex;
    }

    public final BigDecimal getRejectionFeesAmount() {
        return this.rejectionFeesAmount;
    }

    public final String getRejectionFeesCurrency() {
        return this.rejectionFeesCurrency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObraBexMonth)) {
            return false;
        }

        final ObraBexMonth castedOther = (ObraBexMonth) other;
        // year is compared first, as a primitive, before any field that could be null.
        if (this.year != castedOther.year) {
            return false;
        }
        if (!zu.h_2.a(this.monthName, castedOther.monthName)) {
            return false;
        }
        if (!zu.h_2.a(this.rejectionFeesDate, castedOther.rejectionFeesDate)) {
            return false;
        }
        if (!zu.h_2.a(this.rejectionFeesAmount, castedOther.rejectionFeesAmount)) {
            return false;
        }
        if (!zu.h_2.a(this.rejectionFeesCurrency, castedOther.rejectionFeesCurrency)) {
            return false;
        }
        // feesOption is compared by reference, so two months match only when they hold the same
        // ObraBexFeesOptionResponse instance.
        if (this.feesOption != castedOther.feesOption) {
            return false;
        }
        if (!zu.h_2.a(this.obraBex, castedOther.obraBex)) {
            return false;
        }
        return true;
    }

    public final Date getRejectionFeesDate() {
        return this.rejectionFeesDate;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a year of 7 starts the chain at 217.
        final int hashCode = Integer.hashCode(this.year) * 31;
        final int hashCode2 = androidx.activity.q_2.d(this.monthName, hashCode, 31);
        final Date date = this.rejectionFeesDate;
        // Each of the three rejection fee fields adds 0 when null, so a month without fee data
        // still hashes. For example, a running value of 100 with a null date gives 100*31 = 3100.
        final int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        final BigDecimal bigDecimal = this.rejectionFeesAmount;
        final int hashCode4 = (hashCode3 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        final String str = this.rejectionFeesCurrency;
        final int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        // feesOption and obraBex are dereferenced, so hashCode throws
        // NullPointerException if either is null.
        final int hashCode6 = (this.feesOption.hashCode() + hashCode5) * 31;
        // List.hashCode depends on element order, so the same operations listed in another order
        // usually give a different result.
        return this.obraBex.hashCode() + hashCode6;
    }

    @Override
    public final String toString() {
        // Logs label this type ObraBexMonthResponse.
        final StringBuilder stringBuilder = new StringBuilder("ObraBexMonthResponse(year=");
        stringBuilder.append(this.year);
        stringBuilder.append(", monthName=");
        stringBuilder.append(this.monthName);
        stringBuilder.append(", rejectionFeesDate=");
        stringBuilder.append(this.rejectionFeesDate);
        stringBuilder.append(", rejectionFeesAmount=");
        stringBuilder.append(this.rejectionFeesAmount);
        stringBuilder.append(", rejectionFeesCurrency=");
        stringBuilder.append(this.rejectionFeesCurrency);
        stringBuilder.append(", feesOption=");
        stringBuilder.append(this.feesOption);
        stringBuilder.append(", obraBex=");

        return androidx.activity.r_2.f(stringBuilder, this.obraBex, ')');
    }
}
