/*
 * Groups one month's rejected operations, keyed by year and month name, with rejection fee details
 * and a fees option. Equality covers all seven fields, and hashCode folds them in the same order.
 * The fee date, amount and currency skip the constructor's h_2.f calls, and hashCode maps each of
 * them to 0 when null. The currency and fees option are compared by identity, and the rest through
 * h_2.a or int comparison.
 */
package obrabex;

import fr.lordatix.domain.model.directdebit.ObraBexFeesOption;
import fr.lordatix.domain.model.offers.Currency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zu.h_2;

public final class RejectedOperationMonth {
    /**
     * Compared with != in equals, and hashed as its own value through Integer.hashCode.
     */
    public final int year;
    public final String monthName;
    public final Date rejectionFeesDate;
    public final BigDecimal rejectionFeesAmount;
    public final Currency rejectionFeesCurrency;
    public final ObraBexFeesOption feesOption;
    public final List<RejectedOperation> obraBex;

    /**
     * obraBex is stored as given, so later changes to that list change equals and
     * hashCode.
     */
    public RejectedOperationMonth(int year, String monthName, Date rejectionFeesDate, BigDecimal rejectionFeesAmount, Currency rejectionFeesCurrency, ObraBexFeesOption feesOption, List<RejectedOperation> obraBex) {
        // The three rejection-fee fields skip h_2.f, so they may be null, and hashCode handles
        // that.
        h_2.f(monthName, "monthName");
        h_2.f(feesOption, "feesOption");
        this.year = year;
        this.monthName = monthName;
        this.rejectionFeesDate = rejectionFeesDate;
        this.rejectionFeesAmount = rejectionFeesAmount;
        this.rejectionFeesCurrency = rejectionFeesCurrency;
        this.feesOption = feesOption;
        this.obraBex = obraBex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RejectedOperationMonth)) {
            return false;
        } else {
            RejectedOperationMonth that = (RejectedOperationMonth)other;
            if (this.year != that.year) {
                return false;
            } else if (!h_2.a(this.monthName, that.monthName)) {
                return false;
            } else if (!h_2.a(this.rejectionFeesDate, that.rejectionFeesDate)) {
                return false;
            } else if (!h_2.a(this.rejectionFeesAmount, that.rejectionFeesAmount)) {
                return false;
            } else if (this.rejectionFeesCurrency != that.rejectionFeesCurrency) {
                return false;
            } else if (this.feesOption != that.feesOption) {
                return false;
            } else {
                return h_2.a(this.obraBex, that.obraBex);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field joins after the running total is multiplied by 31. With year 1 and every
        // other field hashing to 0, the result is 31^6 = 887503681.
        int result = Integer.hashCode(this.year);
        // The trailing *31 is applied here, before the date hash is added below.
        result = (result * 31 + this.monthName.hashCode()) * 31;
        Date date = this.rejectionFeesDate;
        int currencyHash = 0;
        int dateHash;
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }

        // From here on dateHash holds the running total rather than the date's own hash, already
        // shifted for the amount.
        dateHash = 31 * (result + dateHash);
        BigDecimal amount = this.rejectionFeesAmount;
        int amountHash;
        if (amount == null) {
            amountHash = 0;
        } else {
            amountHash = amount.hashCode();
        }

        // result now covers year, month name, date and amount, shifted once more so the currency
        // can join.
        result = 31 * (dateHash + amountHash);
        Currency currency = this.rejectionFeesCurrency;
        if (currency != null) {
            // A null currency leaves currencyHash at its initial 0.
            currencyHash = currency.hashCode();
        }

        // feesOption and obraBex are dereferenced, so both must be non-null.
        return ((31 * (31 * (result + currencyHash) + this.feesOption.hashCode()) + this.obraBex.hashCode()));
    }

    @Override
    public final String toString() {
        // obraBex is printed through the list's toString, which contains every operation in the
        // month.
        return "RejectedOperationMonth(year=" + this.year + ", monthName=" + this.monthName + ", rejectionFeesDate=" + this.rejectionFeesDate + ", rejectionFeesAmount=" + this.rejectionFeesAmount + ", rejectionFeesCurrency=" + this.rejectionFeesCurrency + ", feesOption=" + this.feesOption + ", obraBex=" + this.obraBex + ')';
    }
}
