/*
 * Describes one cashback pager item: id, icon and large image URLs, title, description and a
 * sticker flag, as a Serializable value.
 */
package fr.lordatix.cleanarch.features.offers.cashback

import java.io.Serializable

data class CashBackViewPagerItem(
    val id: String,
    val iconUrl: String,
    val largeImageUrl: String,
    val title: String,
    val description: String,
    val showSticker: Boolean
) : Serializable {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 1
    }
}
