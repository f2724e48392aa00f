/*
 * A LinearLayout that inflates a placeholder layout and shows a header, title, message and
 * optional icon taken from string and drawable resource ids. Each property setter stores the id
 * and updates the bound view, and the constructor feeds the setters from XML attributes.
 */
package fr.lordatix.cleanarch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AlertMessageBindingBase
import app.navigation5.ThemeAttrs
import fr.lordatix.R

class AccountsPlaceholder : LinearLayout {

    private val binding: AlertMessageBindingBase

    /**
     * Writes to valueView; zero keeps the id but leaves the current text untouched.
     */
    var titleRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.valueView.text = context.getString(value)
            }
        }

    var headerRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.titleView.text = context.getString(value)
            }
        }

    var messageRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.subtitleView.text = context.getString(value)
            }
        }

    /**
     * Zero hides the icon and a non-zero id shows it, so the image and its visibility always
     * follow the last id set.
     */
    var drawableRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.iconView.setImageResource(value)
            }
            binding.iconView.visibility = if (value != 0) View.VISIBLE else View.GONE
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accounts_placeholder_item, this, true)
        // Without attrs no setter runs and the views keep their layout defaults, including the
        // icon's visibility.
        attrs?.let {
            // Indices follow ATTRS_GROUP_C: 3 title, 1 header, 2 message, 0 drawable; a missing
            // attribute yields 0, which hides the icon. The TypedArray is recycled once read.
            context.obtainStyledAttributes(it, ThemeAttrs.ATTRS_GROUP_C, 0, 0).run {
                titleRes = getResourceId(3, 0)
                headerRes = getResourceId(1, 0)
                messageRes = getResourceId(2, 0)
                drawableRes = getResourceId(0, 0)
                recycle()
            }
        }
    }
}
