/*
 * Shows a RecyclerView list of rejected operations built from header and content items.
 * getItemViewType gives header items type 0 and content items type 1. onCreateViewHolder turns
 * type 0 into a RejectedOperationContentViewHolder over LabelPairBinding and type 1 into a
 * RejectedOperationHeaderViewHolder over DetailHeaderBinding. onBindViewHolder casts each item
 * back along that same pairing, so all three methods must change together or the casts throw.
 * DiffUtil compares rows by full equality.
 */
package app.directdebit4

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DetailHeaderBinding
import app.databinding2.LabelPairBinding
import androidx.core.content.ContextCompat
import fr.lordatix.domain.model.directdebit.ObraBexFeesOption.FEES_TAKEN
import fr.lordatix.domain.model.directdebit.ObraBexFeesOption.FEES_TO_TAKE
import fr.lordatix.domain.model.directdebit.ObraBexFeesOption.NO_FEES
import app.directdebit4.RejectedOperationItem.RejectedOperationItemContent
import app.directdebit4.RejectedOperationItem.RejectedOperationItemHeader
import fr.lordatix.R

class RejectedOperationAdapter : ListAdapter<RejectedOperationItem, RecyclerView.ViewHolder>(RejectedOperationDiffCallback()) {

    /**
     * These numbers must match the branches of onCreateViewHolder; any other item subtype throws
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RejectedOperationItemHeader -> 0
        is RejectedOperationItemContent -> 1
        else -> error("Undefined item")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The adapter installs its own item decoration on the RecyclerView it is attached to.
        recyclerView.addItemDecoration(RejectedOperationItemDecoration())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RejectedOperationContentViewHolder -> {
                // This holder is only created for view type 0, which getItemViewType gives to
                // header items, so the cast holds while that pairing stays.
                val item = getItem(position) as RejectedOperationItemHeader
                with(holder.binding) {
                    creditorLabel.text = item.title
                    // Exactly one fee view shows for each option; NO_FEES hides both.
                    when (item.feesOption) {
                        NO_FEES -> {
                            rejectedOperationHeaderItemFeesToTake.isVisible = false
                            rejectedOperationHeaderItemFeesTakenLayout.isVisible = false
                        }
                        FEES_TO_TAKE -> {
                            rejectedOperationHeaderItemFeesToTake.isVisible = true
                            rejectedOperationHeaderItemFeesTakenLayout.isVisible = false
                        }
                        FEES_TAKEN -> {
                            rejectedOperationHeaderItemFeesToTake.isVisible = false
                            rejectedOperationHeaderItemFeesTakenLayout.isVisible = true
                            // Amount and date are set only for FEES_TAKEN; other options hide their
                            // layout and leave the old text.
                            feesTakenAmount.text = item.amount
                            // The fee date is inserted into the per-period date string resource.
                            feesTakenDate.text = root.context.getString(
                                R.string.rejected_operations_rejection_fee_per_period_date_description,
                                item.rejectionFeesDate
                            )
                        }
                    }
                }
            }

            is RejectedOperationHeaderViewHolder -> {
                // This holder comes only from view type 1, which getItemViewType gives to content
                // items.
                val item = getItem(position) as RejectedOperationItemContent
                with(holder.binding) {
                    creditorName.text = item.creditorName
                    // The indicator is dark red when fees are to be taken for the operation and
                    // grey otherwise.
                    rejectedOperationItemOperationIndicator.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            if (item.feesToTake) R.color.dark_red else R.color.default_grey
                        )
                    )
                    creditorContent.text = item.rejectionReason
                    creditorDate.text = root.context.getString(R.string.rejected_operations_rejection_date, item.rejectionDate)
                    creditorAmount.text = item.amount
                    // The strike-through flag is OR-ed onto the current paint flags, so other
                    // flags are kept. Every content row sets it, so a recycled row stays struck
                    // through.
                    creditorAmount.paintFlags = creditorAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The fee warning follows the same feesToTake flag as the indicator colour.
                    rejectedOperationItemFeesWarningLabel.isVisible = item.feesToTake
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 is a header item and 1 a content item, as set by getItemViewType.
        return when (viewType) {
            0 -> {
                val binding = LabelPairBinding.inflate(inflater, parent, false)
                RejectedOperationContentViewHolder(binding)
            }
            1 -> {
                val binding = DetailHeaderBinding.inflate(inflater, parent, false)
                RejectedOperationHeaderViewHolder(binding)
            }
            else -> error("Undefined ViewType")
        }
    }

    class RejectedOperationDiffCallback : DiffUtil.ItemCallback<RejectedOperationItem>() {

        /**
         * Identity is full equality, so a row whose fields change counts as a removed item and a
         * new one rather than an update. areContentsTheSame then only runs for items already found
         * equal.
         */
        override fun areItemsTheSame(oldItem: RejectedOperationItem, newItem: RejectedOperationItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: RejectedOperationItem, newItem: RejectedOperationItem): Boolean = when {
            oldItem is RejectedOperationItemHeader && newItem is RejectedOperationItemHeader ->
                newItem == oldItem

            oldItem is RejectedOperationItemContent && newItem is RejectedOperationItemContent ->
                newItem == oldItem

            else -> false
        }
    }
}
