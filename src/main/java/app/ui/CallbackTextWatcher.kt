/*
 * Turns TextWatcher into a single callback that receives the whole text after each change; the
 * hooks before and during the change do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

internal class CallbackTextWatcher(private val callback: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val value = editable.toString()
        callback(value)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
