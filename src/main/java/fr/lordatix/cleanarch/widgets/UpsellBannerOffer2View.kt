/*
 * A ConstraintLayout banner that shows a formatted upsell price and an optional conditions line.
 * Setters store each string and update the bound views, and the constructor reads both strings
 * from XML attributes, using an empty string for any that are missing.
 */
package fr.lordatix.cleanarch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TitleSubtitleBinding
import app.navigation5.ThemeAttrs
import fr.lordatix.R

class UpsellBannerOffer2View : ConstraintLayout {

    private val binding: TitleSubtitleBinding

    /**
     * The initial empty string does not run the setter, so the subtitle keeps its layout text
     * until a price is assigned.
     */
    var upsellPrice = ""
        set(value) {
            field = value
            // The price is inserted into the upsell_offers_banner_text_price string, so an empty
            // price still yields the formatted text.
            binding.subtitle.text = context.getString(R.string.upsell_offers_banner_text_price, upsellPrice)
        }

    var upsellConditions = ""
        set(value) {
            field = value
            binding.viewUpsellBannerOffer2Conditions.text = value
            // A blank value such as "" or spaces hides the conditions line.
            binding.viewUpsellBannerOffer2Conditions.visibility = if (upsellConditions.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_upsell_banner_offer_2, this, true)

        attrs?.let {
            // Index 1 holds the price and index 0 the conditions; both setters run whenever attrs
            // are present.
            context.obtainStyledAttributes(it, ThemeAttrs.ATTRS_GROUP_E, defStyleAttr, 0).run {
                upsellPrice = getString(1) ?: ""
                upsellConditions = getString(0) ?: ""
                recycle()
            }
        }
    }
}
