/*
 * A paging adapter for the cashback list that renders three kinds of rows through data binding.
 * They are a carousel backed by the shared pagerAdapter, section titles, and offers that navigate
 * to their details on tap. Each row's layout id doubles as its view type, so onCreateViewHolder
 * inflates straight from it. Carousel page changes are reduced modulo the pager's item count
 * before reaching onPageSelected.
 */
package fr.lordatix.cleanarch.features.offers.cashback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.cashback.ui.BindingViewHolder
import app.cashback.ui.CashbackItemViewHolder
import app.cashback.ui.CashbackPagerAdapter
import app.cashback.ui.CashbacksToDetailsAction
import app.loading.ItemCallback
import fr.lordatix.R

/**
 * The cashback offers list: the carousel of featured offers on the fragment's pager adapter, the
 * section titles, and the offers, which open their details. onPageSelected gets the carousel page
 * the user lands on.
 */
class MapDelegateInterface(
    private val pagerAdapter: CashbackPagerAdapter,
    private val onPageSelected: (Int) -> Unit
) : PagingDataAdapter<CashbackItem, BindingViewHolder>(SAME_ITEM) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CashbackItem.Carousel -> R.layout.cashback_offers_recommended_item
        is CashbackItem.Title -> R.layout.cashback_offers_list_title_item
        else -> R.layout.cashback_list_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        if (viewType == R.layout.cashback_offers_recommended_item) {
            // The carousel layout must have a ViewPager2 as a direct child of its root, or first()
            // throws.
            val pager = (0 until (binding.root as ViewGroup).childCount)
                .map { (binding.root as ViewGroup).getChildAt(it) }
                .filterIsInstance<ViewPager2>().first()
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val count = pagerAdapter.items.size
                    // The pager position is wrapped into the item range: position 7 with 3 items
                    // reports page 1. With no items nothing is reported, which also avoids
                    // dividing by zero.
                    if (count > 0) this@MapDelegateInterface.onPageSelected(position % count)
                }
            })
        }
        return CashbackItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Paging can return null for a row that is not loaded yet; such a row is left unbound.
        val item = getItem(position) ?: return
        val binding = holder.binding
        when (item) {
            is CashbackItem.Carousel -> binding.setVariable(53, pagerAdapter)
            is CashbackItem.LorbeVio -> binding.setVariable(33, ItemCallback<Any> {
                // The offer's id and title are captured at bind time and passed to the details
                // destination.
                Navigation.findNavController(holder.itemView).navigate(CashbacksToDetailsAction(item.id, item.title))
            })
            is CashbackItem.Title -> Unit
        }
        binding.setVariable(30, item)
        // Applies the variables set above at once rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        private val SAME_ITEM = object : DiffUtil.ItemCallback<CashbackItem>() {
            // Two offers with the same id count as the same row even when their text changed, so
            // DiffUtil updates that row in place. Carousels and titles match only when they are
            // equal.
            override fun areItemsTheSame(oldItem: CashbackItem, newItem: CashbackItem): Boolean =
                oldItem == newItem || (oldItem is CashbackItem.LorbeVio && newItem is CashbackItem.LorbeVio && oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: CashbackItem, newItem: CashbackItem): Boolean = oldItem == newItem
        }
    }
}
