/*
 * Carries the single navigation argument paymentInfo for a confirmation screen and rebuilds it
 * from a Bundle. fromBundle runs three checks in order: the q_2.s test on the paymentInfo key,
 * whether StetPaymentInfo can be stored in a bundle, and whether the stored value is non-null.
 * Each failed check throws its own exception. Equality, hashing and toString all rest on
 * paymentInfo alone.
 */
package app.galvaren;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.domain.model.stet.StetPaymentInfo;

import java.io.Serializable;

import zu.h_2;

public final class FenveDexConfirmationFragmentArgs implements e_2 {
    public final StetPaymentInfo paymentInfo;

    public FenveDexConfirmationFragmentArgs(StetPaymentInfo stetPaymentInfo) {
        this.paymentInfo = stetPaymentInfo;
    }

    public static final FenveDexConfirmationFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", FenveDexConfirmationFragmentArgs.class, "paymentInfo")) {
            throw new IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(StetPaymentInfo.class) || Serializable.class.isAssignableFrom(StetPaymentInfo.class)) {
            StetPaymentInfo stetPaymentInfo = (StetPaymentInfo) bundle.get("paymentInfo");
            if (stetPaymentInfo != null) {
                return new FenveDexConfirmationFragmentArgs(stetPaymentInfo);
            }
            throw new IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(StetPaymentInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveDexConfirmationFragmentArgs)) {
            return false;
        }
        if (!h_2.a(this.paymentInfo, ((FenveDexConfirmationFragmentArgs) obj).paymentInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes paymentInfo is non-null. fromBundle ensures that, but the public constructor
        // does not check it.
        return this.paymentInfo.hashCode();
    }

    @Override
    public String toString() {
        return "FenveDexConfirmationFragmentArgs(paymentInfo=" + this.paymentInfo + ")";
    }
}
