/*
 * Wraps the single CharityTransferSummaryModel passed to the summary screen and restores it from a
 * Bundle under the key "charitySummaryModel". fromBundle requires the key, a Parcelable or
 * Serializable model class and a non-null value, and throws on the first check that fails. equals
 * and hashCode compare only the wrapped model.
 */
package app.charity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferSummaryModel;

import java.io.Serializable;

import zu.h_2;

public final class CharityTransferSummaryArgs implements e_2 {
    public final CharityTransferSummaryModel summaryModel;

    public CharityTransferSummaryArgs(CharityTransferSummaryModel charityTransferSummaryModel) {
        this.summaryModel = charityTransferSummaryModel;
    }

    /**
     * The key read here is "charitySummaryModel", while the field is named summaryModel; a bundle
     * built with the field name fails the first check.
     */
    public static final CharityTransferSummaryArgs fromBundle(Bundle bundle) {
        // false when the bundle lacks the argument
        if (q_2.s(bundle, "bundle", CharityTransferSummaryArgs.class, "charitySummaryModel")) {
            if (Parcelable.class.isAssignableFrom(CharityTransferSummaryModel.class) || Serializable.class.isAssignableFrom(CharityTransferSummaryModel.class)) {
                // If the stored value is of another type, the cast throws ClassCastException
                // before the null check is reached.
                CharityTransferSummaryModel charityTransferSummaryModel = (CharityTransferSummaryModel) bundle.get("charitySummaryModel");
                if (charityTransferSummaryModel != null) {
                    return new CharityTransferSummaryArgs(charityTransferSummaryModel);
                }
                throw new IllegalArgumentException("Argument \"charitySummaryModel\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CharityTransferSummaryModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"charitySummaryModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CharityTransferSummaryArgs) && h_2.a(this.summaryModel, ((CharityTransferSummaryArgs) obj).summaryModel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on summaryModel being non-null, which fromBundle ensures but the constructor does
        // not check.
        return this.summaryModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CharityTransferSummaryFragmentArgs(charitySummaryModel=" + this.summaryModel + ")";
    }
}
