package fr.lordatix.cleanarch.features.upsell

import app.upsell.UpsellItem
import fr.lordatix.BR
import fr.lordatix.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Picks the row layout by item type; the price banner also gets the screen's view model, whose
 * navigation event opens the subscription.
 */
fun ItemBinding<*>.bindItem(item: UpsellItem, fragment: UpsellFragment) {
    when (item.itemType) {
        UpsellItemType.PRICE_BANNER -> set(BR.item, R.layout.upsell_section_price_banner).bindExtra(55, fragment.viewModel)
        UpsellItemType.HEADER -> set(BR.item, R.layout.upsell_section_header)
        UpsellItemType.SECTION_ITEM -> set(BR.item, R.layout.upsell_section_item)
    }
}
