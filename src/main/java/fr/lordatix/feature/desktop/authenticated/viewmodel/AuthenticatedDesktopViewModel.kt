/*
 * Drives the authenticated desktop screen: it receives events from the event bus (only between
 * register and unregister), decides which startup dialog to show, and exposes LiveData and
 * observable fields that the view binds to. Control starts in the UpsellEvent handler, which shows
 * the upsell dialog, asks for the notification permission, or calls proceedAfterDialogs.
 * proceedAfterDialogs picks at most one dialog branch and, on its first call only, loads aliases,
 * money pots, the Talvira configuration and the expiration dialog. The direct debit and 3-D Secure
 * handlers set pending flags and call updateDashboardBanner, which picks one banner text by a
 * fixed priority. The shared flag applicationState.dirty, together with firstLoad, keeps the
 * one-time steps from running twice.
 */
package fr.lordatix.feature.desktop.authenticated.viewmodel

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import annotations.Injectable
import app.alerts.SellaLorViewModel
import app.card.CardDetailsListResult
import cards.ConsentWithdrawal
import app.factory.CampaignActions
import app.factory.PairingActions
import app.factory.StorageUseCases
import app.accountclosure.ui.DictionaryScreenModule
import consent2.ConsentController
import app.talvira.DesktopTalviraContainer
import dates.DateUtils
import app.dialog.ConfirmDialogFragment
import app.desktop.dialogs.DialogNavigator
import app.desktop.dialogs.copy
import factory.DirectDebitListHolder
import dispatchers.CoroutineDispatchers
import firstpayment.FirstPaymentManager
import app.imageloader.ComparatorUtils
import jsbridge.JsBridgeResponder
import livedata.SingleLiveEvent
import feature.vellenor.VellenorNavigator
import calvavio.VellenorCampaignDialog
import calvavio.VellenorGenericCampaignDialog
import app.feature.desktop.OfferActions
import talvira.navigation.TalviraStoryListener
import personeticswidget.TalviraEvent
import app.authstate.ThreeDSecureAuthState
import tracking.ActivityTracker
import app.ui.postUnit
import app.ui.postValue
import upsell.UpsellEvent
import upsell.UpsellManager
import app.upsell2.UpsellAnimationDialogFragment
import fr.lordatix.R
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase
import fr.lordatix.domain.usecases.aliases.GetAliasesUseCase
import fr.lordatix.domain.usecases.offers.GetMoneyPotsUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog
import fr.lordatix.services.card.CardStatus
import fr.lordatix.services.directdebit.DirectDebitListItem
import app.card.CardViewModel
import fr.lordatix.services.directdebit.DirectDebitStatus
import fr.lordatix.services.login.SelmeZoStatus
import fr.lordatix.services.login.OfferTypeResponse
import fr.lordatix.services.login.OnboardingStatus
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * ViewModel of the authenticated desktop screen. Shows the startup dialogs, the dashboard banner
 * and the Talvira widget, and reacts to the events posted on [eventBus].
 *
 * The view obtains the current state and labels through [talviraState], [bannerVisible] and [bannerText].
 */
@Injectable(provide = false)
class AuthenticatedDesktopViewModel(@JvmField val offerActions: OfferActions,
                                    val desktopAccountClosureCampaignNavigator: DictionaryScreenModule,
                                    val talvira: JsBridgeResponder,
                                    val talviraNavigator: TalviraStoryListener,
                                    applicationState: AppState,
                                    val eventBus: NmbEventBus,
                                    activityTracker: ActivityTracker,
                                    firstPaymentManager: FirstPaymentManager,
                                    dialogsNavigator: DialogNavigator,
                                    private val upsellManager: UpsellManager,
                                    val campaignActions: CampaignActions,
                                    val storageUseCases: StorageUseCases,
                                    val vellenorHelper: VellenorNavigator,
                                    val campaignActionsAsync: CampaignActions,
                                    val pairingActions: PairingActions,
                                    consentTrackerManager: ConsentController,
                                    private val androidFacade: AndroidFacade,
                                    val getMoneyPotsUseCase: GetMoneyPotsUseCase,
                                    private val getWebViewDataUseCase: GetWebViewDataUseCase,
                                    private val sellaLorManager: SellaLorViewModel,
                                    val consentWithdrawal: ConsentWithdrawal,
                                    val getAliasesUseCase: GetAliasesUseCase,
                                    addressEditUseCase: GetAddressUseCase,
                                    @JvmField val cardViewModel: CardViewModel
) : DialogsAwareViewModel(firstPaymentManager, activityTracker, applicationState, dialogsNavigator, consentTrackerManager, addressEditUseCase) {

    // Receives only dismissals whose dialog id is CLOSE_EXPIRATION_DIALOG_ID; other ids are
    // dropped by the handler.
    val dialogDismissedEvents = SingleLiveEvent<ConfirmDialogFragment.DialogDismissedEvent>()

    // Set to true at most once, on Android 13 and above, while applicationState.dirty is false.
    // Its null value is also what proceedAfterDialogs tests to know that the permission step has
    // not happened yet.
    val notificationPermissionEvent = SingleLiveEvent<Boolean>()

    // Carries the pair (selectedAlias, selectedAliasLabel). It is posted on every call to
    // proceedAfterDialogs, including the first.
    val accountAliasEvent = SingleLiveEvent<Pair<String?, String?>>()

    // Posted only during the first-load pass of proceedAfterDialogs.
    val refreshAliasEvent = SingleLiveEvent<Unit>()

    // Posted after pendingCount has been updated, so observers read the new count.
    val unreadMessagesEvent = SingleLiveEvent<Unit>()

    // Starts with an empty config map. It is replaced by the carousel configuration only when the
    // login info enables Talvira insights.
    val talviraState = MutableLiveData<DesktopTalviraContainer>(DesktopTalviraContainer(talvira, hashMapOf()))

    // While non-null, proceedAfterDialogs skips every startup dialog and the close-to-expiration
    // dialog. The alias pair is still posted.
    var selectedAlias : String? = null
    var selectedAliasLabel : String? = null

    // Only the direct debit handler sets this, and nothing in this class resets it, so once true
    // it keeps affecting the banner.
    var directDebitPending = false
        private set

    // Set by the 3-D Secure handler. It has the highest priority when updateDashboardBanner picks
    // the banner text.
    var threeDsPending = false
        private set

    // A new Bundle is created on each 3-D Secure event, so it holds either "otp_key" or "3ds_key",
    // never both.
    var pendingBundle: Bundle? = null

    // The first item of the last direct debit list whose first entry was waiting for acceptance.
    var pendingDirectDebit: DirectDebitListItem? = null

    // Cleared at the end of the first-load block, so the money pots, Talvira and expiration steps
    // run only once.
    var firstLoad = true

    override val screenTitle: String
        get() = ""

    /**
     * Shows the upsell dialog when the event asks for it. Otherwise asks for the notification permission
     * or goes on with the remaining startup dialogs.
     */
    fun onEventMainThread(event: UpsellEvent) {

        // When no upsell is shown, the permission request and proceedAfterDialogs are
        // alternatives. On API 33 with dirty false and no permission value yet, only the
        // permission event fires. On an older API level, proceedAfterDialogs runs straight away.
        if(event.status.shouldShowUpsell()) {

            val fragment = UpsellAnimationDialogFragment()

            offerActions.screenManager.showDialog(fragment, "upsell_dialog")

            upsellManager.onUpsellDialogDisplayed()

        } else {

            // Marks the check as done. Otherwise the OFFER_2 branch in proceedAfterDialogs, which
            // tests isUpsellChecked, would request the check again.
            upsellManager.setUpsellChecked(true)

            // applicationState.dirty is shared with proceedAfterDialogs, so whichever of the two
            // paths runs first is the one that requests the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && notificationPermissionEvent.value == null && !applicationState.dirty) {
                applicationState.dirty = true
                notificationPermissionEvent.value = true
            } else
                proceedAfterDialogs()
        }
    }

    // Has two independent parts. Dialog selection runs only when no alias is selected. The
    // first-load block below runs either way.
    override fun proceedAfterDialogs() {

        if (selectedAlias==null) {

            // Only the first matching branch runs, so the closure campaigns take precedence over
            // the upsell check and the Vellenor dialogs.
            if (applicationState.hasCreditCard &&
                applicationState.hasInsurance &&
                pairingActions.invoke(Unit) as Boolean) {

                val fragment = DesktopAccountClosureCampaignFullScreenDialog()
                desktopAccountClosureCampaignNavigator.screenManager.showDialog(fragment, "account_closure_campaign_dialog_tag")

            } else if (applicationState.hasCreditCard &&
                applicationState.hasInsurance &&
                campaignActionsAsync.invoke(Unit)) {

                val fragment = DesktopAccountClosureRecurringCampaignFullScreenDialog()
                desktopAccountClosureCampaignNavigator.screenManager.showDialog(fragment, "account_closure_recurring_campaign_dialog_tag")

            } else if (applicationState.loginInfo.offerType == OfferTypeResponse.OFFER_2 &&
                !upsellManager.isUpsellChecked()) {

                // This branch only requests the upsell check and shows no other dialog. The
                // permission request and the Vellenor dialogs do not run on this pass.
                upsellManager.requestUpsellCheck()

            } else if(notificationPermissionEvent.value == null){

                // Devices below API 33, or sessions where dirty is already true, skip the
                // permission request and go directly to the Vellenor dialogs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !applicationState.dirty) {
                    applicationState.dirty = true
                    notificationPermissionEvent.value = true
                } else {

                    // Both Vellenor dialogs can be shown in the same pass, each under its own
                    // conditions.
                    if (vellenorHelper.allServicesAvailable && storageUseCases.invoke(Unit) as Boolean) {
                        val fragment = VellenorGenericCampaignDialog()
                        vellenorHelper.screenManager.showDialog(fragment, "vellenor_generic_campaign_dialog_tag")
                    }

                    showVellenorCampaignDialog()
                }
            }
            else {

                // The permission was already requested in this view model (the value is non-null),
                // so the flow continues with the same Vellenor dialogs as the pre-API-33 path.
                if (vellenorHelper.allServicesAvailable && storageUseCases.invoke(Unit) as Boolean) {
                    val fragment = VellenorGenericCampaignDialog()
                    vellenorHelper.screenManager.showDialog(fragment, "vellenor_generic_campaign_dialog_tag")
                }

                showVellenorCampaignDialog()
            }
        }

        // The alias fetch, money pots, Talvira, the expiration dialog and the unread refresh
        // run only on the first call. Later calls only repost the alias pair.
        if (firstLoad) {

            // runCatching swallows any failure of the alias fetch. In that case aliasLabelState
            // keeps its initial empty string.
            viewModelScope.launch(CoroutineDispatchers.main) {

                runCatching {
                    val user = getAliasesUseCase.invoke(Unit)
                    _aliasLabelState.postValue(user.clientAlias)
                }
            }

            // Posted without waiting for the alias fetch launched above, so it carries the values
            // held at call time.
            accountAliasEvent.postValue(Pair(selectedAlias, selectedAliasLabel))
            refreshAliasEvent.postUnit()

            // Money pots are fetched only for keep-logged-in sessions. An empty result sets
            // isMoneyPotsVisible to false while still storing the empty list.
            if (applicationState.keepLoggedIn) {

                viewModelScope.launch(CoroutineDispatchers.main) {

                    runCatching {
                        val moneyPots = getMoneyPotsUseCase.invoke(Unit)
                        updateState {
                            it.copy(isMoneyPotsVisible = moneyPots.isNotEmpty(), moneyPots = moneyPots)
                        }
                    }
                }

            }
            else {
                updateState {
                    it.copy(isMoneyPotsVisible = false)
                }
            }

            // The language is fixed to "fr", and the height comes from ComparatorUtils at the
            // moment this runs.
            if (applicationState.loginResponse!!.loginInfo.isShowTalviraInsights) {

                val talviraConfig: HashMap<String, Any> = HashMap()
                talviraConfig["widgetType"] = "teaser-widget-carousel"
                talviraConfig["lang"] = "fr"
                talviraConfig["widget-height"] = ComparatorUtils.getWidgetHeight()
                // The widget starts from an empty config and receives the carousel settings only
                // when Talvira is enabled.
                talviraState.postValue(DesktopTalviraContainer(talvira, talviraConfig))
                updateState {
                    it.copy(isTalviraVisible = true)
                }
            }

            // The safe-call chain makes a missing loginResponse or closeToExpirationVersion count
            // as not close to expiration.
            if (selectedAlias == null &&
                applicationState.loginResponse?.closeToExpirationVersion?.isCloseToExpiration == true) {

                val message = applicationState.loginResponse!!.closeToExpirationVersion.message

                // The dialog id must match the one tested in the DialogDismissedEvent handler, or
                // the dismissal never reaches dialogDismissedEvents.
                offerActions.screenManager.showConfirmDialog(CLOSE_EXPIRATION_DIALOG_ID,
                    R.string.expiration_dialog_title,
                    message,
                    R.string.close_expiration_dialog_update_button,
                    R.string.expiration_dialog_later_button,
                    5, true)

                // Called right after the expiration dialog is shown, and only in that case.
                applicationState.setRemoteEnabled(false)
            }

            // Scheduled on the alerts manager's command executor rather than run inline.
            sellaLorManager.commandExecutor.schedule { sellaLorManager.refreshUnreadMessages() }

            firstLoad = false

        } else {

            // On later calls only the alias pair is reposted. Dialogs outside this block may still
            // be chosen again.
            accountAliasEvent.postValue(Pair(selectedAlias, selectedAliasLabel))
        }
    }

    /**
     * Forwards the dismissal of the close-to-expiration dialog to the view.
     */
    fun onEventMainThread(event: ConfirmDialogFragment.DialogDismissedEvent) {

        if(event.dialogId == CLOSE_EXPIRATION_DIALOG_ID)
            dialogDismissedEvents.postValue(event)
    }

    /**
     * Stores the number of unread messages and notifies the view.
     *
     * @param unreadMessagesCount the number of unread messages
     */
    fun onEventMainThread(unreadMessagesCount: SellaLorViewModel.Position) {
        // Only the index of the event is stored, as applicationState.pendingCount.
        applicationState.pendingCount = unreadMessagesCount.index
        unreadMessagesEvent.postUnit()
    }

    fun onEventMainThread(e: TalviraEvent) {
        // Any Talvira event hides the dashboard. Nothing in this class sets it back to true.
        dashboardVisible.set(false)
    }

    // Only the first list entry is examined. For example, a list whose first item is
    // WAITING_FOR_ACCEPTANCE_NEW marks a pending debit even if later items differ, and an empty
    // list leaves both fields unchanged.
    fun onEventMainThread(event: DirectDebitListHolder) {

        if (event.response.listItems.isNotEmpty() &&
            event.response.listItems.first().status == DirectDebitStatus.WAITING_FOR_ACCEPTANCE_NEW) {
            directDebitPending = true
            pendingDirectDebit = event.response.listItems.first()
        }

        val offerTwo = applicationState.loginResponse

        // The mail verification banner is only shown while the address confirmation is not completed
        if (applicationState.onboardingStatus == OnboardingStatus.CARD_ACTIVATION_REQUIRED ||
            ((applicationState.onboardingStatus == OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED  &&
                offerTwo!!.loginInfo.selmeZoStatus != SelmeZoStatus.COMPLETED) ||
                    directDebitPending ||
                    threeDsPending ||
                    applicationState.locked ||
                    applicationState.savingEnabled ||
                    applicationState.readOnly
                )
        ) {
            // The order of conditions here only decides whether the banner is refreshed. The text
            // itself is chosen by the priority inside updateDashboardBanner.
            updateDashboardBanner()
        }
    }

    // Navigates to the card activation deep link for the first card in production. The deep link
    // string is concatenated with the URL-encoded encrypted card id. If there is no such card, or
    // its id is null or empty, the chain stops and nothing happens.
    fun onEventMainThread(e: CardDetailsListResult) {

        e.cardDetails.firstOrNull {
            it.cardStatus == CardStatus.InProduction }
                ?.encryptedCardId
                ?.takeIf { it.isNotEmpty() }
                ?.let { Uri.parse(offerActions.androidFacade.getString(R.string.card_activtion_deep_link) + Uri.encode(it)) }
                ?.let { offerActions.screenManager.getNavController().navigate(it, offerActions.navigator) }
    }

    /**
     * Shows the banner for a pending OTP or 3-D Secure transaction, keeping the more recent of both.
     */
    fun onEvent(e: ThreeDSecureAuthState) {
        // The more recent of the two wins. For example, an OTP at 2000 ms against a 3-D Secure
        // transaction at 1000 ms stores "otp_key". Equal times fall through to "3ds_key". When
        // both are null, nothing changes.
        val otpKey = e.password
        val threeDsKey = e.transaction

        if (otpKey != null &&
            (threeDsKey == null || DateTime(otpKey.operationDate).millis > DateUtils.toMillis(threeDsKey.dateTime))) {
            pendingBundle = Bundle()

            pendingBundle!!.putSerializable("otp_key", otpKey)

            threeDsPending = true

            updateDashboardBanner()

        } else if (threeDsKey != null) {

            pendingBundle = Bundle()

            pendingBundle!!.putSerializable("3ds_key", threeDsKey)

            threeDsPending = true

            updateDashboardBanner()
        }
    }

    val dashboardVisible = ObservableBoolean(true)

    // updateDashboardBanner sets this to true, and nothing here sets it back to false, even when
    // the chosen text is empty.
    private val _bannerVisible = MutableLiveData(false)

    val bannerVisible: LiveData<Boolean> = _bannerVisible

    // Stays visible until the read-only case is chosen as the banner text.
    private val _closureBannerVisible = MutableLiveData(true)

    val closureBannerVisible: LiveData<Boolean> = _closureBannerVisible

    val bannerText : ObservableString = ObservableString()

    // Holds the client alias once getAliasesUseCase succeeds.
    private val _aliasLabelState = MutableLiveData<String>("")

    val aliasLabelState: LiveData<String> = _aliasLabelState

    // Until this runs, none of the onEventMainThread or onEvent handlers receive bus events.
    // unregister below reverses it.
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    // Needs both Vellenor availability in the application state and a true result from
    // campaignActions. This is separate from the generic campaign dialog, which uses other checks.
    private fun showVellenorCampaignDialog() {

        if (applicationState.vellenorAvailable &&
            campaignActions.invoke(Unit)) {

            val fragment = VellenorCampaignDialog()
            vellenorHelper.screenManager.showDialog(fragment, "vellenor_campaign_dialog_tag")
        }
    }

    // Fetches the web view data for the MONEYPOT target inside launchCoroutine, then opens its URL
    // and key through the screen manager.
    fun navigateToMoneyPots() {

        launchCoroutine {

            val data = getWebViewDataUseCase.invoke(GetWebViewDataUseCase.WebViewParams(TalviraTarget.MONEYPOT))
            offerActions.screenManager.showConfirmation(data.url, data.key, false)
        }
    }

    // Picks exactly one text, in this order: 3-D Secure, mail verification, locked, card
    // activation, direct debit, saving, read-only. For example, with threeDsPending and readOnly
    // both true, the 3-D Secure text is shown and the closure banner stays visible. If no case
    // matches, the text becomes "" while bannerVisible is still set to true.
    private fun updateDashboardBanner() {

        _bannerVisible.postValue(true)

        val content: String = when {
            threeDsPending -> androidFacade.getString(R.string.dashboard_3ds_banner_text)
            applicationState.onboardingStatus == OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED &&
                applicationState.loginResponse?.loginInfo?.selmeZoStatus != SelmeZoStatus.COMPLETED -> androidFacade.getString(R.string.dashboard_mail_verification_text)
            applicationState.locked -> androidFacade.getString(R.string.dashboard_waiting_for_card_text)
            applicationState.onboardingStatus == OnboardingStatus.CARD_ACTIVATION_REQUIRED -> androidFacade.getString(R.string.dashboard_card_activation_text)
            directDebitPending -> androidFacade.getString(R.string.dashboard_direct_debit_banner_text)
            applicationState.savingEnabled -> androidFacade.getString(R.string.dashboard_document_required_text)
            applicationState.readOnly -> {
                _closureBannerVisible.postValue(false)
                androidFacade.getString(R.string.dashboard_account_closure_process_text)
            }
            else -> ""
        }
        bannerText.set(content)
    }

    companion object {

        /**
         * Shared between showing the close-to-expiration dialog and filtering its dismissal
         * events.
         */
        const val CLOSE_EXPIRATION_DIALOG_ID: String = "CLOSE_EXPIRATION_DIALOG"
    }
}
