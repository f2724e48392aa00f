/*
 * Restyles an EditText on focus changes. A focused field gets the regular dark blue style and a
 * request to show the keyboard; a field that loses focus gets the italic dark grey style.
 */
package app.ui

import android.view.View
import android.widget.EditText
import fr.lordatix.R
import fr.lordatix.core.utils.Utils

internal class FocusHighlightListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        val editText = view as EditText
        if (focused) {
            editText.setTextAppearance(R.style.LatoRegular_DarkBlue_16)
            Utils.applyKeyboardOperation(view, Utils.KeyboardOperation.SHOW)
        } else {
            editText.setTextAppearance(R.style.LatoItalic_DarkGrey_16)
        }
    }
}
