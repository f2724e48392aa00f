/*
 * Wraps the payout screen's single "amount" argument. fromBundle reads it from a Bundle and
 * rejects a missing or null value with IllegalArgumentException. Equality, hashing and toString
 * use only the amount.
 */
package app.cashback2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;
import androidx.activity.r_2;

import e1.e_2;

import java.io.Serializable;
import java.math.BigDecimal;

import zu.h_2;

public final class CashbackPayoutFragmentArgs implements e_2 {
    public final BigDecimal amount;

    public CashbackPayoutFragmentArgs(BigDecimal amount) {
        this.amount = amount;
    }

    public static final CashbackPayoutFragmentArgs fromBundle(Bundle bundle) {
        // A false result here skips the read and leads to the "Required argument is missing"
        // exception at the end.
        if (q_2.s(bundle, "bundle", CashbackPayoutFragmentArgs.class, "amount")) {
            if (!Parcelable.class.isAssignableFrom(BigDecimal.class) && !Serializable.class.isAssignableFrom(BigDecimal.class)) {
                throw new UnsupportedOperationException(BigDecimal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The value is read untyped and then cast, so a value of another type stored under
            // "amount" raises ClassCastException.
            BigDecimal bigDecimal = (BigDecimal) bundle.get("amount");
            if (bigDecimal != null) {
                return new CashbackPayoutFragmentArgs(bigDecimal);
            }
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CashbackPayoutFragmentArgs) && h_2.a(this.amount, ((CashbackPayoutFragmentArgs) obj).amount);
    }

    @Override
    public final int hashCode() {
        // BigDecimal hashes include the scale, so an amount of 1.0 and an amount of 1.00 hash
        // differently.
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CashbackPayoutFragmentArgs(amount=");
        return r_2.e(builder, this.amount, ')');
    }
}
