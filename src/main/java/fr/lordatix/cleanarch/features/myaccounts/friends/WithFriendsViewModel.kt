/*
 * Builds the view state for a screen that lists a customer's shared expenses and money pots, and
 * supplies web-view data for opening either feature. When the screen attaches, an availability
 * check decides which lists to fetch. The two fetches run side by side, and each one writes only
 * its own fields of the shared state through updateState. Web-view preparation is separate: each
 * call fetches data for one TalviraTarget and posts it to a single-shot event that the screen
 * observes.
 */
package fr.lordatix.cleanarch.features.myaccounts.friends

import fr.lordatix.R
import fr.lordatix.cleanarch.features.myaccounts.model.SharedListIconType
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.usecases.offers.GetExternalServicesAvailabilityUseCase
import fr.lordatix.domain.usecases.offers.GetMoneyPotsUseCase
import fr.lordatix.domain.usecases.offers.GetSharedExpensesUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase
import app.helpers.AmountFormatter
import java.math.BigDecimal
import kotlinx.coroutines.async
import livedata.SingleLiveEvent
import app.sharedlist.SharedListItem
import app.ui.postValue
import ph.WebViewData
import app.withfriends.WithFriendsViewState
import app.withfriends.copy

class WithFriendsViewModel(
    private val getSharedExpensesUseCase: GetSharedExpensesUseCase,
    private val getMoneyPotsUseCase: GetMoneyPotsUseCase,
    private val webViewUseCase: GetWebViewDataUseCase,
    private val friendsDataUseCase: GetExternalServicesAvailabilityUseCase,
) : BaseViewModel<WithFriendsViewState>(WithFriendsViewState()) {
    /**
     * Both prepare methods post here, so the observer gets a web-view payload without knowing
     * which target asked for it.
     */
    val webViewData = SingleLiveEvent<WebViewData>()
    val errorMessage = SingleLiveEvent<String>()
    val infoMessage = SingleLiveEvent<String>()

    // Loads both lists concurrently, then clears the loading state.
    override fun onAttached() {
        launchCoroutine {
            // The availability flags come first, so a feature the customer lacks never calls its
            // list use case and is simply marked inactive.
            val response = friendsDataUseCase(Unit)
            // Both deferred results are awaited before the update below, so inProgress stays true
            // until both sections have written their state.
            listOf(
                async { getSharedExpenses(response.customerHasSharedExpenses) },
                async { getMonipots(response.customerHasMoneyPots) },
            ).forEach { it.await() }
            updateState { it.copy(inProgress = false) }
        }
    }

    /**
     * Sets isSharedExpensesActive to true only when the customer has the feature and the use case
     * returns at least one expense. Both negative branches set the flag to false and leave the
     * sharedExpenses list already in the state untouched.
     */
    private suspend fun getSharedExpenses(customerHasSharedExpenses: Boolean) {
        return if (customerHasSharedExpenses) {
            val sharedExpenses = getSharedExpensesUseCase(Unit)
            if (sharedExpenses.isNotEmpty()) {
                updateState {
                    it.copy(
                        isSharedExpensesActive = true,
                        sharedExpenses = buildList {
                            sharedExpenses.forEachIndexed { index, sharedwith ->
                                val balance = sharedwith.balance ?: BigDecimal.ZERO
                                val accountCurrency = sharedwith.currency.symbol
                                // The boolean argument marks the final row. For three expenses,
                                // lastIndex is 2, so only the item at index 2 gets true.
                                add(
                                    SharedListItem.SharedListItemContent(
                                        sharedwith.sharedExpenseId,
                                        sharedwith.title,
                                        null,
                                        "",
                                        R.string.my_account_active_item,
                                        "${AmountFormatter.formatDecimal(balance)} $accountCurrency",
                                        (index == sharedExpenses.lastIndex),
                                        SharedListIconType.SHARED_EXPENSES,
                                        0
                                    )
                                )
                            }
                        }
                    )
                }
            } else {
                // The feature is available but nothing came back, which is treated the same as not
                // having the feature.
                updateState { it.copy(isSharedExpensesActive = false) }
            }
        } else {
            updateState { it.copy(isSharedExpensesActive = false) }
        }
    }

    /**
     * Follows the same rules as getSharedExpenses, but reads amount and moneyPotId, tags rows with
     * the MONEY_POT icon, and drives isMoneyPotsActive and moneyPots.
     */
    private suspend fun getMonipots(customerHasMoneyPots: Boolean) {
        return if (customerHasMoneyPots) {
            val sharedMonipots = getMoneyPotsUseCase(Unit)
            if (sharedMonipots.isNotEmpty()) {
                updateState {
                    it.copy(
                        isMoneyPotsActive = true,
                        moneyPots = buildList {
                            sharedMonipots.forEachIndexed { index, moneypot ->
                                val balance = moneypot.amount ?: BigDecimal.ZERO
                                val accountCurrency = moneypot.currency.symbol
                                add(
                                    SharedListItem.SharedListItemContent(
                                        moneypot.moneyPotId,
                                        moneypot.title,
                                        null,
                                        "",
                                        R.string.my_account_active_item,
                                        "${AmountFormatter.formatDecimal(balance)} $accountCurrency",
                                        (index == sharedMonipots.lastIndex),
                                        SharedListIconType.MONEY_POT,
                                        0
                                    )
                                )
                            }
                        }
                    )
                }
            } else {
                updateState { it.copy(isMoneyPotsActive = false) }
            }
        } else {
            updateState { it.copy(isMoneyPotsActive = false) }
        }
    }

    /**
     * The web-view data is fetched in a coroutine and delivered through webViewData, so the caller
     * gets nothing back directly.
     */
    fun prepareMoneypotWebView() {
        val type = TalviraTarget.MONEYPOT
        launchCoroutine {
            // Both web-view entry points post to the same webViewData event. Only the
            // TalviraTarget differs.
            val data = webViewUseCase(GetWebViewDataUseCase.WebViewParams(type))
            webViewData.postValue(data)
        }
    }

    /**
     * Same as prepareMoneypotWebView, but requests the SHARED_EXPENSES target.
     */
    fun prepareSharedExpensesWebView() {
        val type = TalviraTarget.SHARED_EXPENSES
        launchCoroutine {
            val data = webViewUseCase(GetWebViewDataUseCase.WebViewParams(type))
            webViewData.postValue(data)
        }
    }
}
