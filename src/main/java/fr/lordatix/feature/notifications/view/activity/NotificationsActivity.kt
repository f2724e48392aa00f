/*
 * Shows either an intro screen or the notification settings screen, based on a stored first-launch
 * flag. The activity also acts as the Provider of a NotificationsComponent. That component is
 * built on first use from the application's component and a NotificationsModule that FACTORY makes
 * from this activity, and the same instance is returned afterwards.
 */
package fr.lordatix.feature.notifications.view.activity

import android.os.Bundle
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.settings.NmbSharedPreferences
import javax.inject.Inject
import app.activitymapping.ActivityMapper
import mvpbase.BaseMvpActivity
import notifications.NotificationsInfoFragment
import notifications.NotificationsSettingsFragment
import notifications.di.NotificationsComponent
import notifications.di.NotificationsModule
import analytics.providers.ScreenManagerHolder

class NotificationsActivity : BaseMvpActivity(), Provider<NotificationsComponent> {

    private var viewModel: NotificationsComponent? = null

    /**
     * The component is cached in the viewModel field. Later calls, including those from child
     * fragments, get the same instance.
     */
    override fun get(): NotificationsComponent = viewModel
        ?: NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
            .createNotificationsComponent(FACTORY.convert(this)).also { viewModel = it }

    /**
     * Injection must run before the lateinit fields below are read, or reading them throws.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        get().injectNotificationsActivity(this)

        // A missing key counts as true, so the intro screen shows until some other code stores
        // false. This activity never writes the flag.
        if (sharedPreferences.getBoolean("first launch of notifications in setting", true)) {
            notificationsNavigator.screenManager.replaceFragment(NotificationsInfoFragment(), R.id.container)
        } else {
            notificationsNavigator.screenManager.replaceFragment(NotificationsSettingsFragment(), R.id.container)
        }

    }

    /**
     * Filled by injectNotificationsActivity in onSafeCreate.
     */
    @Inject
    lateinit var notificationsNavigator: ScreenManagerHolder

    @Inject
    lateinit var sharedPreferences: NmbSharedPreferences

    companion object {
        /**
         * Wraps this activity in the NotificationsModule passed to createNotificationsComponent.
         */
        val FACTORY = ActivityMapper<NotificationsModule, NotificationsActivity> { NotificationsModule(it) }
    }

}
