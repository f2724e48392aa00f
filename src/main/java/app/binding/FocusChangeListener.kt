/*
 * Handles focus changes in two ways chosen by kind. For CURRENCY_VIEW it clears the hint and shows
 * the keyboard on focus, and on losing focus it normalizes the typed amount and hides the
 * keyboard. Every other kind forwards the event to a HistoryFragment. The view argument is cast
 * according to kind, so it must be an EditText for CURRENCY_VIEW and a HistoryFragment otherwise,
 * or a ClassCastException follows.
 */
package app.binding

import android.view.View
import android.widget.EditText

import androidx.activity.s_2

import app.history.ui2.HistoryFragment
import fr.lordatix.R
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.utils.Utils

import java.math.BigDecimal

class FocusChangeListener(private val kind: Int, private val view: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {

            CURRENCY_VIEW -> {
                val vw = v as EditText
                val rootView = view as EditText
                if (hasFocus) {
                    vw.hint = ""
                    Utils.applyKeyboardOperation(rootView, Utils.KeyboardOperation.SHOW)
                } else {
                    vw.setHint(R.string.notifications_list_item_hint)
                    if (vw.text.isNotEmpty()) {
                        try {
                            // Commas become dots before parsing, so "12,50" left by
                            // removeFormatting becomes BigDecimal 12.50. Text that still fails to
                            // parse lands in the catch and is cleared.
                            val amount = BigDecimal(Utils.removeFormatting(vw.text).toString().replace(",", "."))
                            if (s_2.X(amount)) {
                                vw.text.clear()
                            } else {
                                vw.setText(
                                    AndroidFacade.getInstance().thousandsFormat(amount, false)
                                )
                            }
                        } catch (e: NumberFormatException) { //editText doesn't contain a number
                            vw.text.clear()
                        }
                    }
                    Utils.applyKeyboardOperation(rootView, Utils.KeyboardOperation.HIDE)
                }
            }

            // Forwards the focus change to the history screen
            else -> {
                val fragment = view as HistoryFragment
                fragment.onSearchBoxFocusChange(v!!, hasFocus)
            }
        }
    }
    companion object {
        const val CURRENCY_VIEW = 0
    }
}
