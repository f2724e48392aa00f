/*
 * An immutable record of one rejected operation: creditor, rejection date and reason, amount,
 * currency and a feesToTake flag. Equality compares all six fields, and hashCode folds the same
 * six fields in declaration order. The constructor passes every reference argument through h_2.f,
 * and hashCode and toString read the fields directly.
 */
package obrabex;

import fr.lordatix.domain.model.offers.Currency;

import java.math.BigDecimal;
import java.util.Date;

import zu.h_2;

public final class RejectedOperation {
    public final String creditorName;
    public final Date rejectionDate;
    public final String rejectionReason;
    public final BigDecimal amount;
    public final Currency currency;
    public final boolean feesToTake;

    public RejectedOperation(String creditorName, Date rejectionDate, String rejectionReason, BigDecimal amount, Currency currency, boolean feesToTake) {
        h_2.f(creditorName, "creditorName");
        // java.util.Date is mutable and is stored as passed, so changing it later changes equals
        // and hashCode.
        h_2.f(rejectionDate, "rejectionDate");
        h_2.f(rejectionReason, "rejectionReason");
        h_2.f(amount, "amount");
        h_2.f(currency, "currency");
        this.creditorName = creditorName;
        this.rejectionDate = rejectionDate;
        this.rejectionReason = rejectionReason;
        this.amount = amount;
        this.currency = currency;
        this.feesToTake = feesToTake;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RejectedOperation)) {
            return false;
        } else {
            RejectedOperation that = (RejectedOperation)other;
            if (!h_2.a(this.creditorName, that.creditorName)) {
                return false;
            } else if (!h_2.a(this.rejectionDate, that.rejectionDate)) {
                return false;
            } else if (!h_2.a(this.rejectionReason, that.rejectionReason)) {
                return false;
            } else if (!h_2.a(this.amount, that.amount)) {
                return false;
            } else if (this.currency != that.currency) {
                return false;
            } else {
                return this.feesToTake == that.feesToTake;
            }
        }
    }

    @Override
    public final int hashCode() {
        int creditorNameHash = this.creditorName.hashCode();
        int result = creditorNameHash * 31 + this.rejectionDate.hashCode();
        // Each field joins after the running total is multiplied by 31, and feesToTake adds 1
        // last. So two records that differ only in that flag hash one apart.
        return 31 * (31 * (31 * (31 * result + this.rejectionReason.hashCode()) + this.amount.hashCode()) + this.currency.hashCode()) + (this.feesToTake ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RejectedOperation(creditorName=" + this.creditorName + ", rejectionDate=" + this.rejectionDate + ", rejectionReason=" + this.rejectionReason + ", amount=" + this.amount + ", currency=" + this.currency + ", feesToTake=" + this.feesToTake + ')';
    }
}
