/*
 * Shows account-closure entries in a RecyclerView as two kinds of row: headers and content rows.
 * getItemViewType maps each item to a view type. onCreateViewHolder inflates a data-bound layout
 * for that type, and onBindViewHolder sets the title text from the item's string resource. A
 * content row flagged as last hides its icon and gets an extra bottom margin. ItemDiffCallback
 * lets ListAdapter decide which rows to rebind when a new list is submitted.
 */
package accountclosure.adapter

import accountclosure.adapter.AccountClosureItem.AccountClosureItemContent
import accountclosure.adapter.AccountClosureItem.AccountClosureItemHeader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import fr.lordatix.R

class AccountClosureAdapter : ListAdapter<AccountClosureItem, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {

    // View types: 0 for headers, 1 for content rows
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is AccountClosureItemHeader -> 0
        is AccountClosureItemContent -> 1
    }

    /**
     * Binding branches on the holder's type, which onCreateViewHolder chose from the same
     * position's view type, so each cast below matches the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountClosureHeaderViewHolder -> with(holder.item) {
                val item = getItem(position) as AccountClosureItemHeader
                label.text = root.context.getText(item.title)
            }
            is AccountClosureContentViewHolder -> with(holder.item) {
                val item = getItem(position) as AccountClosureItemContent
                titleText.text = root.context.getText(item.title)
                // When isLastElement is true, the icon is hidden and the bottom margin becomes
                // dimen_10 in pixels, truncated by toInt; for example, 10.5 becomes 10.
                iconView.visibility = if (item.isLastElement) View.GONE else View.VISIBLE
                // Both branches set the margin because holders are reused: without the reset to 0,
                // a holder that once showed the last row would keep its extra margin on another
                // row.
                if (item.isLastElement) {
                    // Only MarginLayoutParams carry a bottom margin; any other params type gives
                    // null and leaves the margin unchanged.
                    val contentLayoutParams = when (val params = contentLayout.layoutParams) {
                        is ViewGroup.MarginLayoutParams -> params
                        else -> null
                    }

                    contentLayoutParams?.bottomMargin = root.context.resources
                        .getDimension(R.dimen.dimen_10)
                        .toInt()
                } else {
                    (contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so only 0 and 1 arrive here; attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> AccountClosureHeaderViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.account_closure_adapter_list_item_header,
                    parent,
                    false
                )
            )
            1 -> AccountClosureContentViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.account_closure_adapter_list_item_content,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    internal class ItemDiffCallback : DiffUtil.ItemCallback<AccountClosureItem>() {

        /**
         * Every pair counts as the same item, so whether a row is rebound rests on
         * areContentsTheSame alone.
         */
        override fun areItemsTheSame(
            oldItem: AccountClosureItem,
            newItem: AccountClosureItem
        ): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItem: AccountClosureItem,
            newItem: AccountClosureItem
        ): Boolean = when {
            // Titles are compared, and for content rows also the last-row flag; a header paired
            // with a content item never matches.
            oldItem is AccountClosureItemHeader && newItem is AccountClosureItemHeader ->
                oldItem.title == newItem.title
            // For example, two content items with equal titles whose isLastElement goes from true
            // to false differ, so the row is rebound and its icon and margin are updated.
            oldItem is AccountClosureItemContent && newItem is AccountClosureItemContent ->
                oldItem.title == newItem.title && oldItem.isLastElement == newItem.isLastElement
            else -> false
        }
    }
}
