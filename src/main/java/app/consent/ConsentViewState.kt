package app.consent

import android.text.SpannableStringBuilder
import app.ui.FilterChain

/**
 * The airtime consent screen's state: whether the consent box is ticked, the consent text with its
 * privacy link, and the title with the array of its parts set in superscript (0: none).
 */
data class ConsentViewState(
    @JvmField val checked: Boolean = false,
    @JvmField val descriptionText: SpannableStringBuilder? = null,
    @JvmField val titleTextResId: Int = 0,
    @JvmField val superscriptTextsResId: Int = 0
) : FilterChain {
    override fun isActive() = false

    override fun copyFilter(): FilterChain = this
}
