/*
 * A ConstraintLayout that inflates a round icon with a label below it, set from string and
 * drawable resource ids. The label text also becomes the icon's content description, and the icon
 * view is exposed so callers can work on it directly.
 */
package fr.lordatix.cleanarch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding
import app.navigation5.ThemeAttrs
import fr.lordatix.R

class CircleButton : ConstraintLayout {

    private val binding: IconTextBinding

    var titleRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                // Zero leaves both the label and the content description as they were.
                binding.label.text = context.getString(value)
                binding.circleButtonIcon.contentDescription = binding.label.text
            }
        }

    var drawableRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.circleButtonIcon.setImageResource(value)
            }
            // Visibility follows the id: hidden for 0, shown otherwise.
            binding.circleButtonIcon.visibility = if (value != 0) View.VISIBLE else View.GONE
        }

    /**
     * Assigned in the constructor right after inflation, before any attribute is applied.
     */
    val icon: ImageView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_circle_button, this, true)
        icon = binding.circleButtonIcon
        attrs?.let {
            // Reads index 1 as title and index 0 as drawable from ATTRS_GROUP_B, then recycles the
            // array.
            context.obtainStyledAttributes(it, ThemeAttrs.ATTRS_GROUP_B, defStyleAttr, 0).run {
                titleRes = getResourceId(1, 0)
                drawableRes = getResourceId(0, 0)
                recycle()
            }
        }
    }
}
