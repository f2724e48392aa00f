/*
 * Wraps one CharityTransferConfirmationModel as a navigation action that goes from the charity
 * transfer summary destination to the confirmation destination. d returns that action's resource
 * id, and c packs the model into a new Bundle under the key "charityConfirmationModel". Equality,
 * hash code and text form depend only on the wrapped model, so two actions holding equal models
 * compare equal.
 */
package app.charity

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferConfirmationModel
import java.io.Serializable

class CharityTransferConfirmationAction(val charityConfirmationModel: CharityTransferConfirmationModel) : l_2 {
    override fun d(): Int = R.id.action_charity_transfer_summary_dst_to_charity_transfer_confirmation_dst

    override fun c(): Bundle {
        var result = Bundle()
        // The test is on the declared model class, not on the instance, so every call takes the
        // same branch. Parcelable is chosen first when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(CharityTransferConfirmationModel::class.java)) {
            result.putParcelable("charityConfirmationModel", this.charityConfirmationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CharityTransferConfirmationModel::class.java)) {
            result.putSerializable("charityConfirmationModel", this.charityConfirmationModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, so c throws instead
            // of returning a Bundle.
            throw UnsupportedOperationException(CharityTransferConfirmationModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is CharityTransferConfirmationAction) {
            return false
        }
        if (this.charityConfirmationModel != other.charityConfirmationModel) {
            return false
        }
        return true
    }

    /**
     * Kept consistent with equals, which compares nothing but the model.
     */
    override fun hashCode(): Int {
        return this.charityConfirmationModel.hashCode()
    }

    override fun toString(): String {
        // The label names the navigation action rather than this class.
        return "ActionCharityTransferSummaryDstToCharityTransferConfirmationDst(charityConfirmationModel=" + this.charityConfirmationModel + ")"
    }
}
