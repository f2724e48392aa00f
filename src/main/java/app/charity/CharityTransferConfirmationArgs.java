/*
 * Wraps the single CharityTransferConfirmationModel handed to the confirmation screen and restores
 * it from a Bundle stored under the key "charityConfirmationModel". fromBundle nests its checks:
 * the key must be present, the model class must be Parcelable or Serializable, and the stored
 * value must be non-null, and it throws on the first check that fails. equals and hashCode
 * delegate to the model, so two instances are equal exactly when their models are.
 */
package app.charity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferConfirmationModel;

import java.io.Serializable;

import zu.h_2;

public final class CharityTransferConfirmationArgs implements e_2 {
    public final CharityTransferConfirmationModel confirmationModel;

    public CharityTransferConfirmationArgs(CharityTransferConfirmationModel charityTransferConfirmationModel) {
        this.confirmationModel = charityTransferConfirmationModel;
    }

    /**
     * The bundle key is "charityConfirmationModel", not the field name confirmationModel, so the
     * code that writes the bundle must use that key.
     */
    public static final CharityTransferConfirmationArgs fromBundle(Bundle bundle) {
        // false when the bundle lacks the argument
        if (q_2.s(bundle, "bundle", CharityTransferConfirmationArgs.class, "charityConfirmationModel")) {
            // The type test looks at the model class itself rather than at the stored value, so it
            // gives the same outcome on every call.
            if (Parcelable.class.isAssignableFrom(CharityTransferConfirmationModel.class) || Serializable.class.isAssignableFrom(CharityTransferConfirmationModel.class)) {
                CharityTransferConfirmationModel charityTransferConfirmationModel = (CharityTransferConfirmationModel) bundle.get("charityConfirmationModel");
                if (charityTransferConfirmationModel != null) {
                    return new CharityTransferConfirmationArgs(charityTransferConfirmationModel);
                }
                throw new IllegalArgumentException("Argument \"charityConfirmationModel\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CharityTransferConfirmationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"charityConfirmationModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CharityTransferConfirmationArgs) && h_2.a(this.confirmationModel, ((CharityTransferConfirmationArgs) obj).confirmationModel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for an instance built through the constructor with a null
        // model; fromBundle never produces one.
        return this.confirmationModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CharityTransferConfirmationFragmentArgs(charityConfirmationModel=" + this.confirmationModel + ")";
    }
}
