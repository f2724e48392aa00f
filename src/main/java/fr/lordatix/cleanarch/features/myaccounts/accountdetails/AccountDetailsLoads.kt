/*
 * Extension functions on AccountDetailsViewModel that load the account screen and fetch its bank
 * details PDF. initialize runs the details, upsell and accounts use cases one after another in a
 * single coroutine and publishes everything in one state update. onGenerateRibClicked reads the
 * IBAN from the current state, which must not be null when it runs.
 */
package fr.lordatix.cleanarch.features.myaccounts.accountdetails

import accountdetails.AccountDetailsItem
import app.accountdetails.AccountDetailsViewModel
import app.accountdetails.AccountDetailsViewState
import app.helpers.AmountFormatter
import app.ui.postValue
import fr.lordatix.R
import fr.lordatix.domain.model.accounts.DashboardAccountType
import fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUseCase
import fr.lordatix.domain.usecases.rib.DownloadRibPdfUseCase
import java.math.BigDecimal

/**
 * Loads the account's balance and bank details, the upsell offer (not for a WeStart account) and
 * whether a savings account is open, and shows them in one update.
 */
fun AccountDetailsViewModel.initialize(accountId: String, isWeStartAccount: Boolean, productId: String?) {
    launchCoroutine {
        val details = getAccountDetailsUseCase(GetAccountDetailsUseCase.Params(accountId))
        val upsellInfo = if (isWeStartAccount) null else accountDetailsUseCase(Unit)
        // A savings account counts as open when any account has the SAVINGS type. An empty account
        // list gives false.
        val savingsActivated = accountsUseCase(Unit).any { it.type == DashboardAccountType.SAVINGS }
        // WeStart is checked first, so a remembered WeStart user still gets WESTART.
        val accountType = when {
            isWeStartAccount -> AccountType.WESTART
            applicationState.isRemembered -> AccountType.IDEAL
            else -> AccountType.ORIGINAL
        }
        val items = buildList {
            // The owner row is added only when the details carry an owner. The BIC and IBAN rows
            // always follow, in that order.
            details.owner?.let { add(AccountDetailsItem(it, R.string.account_details_owner, R.drawable.ic_account_details_owner, false)) }
            add(AccountDetailsItem(details.bic, R.string.account_details_bic, R.drawable.ic_account_details_value, true))
            add(AccountDetailsItem(details.iban, R.string.account_details_iban, R.drawable.ic_account_details_value, true))
        }
        val balance = AmountFormatter.formatAmount(BigDecimal.valueOf(details.availableBalance), 2, details.currency.symbol)
        updateState {
            // isEligibleForClosure is carried over from the previous state, since this load does
            // not compute it.
            AccountDetailsViewState(false, details.iban, productId, balance, items, upsellInfo, accountType, savingsActivated, it.isEligibleForClosure)
        }
    }
}

/** Downloads the account's bank details document (RIB) as a PDF for the screen to open. */
fun AccountDetailsViewModel.onGenerateRibClicked() {
    launchCoroutine {
        // Spaces are stripped before the call, so "AB12 3456" becomes "AB123456".
        val iban = liveState.value!!.iban.replace(" ", "")
        // A null PDF posts nothing, so the screen receives no event.
        getRib(iban)?.let { eventLiveData.postValue(it) }
    }
}

private suspend fun AccountDetailsViewModel.getRib(iban: String): ByteArray? = ribUseCase(DownloadRibPdfUseCase.Params(iban))
