package nd

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Sets the activity's action bar title and, when one is given, its background drawable.
 */
class ActionBarBuilder(private val activity: AppCompatActivity) {
    fun build(title: String, background: Int) {
        activity.supportActionBar?.apply {
            this.title = title
            if (background != 0) setBackgroundDrawable(ContextCompat.getDrawable(activity, background))
        }
    }
}
