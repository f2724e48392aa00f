/*
 * Models the entries a card menu can show: a section title, a clickable row with text and icon, or
 * a hidden placeholder.
 */
package fr.lordatix.feature.card.carousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class CardMenuItem {
    class Title(@StringRes val titleId: Int) : CardMenuItem()
    class CardMenuRow(
        @StringRes val titleId: Int,
        @DrawableRes val iconId: Int,
        private val visible: Boolean = true,
        val enabled: Boolean = true,
        val onClick: () -> Unit = {}
    ) : CardMenuItem()

    /**
     * A single shared instance with no text, icon or action.
     */
    object Hidden : CardMenuItem()
}
