/*
 * Section titles of the upsell list, each holding a title string resource and reporting HEADER so
 * the list can tell titles from benefit rows.
 */
package fr.lordatix.cleanarch.features.upsell

import androidx.annotation.StringRes
import fr.lordatix.R
import app.upsell.UpsellItem

enum class UpsellSectionHeaderItem(
    @StringRes private val labelRes: Int
) : UpsellItem {

    A_MORE_GENEROUS_CARD(R.string.upsell_a_more_generous_card),
    MORE_PURCHASING_POWER(R.string.upsell_more_purchasing_power);

    override fun getItemType(): UpsellItemType = UpsellItemType.HEADER

    fun getSectionLabel(): Int = labelRes

}
