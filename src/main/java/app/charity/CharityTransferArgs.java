/*
 * Holds the two navigation arguments for a charity transfer screen, a charity id string and a
 * minimum BigDecimal amount, and rebuilds them from an Android Bundle. fromBundle checks the keys
 * in a fixed order, charityId first and then minAmount, and throws IllegalArgumentException on the
 * first one that is missing or null, so whoever fills the bundle must put both keys. equals,
 * hashCode and toString give value semantics over both fields.
 */
package app.charity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;
import androidx.activity.r_2;

import e1.e_2;

import java.io.Serializable;
import java.math.BigDecimal;

import zu.h_2;

public final class CharityTransferArgs implements e_2 {
    public final String charityId;

    public final BigDecimal minAmount;

    public CharityTransferArgs(BigDecimal minAmount, String charityId) {
        this.charityId = charityId;
        this.minAmount = minAmount;
    }

    /**
     * The Parcelable/Serializable test is made on the BigDecimal class, not on the stored value,
     * and BigDecimal implements Serializable, so the UnsupportedOperationException branch is not
     * reached for this type.
     */
    public static final CharityTransferArgs fromBundle(Bundle bundle) {
        // false when the bundle lacks the argument
        if (!q_2.s(bundle, "bundle", CharityTransferArgs.class, "charityId")) {
            throw new IllegalArgumentException("Required argument \"charityId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("charityId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("minAmount")) {
            throw new IllegalArgumentException("Required argument \"minAmount\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(BigDecimal.class) || Serializable.class.isAssignableFrom(BigDecimal.class)) {
            // bundle.get returns whatever object is stored, so if minAmount was put under another
            // type the cast throws ClassCastException instead of one of the
            // IllegalArgumentExceptions.
            BigDecimal bigDecimal = (BigDecimal) bundle.get("minAmount");
            if (bigDecimal != null) {
                return new CharityTransferArgs(bigDecimal, string);
            }
            throw new IllegalArgumentException("Argument \"minAmount\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(BigDecimal.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharityTransferArgs)) {
            return false;
        }
        CharityTransferArgs charityTransferArgs = (CharityTransferArgs) obj;
        return h_2.a(this.charityId, charityTransferArgs.charityId) && h_2.a(this.minAmount, charityTransferArgs.minAmount);
    }

    @Override
    public final int hashCode() {
        // Combines as minAmount.hashCode() + 31 * charityId.hashCode(); for example a charityId
        // hashing to 2 and a minAmount hashing to 5 give 5 + 62 = 67. Both fields must be non-null
        // here; fromBundle guarantees that, while the public constructor accepts whatever it is
        // given.
        return this.minAmount.hashCode() + (this.charityId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharityTransferFragmentArgs(charityId=");
        sb.append(this.charityId);
        sb.append(", minAmount=");
        return r_2.e(sb, this.minAmount, ')');
    }
}
