package bindingadapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * A spinner adapter over plain strings, whose items can be replaced in place.
 */
class StringSpinnerAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ArrayList(items)) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    fun updateItems(items: List<String>) {
        clear()
        addAll(items)
    }
}
