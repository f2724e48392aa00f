/*
 * Navigation action from the charity transfer destination to the charity transfer summary
 * destination, carrying one CharityTransferSummaryModel. d gives the action's resource id, and c
 * returns a fresh Bundle with the model stored under "charitySummaryModel". equals, hashCode and
 * toString are all derived from that single model.
 */
package app.charity

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferSummaryModel
import java.io.Serializable

class CharityTransferSummaryAction(val charitySummaryModel: CharityTransferSummaryModel) : l_2 {
    override fun d(): Int = R.id.action_charity_transfer_dst_to_charity_transfer_summary_dst

    override fun c(): Bundle {
        val result = Bundle()
        // The branch is chosen from the model's class, so it is fixed for every call; a class
        // implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CharityTransferSummaryModel::class.java)) {
            result.putParcelable("charitySummaryModel", this.charitySummaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CharityTransferSummaryModel::class.java)) {
            result.putSerializable("charitySummaryModel", this.charitySummaryModel as Serializable)
        } else {
            // Thrown on every call when the model class is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(CharityTransferSummaryModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is CharityTransferSummaryAction) {
            return false
        }
        if (this.charitySummaryModel != other.charitySummaryModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.charitySummaryModel.hashCode()
    }

    override fun toString(): String {
        return "ActionCharityTransferDstToCharityTransferSummaryDst(charitySummaryModel=" + this.charitySummaryModel + ")"
    }
}
