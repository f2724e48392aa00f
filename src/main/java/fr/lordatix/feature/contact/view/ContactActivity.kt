/*
 * Shows the contact screen: after base creation it builds or reuses its ContactView component
 * through get(), attaches this activity to it, then replaces everything in R.id.container with a
 * new ContactFragment.
 */
package fr.lordatix.feature.contact.view

import android.os.Bundle
import access.LoginOptional
import app.activitymapping.ActivityMapper
import app.contact.ContactActivityHolder
import app.contact.ContactView
import app.contact2.ContactFragment
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.AppState
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity
import screens.ScreenManagerProvider

@LoginOptional
class ContactActivity : BaseMvpActivity(), Provider<ContactView> {

    lateinit var appComponent: AppState
    /**
     * This field is lateinit and is not assigned in this class, so it must be set before
     * onSafeCreate reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: ScreenManagerProvider

    lateinit var component: ContactView

    /**
     * Created once from the application component plus the module from componentFactory, then
     * cached in component.
     */
    override fun get() =
        if (::component.isInitialized) component
        else NeoApplication.AppHelper.from(this).appComponent
            .plus(componentFactory.convert(this)).also { component = it }

    companion object {
        // Builds the DI module of this activity
        val componentFactory = ActivityMapper<ContactActivityHolder, ContactActivity> { ContactActivityHolder(it) }
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        get().attachActivity(this)
        navigator.screenManager.replaceAllWithFragment(ContactFragment(), R.id.container)
    }
}
