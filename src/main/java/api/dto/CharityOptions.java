/*
 * Lists the charities on offer together with a BigDecimal minAmount, both read by Gson. equals,
 * hashCode and toString use both fields.
 */
package api.dto;

import java.math.BigDecimal;
import java.util.List;

public final class CharityOptions {
    @com.google.gson.annotations.SerializedName("charities")
    private List<Charity> charities;
    @com.google.gson.annotations.SerializedName("minAmount")
    private BigDecimal minAmount;

    public final List<Charity> getCharities() {
        return this.charities;
    }

    public final BigDecimal getMinAmount() {
        return this.minAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharityOptions)) {
            return false;
        }

        final CharityOptions castedOther = (CharityOptions) other;
        // The list is compared before minAmount, and the method returns at the first mismatch.
        if (!zu.h_2.a(this.charities, castedOther.charities)) {
            return false;
        }
        if (!zu.h_2.a(this.minAmount, castedOther.minAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so null throws NullPointerException. BigDecimal.hashCode
        // includes the scale, so a minAmount of 10 and one of 10.00 give different hashes.
        final int hashCode = this.charities.hashCode() * 31;
        return this.minAmount.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is CharityOptionsResponse.
        final StringBuilder stringBuilder = new StringBuilder("CharityOptionsResponse(charities=");
        stringBuilder.append(this.charities);
        stringBuilder.append(", minAmount=");

        return androidx.activity.r_2.e(stringBuilder, this.minAmount, ')');
    }
}
