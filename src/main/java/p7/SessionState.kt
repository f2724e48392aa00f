package p7

import android.app.Activity
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.servicelocator.ServiceLocator

/**
 * What a screen of the signed-in area does once the session has ended: it logs the user out.
 */
object SessionState {
    @JvmStatic
    fun handleSessionEnded(activity: Activity) {
        ServiceLocator.get(NavigationHelper::class.java).logout(activity)
    }
}
