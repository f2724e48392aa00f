/*
 * Loads one account's details into the screen state and produces the RIB PDF on request.
 * initialize starts the details fetch, the type choice and the savings check together, then
 * fetches upsell info, builds the info rows and writes everything in one state copy that clears
 * isLoading. onGenerateRibClicked reads the IBAN back from the current state, which initialize
 * fills. The tracking parameters and the stored account type both come from determineAccountType,
 * so the two cannot disagree.
 */
package fr.lordatix.cleanarch.features.myaccounts.accountdetails

import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.core.utils.Utils
import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUpsellInfoUseCase
import fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase
import detailsusecase.GetAccountDetailsUseCase
import detailsstate.AccountDetailsViewState
import detailsitems.AccountDetailsItem
import java.math.BigDecimal
import kotlinx.coroutines.async
import app.helpers.AmountFormatter
import appstate.ApplicationStateRepository
import ribusecase.DownloadRibPdfUseCase
import livedata.SingleLiveEvent as LiveEvent

open class AccountDetailsViewModel(
    private val getAccountDetailsUseCase: GetAccountDetailsUseCase,
    private val getAccountDetailsUpsellInfoUseCase: GetAccountDetailsUpsellInfoUseCase,
    private val applicationState: ApplicationStateRepository,
    private val getDashboardAccountsDataUseCase: GetDashboardAccountsDataUseCase,
    private val downloadRibPdfUseCase: DownloadRibPdfUseCase
) : BaseViewModel<AccountDetailsViewState>(AccountDetailsViewState()) {

    /**
     * Always returns a one-element list holding the page parameter that matches the resolved
     * account type.
     */
    open fun getTrackPageParameters(isWeStartAccount: Boolean): List<StaticTrackPageParameter> =
        listOf(
            when (determineAccountType(isWeStartAccount)) {
                AccountType.ORIGINAL -> StaticTrackPageParameter.PAGE_DETAIL_ORIGINAL
                AccountType.IDEAL -> StaticTrackPageParameter.PAGE_DETAIL_IDEAL
                AccountType.WESTART -> StaticTrackPageParameter.PAGE_DETAIL_WESTART
            }
        )

    /**
     * The WeStart flag wins over the ideal setting, so a WeStart account with ideal enabled still
     * resolves to WESTART.
     */
    private fun determineAccountType(isWeStartAccount: Boolean) = when {
        isWeStartAccount -> AccountType.WESTART
        applicationState.isIdealEnabled() -> AccountType.IDEAL
        else -> AccountType.ORIGINAL
    }

    /**
     * One-shot event carrying the PDF bytes for the screen to consume.
     */
    open val ribPdfResult = LiveEvent<ByteArray>()

    open fun initialize(accountId: String, accountName: String, isWeStartAccount: Boolean) {
        executeAsync {
            // All three async blocks start before any await, so the details fetch, type resolution
            // and savings check may overlap.
            val accountDetails = async { getAccountDetailsUseCase(GetAccountDetailsUseCase.Params(accountId)) }
            val accountType = async { determineAccountType(isWeStartAccount) }
            val isSavingsActivated = async {
                // True if at least one dashboard account has the SAVINGS type. An empty account
                // list gives false.
                getDashboardAccountsDataUseCase(Unit).accounts.any { it.type == DashboardAccountType.SAVINGS }
            }

            val details = accountDetails.await()
            // The upsell info is always requested but only kept for non-WeStart accounts
            val upsellInfo = getAccountDetailsUpsellInfoUseCase.invoke(Unit).takeIf { !isWeStartAccount }
            val type = accountType.await()
            val savingsActivated = isSavingsActivated.await()
            // The available balance is converted to BigDecimal and formatted with precision
            // argument 2 and the account currency's symbol.
            val amount = AmountFormatter.formatAmount(BigDecimal(details.availableBalance), 2, details.currency.symbol)
            // The list holds two or three rows: the owner row only when owner is non-null, then
            // BIC and IBAN always.
            val items = buildList {
                details.owner?.also {
                    add(AccountDetailsItem(R.string.account_details_owner, it, R.drawable.ic_account_details_owner))
                }
                // The trailing true is the reveal flag, the same option set by name on the IBAN
                // row below.
                add(AccountDetailsItem(R.string.account_details_bic, details.bic, R.drawable.ic_account_details_value, true))
                add(
                    AccountDetailsItem(
                        R.string.account_details_iban,
                        value = details.iban,
                        valueIcon = R.drawable.ic_account_details_value,
                        canRevealValue = true
                    )
                )
            }

            // A single copy replaces every loaded field at once, so the screen never shows a
            // partly filled state.
            applyStateUpdate {
                copy(
                    isLoading = false,
                    iban = details.iban,
                    accountLabel = accountName,
                    accountAmount = amount,
                    infos = items,
                    upsell = upsellInfo,
                    accountType = type,
                    isSavingsActivated = savingsActivated
                )
            }
        }
    }

    open fun onGenerateRibClicked() {
        executeAsync {
            // Whitespace is stripped before calling the use case, so "AB12 3456" is sent as
            // "AB123456".
            val iban = Utils.removeWhitespace(liveState.value!!.iban)
            // A null result posts nothing, so the screen receives an event only when PDF bytes
            // come back.
            downloadRibPdfUseCase(DownloadRibPdfUseCase.Params(iban))
                ?.also { ribPdfResult.postValue(it) }
        }
    }
}
