package bindingadapters

import android.view.View
import android.view.ViewGroup

/**
 * Binding adapters that apply a dimension in pixels to a view's layout parameters.
 */
object DimenAdapters {

    /**
     * The view's layout height, e.g. 0 (match constraints) or a fixed size.
     */
    @JvmStatic
    fun applyDimension(view: View, height: Float) {
        val params = view.layoutParams ?: return
        params.height = height.toInt()
        view.layoutParams = params
    }

    /**
     * The view's top margin; a negative value pulls the view over the one above it.
     */
    @JvmStatic
    fun setDimen(view: View, topMargin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = topMargin.toInt()
        view.layoutParams = params
    }
}
