/*
 * Shows the confirmation after a card limit change and reports a page-display event for the
 * payment or withdrawal confirmation page. The toolbar home item, a click on the confirmation view
 * and the back key all go through onBackPressed. That method reopens the authenticated desktop on
 * the cards tab with clear-top and then finishes this screen.
 */
package fr.lordatix.activities.cards

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import consent2.ConsentController
import app.di3.Provider
import app.screen.BaseLayoutActivity
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity
import fr.lordatix.services.card.CardLimitType
import fr.lordatix.widget.ConfirmationView
import ui.cardlimit.CardLimitEditConfirmationBinder
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class CardLimitEditConfirmationActivity : BaseLayoutActivity(), Provider<Any> {

    @Inject lateinit var eventTracker: ConsentController

    override fun getLayoutId(): Int = R.layout.card_limit_edit_confirmation

    /**
     * The home item goes through onBackPressed so it lands on the same cards tab.
     */
    override fun handleOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.handleOptionsItem(item)
        }
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)
        val confirmView = findViewById<ConfirmationView>(R.id.confirmation_view)!!
        // Injection runs before eventTracker is used below.
        NeoApplication.AppHelper.from(this).appComponent.plus(CardLimitEditConfirmationBinder()).inject(this)
        confirmView.confirmButton.setText(resources.getString(R.string.OK))
        confirmView.setHeaderText(R.string.CardLimitChangeConfirm)
        confirmView.setOnClickListener { onBackPressed() }

        // additionalInfo must hold CardLimitEditConfirmationParams; a null code, or any type other
        // than payments, reports the withdrawal confirmation page.
        val limit = (additionalInfo as CardLimitEditConfirmationParams).limit
        val code = limit.usageLimit.id.code
        val pageName: StaticTrackPageParameter
        val parameters = ArrayList<StaticTrackPageParameter>()
        if (code?.toInt() == CardLimitType.PAYMENTS.typeCode) {
            pageName = StaticTrackPageParameter.PAGE_CONFIRMATION_PAYMENT_LIMIT
        } else {
            pageName = StaticTrackPageParameter.PAGE_CONFIRMATION_WITHDRAWAL_LIMIT
        }
        parameters.add(pageName)
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, parameters, HashMap())
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val intent = Intent(this, AuthenticatedDesktopActivity::class.java)
        intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.CARDS)
        // The cast selects the Serializable overload of putExtra, which stores an explicit null
        // under this key.
        intent.putExtra("TALVIRA_TARGET_KEY", null as Serializable?)
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing desktop instance in the
        // task, so the limit screens are not left on the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        super.onBackPressed()
    }

    /**
     * Provides the same subcomponent that onSetupContent injects from.
     */
    override fun get(): Any {
        return NeoApplication.AppHelper.from(this).appComponent.plus(CardLimitEditConfirmationBinder())
    }

    companion object {
        val DEFAULT_CODE = 0
    }

}
