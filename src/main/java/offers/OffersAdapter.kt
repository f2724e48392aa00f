package offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.offerlist.OffersItemType

/**
 * The offers list: section headers, offers and the upsell footer, each bound to its layout's item
 * variable (30). It also maps the tabs (one a section header) to list positions and back.
 */
class OffersAdapter(val onSectionItemClicked: (OffersSectionItem) -> Unit) :
    RecyclerView.Adapter<OffersAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<OffersItem> = emptyList()

    /** Section index to the list position of its header, in list order. */
    val sectionPositions = linkedMapOf<Int, Int>()

    fun setItems(newItems: List<OffersItem>) {
        items = newItems
        sectionPositions.clear()
        newItems.forEachIndexed { position, item ->
            if (item is OffersSectionHeader) sectionPositions[sectionPositions.size] = position
        }
        notifyDataSetChanged()
    }

    /** The section whose header is at or above the position; 0 above the first header. */
    fun getSectionForPosition(position: Int): Int =
        sectionPositions.entries.lastOrNull { it.value <= position }?.key ?: 0

    fun getPositionForSection(section: Int): Int = sectionPositions[section] ?: 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layout = when (OffersItemType.values()[viewType]) {
            OffersItemType.SECTION_HEADER -> R.layout.offers_section_header
            OffersItemType.SECTION_ITEM -> R.layout.offers_section_item
            OffersItemType.FOOTER -> R.layout.offers_section_upsell_footer
        }
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(BR.item, item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(
            if (item is OffersSectionItem) { _ -> onSectionItemClicked(item) } else null
        )
    }
}
