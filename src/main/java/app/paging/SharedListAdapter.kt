/*
 * Shows a mixed list of shared-account headers and content rows in a RecyclerView, and diffs each
 * submitted list with SharedListDiffCallback. getItemViewType maps each item subtype to 0 or 1,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the item by
 * holder type, so all three must stay in step. Clicks on a header's warning text, or anywhere on a
 * content row, go to onItemClicked. The adapter remembers the first bottom margin it sees on a
 * content row, so recycled rows can be reset after a padded row changed it.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sharedlist.SharedListItem
import app.sharedlist.SharedListItem.SharedListItemContent
import app.sharedlist.SharedListItem.SharedListItemHeader
import fr.lordatix.R

class SharedListAdapter(
    val onItemClicked: (SharedListItem) -> Unit
) : ListAdapter<SharedListItem, RecyclerView.ViewHolder>(
    SharedListDiffCallback()
) {

    /**
     * Null until the first content row binds. It then holds that row's bottom margin, or stays
     * null if its layout params carry no margins; in that case rows without padding are left
     * untouched.
     */
    private var defaultBottomMargin: Int? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The cast holds because only type 0 creates an ItemViewHolder, and
                // getItemViewType returns 0 only for SharedListItemHeader.
                val itemModel = getItem(position) as SharedListItemHeader
                val binding = holder.binding
                binding.firstText.text = itemModel.name
                binding.secondText.text = itemModel.syncStatusParsedDate
                val warningView = binding.myAccountSharedListItemHeaderWarningText
                warningView.visibility = if (itemModel.isWarningVisible) View.VISIBLE else View.GONE
                // The listener is reset on every bind, so a recycled view reports the item it
                // shows now and not an older one.
                warningView.setOnClickListener { onItemClicked(itemModel) }
            }
            is BudgetViewHolder -> {
                val itemModel = getItem(position) as SharedListItemContent
                val binding = holder.binding
                val context = binding.root.context
                // With a resource id the title reads "<resource text> - <name>"; without one it is
                // just the name.
                binding.titleView.text =
                    itemModel.nameResId?.let { context.getString(it) + " - " + itemModel.name } ?: itemModel.name
                // The !! throws when there is no descriptionResId and description is null.
                binding.subtitleView.text =
                    (itemModel.descriptionResId?.let { context.getString(it) } ?: itemModel.description)!!
                binding.valueView.text = itemModel.balance
                binding.iconView.setImageResource(itemModel.sharedListIconType.iconResource)
                val container: View = binding.root
                container.setOnClickListener { onItemClicked(itemModel) }
                // The margin is captured once, from the first content view to bind, before any
                // extra padding has been applied to it.
                if (defaultBottomMargin == null) {
                    defaultBottomMargin = (container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                }
                // Views are recycled, so the else branch must restore the margin; without it, a
                // view that once showed a padded row would keep dimen_5 for unpadded items.
                if (itemModel.addExtraPadding) {
                    (container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                        context.resources.getDimension(R.dimen.dimen_5).toInt()
                } else {
                    defaultBottomMargin?.let { (container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = it }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            // These numbers must match the ones returned by getItemViewType.
            0 -> ItemViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.my_account_shared_accounts_adapter_list_item_header,
                    parent,
                    false
                )
            )

            1 -> BudgetViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.my_account_shared_adapter_list_item,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)
        // A new SharedListItem subtype needs a number here and a case in onCreateViewHolder;
        // until then it gets -1, which onCreateViewHolder rejects.
        return when (element) {
            is SharedListItemHeader -> 0
            is SharedListItemContent -> 1
            else -> -1
        }
    }

    /**
     * areItemsTheSame matches identity, by providerId for headers and id for content rows, and
     * areContentsTheSame decides whether a matched item must be rebound. Items of different
     * subtypes never match.
     */
    class SharedListDiffCallback : DiffUtil.ItemCallback<SharedListItem>() {
        override fun areItemsTheSame(oldModel: SharedListItem, newModel: SharedListItem): Boolean {
            return if (oldModel is SharedListItemHeader && newModel is SharedListItemHeader) {
                oldModel.providerId == newModel.providerId
            } else if (oldModel is SharedListItemContent && newModel is SharedListItemContent) {
                oldModel.id == newModel.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            o: SharedListItem,
            n: SharedListItem
        ): Boolean {
            return if (o is SharedListItemHeader && n is SharedListItemHeader) {
                o.name == n.name && o.updatedAt == n.updatedAt && o.isWarningVisible == n.isWarningVisible && o.providerId == n.providerId && o.externalBankData == n.externalBankData
            } else if (o is SharedListItemContent && n is SharedListItemContent) {
                // Only these four fields are compared, so an item whose only change is in
                // nameResId, descriptionResId, sharedListIconType or addExtraPadding is not
                // rebound.
                o.id == n.id && o.name == n.name && o.description == n.description && o.balance == n.balance
            } else {
                false
            }
        }
    }
}
