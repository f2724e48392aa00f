/*
 * Shows a transaction list made of a header, transaction items and an Idle footer, each mapped to
 * its own layout and holder class. getItemViewType picks the type from the TransactionListState
 * subtype. onCreateViewHolder inflates the matching layout, and onBindViewHolder matches on the
 * holder class to fill it. The header label and every item row call onSeeMoreClick.
 * TransactionDiffCallback decides which rows a new list rebinds.
 */
package app.desktop.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.CategoryItemBinding
import app.databinding2.LinearLayoutBinding2
import app.databinding2.SeeMoreTransactionBinding
import fr.lordatix.R
import transactions.list.TransactionListState
import fr.lordatix.services.fenrera.CategoryType

class TransactionAdapter(private val onSeeMoreClick: () -> Unit) : ListAdapter<TransactionListState, RecyclerView.ViewHolder>(TransactionDiffCallback()) {

    /**
     * Each type id pairs one state subtype with one layout, and Idle is drawn as the footer.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    /**
     * A TransactionListState subtype without a view type here fails at run time.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TransactionListState.TransactionHeader -> TYPE_HEADER
            is TransactionListState.TransactionListItem -> TYPE_ITEM
            is TransactionListState.Idle -> TYPE_FOOTER
            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // onBindViewHolder matches on the holder class chosen here, so each type needs a holder
        // class of its own.
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<SeeMoreTransactionBinding>(inflater, R.layout.desktop_auth_transactions_header, parent, false)
                BindingViewHolder5(binding)
            }
            TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<CategoryItemBinding>(inflater, R.layout.desktop_auth_transactions_list_item, parent, false)
                BindingViewHolder6(binding)
            }
            TYPE_FOOTER -> {
                val binding = DataBindingUtil.inflate<LinearLayoutBinding2>(inflater, R.layout.desktop_auth_transactions_footer, parent, false)
                // The footer binds no data, so it keeps only the root view.
                PlainViewHolder2(binding.root)
            }
            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder5 -> {
                val header = getItem(position) as TransactionListState.TransactionHeader
                with(holder) {
                    // The label is shown only when the header allows it. Its listener is set
                    // either way.
                    binding.label.isVisible = header.isSeeMoreTransactionsVisible
                    binding.label.setOnClickListener { onSeeMoreClick() }
                }
            }
            is BindingViewHolder6 -> {
                val transactionItem = getItem(position) as TransactionListState.TransactionListItem
                with(holder) {
                    binding.constraintLayout.apply {
                        outlineProvider = InsetOutlineProvider3()
                        // Only the first item row gets the rounded-top drawable and every other
                        // row gets plain white. This is set on every bind, so a recycled row loses
                        // a rounded top from an earlier position.
                        setBackgroundResource(if (transactionItem.isFirstElement) R.drawable.rounded_top_white_background else R.color.white)
                        // A tap on any transaction row triggers the same see-more action, and the
                        // row's item is not passed.
                        setOnClickListener {
                            onSeeMoreClick()
                        }
                    }
                    val settled = transactionItem.isSettled
                    val categoryType = transactionItem.categoryType
                    // The icon comes from the category for the row's settled state. With no
                    // category, NOT_CATEGORIZED supplies the icon for that same state.
                    val categoryTypeIconResource = categoryType?.getIconResourceForState(settled) ?: CategoryType.NOT_CATEGORIZED.getIconResourceForState(settled)
                    // The image view's background is recoloured in place with the category colour,
                    // or white when there is no category.
                    binding.imageView.apply {
                        setImageResource(categoryTypeIconResource)
                        (background as GradientDrawable).setColor(ContextCompat.getColor(binding.root.context, categoryType?.colour ?: R.color.white))
                    }
                    binding.titleText.text = transactionItem.description
                    // A null subcategory is shown as empty text, so a recycled row does not keep
                    // an old subtitle.
                    binding.subtitleText.text = transactionItem.subcategoryDescription ?: ""
                    binding.footerText.text = transactionItem.amount
                }
            }
            is PlainViewHolder2 -> Unit
        }
    }

    class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionListState>() {
        /**
         * This returns true for every pair, so rebinding is decided only by areContentsTheSame at
         * matched positions.
         */
        override fun areItemsTheSame(oldItem: TransactionListState, newItem: TransactionListState) = true

        override fun areContentsTheSame(oldItem: TransactionListState, newItem: TransactionListState): Boolean {
            return if (oldItem is TransactionListState.TransactionHeader && newItem is TransactionListState.TransactionHeader) {
                // Headers compare with equals, so any difference equals sees rebinds the header.
                oldItem == newItem
            } else if (oldItem is TransactionListState.TransactionListItem && newItem is TransactionListState.TransactionListItem) {
                // Every field the item binds is compared here, so any visible change rebinds the
                // row.
                oldItem.categoryType == newItem.categoryType
                        && oldItem.description == newItem.description
                        && oldItem.subcategoryDescription == newItem.subcategoryDescription
                        && oldItem.isSettled == newItem.isSettled
                        && oldItem.isFirstElement == newItem.isFirstElement
                        && oldItem.amount == newItem.amount
            } else if (oldItem is TransactionListState.Idle && newItem is TransactionListState.Idle) {
                // Idle pairs also use equals, and pairs of different subtypes always count as
                // changed.
                oldItem == newItem
            } else false
        }
    }
}
