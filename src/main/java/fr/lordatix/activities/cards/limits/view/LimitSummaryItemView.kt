/*
 * Compound row for the limit summary that inflates its own item layout and exposes setters for a
 * label, the new value and the previous value. LimitSummaryActivity fills all three when a limit
 * amount has changed.
 */
package fr.lordatix.activities.cards.limits.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import fr.lordatix.R

class LimitSummaryItemView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val labelView: TextView
    private val valueView: TextView
    private val oldValueView: TextView

    fun setLabel(label: CharSequence?) {
        labelView.text = label
    }

    @SuppressLint("SetTextI18n")
    fun setOldValue(oldValue: CharSequence) {
        // The old value is wrapped in parentheses, so an input of 500 shows as (500).
        oldValueView.text = "($oldValue)"
    }

    fun setValue(value: CharSequence?) {
        valueView.text = value
    }

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the item layout's views go under this LinearLayout, and
        // the !! lookups below throw at construction if any of the three ids is missing.
        val view: View =
            inflater.inflate(R.layout.card_limit_summary_item, this, true)
        labelView = view.findViewById(R.id.cardLimitSummaryLabel)!!
        valueView = view.findViewById(R.id.cardLimitSummaryValue)!!
        oldValueView = view.findViewById(R.id.cardLimitSummaryOldValue)!!
    }
}
