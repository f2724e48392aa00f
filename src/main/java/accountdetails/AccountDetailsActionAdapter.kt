/*
 * Displays a list of action rows in a RecyclerView, each with a title taken from a string resource
 * and an icon. Items are diffed by reference. Each row's layout gets a DispatchClickListener built
 * from the constant 2, the view holder and the item. onItemClick reaches rows only through the
 * view holder created in onCreateViewHolder.
 */
package accountdetails

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LayoutBindingBase
import fr.lordatix.R
import fr.lordatix.activities.history.DispatchClickListener
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter.AccountDetailsActionItem

class AccountDetailsActionAdapter(private val onItemClick: (AccountDetailsActionItem) -> Unit) : ListAdapter<AccountDetailsActionItem, AccountDetailsActionViewHolder>(
    object : DiffUtil.ItemCallback<AccountDetailsActionItem>() {
        override fun areItemsTheSame(
            oldItem: AccountDetailsActionItem,
            newItem: AccountDetailsActionItem
        ): Boolean {
            // Reference identity: two equal but separate item instances count as different, so
            // submitting a freshly built list replaces every row.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: AccountDetailsActionItem,
            newItem: AccountDetailsActionItem
        ): Boolean {
            return oldItem === newItem
        }
    }) {

    override fun onBindViewHolder(holder: AccountDetailsActionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            textView.text = holder.itemView.context.getString(item.title)
            imageView.setImageResource(item.icon)
            layout.setOnClickListener(DispatchClickListener(2, holder, item))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountDetailsActionViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<LayoutBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.account_details_fragment_action_list_item,
            parent,
            false
        )
        return AccountDetailsActionViewHolder(binding, onItemClick)
    }
}
