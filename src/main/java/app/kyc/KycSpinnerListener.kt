/*
 * Forwards the key of the selected spinner entry to a callback, or null when the selection is
 * cleared.
 */
package app.kyc

import android.view.View
import android.widget.AdapterView
import kyc.KycKeyValueModel

class KycSpinnerListener(private val onItemSelected: (String?) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Positions outside the adapter, such as -1, are ignored rather than reported.
        if (position >= 0 && position < parent.adapter.count) {
            val item = parent.adapter.getItem(position) as KycKeyValueModel
            onItemSelected.invoke(item.key)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        onItemSelected.invoke(null)
    }
}
