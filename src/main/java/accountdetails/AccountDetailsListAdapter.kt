/*
 * Shows account detail rows in a RecyclerView, each with a subtitle from a string resource, a
 * plain-text title, an optional left icon and a right icon image. Rows are diffed by equals. A
 * click on the left icon is handled by a HistoryClickListener built from the constant 2, the item
 * and the view holder.
 */
package accountdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.history.ui.HistoryClickListener
import app.databinding.HeaderBinding
import fr.lordatix.R

class AccountDetailsListAdapter() : ListAdapter<AccountDetailsItem, AccountDetailsInfoViewHolder>(
    object : DiffUtil.ItemCallback<AccountDetailsItem>() {
        override fun areItemsTheSame(
            oldItem: AccountDetailsItem,
            newItem: AccountDetailsItem
        ): Boolean {
            // Uses equals for both identity and contents, so an item whose fields change is seen
            // as a removal plus an insertion rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AccountDetailsItem,
            newItem: AccountDetailsItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(holder: AccountDetailsInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            subtitleView.text = holder.itemView.context.getString(item.name)
            titleView.text = item.description
            leftIcon.apply {
                // Visibility follows isCopyIconVisible, and the click listener below is set either
                // way, but a GONE view receives no touches.
                isVisible = item.isCopyIconVisible
            }
            rightIcon.apply {
                setImageResource(item.icon)
            }
            leftIcon.setOnClickListener(HistoryClickListener(2, item, holder))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailsInfoViewHolder {
        val binding = DataBindingUtil.inflate<HeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.account_details_fragment_details_list_item,
            parent,
            false
        )
        return AccountDetailsInfoViewHolder( binding)
    }
}
