/*
 * Shows the dashboard account list, where each row comes from one DashboardPresentationContent
 * subtype. getItemViewType maps the subtype to a view type, and onCreateViewHolder inflates that
 * type's layout. onCreateViewHolder also records the XML margin and padding of new
 * external-account and account rows in fields. onBindViewHolder matches on the holder class, casts
 * the item at that position, fills the views and sends clicks to onItemClick with the item. Before
 * applying per-item extras it restores the recorded defaults. DashboardAccountDiffCallback decides
 * which rows a new list rebinds.
 */
package app.desktop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.PlaceholderBinding
import app.databinding2.SavingsPlaceholderBinding
import app.databinding2.SimpleItemBinding
import app.databinding2.SummaryBinding2
import app.databinding2.ThreeTextViewBinding
import fr.lordatix.R
import fr.lordatix.domain.model.accounts.DashboardAccountType
import dashboard.presentation.DashboardPresentationContent

/**
 * Adapter for the list of accounts on the Dashboard
 */
class DashboardAccountAdapter(private val onItemClick: (DashboardPresentationContent) -> Unit) : ListAdapter<DashboardPresentationContent, RecyclerView.ViewHolder>(DashboardAccountDiffCallback()) {

    /**
     * These view type ids pair each content subtype with one layout and one holder class. The
     * pairing is set in getItemViewType and onCreateViewHolder.
     */
    private companion object {

        private const val TYPE_BANK_HEADER = 0
        private const val TYPE_EXTERNAL_ACCOUNT = 1
        private const val TYPE_ACCOUNT = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_HIDDEN = 4
    }

    /**
     * This is the bottom margin of the most recently inflated external-account row, as set in its
     * XML. At bind time it is put back on rows without extra padding, so a recycled row drops a
     * margin widened for an earlier item.
     */
    private var externalAccountBottomMargin = 0
    /**
     * These are the top and bottom padding of the most recently inflated account row. They are
     * read at creation and reapplied on every bind before the extra-padding flags are checked.
     * RecyclerView creates a holder before binding it, so they are set by then.
     */
    private var accountPaddingTop = 0
    private var accountPaddingBottom = 0

    /**
     * A DashboardPresentationContent subtype without a view type here fails at run time.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DashboardPresentationContent.AccountHeader -> TYPE_BANK_HEADER
            is DashboardPresentationContent.ExternalAccountContent -> TYPE_EXTERNAL_ACCOUNT
            is DashboardPresentationContent.AccountContent -> TYPE_ACCOUNT
            is DashboardPresentationContent.Empty -> TYPE_EMPTY
            is DashboardPresentationContent.Hidden -> TYPE_HIDDEN
            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // onBindViewHolder matches on the holder class returned here, so each view type must keep
        // a holder class that no other type uses.
        return when (viewType) {
            TYPE_BANK_HEADER -> {
                val binding = DataBindingUtil.inflate<ThreeTextViewBinding>(inflater, R.layout.desktop_external_account_list_item_header, parent, false)
                BindingViewHolder4(binding)
            }
            TYPE_EXTERNAL_ACCOUNT -> {
                val binding = DataBindingUtil.inflate<SummaryBinding2>(inflater, R.layout.desktop_external_account_list_item, parent, false)
                // The layout params come from the parent passed to inflate. If they are not margin
                // params, the recorded default is 0.
                externalAccountBottomMargin = (binding.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                BindingViewHolder3(binding)
            }
            TYPE_ACCOUNT -> {
                val binding = DataBindingUtil.inflate<SimpleItemBinding>(inflater, R.layout.desktop_account_list_item, parent, false)
                accountPaddingTop = binding.rootLayout.paddingTop
                accountPaddingBottom = binding.rootLayout.paddingBottom
                BindingViewHolder(binding)
            }
            TYPE_EMPTY -> {
                val binding = DataBindingUtil.inflate<PlaceholderBinding>(inflater, R.layout.desktop_account_list_item_divider, parent, false)
                // Divider rows bind no data, so they only need the root view.
                PlainViewHolder(binding.root)
            }
            TYPE_HIDDEN -> {
                val binding = DataBindingUtil.inflate<SavingsPlaceholderBinding>(inflater, R.layout.desktop_savings_placeholdert_list_item, parent, false)
                BindingViewHolder2(binding)
            }
            else -> throw IllegalStateException("Undefined ViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item is cast to the subtype its view type was created for. The cast holds only
        // while getItemViewType and onCreateViewHolder keep their one-to-one pairing.
        when (holder) {
            is BindingViewHolder4 -> {
                val accountHeader = getItem(position) as DashboardPresentationContent.AccountHeader
                holder.binding.apply {
                    mFirstText.text = accountHeader.bankName
                    mSecondText.text = accountHeader.syncStatusParsedDate
                    mThirdText.isVisible = accountHeader.isWarningVisible
                    // In a header row only the warning text responds to clicks, and it passes the
                    // header item to onItemClick.
                    mThirdText.setOnClickListener { onItemClick(accountHeader) }
                }
            }
            is BindingViewHolder3 -> {
                val accountGroup = getItem(position) as DashboardPresentationContent.ExternalAccountContent
                holder.binding.apply {
                    titleView.text = accountGroup.accountName
                    valueView.text = accountGroup.accountNumber
                    subtitleView.text = accountGroup.currentBalance
                    rootLayout.setOnClickListener { onItemClick(accountGroup) }
                    rootLayout.outlineProvider = InsetOutlineProvider2()
                    // With extra padding, the bottom margin becomes dimen_10 converted to pixels
                    // and truncated to an Int. Otherwise the margin recorded at creation is
                    // restored.
                    if (accountGroup.addExtraPadding) {
                        (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = rootLayout.context.resources.getDimension(R.dimen.dimen_10).toInt()
                    } else {
                        (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = externalAccountBottomMargin
                    }
                }
            }
            is BindingViewHolder -> {
                val accountSelectorItem = getItem(position) as DashboardPresentationContent.AccountContent
                holder.binding.apply {
                    // With a name resource, a WE_START account shows "resource text - accountName"
                    // and other accounts show only the resource text. With no resource, the title
                    // is accountName alone.
                    this.titleText.text = accountSelectorItem.accountNameRes?.let {
                        if (accountSelectorItem.accountType == DashboardAccountType.WE_START) {
                            "${this.root.context.getString(accountSelectorItem.accountNameRes)} - ${accountSelectorItem.accountName}"
                        } else {
                            this.root.context.getString(accountSelectorItem.accountNameRes)
                        }
                    } ?: accountSelectorItem.accountName
                    this.descriptionText.text = accountSelectorItem.availableBalance
                    this.iconImage.setImageResource(accountSelectorItem.icon)
                    this.rootLayout.setOnClickListener { onItemClick(accountSelectorItem) }

                    // Padding is first reset to the inflated defaults. Each flag then replaces one
                    // side with dimen_10 in pixels, so with both flags set, top and bottom both
                    // become dimen_10.
                    rootLayout.setPadding(rootLayout.paddingStart, accountPaddingTop, rootLayout.paddingEnd, accountPaddingBottom)
                    if (accountSelectorItem.extraBottomPadding) {
                        rootLayout.setPadding(rootLayout.paddingStart, rootLayout.paddingTop, rootLayout.paddingEnd, rootLayout.context.resources.getDimensionPixelOffset(R.dimen.dimen_10))
                    }
                    if (accountSelectorItem.extraTopPadding) {
                        rootLayout.setPadding(rootLayout.paddingStart, rootLayout.context.resources.getDimensionPixelOffset(R.dimen.dimen_10), rootLayout.paddingEnd, rootLayout.paddingBottom)
                    }
                    rootLayout.outlineProvider = InsetOutlineProvider()
                }
            }
            is PlainViewHolder -> Unit
            is BindingViewHolder2 -> {
                // A hidden placeholder only wires its activate button, and the click passes the
                // Hidden item to onItemClick.
                val hiddenPlaceholder = getItem(position) as DashboardPresentationContent.Hidden
                holder.binding.activateButton.setOnClickListener { onItemClick(hiddenPlaceholder) }
            }
        }
    }

    /**
     * areItemsTheSame returns true for every pair, so whether a matched row rebinds depends only
     * on areContentsTheSame.
     */
    class DashboardAccountDiffCallback : DiffUtil.ItemCallback<DashboardPresentationContent>() {
        override fun areItemsTheSame(oldItem: DashboardPresentationContent, newItem: DashboardPresentationContent) = true

        override fun areContentsTheSame(oldItem: DashboardPresentationContent, newItem: DashboardPresentationContent): Boolean {
            // Only the listed fields are compared. A change in any other field, such as
            // syncStatusParsedDate, addExtraPadding, accountNameRes or the padding flags, does not
            // count as a content change.
            return if (oldItem is DashboardPresentationContent.AccountHeader && newItem is DashboardPresentationContent.AccountHeader) {
                oldItem.bankName == newItem.bankName
                        && oldItem.updatedAt == newItem.updatedAt
                        && oldItem.isWarningVisible == newItem.isWarningVisible
                        && oldItem.bankDetailsModel == newItem.bankDetailsModel
                        && oldItem.providerId == newItem.providerId
            } else if (oldItem is DashboardPresentationContent.ExternalAccountContent && newItem is DashboardPresentationContent.ExternalAccountContent) {
                oldItem.accountId == newItem.accountId
                        && oldItem.accountName == newItem.accountName
                        && oldItem.accountNumber == newItem.accountNumber
                        && oldItem.accountType == newItem.accountType
                        && oldItem.currentBalance == newItem.currentBalance
            } else if (oldItem is DashboardPresentationContent.AccountContent && newItem is DashboardPresentationContent.AccountContent) {
                // For account rows, title text from accountNameRes and both padding flags are
                // bound but not compared here.
                oldItem.accountId == newItem.accountId
                        && oldItem.productId == newItem.productId
                        && oldItem.availableBalance == newItem.availableBalance
                        && oldItem.accountType == newItem.accountType
                        && oldItem.icon == newItem.icon
                        && oldItem.accountName == newItem.accountName
            } else false
        }
    }
}
