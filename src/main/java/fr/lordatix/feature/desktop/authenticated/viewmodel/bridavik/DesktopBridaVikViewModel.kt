/*
 * Builds the desktop dashboard: it loads the user's own accounts and external banks through the
 * use case, turns them into presentation rows, transaction rows and balance texts, and writes them
 * into SavingsDataViewState with updateState. Between register and unregister it also takes
 * event-bus events for eligibility, upsell banner data, BPM callbacks, consent redirection, dialog
 * dismissal and errors, and answers them by changing state or starting activities. currentState is
 * set when a bank header is tapped, and redirectionConfirmed is set by the confirmation dialog.
 * The consent handlers read both, so a header tap has to come before those events can carry bank
 * details. One-shot events carry bottom sheets and stories to the view.
 */
package fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import api.dto.UpsellBannerResponse
import bpm.redirect.BpmRequest
import consent2.ConsentController
import app.feature.desktop.OfferActions
import app.dialog.ConfirmDialogFragment
import dashboard.DashboardAccount
import dashboard.items.EligibilityReceivedEvent
import raltaren.ConsentRedirectAction
import raltaren.ErrorDialogData
import raltaren.TelreDorRepository
import app.telredor.navigation.TelreDorNavigator
import factory.DirectDebitViewModel
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.extensions.capitalizeWords
import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.model.offers.AccountType as ExternalAccountType
import fr.lordatix.domain.model.offers.CategoryTypeData
import fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity
import fr.lordatix.feature.operations.OperationsActivity
import fr.lordatix.services.desktop.AccountType
import fr.lordatix.services.desktop.SavingBarScenario
import fr.lordatix.services.telredor.SynchronizedExternalAccount
import fr.lordatix.services.fenrera.CategoryType
import fr.lordatix.services.login.OfferTypeResponse
import livedata.SingleLiveEvent
import app.navigation.contactus.ToAccountDetailsArgs
import app.navigation.contactus.ToCardsActionArgs
import dashboard.presentation.DashboardPresentationContent
import dashboard.presentation.DashboardPresentationContent.AccountHeader
import lifecycle.Registrable
import prineza.SavingsDataViewState
import transactions.list.TransactionListState
import app.ui.postValue
import app.ui.postUnit
import app.card.UpsellBannerResult
import app.dispatch.TaggedCallback
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Starts from a default SavingsDataViewState. Registrable lets the owner add this instance to the
 * event bus and remove it again through register and unregister.
 */
class DesktopBridaVikViewModel(
    @JvmField val offerActions: OfferActions,
    private val eventBus: NmbEventBus,
    private val directDebitViewModel: DirectDebitViewModel,
    private val applicationState: AppState,
    private val eventTracker: ConsentController,
    private val getDashboardAccountsUseCase: GetDashboardAccountsDataUseCase,
    @JvmField val telreDorNavigator: TelreDorNavigator,
    private val telreDorRepository: TelreDorRepository
) : BaseViewModel<SavingsDataViewState>(SavingsDataViewState()),
    Registrable {

    /**
     * Turns true only when the redirection confirmation dialog closes with result 1.
     * ErrorDialogData acts only while it is true and clears it first, and every
     * ConsentRedirectAction also clears it. So one confirmation opens at most one error screen.
     */
    var redirectionConfirmed: Boolean = false
    /**
     * Holds the last row passed to onListItemClicked that was an AccountHeader. The consent
     * handlers read provider id, bank name and bank details from it with a safe cast, so each of
     * these is null until a bank header has been tapped.
     */
    var currentState: DashboardPresentationContent? = null

    /**
     * Takes the drawable id chosen from the offer type at the start of each
     * getBridaVikAndAccountsData call. The public property below is this same object.
     */
    private val backgroundResource = MutableLiveData<Int>()

    val backgroundResourceLiveData = backgroundResource
    val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Recomputed on each load that finds a MAIN account: ACTIVE when a SAVINGS_MAIN account also
     * exists, otherwise NOT_ACTIVE. A load with no MAIN account leaves the previous value in
     * place.
     */
    @JvmField
    var savingBarScenario = SavingBarScenario.NOT_ACTIVE

    /** The MAIN account of the last load; a tap on the balance opens its operations. */
    @JvmField
    var accountData: DashboardAccount? = null

    /**
     * Carries the argument of a "talvira_story" destination to the view, posted only when that
     * argument is non-null.
     */
    val storyEvent = SingleLiveEvent<String>()
    /**
     * Tells the view which bottom sheet to open for a tapped own or external account row;
     * onListItemClicked chooses it.
     */
    val bottomSheetEvent = SingleLiveEvent<BottomSheetState>()

    /**
     * Adds this instance to the event bus by name; unregister removes it the same way, so the two
     * calls should come in pairs.
     */
    override fun register() {
        eventBus.registerByName(this)
    }

    override fun unregister() {
        eventBus.unregisterByName(this)
    }

    /**
     * Only an event that carries a response reaches showUpsellBanner; a null response leaves the
     * banner's visibility as it was.
     */
    fun onEventMainThread(e: EligibilityReceivedEvent) {
        e.response?.let { showUpsellBanner(it.isEligible) }
    }

    /**
     * Visibility is set first, so false hides the banner and skips its data. With true, the texts
     * come from the banner that the direct debit view model holds in navigator. If navigator is
     * empty, a fetch is scheduled and navigator is read again straight away. Unless the scheduled
     * work has already finished by then, the texts stay as they were and are filled later by the
     * UpsellBannerResult handler.
     */
    fun showUpsellBanner(isEligibleForActivation: Boolean) {
        updateState { it.copy(isUpsellBannerVisible = isEligibleForActivation) }
        if (isEligibleForActivation) {
            // Use the cached banner, or ask for it to be loaded in the background
            var upsellBanner = directDebitViewModel.navigator
            if (upsellBanner == null) {
                directDebitViewModel.commandExecutor.scheduleParallel { directDebitViewModel.fetchUpsellBanner() }
                upsellBanner = directDebitViewModel.navigator
            }
            if (upsellBanner != null) {
                setUpsellBannerInfo(upsellBanner)
            }
        }
    }

    /**
     * Copies price, conditions and disclaimer into the state. Null conditions become an empty
     * string, and the other two are passed as they are. Visibility is not touched here, so banner
     * data can arrive while the banner is hidden.
     */
    private fun setUpsellBannerInfo(upsellBanner: UpsellBannerResponse) {
        updateState {
            it.copy(upsellPromoBannerPrice = upsellBanner.upsellBannerCurrentPrice,
                upsellPromoBannerConditions = upsellBanner.upsellBannerConditions.orEmpty(),
                upsellBannerDisclaimer = upsellBanner.upsellBannerDisclaimer)
        }

    }

    /**
     * Fills the banner texts from a fetched banner, whatever the banner's visibility is at that
     * moment.
     */
    fun onEventMainThread(e : UpsellBannerResult) {
        setUpsellBannerInfo(e.upsellBanner)
    }

    /**
     * Gives the callback the event's session key as its return url, then runs the callback.
     */
    fun onEventMainThread(event: BpmRequest) {
        val callback = event.callback
        callback.setReturnUrl(event.sessionKey)
        callback.run()
    }

    /**
     * Opens the external accounts screen to continue the consent redirection of the selected bank.
     *
     * @param e [ConsentRedirectAction] with the redirection url and the provider id.
     */
    fun onEventMainThread(e: ConsentRedirectAction) {
        // Clearing the flag here means a redirect that does go ahead cannot later trigger the
        // error screen through ErrorDialogData.
        redirectionConfirmed = false

        // If no bank header was tapped, currentState is not an AccountHeader, both values are
        // null, and null extras go to TelreDorActivity.
        val bankName: String? = (currentState as? AccountHeader)?.bankName
        val bankModel: BankDetailsModel? = (currentState as? AccountHeader)?.bankDetailsModel

        val preferences = offerActions.prefs
        // The redirection key is created once and stored. Later redirects reuse the same UUID as
        // security_key until the preferences value is cleared.
        if (preferences.getRedirection() == null) {
            preferences.setRedirection(UUID.randomUUID().toString())
        }
        val screenManager = offerActions.screenManager
        val intent = Intent(screenManager.context, TelreDorActivity::class.java)
        intent.putExtra("security_key", preferences.getRedirection())
        intent.putExtra("oAuthUrl", e.redirectUrl)
        intent.putExtra("providerId", e.providerId)
        intent.putExtra("bankName", bankName)
        intent.putExtra("bank_details_model", bankModel)
        screenManager.startActivityWithFlags(intent, false)
    }

    fun onEventMainThread(e: ConfirmDialogFragment.DialogDismissedEvent) {
        // Only a result code of 1 from the redirection confirmation dialog arms the error
        // redirect. The redirect and error handlers reset the flag once the consent has answered.
        if (e.resultCode == 1 && e.dialogId.equals("dashboard_dialog_confirmation_redirection")) {
            redirectionConfirmed = true
            // Hides the tapped bank in the repository by its provider id. If no header was tapped,
            // the id passed is null.
            telreDorRepository.setBankVisibility((currentState as? AccountHeader)?.providerId, false)
        }
    }

    /**
     * Does nothing unless a confirmed redirection is pending. The flag is cleared before the
     * activity starts, so a second error for the same confirmation is ignored.
     */
    fun onEventMainThread(e: ErrorDialogData) {
        if (redirectionConfirmed) {
            redirectionConfirmed = false
            val bankId: String? = (currentState as? AccountHeader)?.providerId
            val bankName: String? = (currentState as? AccountHeader)?.bankName
            val bankModel: BankDetailsModel? = (currentState as? AccountHeader)?.bankDetailsModel

            val screenManager = offerActions.screenManager
            val intent = Intent(screenManager.context, TelreDorActivity::class.java)
            // Unlike the redirect path, this intent carries the error title and message instead of
            // oAuthUrl and security_key.
            intent.putExtra("error_title", e.errorTitle)
            intent.putExtra("error_message", e.errorMessage)
            intent.putExtra("providerId", bankId)
            intent.putExtra("bankName", bankName)
            intent.putExtra("bank_details_model", bankModel)
            screenManager.startActivityWithFlags(intent, false)
        }
    }

    /**
     * "See more" on the last transactions opens the operations screen with no filter.
     */
    fun onTransactionsListItemClicked() = OfferActions.openOperations(offerActions, null)

    /**
     * An account opens the options sheet of its type, an external bank's warning its provider
     * screen, and the savings placeholder asks for the savings offer's details.
     */
    fun onListItemClicked(item: DashboardPresentationContent) {
        // An AccountContent row picks its sheet by account type: WE_START and the two savings
        // types are named, and every other type, MAIN and CURRENT included, gets the
        // current-account sheet. Rows that match no branch, such as Empty, do nothing.
        when (item) {
            is DashboardPresentationContent.AccountContent -> bottomSheetEvent.postValue(when (item.accountType) {
                DashboardAccountType.WE_START -> BottomSheetState.WeStartAccountBottomSheet(item.productId, item.accountId)
                DashboardAccountType.SAVINGS, DashboardAccountType.SAVINGS_MAIN -> BottomSheetState.SavingsAccountBottomSheet(item.productId)
                else -> BottomSheetState.CurrentAccountBottomSheet(item.productId, item.accountId)
            })
            is DashboardPresentationContent.ExternalAccountContent -> bottomSheetEvent.postValue(BottomSheetState.ExternalAccountBottomSheet.INSTANCE)
            is AccountHeader -> {
                // Stored before the provider screen opens, so the consent events that follow this
                // tap can read this bank's provider id, name and details.
                currentState = item
                telreDorNavigator.showProviderScreen(item.providerId)
            }
            is DashboardPresentationContent.Hidden -> offerActions.askForDetails()
            else -> Unit
        }
    }

    /**
     * Sends a CLICK_NAVIGATION event with the given parameter, always paired with the dashboard
     * page parameter.
     */
    fun trackClickNavigation(parameter: StaticTrackClickParameter) {
        eventTracker.trackEvent(
            TrackEvent.CLICK_NAVIGATION, listOf(
                parameter, StaticTrackPageParameter.PAGE_DASHBOARD
            )
        )
    }

    companion object {

        /**
         * navigate to ToAccountDetailsArgs destination
         */
        @JvmStatic
        fun navigateToAccountDetails(
            vm: DesktopBridaVikViewModel,
            accountId: String,
            missingPic: Boolean
        ) {
            // Builds the destination from the account id and the missingPic flag and passes null
            // as the last argument. @JvmStatic exposes this as a static method to Java callers.
            vm.offerActions.screenManager.navController.navigate(
                ToAccountDetailsArgs(
                    accountId,
                    missingPic,
                    null
                )
            )
        }
    }

    /**
     * The background is set on the calling thread with setValue, which LiveData allows only on the
     * main thread. The account load then runs in a coroutine, and the upsell banner decision below
     * runs right after the launch rather than after the load. destination and argument are acted
     * on only when the load returns a MAIN account.
     */
    fun getBridaVikAndAccountsData(destination: String?, argument: String?) {

        // OFFER_1 gets the sea-blue background; any other offer type gets dark blue.
        if (applicationState.loginInfo.offerType == OfferTypeResponse.OFFER_1) {
            backgroundResource.setValue(R.drawable.background_2023_sea_blue)
        } else {
            backgroundResource.setValue(R.drawable.background_2023_dark_blue)
        }

        launchCoroutine({
            // Everything inside this block runs in the coroutine. The balance texts are written
            // first, and a single final updateState replaces the rows and transactions together.
            val result = getDashboardAccountsUseCase.invoke(Unit)

            // find returns the first match, so if there are several MAIN or SAVINGS_MAIN accounts
            // only the first of each counts.
            val mainAccount = (result.accounts.find { it.type == DashboardAccountType.MAIN })
            val msaverAccount =
                (result.accounts.find { it.type == DashboardAccountType.SAVINGS_MAIN })
            var msaverBalance: BigDecimal = BigDecimal.ZERO

            mainAccount?.let {
                accountData = mainAccount
                applicationState.userName = mainAccount.number
                savingBarScenario = if (msaverAccount != null) {
                    SavingBarScenario.ACTIVE
                } else {
                    SavingBarScenario.NOT_ACTIVE
                }
                applicationState.setSavingBarScenario(savingBarScenario)
                msaverBalance = msaverAccount?.availableBalance ?: BigDecimal.ZERO

                // NOT_ACTIVE shows the empty-savings title with a blank savings text. ACTIVE
                // formats the savings balance with two decimals and the savings currency symbol,
                // using an empty symbol if that currency is missing. Both show the main account's
                // available balance as the total. The first positional argument of copy is
                // titleRes.
                when (savingBarScenario) {
                    SavingBarScenario.NOT_ACTIVE -> {
                        updateState {
                            it.copy(
                                R.string.money_bar_msaver_empty,
                                savings = "",
                                totalBalance = AmountFormatter.formatTransactionAmount(
                                    mainAccount.availableBalance,
                                    mainAccount.currency.symbol
                                )
                            )
                        }
                    }
                    SavingBarScenario.ACTIVE -> {
                        val symbol = msaverAccount?.currency?.symbol ?: ""
                        updateState {
                            it.copy(
                                R.string.money_bar_msaver,
                                savings = AmountFormatter.formatAmount(msaverBalance, 2, symbol),
                                totalBalance = AmountFormatter.formatTransactionAmount(
                                    mainAccount.availableBalance,
                                    mainAccount.currency.symbol
                                )
                            )
                        }
                    }
                }
                // The session token is set before the destination handling, so navigation sees
                // this load's main account.
                applicationState.sessionToken = mainAccount.productId.toString()
                // Only the five strings below do anything; any other destination is ignored.
                // "history" opens operations only when the argument is "none" (no filter) or
                // "current_account_filter"; any other argument opens nothing.
                destination?.let {
                    when (destination) {
                        "rejected_operations" -> OperationsActivity.Navigator.start(
                            offerActions.screenManager.context,
                            null,
                            true
                        )
                        "sdd_mandates" -> {
                            val activity = offerActions.screenManager.context
                            val intent = Intent(activity, SellaLorActivity::class.java)
                            intent.putExtra("direct_debits_list", true)
                            intent.putExtra("started_from_rejected_operations", false)
                            activity.startActivity(intent)
                        }
                        "history" -> {
                            if (argument == "none") {
                                OfferActions.openOperations(offerActions, null)
                            } else if (argument == "current_account_filter") {
                                // This reads the session token, which already holds the main
                                // account's product id from this load.
                                OfferActions.openOperations(offerActions, applicationState.sessionToken)
                            }
                        }
                        "talvira_story" -> {
                            // A null argument posts no story.
                            argument?.let {
                                storyEvent.postValue(argument)
                            }
                        }
                        "cards_menu" -> {
                            val screenManager = offerActions.screenManager
                            screenManager.navController.navigate(ToCardsActionArgs(false))
                        }
                    }
                }
            }

            // The transaction rows take three shapes. No MAIN account, or a null lastTransactions,
            // gives an empty list. An empty list gives header(false) plus the Idle placeholder.
            // Otherwise the list is header(true) followed by one item per transaction, with only
            // the first flagged through index == 0. For example, three transactions give four
            // rows, and only the first item is flagged.
            val lastTransactions: List<TransactionListState> =
                if (mainAccount == null)
                    emptyList()
                else
                    mainAccount.lastTransactions?.let {

                        mutableListOf<TransactionListState>().apply {
                            if (it.isEmpty()) {
                                this += TransactionListState.TransactionHeader(false)
                                this += TransactionListState.Idle.INSTANCE
                            } else {
                                this += TransactionListState.TransactionHeader(true)
                                it.forEachIndexed { index, transaction ->
                                    this += TransactionListState.TransactionListItem(
                                        when (transaction.category) {
                                            CategoryTypeData.SCHOOL_CHILDREN -> CategoryType.SCHOOL_CHILDREN
                                            CategoryTypeData.EVERYDAY_LIFE -> CategoryType.EVERYDAY_LIFE
                                            CategoryTypeData.HOUSING -> CategoryType.HOUSING
                                            CategoryTypeData.SPORTS -> CategoryType.SPORTS
                                            CategoryTypeData.HOLIDAYS -> CategoryType.HOLIDAYS
                                            CategoryTypeData.TRANSPORT -> CategoryType.TRANSPORT
                                            CategoryTypeData.DONATIONS -> CategoryType.DONATIONS
                                            CategoryTypeData.HEALTH -> CategoryType.HEALTH
                                            CategoryTypeData.SERVICES -> CategoryType.SERVICES
                                            CategoryTypeData.BANK_OPERATIONS -> CategoryType.BANK_OPERATIONS
                                            CategoryTypeData.TAX -> CategoryType.TAX
                                            CategoryTypeData.REVENUE -> CategoryType.REVENUE
                                            CategoryTypeData.NOT_CATEGORIZED -> CategoryType.NOT_CATEGORIZED
                                            CategoryTypeData.NOT_IMPORTANT -> CategoryType.NOT_IMPORTANT
                                            CategoryTypeData.UNKNOWN_CATEGORY -> CategoryType.UNKNOWN_CATEGORY
                                        },
                                        transaction.description,
                                        AmountFormatter.formatAmount(
                                            BigDecimal(transaction.amount),
                                            2,
                                            mainAccount.currency.symbol
                                        ),
                                        transaction.subcategoryDescription,
                                        transaction.isSettled,
                                        (index == 0)
                                    )
                                }
                            }
                        }
                    } ?: emptyList()

            // Only banks that have at least one account produce rows. With no banks at all the
            // list is a single Empty spacer, but if banks exist and none has accounts, the list is
            // empty.
            val externalBanks: List<DashboardPresentationContent> =
                if (result.telreDor.isNotEmpty()) {
                    mutableListOf<DashboardPresentationContent>().apply {
                        val banksWithAccounts = result.telreDor.filter {
                            it.accounts.isNotEmpty()
                        }
                        // Maps each provider id to its warning flag, skipping banks with no id; if
                        // an id repeats, associate keeps the last bank's flag. featureFlags and
                        // offline are written only on loads that return banks, so a load with no
                        // banks keeps the previous values. offline is true when any bank shows a
                        // warning.
                        val isOfflineMap =
                            banksWithAccounts.filter { it.providerId != null }.associate {
                                it.providerId!! to it.isWarningVisible
                            }

                        applicationState.featureFlags = isOfflineMap
                        applicationState.offline = isOfflineMap.containsValue(true)

                        banksWithAccounts.forEachIndexed { bankIndex, bankData ->
                            val isLastBank = (bankIndex == banksWithAccounts.lastIndex)

                            // A missing provider id becomes an empty string inside the bank
                            // details, while the header row below gets the raw, possibly null id.
                            val bankId = bankData.providerId.orEmpty()
                            val bankName = bankData.bankName
                            val realmId = bankData.realmId
                            // Uses the id of the first consent, or an empty string when the bank
                            // has no consents.
                            val trustedServiceId =
                                bankData.consents.firstOrNull()?.id.orEmpty()
                            val isWarningVisible = bankData.isWarningVisible
                            val isConsentValid = bankData.isConsentValid
                            // Currency is matched by enum name, so each currency name in the
                            // domain enum has to exist in the services Currency enum.
                            val accounts: List<SynchronizedExternalAccount> = bankData.accounts.map {
                                SynchronizedExternalAccount(
                                    it.accountId,
                                    it.balance,
                                    fr.lordatix.services.desktop.Currency.valueOf(it.currency.name),
                                    it.name,
                                    it.number,
                                    when (it.type) {
                                        ExternalAccountType.CURRENT -> AccountType.CURRENT
                                        ExternalAccountType.SAVINGS -> AccountType.SAVINGS
                                        ExternalAccountType.CREDIT -> AccountType.CREDIT
                                        ExternalAccountType.UNKNOWN -> AccountType.UNKNOWN
                                    },
                                    it.isVisible
                                )
                            }
                            val bankDetailsModel =
                                BankDetailsModel(
                                    bankName,
                                    bankId,
                                    realmId,
                                    trustedServiceId,
                                    false,
                                    isWarningVisible,
                                    isConsentValid,
                                    accounts
                                )

                            val updatedAt = bankData.updatedAt
                            // The label is a leading space plus the update time as HH:mm in the
                            // French locale, or a single space when there is no update time. For
                            // example, an update at 14:05 gives " 14:05".
                            val lastUpdateLabel = " " + if (updatedAt == null) {
                                ""
                            } else {
                                SimpleDateFormat("HH:mm", Locale.FRANCE).format(updatedAt)
                            }

                            // Each bank group is an Empty spacer, then its header, then one row
                            // per account.
                            this += DashboardPresentationContent.Empty.INSTANCE

                            this += DashboardPresentationContent.AccountHeader(
                                bankData.providerId,
                                bankName,
                                bankDetailsModel,
                                bankData.updatedAt,
                                bankData.errorMessage,
                                bankData.isWarningVisible,
                                lastUpdateLabel
                            )

                            // isLastAccount is true only for the final account of the final bank,
                            // so only one external row in the whole list is flagged. With banks of
                            // 2 and 3 accounts, only the third account of the second bank is
                            // flagged. These rows read bankData.accounts directly, not the mapped
                            // list.
                            bankData.accounts.forEachIndexed { index, account ->
                                val isLastAccount =
                                    (index == bankData.accounts.lastIndex && isLastBank)

                                this += DashboardPresentationContent.ExternalAccountContent(
                                    AmountFormatter.formatCurrency(account.balance) + " " + account.currency.symbol,
                                    account.name,
                                    account.number,
                                    account.accountId,
                                    account.type,
                                    isLastAccount
                                )
                            }
                        }
                    }
                } else {
                    listOf(DashboardPresentationContent.Empty.INSTANCE)
                }

            // True when the offer type is OFFER_2. It picks the ideal title for MAIN and CURRENT
            // rows; every other offer type gets the original title.
            val isOfferOne = applicationState.loginInfo.offerType == OfferTypeResponse.OFFER_2

            // Own accounts come in this order: every non-WE_START account in result order, then a
            // Hidden placeholder if there is no SAVINGS or SAVINGS_MAIN account, then an Empty
            // spacer and the WE_START rows when at least one WE_START account exists. The first
            // and last flags are computed separately inside each group.
            val oldBridaVikAccounts: List<DashboardPresentationContent> =
                result.accounts.let { safeAccounts ->

                    val accounts: MutableList<DashboardPresentationContent> = mutableListOf()

                    val firstAccounts = safeAccounts.filter { it.type != DashboardAccountType.WE_START }

                    val hasSavings = safeAccounts.any {
                        it.type == DashboardAccountType.SAVINGS_MAIN || it.type == DashboardAccountType.SAVINGS
                    }

                    val secondAccounts = safeAccounts.filter { it.type == DashboardAccountType.WE_START }

                    // The title depends on the account type: current or main types get the offer
                    // title, savings types get the savings title, and any other type gets null.
                    firstAccounts.forEachIndexed { accountIndex, account ->
                        val accountType =
                            if (account.type == DashboardAccountType.MAIN || account.type == DashboardAccountType.CURRENT)
                                if (isOfferOne) {
                                    R.string.dashboard_title_account_ideal
                                } else {
                                    R.string.dashboard_title_account_original
                                }
                            else if (account.type == DashboardAccountType.SAVINGS || account.type == DashboardAccountType.SAVINGS_MAIN) {
                                R.string.dashboard_savings_account
                            } else {
                                null
                            }
                        val formattedBalance =
                            AmountFormatter.formatCurrency(account.availableBalance) + " " + account.currency.symbol
                        val iconType =
                            if (account.type == DashboardAccountType.WE_START) R.drawable.ic_dashboard_account_we_start else R.drawable.ic_dashboard_account_mfb

                        accounts += DashboardPresentationContent.AccountContent(
                            account.accountId,
                            account.productId.toString(),
                            account.type,
                            account.accountName,
                            accountType,
                            formattedBalance,
                            iconType,
                            account.nameOfMinorHolder,
                            (accountIndex == firstAccounts.lastIndex),
                            (accountIndex == 0)
                        )
                    }

                    // The Hidden row is the savings placeholder; tapping it calls askForDetails
                    // through onListItemClicked.
                    if (!hasSavings) accounts += DashboardPresentationContent.Hidden.INSTANCE

                    if (secondAccounts.isNotEmpty()) accounts += DashboardPresentationContent.Empty.INSTANCE

                    secondAccounts.forEachIndexed { accountIndex, account ->
                        val name = account.nameOfMinorHolder?.capitalizeWords() ?: ""
                        val formattedBalance =
                            AmountFormatter.formatCurrency(account.availableBalance) + " " + account.currency.symbol
                        val iconType =
                            if (account.type == DashboardAccountType.WE_START) R.drawable.ic_dashboard_account_we_start else R.drawable.ic_dashboard_account_mfb

                        accounts += DashboardPresentationContent.AccountContent(
                            account.accountId,
                            account.productId.toString(),
                            account.type,
                            name,
                            R.string.dashboard_title_westart,
                            formattedBalance,
                            iconType,
                            account.nameOfMinorHolder,
                            (accountIndex == secondAccounts.lastIndex),
                            (accountIndex == 0)
                        )
                    }

                    accounts
                }

            // External bank rows come first, then own accounts. The copy defaults keep the title,
            // balances and banner fields already in the state.
            updateState { state ->
                state.copy(
                    accountsAndExternalBanks = externalBanks + oldBridaVikAccounts,
                    lastTransactions = lastTransactions,
                )
            }
        })

        // Use the known eligibility, or ask for it in the background and hide the banner meanwhile
        val eligibilityState = directDebitViewModel.applicationState
        // A cached eligibility is used as it is. Otherwise the banner is hidden for now, and a
        // TaggedCallback is scheduled on the command executor unless the offer type is OFFER_2.
        // For OFFER_2 nothing is scheduled.
        val cachedEligibility = eligibilityState.upsellEligibility
        val isEligible: Boolean
        if (cachedEligibility != null) {
            isEligible = cachedEligibility
        } else {
            if (eligibilityState.loginInfo.offerType != OfferTypeResponse.OFFER_2) {
                directDebitViewModel.commandExecutor.scheduleParallel(TaggedCallback(19, directDebitViewModel))
            }
            isEligible = false
        }
        // Runs whatever the account load returns, and usually before the coroutine above has
        // finished.
        showUpsellBanner(isEligible)
    }
}

/**
 * The data-class copy of SavingsDataViewState: the given values changed, the others kept. The
 * state has no inProgress parameter, so every copy ends the loading state.
 */
private fun SavingsDataViewState.copy(
    titleRes: Int = this.titleRes,
    savings: String = this.savings,
    totalBalance: String = this.totalBalance,
    isUpsellBannerVisible: Boolean = this.isUpsellBannerVisible,
    upsellPromoBannerPrice: String = this.upsellPromoBannerPrice,
    upsellPromoBannerConditions: String = this.upsellPromoBannerConditions,
    upsellBannerDisclaimer: String = this.upsellBannerDisclaimer,
    accountsAndExternalBanks: List<DashboardPresentationContent> = this.accountsAndExternalBanks,
    lastTransactions: List<TransactionListState> = this.lastTransactions
) = SavingsDataViewState(false, titleRes, savings, totalBalance, isUpsellBannerVisible, upsellPromoBannerPrice,
    upsellPromoBannerConditions, upsellBannerDisclaimer, accountsAndExternalBanks, lastTransactions)
