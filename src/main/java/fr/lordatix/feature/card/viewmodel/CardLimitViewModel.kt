/*
 * Shows a card's payment and withdrawal limits and two toggles through observable fields.
 * bindCardContext fills the card fields and encrypted id, then init sends an action with that id
 * through the card manager's command bus. Once register has subscribed the object to the event
 * bus, the two onEventMainThread handlers get the loading event and the usage-limits result. The
 * result handler resets the toggles, labels and click actions, using getLimitAmount for each
 * amount.
 */
package fr.lordatix.feature.card.viewmodel

import androidx.databinding.ObservableBoolean
import annotations.Injectable
import app.card.CardUsageLimitsResult
import app.card.CardViewModel
import app.cardactivation.InternationalPaymentsCallback
import app.cardactivation.OnlinePaymentsCallback
import app.dataflow.ActionExecutor
import app.state2.StoreBase
import cards.limits.CardLimitNavigator
import consent2.ConsentController
import formatting.formatAmount
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.mvvm.model.command.LoadingStartedEvent
import fr.lordatix.services.card.CardAllData
import fr.lordatix.services.card.CardLimitType
import fr.lordatix.services.card.CardLimitType.PAYMENTS
import fr.lordatix.services.card.CardLimitType.WITHDRAWALS
import fr.lordatix.services.card.CardUsageLimit
import fr.lordatix.services.cards.CardContext
import java.math.BigDecimal
import lifecycle.Registrable

@Injectable
class CardLimitViewModel(
        @JvmField val cardManager: CardViewModel,
        private val cardNavigator: CardLimitNavigator,
        private val eventBus: NmbEventBus,
        @JvmField val eventTracker: ConsentController) : StoreBase, StoreBase.Initializable, Registrable {

    lateinit var encryptedCardId: String
    lateinit var cardContext: CardContext
    lateinit var cardAllData: CardAllData

    /**
     * Bound to the view and written only by bindCardContext.
     */
    val cardName = ObservableString()
    val cardNumber = ObservableString()
    val withdrawalsLabel = ObservableString()
    val paymentsLabel = ObservableString()

    val loadingVisible = ObservableBoolean()

    val paymentsLimitEnabled = ObservableBoolean()
    val withdrawalsLimitEnabled = ObservableBoolean()
    /**
     * Does nothing until a usage-limits result arrives and replaces it.
     */
    var onPaymentsLimitClick = {}
    var onWithdrawalsLimitClick = {}

    /**
     * Lazy, so each callback is built once and the same instance is removed and re-added around
     * every update.
     */
    private val paymentsCallback by lazy { InternationalPaymentsCallback(this) }
    private val withdrawalsCallback by lazy { OnlinePaymentsCallback(this) }

    override fun getErrorRes(): Int? = R.string.card_limits_label

    /**
     * bindCardContext must run first, because reading the lateinit encryptedCardId before that
     * throws.
     */
    override fun init() {
        val cardId = encryptedCardId
        cardManager.commandBus.execute(ActionExecutor(7, cardManager, cardId))
    }

    /**
     * Must be paired with unregister; while registered, the event bus delivers the events handled
     * below.
     */
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    fun onEventMainThread(event: LoadingStartedEvent) {
        loadingVisible.set(true)
    }

    fun onEventMainThread(event: CardUsageLimitsResult) {
        event.usageLimits.run {
            // The callbacks are detached while the toggles take the result's values, so those
            // writes do not fire them; they are reattached below.
            paymentsLimitEnabled.removeOnPropertyChangedCallback(paymentsCallback)
            withdrawalsLimitEnabled.removeOnPropertyChangedCallback(withdrawalsCallback)

            loadingVisible.set(canChangeLimit)

            internationalTransactionsEnabled.let { paymentsLimitEnabled.set(it) }
            internetTransactionsEnabled.let { withdrawalsLimitEnabled.set(it) }

            updateLimitLabels(limits)

            paymentsLimitEnabled.addOnPropertyChangedCallback(paymentsCallback)
            withdrawalsLimitEnabled.addOnPropertyChangedCallback(withdrawalsCallback)

            // Inside run, this is the usage-limits object, so the navigator receives the whole
            // result together with the stored card context.
            onPaymentsLimitClick = { cardNavigator.openCardLimitDetails(PAYMENTS, this, cardContext) }
            onWithdrawalsLimitClick = { cardNavigator.openCardLimitDetails(WITHDRAWALS, this, cardContext) }
        }
    }

    private fun updateLimitLabels(limits: List<CardUsageLimit>) {
        // A type missing from the list shows as a formatted zero.
        paymentsLabel.set(getLimitAmount(limits, PAYMENTS).formatAmount())
        withdrawalsLabel.set(getLimitAmount(limits, WITHDRAWALS).formatAmount())
    }

    /**
     * Must run before init and before any result arrives, since both read the lateinit fields set
     * here.
     */
    fun bindCardContext(context: CardContext) {
        cardContext = context
        cardAllData = cardContext.cardAllData
        cardName.set(cardAllData.cardDetails.cardName)
        cardNumber.set(cardAllData.cardNumber)
        encryptedCardId = cardAllData.encryptedCardId
    }

    /**
     * Uses no instance state; for example, with limits whose id codes are 1 and 2 and a type whose
     * typeCode is 2, the second limit's amount is returned.
     */
    companion object {
        // The card's limit whose id carries the type's code, zero when it has none
        @JvmStatic
        fun getLimitAmount(limits: List<CardUsageLimit>, limitType: CardLimitType): BigDecimal {
            // firstOrNull gives null when no limit's id matches the type code. Ids with a null
            // value are skipped. Zero is returned when no limit matches or the matching limit has
            // no amount.
            return limits.firstOrNull { it.id.code?.let { type -> limitType.typeCode == type.toInt() } ?: false }?.limit ?: BigDecimal.ZERO
        }
    }
}
