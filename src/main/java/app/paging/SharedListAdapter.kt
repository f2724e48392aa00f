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

/**
 * Shows header rows and content rows, and reports clicks on either through onItemClicked.
 */
class SharedListAdapter(
    val onItemClicked: (SharedListItem) -> Unit
) : ListAdapter<SharedListItem, RecyclerView.ViewHolder>(
    SharedListDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The cast relies on getItemViewType giving 0 only for headers; a mismatch throws
                // ClassCastException.
                val itemModel = getItem(position) as SharedListItemHeader
                val binding = holder.binding
                binding.myAccountSharedListItemHeaderTitle.text = itemModel.name
                binding.myAccountSharedListItemHeaderSubtitle.text = itemModel.subtitle
                val warningView = binding.myAccountSharedListItemHeaderWarningText
                warningView.visibility = if (itemModel.isWarningVisible) View.VISIBLE else View.GONE
                // Only the warning text is clickable on a header, not the whole row.
                warningView.setOnClickListener { onItemClicked(itemModel) }
            }
            is BudgetViewHolder -> {
                val itemModel = getItem(position) as SharedListItemContent
                val binding = holder.binding
                val context = binding.root.context
                binding.myAccountSharedListItemTitle.text =
                    itemModel.prefixRes?.let { context.getString(it) + " - " + itemModel.name } ?: itemModel.name
                binding.myAccountSharedListItemDescription.text =
                    (itemModel.descriptionRes?.let { context.getString(it) } ?: itemModel.description)!!
                binding.myAccountSharedListItemBalance.text = itemModel.balance
                binding.myAccountSharedListItemIcon.setImageResource(itemModel.icon.drawableRes)
                val container = binding.myAccountSharedListItemContainer
                container.setOnClickListener { onItemClicked(itemModel) }
                if (itemModel.isLastItem) {
                    (container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                        context.resources.getDimension(R.dimen.dimen_5).toInt()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // These numbers must match the ones returned by getItemViewType; any other value throws.
        return when (viewType) {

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
        // The when has no else branch, so a new SharedListItem subtype needs a number here and a
        // case in onCreateViewHolder.
        return when (element) {
            is SharedListItemHeader -> 0
            is SharedListItemContent -> 1
        }
    }

    class SharedListDiffCallback : DiffUtil.ItemCallback<SharedListItem>() {
        override fun a(oldModel: SharedListItem, newModel: SharedListItem): Boolean {
            return true
        }

        override fun b(
            o: SharedListItem,
            n: SharedListItem
        ): Boolean {
            // Items of different kinds never compare equal; each kind compares only the fields
            // listed.
            return if (o is SharedListItemHeader && n is SharedListItemHeader) {
                o.name == n.name && o.updatedAt == n.updatedAt && o.isWarningVisible == n.isWarningVisible && o.providerId == n.providerId && o.externalBankData == n.externalBankData
            } else if (o is SharedListItemContent && n is SharedListItemContent) {
                o.id == n.id && o.name == n.name && o.description == n.description && o.balance == n.balance
            } else {
                false
            }
        }
    }
}
