package fr.lordatix.feature.desktop.bottomnav

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The contact button's behavior on the dashboard. While paused it leaves the button alone; the
 * desktop pauses and detaches it before hiding the button and attaches a fresh one to show it.
 */
class DashboardFabBehavior : CoordinatorLayout.Behavior<FloatingActionButton>() {
    private var paused = false

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    companion object {
        /** Stops any running slide so that the hide animation starts from rest. */
        @JvmStatic
        fun beforeHide(fab: FloatingActionButton) {
            fab.animate().cancel()
        }

        /** Puts the button back in place before it is shown again. */
        @JvmStatic
        fun beforeShow(fab: FloatingActionButton) {
            fab.animate().cancel()
            fab.translationY = 0f
        }
    }
}
