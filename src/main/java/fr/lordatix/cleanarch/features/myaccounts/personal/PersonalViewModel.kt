/*
 * Builds the state for a personal-accounts screen. On attach it starts four use-case calls at once
 * and turns the external banks into a flat list of header and account rows. It also picks the
 * main, savings and WeStart accounts, then writes everything into the view state in a single
 * update. The click handlers read the WeStart accounts stored by onAttached, or request a consent
 * update, and pass the result to the screen through one-shot events. Until onAttached has stored
 * its data, a WeStart tap finds no account and does nothing.
 */
package fr.lordatix.cleanarch.features.myaccounts.personal

import dashboard.DashboardAccount
import app.ui.postValue
import app.offers.model.HasExternalBanksConsents
import app.offers.model.SynchronizedExternalBankData
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.features.myaccounts.model.SharedListIconType
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.extensions.capitalizeWords
import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase
import fr.lordatix.domain.usecases.externalbanks.GetUpdateConsentExternalBanksUseCase
import fr.lordatix.domain.usecases.externalbanks.HasExternalBanksConsentsUseCase
import fr.lordatix.domain.usecases.offers.ShouldShowUpsellBannerUseCase
import fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase
import kotlinx.coroutines.async
import livedata.SingleLiveEvent
import app.session3.SessionStorage
import app.sharedlist.SharedListItem
import app.personal.PersonalViewState
import app.personal.copy
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class PersonalViewModel(
    private val accountsUseCase: GetDashboardAccountsDataUseCase,
    private val upsellUseCase: GetUpsellBannerUseCase,
    private val offersUseCase: ShouldShowUpsellBannerUseCase,
    private val updateConsentExternalBanksUseCase: GetUpdateConsentExternalBanksUseCase,
    private val externalBanksUseCase: HasExternalBanksConsentsUseCase,
    private val applicationState: SessionStorage
) :
    BaseViewModel<PersonalViewState>(PersonalViewState()) {

    /**
     * Emits the account id and product id (as a string) of a tapped WeStart account.
     */
    val pairEvent = SingleLiveEvent<Pair<String, String>>()
    val messageEvent = SingleLiveEvent<String>()
    /**
     * Carries the OAuth url (empty when absent), the provider id returned by the consent use case
     * and the bank data held by the tapped header row.
     */
    val externalBankSelection =
        SingleLiveEvent<Triple<String, String?, SynchronizedExternalBankData>>()

    /**
     * Set by onAttached from the consents call; the state update below does not read it.
     */
    var consents: HasExternalBanksConsents? = null
    /**
     * Empty until onAttached runs, so onWeStartAccountItemClicked cannot match any row before
     * then.
     */
    var westartAccounts: List<DashboardAccount> = listOf()

    override fun onAttached() {
        launchCoroutine {
            // All four calls are started before the first await, so they run concurrently inside
            // the same coroutine.
            val accountsDeferred = async { accountsUseCase.invoke(Unit) }
            val bannerInfoDeferred = async { upsellUseCase.invoke(Unit) }
            val shouldShowUpsellBannerDeferred = async { offersUseCase.invoke(Unit) }
            val hasConsentsDeferred = async { externalBanksUseCase.invoke(Unit) }
            val dashboardAccounts = accountsDeferred.await()
            // Drives isAggregated: true as soon as at least one external bank is returned.
            val externalBanks = dashboardAccounts.telreDor.isNotEmpty()
            val sharedListItems = arrayListOf<SharedListItem>()
            // Each bank adds one header followed by its accounts. The header text is a space plus
            // the update time as HH:mm in the French locale, or a single space when updatedAt is
            // null. A null providerId becomes "" only inside the bank data, not in the header's
            // own field.
            dashboardAccounts.telreDor.forEachIndexed { bankIndex, bank ->
                sharedListItems.add(
                    SharedListItem.SharedListItemHeader(
                        bank.providerId,
                        bank.bankName,
                        bank.updatedAt,
                        SynchronizedExternalBankData(
                            bank.bankName,
                            bank.bankBranchName,
                            bank.updatedAt,
                            bank.accounts,
                            bank.realmId,
                            bank.errorMessage,
                            bank.providerId ?: "",
                            bank.consents,
                            bank.isWarningVisible,
                            bank.isConsentValid
                        ),
                        bank.errorMessage,
                        bank.isWarningVisible,
                        " ${
                            bank.updatedAt?.let {
                                SimpleDateFormat("HH:mm", Locale.FRANCE).format(it)
                            }.orEmpty()
                        }"
                    )
                )
                // Account rows are added immediately after their own bank's header, so list order
                // follows the telreDor order.
                bank.accounts.forEachIndexed { index, item ->
                    sharedListItems.add(
                        SharedListItem.SharedListItemContent(
                            item.accountId,
                            item.name,
                            null,
                            item.number,
                            null,
                            "${AmountFormatter.formatDecimal(item.balance)} ${item.currency.symbol}",
                            // Only the last account of the last external bank gets the extra padding
                            index == bank.accounts.lastIndex && bankIndex == dashboardAccounts.telreDor.lastIndex,
                            SharedListIconType.EXTERNAL_ACCOUNT,
                            0
                        )
                    )
                }
            }
            // Takes the first MAIN or CURRENT account in list order; any later match is ignored.
            val mainAccount = dashboardAccounts.accounts.firstOrNull { item ->
                item.type == DashboardAccountType.MAIN || item.type == DashboardAccountType.CURRENT
            }
            // Same rule for savings: the first SAVINGS_MAIN or SAVINGS account wins.
            val savings = dashboardAccounts.accounts.firstOrNull { item ->
                item.type == DashboardAccountType.SAVINGS_MAIN || item.type == DashboardAccountType.SAVINGS
            }
            consents = hasConsentsDeferred.await()
            westartAccounts = dashboardAccounts.accounts.filter { item ->
                item.type == DashboardAccountType.WE_START
            }
            // The banner results are awaited last; the state is updated only after all four calls
            // have finished.
            val bannerInfoResult = bannerInfoDeferred.await()
            val shouldDisplayResult = shouldShowUpsellBannerDeferred.await()

            // For WeStart rows, a null minor-holder name becomes an empty title. Only the last row
            // gets the last-item flag: with two accounts, index 1 is true and index 0 is false.
            updateState {
                it.copy(
                    inProgress = false,
                    isMainAccountVisible = mainAccount != null,
                    mainAccountNumber = mainAccount?.number ?: "",
                    mainAccountProductId = mainAccount?.productId.toString(),
                    isAggregated = externalBanks,
                    isWeStartActive = westartAccounts.isNotEmpty(),
                    externalBanks = sharedListItems,
                    weStartAccounts = westartAccounts.mapIndexed { index, account ->
                        SharedListItem.SharedListItemContent(
                            account.accountId,
                            (account.nameOfMinorHolder ?: "").capitalizeWords(),
                            R.string.my_account_title_westart,
                            "",
                            R.string.my_account_bank_name_text,
                            formatAmount(account.availableBalance, account.currency),
                            index == westartAccounts.lastIndex,
                            SharedListIconType.WE_START,
                            0
                        )
                    },
                    totalBalance = formatAmount(mainAccount?.availableBalance, mainAccount?.currency),
                    mainAccountTitleRes = if (applicationState.isRemembered) R.string.my_account_title_account_ideal
                    else R.string.my_account_title_account_original,
                    savingsBalance = formatAmount(
                        savings?.availableBalance, savings?.currency
                    ),
                    isSavingActivated = savings != null,
                    upsellBannerInfo = bannerInfoResult,
                    isUpsellBannerVisible = shouldDisplayResult
                )
            }
        }
    }


    /** Opens the details of the tapped WeStart account, found by the row's id. */
    fun onWeStartAccountItemClicked(item: SharedListItem) {
        // The item must be a content row, because other row types fail the cast. If no stored
        // account has its id, the method returns without emitting anything.
        val account = westartAccounts.firstOrNull { it.accountId == (item as SharedListItem.SharedListItemContent).id } ?: return
        pairEvent.postValue(Pair(account.accountId, account.productId.toString()))
    }

    /**
     * Requests a consent update for the tapped bank and sends the resulting authorization data to
     * the screen.
     */
    fun onExternalBanksItemClicked(
        item: SharedListItem
    ) {
        launchCoroutine {
            // The item must be a header row; a null providerId is sent as an empty string.
            val action = updateConsentExternalBanksUseCase.invoke(
                GetUpdateConsentExternalBanksUseCase.Params(
                    (item as SharedListItem.SharedListItemHeader).providerId ?: "",
                    listOf(0, 1)
                )
            )
            // item.externalBankData resolves because the cast above has already narrowed item to a
            // header.
            externalBankSelection.postValue(Triple(
                    action.authorizationData?.requirements?.oAuthUrl.orEmpty(),
                    action.providerId, item.externalBankData
                ))
        }
    }

    companion object {
        /**
         * Null balance counts as zero and a null currency gives an empty symbol, so
         * formatAmount(null, null) returns the formatted zero followed by a trailing space.
         */
        fun formatAmount(balance: BigDecimal?, currency: Currency?): String =
            "${AmountFormatter.formatDecimal(balance ?: BigDecimal.ZERO)} ${currency?.symbol.orEmpty()}"
    }
}
