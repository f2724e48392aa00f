/*
 * A DateView that differs only in returning the standing_order_date_view layout from getLayout.
 */
package fr.lordatix.feature.transfer

import android.content.Context
import android.util.AttributeSet
import fr.lordatix.R
import fr.lordatix.core.view.widget.DateView

class StandingOrderDateView(context: Context, attrs: AttributeSet) : DateView(context, attrs) {

    override fun getLayout(): Int = R.layout.standing_order_date_view
}
