/*
 * A ConstraintLayout row that inflates a title, an optional icon and a separator, driven by
 * resource ids and a flag. Setters push each value straight into the bound views, and the
 * constructor fills them from the ATTRS_GROUP_A attributes after inflation, because every setter
 * needs the binding.
 */
package fr.lordatix.cleanarch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import app.navigation5.ThemeAttrs
import fr.lordatix.R

class ArrowActionButton : ConstraintLayout {

    private val binding: ImageTextBinding

    var titleRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.titleText.text = context.getString(value)
            }
        }

    var drawableRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.arrowActionButtonIcon.setImageResource(value)
            }
            // With id 0 the icon is hidden; any other id shows it after the image is set.
            binding.arrowActionButtonIcon.visibility = if (value != 0) View.VISIBLE else View.GONE
        }

    /**
     * The initial true is stored without running the setter, so the separator keeps its layout
     * visibility until this property is assigned.
     */
    var showSeparator: Boolean = true
        set(value) {
            field = value
            binding.arrowActionButtonSeparator.visibility = if (value) View.VISIBLE else View.GONE
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_arrow_action_button, this, true)
        attrs?.let {
            // Index 1 gives the title and index 0 the drawable; a missing drawable becomes 0 and
            // hides the icon.
            context.obtainStyledAttributes(it, ThemeAttrs.ATTRS_GROUP_A, defStyleAttr, 0).run {
                titleRes = getResourceId(1, 0)
                drawableRes = getResourceId(0, 0)
                recycle()
            }
        }
    }
}
