/*
 * Shows a summary of a changed card usage limit and, after PIN entry, submits the change.
 * onSetupContent reads LimitSummaryParams, fills the header and, only when the amount changed, a
 * before/after row. The confirm button builds an RsaSigner and opens the pinpad, and the signer
 * calls back onSigned or onError on this activity. onSigned starts ChangeLimitCallback, which
 * polls the card operation in the background, opens the confirmation screen on success and reopens
 * the pinpad on an auth error.
 */
package fr.lordatix.activities.cards.limits

import android.os.Bundle
import android.view.View

import tasks.PersoneticsRequestTask
import config.AppConfig
import app.dialog2.DialogLauncher
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.activities.cards.CardLimitEditConfirmationActivity
import fr.lordatix.activities.cards.CardLimitEditConfirmationParams
import fr.lordatix.activities.cards.limits.view.LimitSummaryItemView
import fr.lordatix.core.pinpad.PinpadParams
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.core.auth.RsaSigner
import fr.lordatix.core.exception.ServiceException
import fr.lordatix.core.pinpad.PinPadManager
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.services.card.CardOperationType
import fr.lordatix.services.cards.CardContext
import fr.lordatix.widget.MLayout
import card.polling.CardOperationPoller
import app.screen.BaseLayoutActivity
import tasks.BackgroundTask

class LimitSummaryActivity : BaseLayoutActivity(), RsaSigner.ResultListener, RsaSigner.ErrorListener {
    /**
     * Created on each confirm click; the pinpad calls in onError and ChangeLimitCallback.onError
     * reuse it, so they rely on the button having been pressed first.
     */
    lateinit var authorizer: RsaSigner
    lateinit var authContainer: AuthContainer
    lateinit var limit: CardUsageLimitWrapper
    lateinit var item1: LimitSummaryItemView
    lateinit var cardContext: CardContext

    override fun getLayoutId(): Int {
        return R.layout.card_limit_summary
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)
        // The cast throws if the screen was started with any other params type.
        val params = additionalInfo as LimitSummaryParams
        authContainer = params.authContainer
        limit = params.limit
        cardContext = params.cardContext
        val cardAllData = cardContext.cardAllData
        // Falls back to looking the content container up by id when it is still null at this
        // point.
        if (contentGroup == null) {
            contentGroup = findViewById(R.id.activity_content)
        }
        // Assumes the first child of the content container is the MLayout that carries the
        // subheader.
        val layout: MLayout = contentGroup.getChildAt(0) as MLayout
        layout.setSubheaderText(
            cardAllData.cardDetails.cardName + " " + cardAllData.cardNumber
        )
        item1 = findViewById(R.id.limit1)!!
        val btn: View = findViewById(R.id.limiChangeSummaryConfirmBtn)!!
        btn.setOnClickListener(ConfirmClickListener())

        // The legend and row are made visible only when the original and new amounts differ;
        // otherwise they keep the visibility set by the layout.
        if (limit.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT)
                .compareTo(limit.getAmount(CardUsageLimitWrapper.Type.LIMIT)) != 0
        ) {
            val legendView: View = findViewById(R.id.amount_limit_header)!!
            legendView.visibility = View.VISIBLE
            val period: CardUsageLimitWrapper.Period = limit.period
            item1.visibility = View.VISIBLE
            item1.setLabel(getString(period.labelRes))
            var newAmount =
                AmountFormatter.formatWithSuffix(limit.getAmount(CardUsageLimitWrapper.Type.LIMIT), limit.currency)
            item1.setValue(newAmount)
            item1.setOldValue(
                AmountFormatter.formatWithSuffix(
                    limit.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT),
                    limit.currency
                )
            )
        }
    }

    /**
     * The signed container passed here, not the one from the params, is handed to the background
     * task.
     */
    override fun onSigned(authContainer: AuthContainer) {
        DialogLauncher.launch(this, ChangeLimitCallback(authContainer))
    }

    /** A signature that fails asks for the PIN again with the same signer. */
    override fun onError() {
        ServiceLocator.get(PinPadManager::class.java).showPinpad(
            supportFragmentManager,
            PinpadParams.FLAG.WRONGPIN,
            authorizer
        )
    }

    internal inner class ConfirmClickListener : View.OnClickListener {
        override fun onClick(v: View) {
           // A fresh signer per click replaces any earlier one together with its listeners.
           authorizer = RsaSigner(authContainer, AppConfig.getInstance())
            authorizer.setResultListener(this@LimitSummaryActivity)
            authorizer.setErrorListener(this@LimitSummaryActivity)
            // Feeds the card number to the signer before the pinpad is shown with it.
            authorizer.collect(
                0,
                cardContext.cardAllData.cardNumber
            )
            ServiceLocator.get(PinPadManager::class.java).showPinpad(
                supportFragmentManager,
                PinpadParams.FLAG.NORMAL,
                authorizer
            )
        }

    }


    /**
     * Runs the limit change off the UI thread; the result carries no data, only success or
     * failure.
     */
    inner class ChangeLimitCallback(val authContainer: AuthContainer) :
        BackgroundTask<Any?>(0) {
        override fun computeResult(): Any? {
            // The !! throws when the card context has no unique id.
            val uniqueId: String = cardContext.uniqueId!!

            val poller =
                CardOperationPoller(
                    ServiceLocator.get(AndroidFacade::class.java),
                    NeoApplication.AppHelper.getInstance().appComponent.cardService
                )
            // Blocks this background thread until the poller reports the change-limit operation
            // for this card as done.
            poller.pollUntilDone(
                uniqueId,
                CardOperationType.CHANGE_AMOUNT_LIMIT,
                PersoneticsRequestTask(
                    this@LimitSummaryActivity,
                    2,
                    uniqueId,
                    this
                )
            )

            return null
        }

        override fun onSuccess(result: Any?) {
            // Hands the edited limit on to the confirmation screen.
            startActivity(
                navigationHelper.createIntent(
                    this@LimitSummaryActivity,
                    CardLimitEditConfirmationActivity::class.java,
                    CardLimitEditConfirmationParams(limit)
                )
            )
        }

        override fun onError(exception: Exception): Boolean {
            // Only a ServiceException titled ErrorCodeAuth is treated as a wrong PIN: the pinpad
            // reopens with the same signer and true marks the error handled, while anything else
            // returns false.
            if (exception is ServiceException) {
                // is auth error
                if ("ErrorCodeAuth" == exception.title) {
                    ServiceLocator.get(PinPadManager::class.java).showPinpad(
                        supportFragmentManager,
                        PinpadParams.FLAG.WRONGPIN,
                        authorizer
                    )
                    return true       // event handled
                }
            }
            return false
        }
    }
}
