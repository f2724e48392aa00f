/*
 * Hands out one dependency chosen by the integer kind, building it from the module or holder
 * passed as source. get first casts source to the type that kind expects, so a mismatched source
 * throws ClassCastException. Navigator kinds (3, 4, 7 and 9 to 13) go through createNavigator,
 * while kind 8 and every unlisted value go through createAuthManager, and each of these switches
 * on kind again. Nothing is cached: every get call builds a new object, except kinds 0 and 5,
 * which return the activity itself.
 */
package app.di2

import consent2.AnalyticsConsentController
import navigation2.FragmentNavigator
import app.remoteconfig.RemoteConfigImpl
import app.provider2.ActivityHolder as RoutingActivityHolder
import app.desktop.di.ActivityModule as DesktopActivityModule
import app.fenrera.di.ActivityModule
import app.settings.AccountModule
import selmezo.ActivityHolder as AddressActivityHolder
import biometrics.di.BiometricsActivityModule
import consent.AnalyticsConsentModule
import notifications.di.NotificationsModule
import ralnozo.ScreenLauncher
import feature.settings.di.SettingsActivityModule
import app.ixnoza.di.IxnoZaModule
import mivotec.di.MivoTecActivityHolder
import remoteconfigmodule.RemoteConfigModule
import storage.StorageModule
import fr.lordatix.core.auth.AuthSession
import fr.lordatix.core.auth.AuthSessionImpl
import fr.lordatix.core.storage.MasterKeyProviderImpl
import fr.lordatix.feature.biometrics.view.EnableBiometricsView
import fr.lordatix.feature.desktop.authenticated.view.LogoutDialogView
import javax.inject.Provider

class ServiceProvider(
    private val kind: Int,
    private val source: Any
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // The holder's activity is returned as the biometrics view, so it must implement
        // EnableBiometricsView.
        0 -> ((source as ActivityHolder).activity as EnableBiometricsView)
        1 -> AnalyticsConsentController((source as AnalyticsConsentModule).context)
        2 -> {
            // only the module's type is checked, the provider needs no arguments
            source as StorageModule
            MasterKeyProviderImpl()
        }
        3 -> createNavigator()
        4 -> createNavigator()
        5 -> ((source as DesktopActivityModule).activity as LogoutDialogView)
        6 -> {
            // only the module's type is checked, the config needs no arguments
            source as RemoteConfigModule
            RemoteConfigImpl()
        }
        7 -> createNavigator()
        8 -> createAuthManager()
        9 -> createNavigator()
        10 -> createNavigator()
        11 -> createNavigator()
        12 -> createNavigator()
        13 -> createNavigator()
        else -> createAuthManager()
    }

    /**
     * Kind 13 has no branch of its own and lands in else, using the AccountModule's activity.
     */
    private fun createNavigator(): FragmentNavigator = when {
        kind == 7 -> FragmentNavigator(((source as ActivityModule).activity))
        kind == 9 -> FragmentNavigator(((source as NotificationsModule).activity))
        kind == 4 -> FragmentNavigator(((source as BiometricsActivityModule).activity))
        kind == 11 -> FragmentNavigator(((source as SettingsActivityModule).activity))
        kind == 12 -> FragmentNavigator(((source as IxnoZaModule).activity))
        kind == 3 -> FragmentNavigator((source as AddressActivityHolder).activity)
        kind == 10 -> {
            val manager = (source as ScreenLauncher).activity
            // The launcher's own kind is read, but both branches build the navigator from the same
            // activity.
            when (source.kind) {
                1 -> FragmentNavigator(manager)
                else -> FragmentNavigator(manager)
            }
        }
        else -> FragmentNavigator(((source as AccountModule).activity))
    }

    /**
     * Kind 8 takes the fragment manager from the MivoTec holder; any other kind reaching here,
     * such as 14 or -1, needs a RoutingActivityHolder source.
     */
    private fun createAuthManager(): AuthSession = when (kind) {
        8 -> AuthSessionImpl(((source as MivoTecActivityHolder).activity).supportFragmentManager)
        else -> AuthSessionImpl(((source as RoutingActivityHolder).activity).supportFragmentManager)
    }
}
