/*
 * Adapts the shared limit controller to BigDecimal amounts: enableDecimals does nothing, the
 * minimum step is 1 and the maximum step is 100, and exceeding the maximum shows the
 * amount-specific message.
 */
package fr.lordatix.activities.cards.limits.view

import android.content.Context
import android.util.AttributeSet

import card.limit.CardLimitController

import fr.lordatix.R

import java.math.BigDecimal

class LimitControllerViewAmount(context: Context, attrs: AttributeSet) :
    CardLimitController<BigDecimal?>(context, attrs) {

    override fun enableDecimals() {
        // Intentionally empty.
    }

    override fun getMinStep(): Int {
        return 1
    }

    override fun getMaxStep(): Int {
        return 100
    }

    override fun getMaximumExceededMessageId(): Int {
        return R.string.CardLimitMaxAmountExceeded
    }
}
