package p7

import android.app.Activity
import app.lifecycle.SessionExpiryGuard

/**
 * What a screen of the signed-in area does once the session has ended: it logs the user out to
 * the logged-out home with the session-expired message, as an expired session met on return does.
 * The refusals that follow the first find the screen finishing and change nothing.
 */
object SessionState {
    @JvmStatic
    fun handleSessionEnded(activity: Activity) {
        if (!activity.isFinishing) {
            SessionExpiryGuard.forceLogout(activity)
        }
    }
}
