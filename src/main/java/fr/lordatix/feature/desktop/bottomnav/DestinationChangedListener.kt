/*
 * Reacts to each destination change of the desktop NavController: it marks the matching bottom bar
 * item, then asks the activity to hide or show the bar, FAB and up button for that destination.
 * The bar is held weakly, and once it is collected the listener unregisters itself instead of
 * acting.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import fr.lordatix.R
import java.lang.ref.WeakReference

class DestinationChangedListener constructor(
    private val reference: WeakReference<FancyBottomView>,
    private val activity: AuthenticatedDesktopActivity
) : NavController.OnDestinationChangedListener {
    
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        val bottomView = reference.get() ?: run {
            activity.navController.removeOnDestinationChangedListener(this)
            return
        }
        
        bottomView.selectItem(destination.id, false)
        
        // The dashboard host is the only destination here that shows the FAB, and no branch shows
        // the bar.
        when (destination.id) {
            R.id.my_account_fragment, R.id.accountDetailsFragment -> {
                activity.hideBottomBar()
                activity.hideFab()
            }
            R.id.authenticated_desktop_host_fragment -> activity.showFab()
            R.id.cards_activation_fragment -> {
                activity.setHomeUpEnabled(true)
                activity.hideBottomBar()
            }
            else -> activity.hideFab()
        }
    }
}
