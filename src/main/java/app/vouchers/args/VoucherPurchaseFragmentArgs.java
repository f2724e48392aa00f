/*
 * Holds the VoucherCardModel argument for the voucher purchase screen and rebuilds it from a
 * Bundle. fromBundle applies three checks in order before constructing: the q_2.s check on the
 * "voucherCardModel" key, a check that VoucherCardModel is Parcelable or Serializable, and a check
 * that the stored value is non-null. Each failure throws with its own message.
 */
package app.vouchers.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;

import java.io.Serializable;

import zu.h_2;

public final class VoucherPurchaseFragmentArgs implements e_2 {
    public final VoucherCardModel voucherCardModel;

    public VoucherPurchaseFragmentArgs(VoucherCardModel voucherCardModel) {
        this.voucherCardModel = voucherCardModel;
    }

    /**
     * A stored value that is not a VoucherCardModel fails at the cast with ClassCastException
     * rather than one of the explicit exceptions.
     */
    public static final VoucherPurchaseFragmentArgs fromBundle(Bundle bundle) {
        if(q_2.s(bundle, "bundle", VoucherPurchaseFragmentArgs.class, "voucherCardModel")) {
            // This tests the class, not the stored value, so its result is the same on every call.
            if(Parcelable.class.isAssignableFrom(VoucherCardModel.class) || Serializable.class.isAssignableFrom(VoucherCardModel.class)) {
                VoucherCardModel model = (VoucherCardModel)bundle.get("voucherCardModel");
                if(model != null) {
                    return new VoucherPurchaseFragmentArgs(model);
                } else {
                    throw new IllegalArgumentException("Argument \"voucherCardModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(VoucherCardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"voucherCardModel\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VoucherPurchaseFragmentArgs)) {
            return false;
        } else if(!h_2.a(this.voucherCardModel, ((VoucherPurchaseFragmentArgs)other).voucherCardModel)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Instances from fromBundle always have a non-null model; a null one passed to the
        // constructor makes this throw NullPointerException.
        return this.voucherCardModel.hashCode();
    }

    @Override
    public String toString() {
        return "VoucherPurchaseFragmentArgs(voucherCardModel=" + this.voucherCardModel + ")";
    }
}
