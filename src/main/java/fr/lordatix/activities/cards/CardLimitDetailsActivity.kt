/*
 * Lets the user view and change one card usage limit, picked from a list by index, with a seek-bar
 * amount control. Setup reads the launch params, fills the header and binds a bounded decimal
 * model to the control. It disables editing when the card is temporarily blocked or the limit
 * cannot be changed. The save listener checks the new value against related parent and child
 * limits, writes it into the shared wrapper and submits all of the card's limits in a background
 * task, which opens the summary screen on success. While the value differs from the original
 * limit, back navigation asks for confirmation.
 */
package fr.lordatix.activities.cards

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.Toast
import android.os.Bundle
import app.bounded.DecimalProperty
import config.AppConfig
import consent2.ConsentController
import app.di3.Provider
import app.dialog.ConfirmDialogFragment
import app.dialog2.DialogLauncher
import app.listeners2.DialogClickListener
import app.listeners2.DismissDialogListener
import app.screen.BaseLayoutActivity
import ui.applyStatusBarColor
import tasks.BackgroundTask
import card.limit.CardLimitController
import card.limit.CardLimitController.LimitValueChangedListener
import fr.lordatix.R
import fr.lordatix.activities.cards.limits.CardUsageLimitWrapper
import fr.lordatix.activities.cards.limits.LimitSummaryActivity
import fr.lordatix.activities.cards.limits.LimitSummaryParams
import fr.lordatix.activities.cards.limits.view.CardLimitDetailsActivityParams
import fr.lordatix.activities.cards.limits.view.LimitControllerViewAmount
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.card.CardLimitType
import fr.lordatix.services.card.CardUsageLimit
import fr.lordatix.services.card.ChangeCardUsageLimit
import fr.lordatix.widget.MLayout
import logging.AppLogger
import ui.cardlimit.CardLimitDetailsBinder
import java.io.IOException
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class CardLimitDetailsActivity : BaseLayoutActivity(), LimitValueChangedListener, Provider<Any> {

    /**
     * Set once the seek bar reports its maximum, so the max-info toast appears only once per
     * activity instance.
     */
    private var maxInfoShown = false
    /**
     * Launch params: the card context, all limit wrappers of the card and the index of the one
     * being edited.
     */
    private lateinit var cardUsageLimits: CardLimitDetailsActivityParams
    /**
     * An element of cardUsageLimits.limitWrappers, so setLimit on it also changes what
     * buildChangeLimit sends.
     */
    private lateinit var cardUsageLimit: CardUsageLimitWrapper
    private lateinit var saveButton: Button
    private lateinit var amountLimitViewController: LimitControllerViewAmount
    private val saveClickListener = SaveClickListener()

    @Inject lateinit var eventTracker: ConsentController

    override fun getLayoutId(): Int = R.layout.card_limit_details_layout

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)
        // Injection must run before eventTracker is used at the end of this method.
        NeoApplication.AppHelper.from(this).appComponent.plus(CardLimitDetailsBinder()).inject(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyStatusBarColor(R.color.white, false)

        // additionalInfo must hold CardLimitDetailsActivityParams; any other type makes the cast
        // throw.
        cardUsageLimits = additionalInfo as CardLimitDetailsActivityParams
        cardUsageLimit = cardUsageLimits.limitWrappers[cardUsageLimits.index]

        val cardContext = cardUsageLimits.cardContext
        val isBlocked = cardContext.isTemporaryBlocked
        val cardAllData = cardContext.cardAllData
        val headerText = cardAllData.cardDetails.cardName + " " + cardAllData.cardNumber
        // contentGroup is looked up only when the base class has not set it, and its first child
        // must be an MLayout.
        if (contentGroup == null) {
            contentGroup = findViewById(R.id.activity_content)
        }
        val summaryLayout = contentGroup!!.getChildAt(0) as MLayout
        summaryLayout.setSubheaderText(headerText)
        showMessage(cardUsageLimit.labelText)

        val period = cardUsageLimit.period
        val code = period.labelRes

        AppConfig.getInstance()

        val wantedAmountLimitView = findViewById<LimitControllerViewAmount>(R.id.dayAmountLimit)!!
        wantedAmountLimitView.setLimitType(code)
        wantedAmountLimitView.setOnLimitValueChangedListener(this)
        // The seek bar range ends at 10000 whatever the limit's own maximum is.
        wantedAmountLimitView.setSeekBarMaxValue(10000)

        // A temporarily blocked card gets a disabled seek bar and input, a hidden edit button and
        // grey text instead of blue.
        val enabled = !isBlocked
        wantedAmountLimitView.seekBar.isEnabled = enabled
        val visibility = if (isBlocked) View.INVISIBLE else View.VISIBLE
        val editButton = wantedAmountLimitView.editButton
        editButton.visibility = visibility

        val valueInput = wantedAmountLimitView.valueInput
        valueInput.isEnabled = enabled
        var valueColor = if (isBlocked) {
            R.color.dark_grey
        } else {
            R.color.dark_blue
        }
        valueInput.setTextColor(wantedAmountLimitView.context.getColor(valueColor))

        // Only an explicit false disables editing; a null canChangeLimit leaves the controls as
        // set above.
        if (cardUsageLimits.usageLimits.canChangeLimit == false) {
            valueInput.isEnabled = false
            editButton.visibility = View.INVISIBLE
            wantedAmountLimitView.seekBar.isEnabled = false
        }

        amountLimitViewController = wantedAmountLimitView
        saveButton = findViewById<Button>(R.id.saveLimits)!!
        saveButton?.setOnClickListener(saveClickListener)

        // The model holds the original limit bounded by the minimum and maximum. Its default is
        // original minus available: for example, an original of 1000 with 300 available gives 700.
        val original = DecimalProperty()
        original.setValue(cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT))
        original.setUpperBound(cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.MAXIMUM))
        original.setLowerBound(cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.MINIMUM))
        original.defaultValue = cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT)
                .subtract(cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.AVAILABLE))
        original.setLabel(cardUsageLimit.label)
        wantedAmountLimitView.bindModel(original)

        // When the limit cannot be changed, the save button is hidden; otherwise it starts enabled
        // only if the bound value already differs from the original.
        if (cardUsageLimits.usageLimits.canChangeLimit == false) {
            saveButton?.visibility = (View.INVISIBLE)
        } else {
            saveButton?.isEnabled = (hasChanges())
        }

        val typeCode = cardUsageLimit.usageLimit.id.code
        val pageName: StaticTrackPageParameter
        val eventParameters = ArrayList<StaticTrackPageParameter>()
        // A null code, or any type other than payments, reports the withdrawal-limit page.
        if (typeCode?.toInt() == CardLimitType.PAYMENTS.typeCode) {
            pageName = StaticTrackPageParameter.PAGE_PAYMENT_LIMIT
        } else {
            pageName = StaticTrackPageParameter.PAGE_WITHDRAWAL_LIMIT
        }
        eventParameters.add(pageName)
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, eventParameters, HashMap())
    }

    /**
     * Re-evaluates the button after each edit, so setting the value back to the original disables
     * it again.
     */
    override fun onEditingFinished() {
        saveButton?.isEnabled = hasChanges()
    }

    override fun onLimitReached() {
        if (maxInfoShown) {
            return
        }

        maxInfoShown = true
        Toast.makeText(this,
            resources.getString(R.string.CardLimitSeekBarMaxInfo),
            Toast.LENGTH_LONG).show()
    }

    /**
     * Shows the controller's maximum-exceeded message every time, unlike the once-only toast in
     * onLimitReached.
     */
    override fun onLimitSet(limitControllerView: CardLimitController<*>) {
        val message = limitControllerView.maximumExceededMessage
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        // With unsaved changes, a Yes/No dialog is shown instead of leaving; without them, back
        // behaves normally.
        if (hasChanges()) {
            val builder = AlertDialog.Builder(this).setMessage(getString(R.string.CardLimitDoYouWantToCancel))
            builder.setPositiveButton(getString(R.string.Yes), DialogClickListener(0, this))
            builder.setNegativeButton(getString(R.string.No), DismissDialogListener(0))
            builder.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Provides the same card-limit subcomponent that onSetupContent injects from.
     */
    override fun get(): Any {
        return NeoApplication.AppHelper.from(this).appComponent.plus(CardLimitDetailsBinder())
    }

    /**
     * compareTo ignores scale, so 500.0 and 500.00 count as unchanged; limitValue must be a
     * non-null BigDecimal or the cast throws.
     */
    fun hasChanges(): Boolean {
        val original = cardUsageLimit.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT)
        return original.compareTo(amountLimitViewController.limitValue as BigDecimal) != 0
    }

    private inner class SubmitLimitTask : BackgroundTask<AuthContainer>() {
        /**
         * Calls the card service synchronously with all limits; an IOException is logged and null
         * is returned.
         */
        override fun computeResult(): AuthContainer? {
            try {
                val service = NeoApplication.AppHelper.getInstance().appComponent.cardService
                return service.changeUsageLimit(buildChangeLimit()).execute()
            } catch (e: IOException) {
                AppLogger.error(e)
            }

            return null
        }

        /**
         * Opens the summary screen with the service result, the edited wrapper and the card
         * context.
         */
        override fun onSuccess(result: AuthContainer) {
            val fill = LimitSummaryParams(result, cardUsageLimit, cardUsageLimits.cardContext)
            val intent = navigationHelper.createIntent(this@CardLimitDetailsActivity, LimitSummaryActivity::class.java, fill)
            startActivity(intent)
        }
    }

    inner class SaveClickListener : View.OnClickListener {

        /**
         * Both checks run in order and the last failing one sets the message, so a child error
         * replaces a parent error. Example: a parent LIMIT of 2000 with a new value of 2500 gives
         * the parent error, and a child LIMIT of 800 with a new value of 500 gives the child
         * error.
         */
        override fun onClick(v: View) {
            var errorString: String? = null
            // A limit that no other one bounds (the longest period of its type) has no parent, so
            // the parent check is skipped.
            val wrappers = cardUsageLimits.limitWrappers

            // The new value may not exceed the limit of the parent
            if (wrappers.any { it.isRelatedTo(cardUsageLimit) }) {
                val parentLimit = cardUsageLimit
                var parentWrapper: CardUsageLimitWrapper? = null

                // Uses the same predicate as the any check above and takes the first match, so
                // parentWrapper is non-null here.
                for (wrapper in wrappers) {
                    if (wrapper.isRelatedTo(parentLimit)) {
                        parentWrapper = wrapper
                        break
                    }
                }

                // Fails only when the new value is strictly above the parent's LIMIT amount; an
                // equal value is accepted.
                if (amountLimitViewController.limitValue!!.compareTo(parentWrapper!!.getAmount(CardUsageLimitWrapper.Type.LIMIT)) > 0) {
                    errorString = getString(R.string.CardLimitErrorParentLimit)
                }
            }

            // ...nor be lower than the limit of any child
            val childLimit = cardUsageLimit
            val wrapperList = ArrayList<CardUsageLimitWrapper>()

            // Children are the wrappers the edited limit is related to, the reverse direction of
            // the parent search.
            for (wrapper in wrappers) {
                if (childLimit.isRelatedTo(wrapper)) {
                    wrapperList.add(wrapper)
                }
            }

            for (wrapper in wrapperList) {
                // The first child whose LIMIT is strictly above the new value stops the scan.
                if (amountLimitViewController.limitValue!!.compareTo(wrapper.getAmount(CardUsageLimitWrapper.Type.LIMIT)) < 0) {
                    errorString = getString(R.string.CardLimitErrorChildLimit)
                    break
                }
            }

            if (errorString == null) {
                // The value is written into the wrapper before the task runs, so the request built
                // in the background carries it.
                cardUsageLimit.setLimit(amountLimitViewController.limitValue)
                DialogLauncher.launch(this@CardLimitDetailsActivity, SubmitLimitTask())
            } else {
                // Errors are shown in a confirm dialog tagged with the activity name, and nothing
                // is saved.
                val dialog = ConfirmDialogFragment.newInstance(
                    "CardLimitDetailsActivity",
                    R.string.Error,
                    errorString,
                    R.string.OK,
                    R.string.Cancel,
                    1,
                    true
                )
                dialog.show(supportFragmentManager, "CardLimitDetailsActivity")
            }
        }
    }

    /**
     * Sends every limit of the card, not only the edited one, keyed by the card context's
     * uniqueId.
     */
    private fun buildChangeLimit(): ChangeCardUsageLimit {
        val request = ChangeCardUsageLimit()
        request.encryptedCardNumber = cardUsageLimits.cardContext.uniqueId
        val wrappers = cardUsageLimits.limitWrappers
        val limits = ArrayList<CardUsageLimit>(wrappers.size)

        for (wrapper in wrappers) {
            limits.add(wrapper.usageLimit)
        }

        request.limits = limits
        return request
    }

    /**
     * Calls the base back handling directly, skipping the unsaved-changes check in onBackPressed.
     */
    private fun leave() = super.onBackPressed()

    companion object {
        val DEFAULT_CODE = 0

        /** The unsaved-changes dialog's Yes: leaves the screen. */
        @JvmStatic
        fun onDialogButtonClick(activity: CardLimitDetailsActivity) = activity.leave()
    }

}
