/*
 * Builds the state behind one card's menu screen. setModel takes the card's data and fills a list
 * of menu rows and a set of observable flags and labels, all chosen by the card's status. Row
 * clicks either call navigate or ask the navigator for a confirmation dialog; the dialog's answer
 * comes back as a ConfirmDialog.ResultEvent on the event bus. The same bus brings an RSA
 * authentication request, which stores its data and starts an RsaAuthFlow with this view model as
 * host. Bus events reach the view model only between onStart and onStop, and setModel must run
 * before any row action or handler that reads cardAllData or uniqueId.
 */
package fr.lordatix.feature.card.carousel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import authorization.AuthorizerOwner

import ralveza.RalveZaManager

import cardmanagement.AccountChangedEvent
import cardmanagement.CardCompanionEvent
import cardmanagement.CardManager
import cardmanagement.CardMenuCloseEvent
import cardmanagement.RsaAuthRequiredEvent

import cardmenu.CardImage
import cardmenu.CardMenuActivityNavigationDirections
import cardmenu.Checks
import cardmenu.NavigationSource

import device.SamsungDeviceDetector

import di.Injectable

import dialogs.ConfirmDialog

import livedata.SingleLiveEvent

import fr.lordatix.R
import fr.lordatix.cleanarch.utils.LiveEventUtils
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.core.auth.AuthType
import fr.lordatix.core.auth.Authorizer
import fr.lordatix.core.auth.RSAAuthData
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.services.card.CardAllData
import fr.lordatix.services.card.CardStatus
import fr.lordatix.services.card.ReplacementState
import fr.lordatix.services.cards.CardContext

import me.tatarka.bindingcollectionadapter2.OnItemBind

import vellenor.VellenorHelper

import navigation.CardNavigator

import resources.StringProvider

import rsa.RsaAuthFlow
import rsa.RsaAuthHost

import tracking.EventTracker

import viewmodel.LifecycleViewModel

/**
 * View model for the card menu; it also serves as authorizer owner, navigation source and RSA flow
 * host, exposing the auth pieces through its overrides.
 */
@Injectable(provide = false)
open class CardMenuViewModel(
    private val navigator: CardNavigator,
    private val vellenorHelper: VellenorHelper,
    private val manager: CardManager,
    private val eventBus: NmbEventBus,
    private val stringProvider: StringProvider,
    private val samsungDeviceDetector: SamsungDeviceDetector,
    private val authorizer: Authorizer,
    private val ralveZaManager: RalveZaManager,
    private val eventTracker: EventTracker
) : LifecycleViewModel, AuthorizerOwner, NavigationSource, RsaAuthHost {
    /**
     * Returned by getAuthEvents for the AuthorizerOwner side; this class never emits into it
     * itself.
     */
    private val authEvents = SingleLiveEvent<NavDirections>()
    /**
     * Assigned only in createAuthContainer, and read by saveRsaContainer, so running the save
     * action before a container exists throws an uninitialized-property error.
     */
    private lateinit var rsaContainer: AuthContainer
    /**
     * Filled by the RsaAuthRequiredEvent handler; createAuthContainer reads it, so it must follow
     * that event.
     */
    private lateinit var rsaData: RSAAuthData
    /**
     * Set by setModel and read later by row click lambdas, authorize and the dialog result
     * handler.
     */
    lateinit var cardAllData: CardAllData
    lateinit var uniqueId: String
    val productionInfoVisible = ObservableBoolean(false)
    val cardIcon = ObservableInt(R.drawable.card_miniature_ic)
    val cardInactive = ObservableBoolean(false)
    val statusLabel = ObservableString()
    val blockAllowed = ObservableBoolean(false)
    val actionsEnabled = ObservableBoolean(false)
    val restrictedOrWaiting = ObservableBoolean(false)
    val inProduction = ObservableBoolean(false)
    /**
     * setModel appends to this list without clearing it first.
     */
    val menuItems: ObservableList<CardMenuItem> = ObservableArrayList()
    /**
     * Picks a layout per item type; for any other type it returns without setting a binding.
     */
    val itemBinding = OnItemBind<CardMenuItem> { itemBinding, _, item ->
        val layout = when (item) {
            is CardMenuItem.Title -> R.layout.cards_menu_item_header
            is CardMenuItem.CardMenuRow -> R.layout.cards_menu_item_row
            is CardMenuItem.Hidden -> R.layout.cards_menu_item_divider
            else -> return@OnItemBind
        }
        // 30 is the generated binding variable id used by the menu item layouts
        itemBinding.set(30, layout)
    }
    /**
     * Updated with postValue, so observers see the value on a later main-thread pass rather than
     * at once.
     */
    val samsungSupport = MutableLiveData(false)
    val readOnly = MutableLiveData(false)
    val headerText = ObservableString()
    val refreshEvents = SingleLiveEvent<Unit>()
    val dialogEvents = SingleLiveEvent<CardImage>()

    /**
     * Each icon helper returns the disabled or unblock variant when the card is blocked, so icons
     * follow the same blocked state as the rows' enabled flags.
     */
    private fun getBlockIcon(cardDetails: CardAllData) =
        if (cardDetails.getCard().isBlocked()) R.drawable.cards_menu_ic_unblock else R.drawable.cards_menu_ic_temp_blocked

    private fun getParametersIcon(cardDetails: CardAllData) =
        if (cardDetails.getCard().isBlocked()) R.drawable.cards_menu_ic_parameters_disabled else R.drawable.cards_menu_ic_parameters

    private fun getReplacementIcon(cardDetails: CardAllData) =
        if (cardDetails.getCard().isBlocked().not() && cardDetails.getReplacementState() == ReplacementState.AVAILABLE) R.drawable.cards_menu_ic_replacement else R.drawable.cards_menu_ic_replacement_disabled

    private fun getSecretIcon(cardDetails: CardAllData) =
        if (cardDetails.getCard().isBlocked()) R.drawable.cards_menu_ic_secret_disabled else R.drawable.cards_menu_ic_secret

    /**
     * Same test as getReplacementIcon, so the replacement row's enabled flag and its icon always
     * agree.
     */
    private fun isReplacementAvailable(cardDetails: CardAllData) =
        cardDetails.getCard().isBlocked().not() && cardDetails.getReplacementState() == ReplacementState.AVAILABLE

    /**
     * Restricted or waiting cards count here only when Vellenor is enabled.
     */
    private fun isRestrictedOrWaiting(cardStatus: CardStatus) = (cardStatus == CardStatus.Restricted || cardStatus == CardStatus.WaitingForProduction) && manager.isVellenorEnabled()

    private fun getBlockTitle(cardDetails: CardAllData) =
        if (cardDetails.getCard().isBlocked()) R.string.card_menu_title_unblock else R.string.card_menu_title_block_temp

    /**
     * Active and any other status not listed give an empty label; WaitingForProduction picks one
     * of two strings by the Vellenor flag.
     */
    private fun getStatusText(cardDetails: CardAllData) = when (cardDetails.getStatus()) {
        CardStatus.WaitingForProduction -> if (manager.isVellenorEnabled()) stringProvider.getString(R.string.wait_for_prod_label) else stringProvider.getString(R.string.wait_for_prod_label_no_vellenor)
        CardStatus.InProduction -> stringProvider.getString(R.string.card_in_production_label)
        CardStatus.Closed -> stringProvider.getString(R.string.card_closed_label)
        CardStatus.Restricted -> stringProvider.getString(R.string.card_restricted_label)
        else -> ""
    }

    /**
     * Hands the container built in createAuthContainer back to the manager so it can resume with
     * authentication.
     */
    private fun saveRsaContainer() {
        manager.resumeWithAuth(rsaContainer)
    }

    private fun startRsaFlow() {
        RsaAuthFlow(this).start()
    }

    /**
     * The blocked flag is read once here, so a context built by setModel keeps the state the card
     * had at that moment.
     */
    private fun createCardContext(cardDetails: CardAllData, uniqueId: String) = CardContext(cardDetails, uniqueId, manager.getAccountNumber(), cardDetails.getCard().isBlocked())

    fun openCardDetails() {
        navigate(CardMenuActivityNavigationDirections.toCardDetails(uniqueId))
    }

    fun openVellenor() {
        vellenorHelper.openVellenor()
    }

    fun refresh() {
        LiveEventUtils.trigger(refreshEvents)
    }

    /**
     * Fills menuItems and every observable from one card; isReadOnly is only passed on to
     * readOnly.
     */
    fun setModel(cardAllData: CardAllData, uniqueId: String, isReadOnly: Boolean) {
        this.cardAllData = cardAllData
        this.uniqueId = uniqueId
        val cardContext = createCardContext(cardAllData, uniqueId)
        cardAllData.getStatus().let { status ->
            if (status == CardStatus.Active) {
                // Active cards get the management group; secret code and parameters rows are
                // disabled while blocked, replacement also needs an AVAILABLE replacement state.
                menuItems.addAll(
                    listOf(
                        CardMenuItem.Title(R.string.card_menu_title_menage_card),
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_show_secret_code,
                            getSecretIcon(cardAllData),
                            enabled = cardAllData.getCard().isBlocked().not()
                        ) { manager.showSecretCode(this@CardMenuViewModel.cardAllData.getCardReference()) },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(
                            getBlockTitle(cardAllData),
                            getBlockIcon(cardAllData)
                        ) { if (!cardAllData.getCard().isBlocked()) navigator.showTemporaryBlockDialog() else navigator.showTemporaryUnblockDialog() },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_block,
                            R.drawable.cards_menu_ic_blocked
                        ) { navigate(CardMenuActivityNavigationDirections.toCardBlock(cardContext)) },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_request_replacement,
                            getReplacementIcon(cardAllData),
                            enabled = isReplacementAvailable(cardAllData)
                        ) { navigator.showReplacementDialog() },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_card_params,
                            getParametersIcon(cardAllData),
                            enabled = cardAllData.getCard().isBlocked().not()
                        ) { navigate(CardMenuActivityNavigationDirections.toCardParameters(cardContext)) }
                    )
                )
            }
            // Active, Closed and Restricted cards get the operations and insurance group; an
            // Active card gets both groups, while InProduction and WaitingForProduction get none.
            if (Checks.isAnyOf(status, CardStatus.Active, CardStatus.Closed, CardStatus.Restricted)) {
                menuItems.addAll(
                    listOf(
                        CardMenuItem.Hidden,
                        CardMenuItem.Title(R.string.card_menu_title_group_next),
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_future_operations,
                            R.drawable.cards_menu_ic_operations_to_accept
                        ) { navigate(CardMenuActivityNavigationDirections.toCardOperationList(cardAllData, forFutureOperation = true)) },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_history,
                            R.drawable.cards_menu_ic_history
                        ) { navigate(CardMenuActivityNavigationDirections.toCardOperationList(cardAllData, forFutureOperation = false)) },
                        CardMenuItem.Hidden,
                        CardMenuItem.Title(R.string.card_menu_title_card_insurance_title),
                        CardMenuItem.CardMenuRow(
                            R.string.card_menu_title_insurance_details,
                            R.drawable.cards_menu_ic_insurances
                        ) { navigate(CardMenuActivityNavigationDirections.toCardContracts(cardAllData.getCard().getContractNumber(), cardAllData.getCard().getProductCode())) },
                        CardMenuItem.Hidden,
                        CardMenuItem.CardMenuRow(R.string.card_menu_title_insurance_claim, R.drawable.cards_menu_ic_insurance_claim) { navigate(
                            CardMenuActivityNavigationDirections.toInsuranceList(cardAllData.getCard().getInsuranceCode()))
                        },
                        CardMenuItem.Hidden
                    )
                )
            }
            // Example: WaitingForProduction with Vellenor off shows production info and the box
            // icon; with Vellenor on it does neither but allows blocking and sets
            // restrictedOrWaiting.
            productionInfoVisible.set(status == CardStatus.InProduction || (status == CardStatus.WaitingForProduction && !manager.isVellenorEnabled()))
            // The box icon replaces the card miniature only for WaitingForProduction with Vellenor
            // off, the same case that shows production info.
            cardIcon.set(if (status == CardStatus.WaitingForProduction && !manager.isVellenorEnabled()) R.drawable.cards_ic_box else R.drawable.card_miniature_ic)
            // Every listed non-active status counts as inactive; Active does not.
            cardInactive.set(Checks.isAnyOf(status, CardStatus.InProduction, CardStatus.WaitingForProduction, CardStatus.Restricted, CardStatus.Closed))
            // Example: a Closed card gets the closed label, an Active card an empty one.
            statusLabel.set(getStatusText(cardAllData))
            // && binds tighter than ||, so WaitingForProduction allows blocking only with Vellenor
            // on, while Restricted and Closed always allow it.
            blockAllowed.set(Checks.isAnyOf(status, CardStatus.Restricted, CardStatus.Closed) || status == CardStatus.WaitingForProduction && manager.isVellenorEnabled())
            // Unlike blockAllowed, this ignores the Vellenor flag: WaitingForProduction enables
            // actions either way.
            actionsEnabled.set(Checks.isAnyOf(status, CardStatus.WaitingForProduction, CardStatus.Restricted, CardStatus.Closed))
            inProduction.set(status == CardStatus.InProduction)
            // Samsung support is offered only for an Active card on a Samsung device.
            samsungSupport.postValue(samsungDeviceDetector.isSamsungDevice() && status == CardStatus.Active)
            readOnly.postValue(isReadOnly)
            // getAccount is called twice; the !! relies on the second call still returning the
            // non-null account seen by the check.
            if (manager.getAccount() != null) {
                headerText.set(manager.getAccount()!!.getLabel())
            }
            restrictedOrWaiting.set(isRestrictedOrWaiting(status))
        }
    }

    /**
     * The three overrides below hand the RSA flow this view model's authorizer, the save step and
     * the navigation event stream.
     */
    override fun getAuthorizer(): Authorizer = authorizer

    override fun getSaveAction(): Runnable = Runnable { saveRsaContainer() }

    override fun getAuthEvents() = authEvents

    /**
     * Authorizes against the current card's id; a null authorizer does nothing.
     */
    override fun authorize(authorizer: Authorizer?) {
        authorizer?.authorize(cardAllData.getCardId())
    }

    /**
     * Builds a fresh RSA container each call and keeps it in rsaContainer so the later save action
     * resumes with that same container.
     */
    override fun createAuthContainer(): AuthContainer {
        rsaContainer = AuthContainer(AuthType.RSA)
        rsaContainer.setRsaData(rsaData)
        return rsaContainer
    }

    /**
     * Registering here and unregistering in onStop limits every onEventMainThread handler to the
     * started period.
     */
    override fun onStart() {
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
    }

    /**
     * Shows the companion's card image in a dialog when its bitmap exists; when getCardBitmap
     * returns null it navigates back to the account carousel instead.
     */
    fun onEventMainThread(event: CardCompanionEvent) {
        ralveZaManager.getCardBitmap(event.getCompanion().getImageId())?.let {
            LiveEventUtils.emit(dialogEvents, CardImage(event.getCompanion().getName(), it))
        } ?: navigate(CardMenuActivityNavigationDirections.goBackToAccountCarousel())
    }

    /**
     * Stores the request's RSA data before starting the flow, since createAuthContainer reads it.
     */
    fun onEventMainThread(event: RsaAuthRequiredEvent) {
        rsaData = event.authContainer.rsaData
        startRsaFlow()
    }

    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: CardMenuCloseEvent) {
        navigate(CardMenuActivityNavigationDirections.goBackToPreviousMenu())
    }

    /**
     * Keeps the header in step with the account; unlike setModel, no null check is made on the
     * account here.
     */
    fun onEventMainThread(event: AccountChangedEvent) {
        headerText.set(event.getAccount().getLabel())
    }

    /**
     * Acts on the dialog tag set by the navigator's confirmation dialogs; a null tag or unknown
     * tag is ignored.
     */
    fun onEventMainThread(event: ConfirmDialog.ResultEvent) {
        // only the confirming result (1) triggers the dialog's action
        if (event.result == 1) {
            event.tag?.let { cause ->
                when (cause) {
                    "temp_block_dialog" -> {
                        // The click is tracked before the block call, so it is recorded even if
                        // blocking later fails.
                        eventTracker.trackClick(
                            clickEvent = TrackEvent.CLICK_NAVIGATION,
                            clickParameters = listOf(
                                StaticTrackPageParameter.PAGE_CARDS,
                                StaticTrackClickParameter.CLICK_BLOCK_TEMPORARY_CARD
                            )
                        )
                        // Uses the manager's current card id, not cardAllData, to choose the card
                        // to block.
                        manager.setTemporarilyBlocked(manager.getCurrentCardId(), true)
                    }
                    "replacement_dialog" -> {
                        // Passes uniqueId, the card id and the holder name from the model set by
                        // setModel to the replacement screen.
                        navigate(CardMenuActivityNavigationDirections.toCardReplacement(uniqueId, cardAllData.getCardId(), cardAllData.getCard().getHolderName()))
                    }
                    "temp_unblock_dialog" -> {
                        // Unblocking also targets the manager's current card id, with no tracking
                        // call.
                        manager.setTemporarilyBlocked(manager.getCurrentCardId(), false)
                    }
                    else -> Unit
                }
            }
        }
    }
}
