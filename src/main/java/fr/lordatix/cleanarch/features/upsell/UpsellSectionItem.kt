/*
 * Benefit rows of the upsell list, each with a title and description string resource and a flag
 * marking the final row. They report SECTION_ITEM so the list lays them out apart from headers.
 */
package fr.lordatix.cleanarch.features.upsell

import androidx.annotation.StringRes
import fr.lordatix.R
import app.upsell.UpsellItem

enum class UpsellSectionItem(
    @StringRes private val labelRes: Int,
    @StringRes private val descriptionRes: Int,
    private val lastItem: Boolean
) : UpsellItem {

    /**
     * The last-row flag is fixed per constant and is not derived from list position: only COUPONS
     * is true, matching its place at the end of the list built in UpsellViewModel, so reordering
     * that list means moving the flag too.
     */
    CHOOSE_BETWEEN_THREE_CARDS(R.string.upsell_choose_between_three_cards, R.string.upsell_choose_between_three_cards_description, lastItem = false),
    PAYMENT_LIMITS_INCREASED(R.string.upsell_paymenent_limits_increased, R.string.upsell_paymenent_limits_increased_description, lastItem = false),
    TRAVEL_GUARANTEES(R.string.upsell_travel_guaranties, R.string.upsell_travel_guaranties_description, lastItem = false),
    SNOW_AND_MOUNTAIN_GUARANTEE(R.string.upsell_snow_and_mountain_guarantee, R.string.upsell_snow_and_mountain_guarantee_description, lastItem = false),
    RENTAL_VEHICLE_GUARANTEE(R.string.upsell_rental_vehicle_guarantee, R.string.upsell_rental_vehicle_guarantee_description, lastItem = false),
    CASH_BACK(R.string.upsell_cash_back, R.string.upsell_cash_back_description, lastItem = false),
    COUPONS(R.string.upsell_coupons, R.string.upsell_coupons_description, lastItem = true);

    override fun getItemType(): UpsellItemType = UpsellItemType.SECTION_ITEM

    fun getItemDescription(): Int = descriptionRes

    fun getItemLabel(): Int = labelRes

    fun isLastItem() = lastItem
}
