/*
 * Shows the contact-us screen. It builds the OperationsListener component when the screen is
 * created, then puts a ContactUsFragment into root_container with both of its flags set to true.
 * get() builds the component only once and returns the cached one after that.
 */
package fr.lordatix.feature.operations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import mvpbase.BaseMvpActivity
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment
import fr.lordatix.core.app.NeoApplication
import ralnozo.OperationsListener
import ralnozo.ScreenLauncher

class HistoryContactUsActivity : BaseMvpActivity(), Provider<OperationsListener> {
    lateinit var component: OperationsListener
    override fun get(): OperationsListener {
            // The component is built on the first call only, with ScreenLauncher(this, 0). Later
            // calls return the same instance held in component.
            if (!::component.isInitialized) {
                component = NeoApplication.AppHelper.getInstance().appComponent.operationsComponent(
                    ScreenLauncher(this, 0)
                )
            }
            return component
        }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        setContentView(R.layout.history_contact_us_activity)
        get()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // A new fragment is created on each onSafeCreate, and its arguments are set before it is
        // added.
        val fragment: Fragment = ContactUsFragment()
        fragment.arguments = bundleOf(
            "shouldReturnToDashboard" to true,
            "shouldOpenPhoneTab" to true
        )
        // replace removes any fragment already in root_container, so only one ContactUsFragment
        // sits there at a time.
        fragmentTransaction.replace(R.id.root_container, fragment)
        fragmentTransaction.commit()
    }
}
