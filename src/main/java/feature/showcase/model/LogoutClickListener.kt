/*
 * One click listener serves two screens that both open a logout dialog, and viewId picks which
 * one.
 */
package feature.showcase.model

import android.view.View
import androidx.fragment.app.Fragment
import app.feature.desktop.LogoutDialogView
import fr.lordatix.feature.settings.main.SettingsFragment
import fr.lordatix.feature.showcase.ShowcaseFragment

class LogoutClickListener(val fragment: Fragment, val viewId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0: showcase screen, any other value: settings screen
        when (viewId) {
            // Requires fragment to be a ShowcaseFragment whose activity implements
            // LogoutDialogView; otherwise a cast throws ClassCastException.
            0 -> ((fragment as ShowcaseFragment).requireActivity() as LogoutDialogView).showLogoutDialog()
            else -> {
                // Any non-zero viewId requires a SettingsFragment, which shows the dialog through
                // its dialogHelper.
                val settingsFragment = fragment as SettingsFragment
                settingsFragment.dialogHelper.showLogoutDialog(settingsFragment.requireActivity())
            }
        }
    }
}
