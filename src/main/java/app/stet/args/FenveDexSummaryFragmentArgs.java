/*
 * Navigation argument holder that carries one required StetPaymentInfo and reads it back from a
 * Bundle in fromBundle. fromBundle rejects a missing key, a null value, and a payment type that is
 * neither Parcelable nor Serializable. Equality, hash code and string form all depend only on that
 * payment info.
 */
package app.stet.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import fr.lordatix.domain.model.stet.StetPaymentInfo;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FenveDexSummaryFragmentArgs implements NavArgs {
    public final StetPaymentInfo paymentInfo;

    public FenveDexSummaryFragmentArgs(StetPaymentInfo stetPaymentInfo) {
        this.paymentInfo = stetPaymentInfo;
    }

    public static final FenveDexSummaryFragmentArgs fromBundle(Bundle bundle) {
        // If q_2.s returns false, the argument is treated as missing and an
        // IllegalArgumentException is thrown.
        if (!q_2.s(bundle, "bundle", FenveDexSummaryFragmentArgs.class, "paymentInfo")) {
            throw new IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(StetPaymentInfo.class) || Serializable.class.isAssignableFrom(StetPaymentInfo.class)) {
            StetPaymentInfo stetPaymentInfo = (StetPaymentInfo) bundle.get("paymentInfo");
            // An entry that is present but null is rejected here, so every instance built by
            // fromBundle has a non-null paymentInfo.
            if (stetPaymentInfo == null) {
                throw new IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.");
            }
            return new FenveDexSummaryFragmentArgs(stetPaymentInfo);
        } else {
            throw new UnsupportedOperationException(StetPaymentInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their payment infos are equal, including the case where
        // both are null.
        if (!(obj instanceof FenveDexSummaryFragmentArgs) || !Intrinsics.areEqual(this.paymentInfo, ((FenveDexSummaryFragmentArgs) obj).paymentInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on paymentInfo directly, so instances made with the public constructor
        // need a non-null value.
        return this.paymentInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "FenveDexSummaryFragmentArgs(paymentInfo=" + this.paymentInfo + ")";
    }
}
