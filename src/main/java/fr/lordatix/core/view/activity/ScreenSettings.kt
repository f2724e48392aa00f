package fr.lordatix.core.view.activity

import android.app.Activity
import android.view.WindowManager

/**
 * What a screen allows: screenshots of it, and its support button (shown by default).
 */
class ScreenSettings(private val activity: Activity) {
    var supportButtonShown: Boolean = true
        private set

    fun disableScreenshots() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun showSupportButton(display: Boolean) {
        supportButtonShown = display
    }
}
