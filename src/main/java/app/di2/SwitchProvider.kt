/*
 * Supplies one dependency per integer kind from the module or holder given as source, casting
 * source to the type that kind requires. Kinds 4, 5 and 6 pass the host activity to s_2.s and then
 * return that activity. Kind 8 fetches a DialogHelper from ServiceLocator, and kind 9 returns the
 * activity as a LogoutDialogView. All other kinds get a new FragmentNavigator from create, which
 * switches on kind again to pick the source type.
 */
package app.di2

import activityholder.ActivityComponentHolder
import activitymodules.MultiActivityModule
import androidx.activity.s_2
import androidx.appcompat.app.AppCompatActivity
import app.contact.ContactActivityHolder
import app.fenrera.di.ActivityModule
import app.desktop.di.ActivityModule as DesktopActivityModule
import app.telredor.navigation.TelreDorActionsHolder
import app.provider2.ActivityHolder as RoutingActivityHolder
import navigation2.FragmentNavigator
import app.settings.AccountModule
import feature.settings.di.SettingsActivityModule
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity
import fr.lordatix.feature.desktop.authenticated.view.LogoutDialogView
import fr.lordatix.feature.filters.view.FiltersActivity
import mivotec.di.MivoTecActivityHolder
import javax.inject.Provider

class SwitchProvider(
    private val kind: Int,
    private val source: Any
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> create()
        1 -> create()
        2 -> create()
        3 -> create()
        4 -> {
            val activity = (source as TelreDorActionsHolder).activity
            s_2.s(activity)
            activity
        }
        5 -> {
            // Throws ClassCastException unless the module's activity is a FiltersActivity.
            val activity = (source as MultiActivityModule).activity as FiltersActivity
            s_2.s(activity)
            activity
        }
        6 -> {
            val activity = (source as ActivityModule).activity
            s_2.s(activity)
            activity
        }
        7 -> create()
        8 -> {
            // only the module's type is checked, the helper comes from the service locator
            source as SettingsActivityModule
            // The cast throws if the locator result is not a DialogHelper.
            ServiceLocator.get(DialogHelper::class.java) as DialogHelper
        }
        9 -> ((source as AccountModule).activity as LogoutDialogView)
        10 -> create()
        else -> create()
    }

    /**
     * Kinds without a branch here, such as 11 or -1, fall to else and require a
     * RoutingActivityHolder source.
     */
    private fun create(): FragmentNavigator = when (kind) {
        0 -> FragmentNavigator((source as ActivityHolder).activity)
        1 -> FragmentNavigator((source as ContactActivityHolder).activity)
        2 -> {
            val holder = source as MultiActivityModule
            // The module's own kind chooses the activity type: 7 means a CrowdfundingActivity, and
            // anything else must be a FiltersActivity.
            when (holder.kind) {
                7 -> FragmentNavigator(holder.activity as CrowdfundingActivity)
                else -> FragmentNavigator(holder.activity as FiltersActivity)
            }
        }
        3 -> FragmentNavigator((source as DesktopActivityModule).activity)
        7 -> FragmentNavigator((source as MivoTecActivityHolder).activity)
        10 -> FragmentNavigator((source as ActivityComponentHolder).activity as AppCompatActivity)
        else -> FragmentNavigator((source as RoutingActivityHolder).activity)
    }
}
