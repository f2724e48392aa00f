/*
 * Gathers the data for a charity transfer, all read by Gson: the beneficiary name and title, an
 * execution Date, the accounts it may be paid from, a CalendarResponse and a BigDecimal minimum
 * amount. Getters exist for the name, title and account list. equals, hashCode and toString cover
 * all six fields in declaration order.
 */
package api.dto;

import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.network.model.response.CalendarResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class CharityPrepare {
    @com.google.gson.annotations.SerializedName("charityNameForTransfer")
    private String charityNameForTransfer;
    @com.google.gson.annotations.SerializedName("transferTitle")
    private String transferTitle;
    /**
     * Gson parses this key into a java.util.Date, so its accepted format follows the date settings
     * of the Gson instance in use.
     */
    @com.google.gson.annotations.SerializedName("executionDate")
    private Date executionDate;
    @com.google.gson.annotations.SerializedName("availableFromAccounts")
    private List<AccountInfoResponse> availableFromAccounts;
    @com.google.gson.annotations.SerializedName("calendar")
    private CalendarResponse calendar;
    @com.google.gson.annotations.SerializedName("minAmount")
    private BigDecimal minAmount;

    public final List<AccountInfoResponse> getAvailableFromAccounts() {
        return this.availableFromAccounts;
    }

    public final String getCharityNameForTransfer() {
        return this.charityNameForTransfer;
    }

    public final String getTransferTitle() {
        return this.transferTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharityPrepare)) {
            return false;
        }

        final CharityPrepare castedOther = (CharityPrepare) other;
        // The name is checked first and minAmount last, and the method stops at the first
        // difference.
        if (!zu.h_2.a(this.charityNameForTransfer, castedOther.charityNameForTransfer)) {
            return false;
        }
        if (!zu.h_2.a(this.transferTitle, castedOther.transferTitle)) {
            return false;
        }
        if (!zu.h_2.a(this.executionDate, castedOther.executionDate)) {
            return false;
        }
        if (!zu.h_2.a(this.availableFromAccounts, castedOther.availableFromAccounts)) {
            return false;
        }
        if (!zu.h_2.a(this.calendar, castedOther.calendar)) {
            return false;
        }
        if (!zu.h_2.a(this.minAmount, castedOther.minAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // charityNameForTransfer, calendar and minAmount are dereferenced directly and throw
        // NullPointerException when null. title, date and account list pass through the helper
        // calls, each handed the running value and 31. The last field is added without a further
        // multiply.
        final int hashCode = this.charityNameForTransfer.hashCode() * 31;
        final int hashCode2 = androidx.activity.q_2.d(this.transferTitle, hashCode, 31);
        final int hashCode3 = androidx.activity.result.d_2.c(this.executionDate, hashCode2, 31);
        final int hashCode4 = androidx.activity.f_2.e(this.availableFromAccounts, hashCode3, 31);
        final int hashCode5 = (this.calendar.hashCode() + hashCode4) * 31;
        return this.minAmount.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        // The printed label is CharityPrepareResponse. The date is appended through
        // StringBuilder.append, so it appears in Date.toString form.
        final StringBuilder stringBuilder = new StringBuilder("CharityPrepareResponse(charityNameForTransfer=");
        stringBuilder.append(this.charityNameForTransfer);
        stringBuilder.append(", transferTitle=");
        stringBuilder.append(this.transferTitle);
        stringBuilder.append(", executionDate=");
        stringBuilder.append(this.executionDate);
        stringBuilder.append(", availableFromAccounts=");
        stringBuilder.append(this.availableFromAccounts);
        stringBuilder.append(", calendar=");
        stringBuilder.append(this.calendar);
        stringBuilder.append(", minAmount=");

        return androidx.activity.r_2.e(stringBuilder, this.minAmount, ')');
    }
}
