/*
 * Drives a cashback offers screen by building a paged stream of offers for one category and
 * posting each PagingData to a single-event holder. The paging source reports back through
 * callbacks, and these are merged into the view state: header amounts and universe tabs through
 * updateTop, loading flags through updateProgress. Each refresh cancels the previous collection,
 * so only one category's stream feeds the offers at a time. Navigation to all offers or to an
 * offer's details goes through showMessage.
 */
package fr.lordatix.cleanarch.features.offers.cashback

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import livedata.SingleLiveEvent as LiveEvent
import app.helpers.AmountFormatter
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.StringProvider as ResourceProvider
import app.ui.postValue
import app.ui.postUnit
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import formatting.isZero
import offers.CashbackDirections
import app.cashback.ui.CashbackUniverseItem
import app.cashback.ui.CashbackViewState
import fr.lordatix.R
import fr.lordatix.domain.usecases.cashback.GetCashbackOffersByTypeUseCase

class CashbackViewModel(
    private val getCashbackOffersByTypeUseCase: GetCashbackOffersByTypeUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<CashbackViewState>(CashbackViewState(true, false, "", "", false, emptyList(), "", false)) {

    /**
     * Holds each PagingData collected in refreshCashbackOffers; the screen reads it through
     * getOffers.
     */
    private val offersState: LiveEvent<PagingData<CashbackItem>> = LiveEvent()
    /**
     * The running collection job, null until the first refresh; it is kept so the next refresh can
     * cancel it.
     */
    private var refreshJob: Job? = null

    override val errorRes: Int?
        get() = R.string.cashback_title

    fun getOffers(): LiveEvent<PagingData<CashbackItem>> = offersState

    fun loadAll() {
        showMessage(CashbackDirections.toAllOffers())
    }

    fun selectCategory(id: String, title: String) {
        showMessage(CashbackDirections.toOfferDetails(id, title))
    }

    fun universeItemClicked(universeItem: CashbackUniverseItem) {
        // Tapping the tab that is already selected returns here, so it neither changes state nor
        // reloads.
        if (universeItem.isSelected) return
        // Mask 0xDF keeps every field but the tabs.
        updateState { current ->
            CashbackViewState.copyWith(
                current, false, false, null, null, false,
                withSelection(current.tabItems, universeItem.key),
                null, false, 0xDF
            )
        }
        // Reloads the offers for the tapped key.
        refreshCashbackOffers(universeItem.key)
    }

    override fun onAttached() {
        refreshCashbackOffers()
    }

    /**
     * The default "ALL" is also the key that updateTop falls back to when no tab is selected.
     */
    fun refreshCashbackOffers(categoryId: String = "ALL") {
        // Cancelling first stops the old category's stream from posting after the new one has
        // started.
        refreshJob?.cancel()
        refreshJob = launchCoroutine {
            // collectLatest drops the work for an older PagingData as soon as a newer one arrives.
            getCashbackOffers(categoryId = categoryId).collectLatest {
                getOffers().postValue(it)
            }
        }
    }

    /**
     * The factory builds a new paging source each time Pager needs one. Pages hold 10 items, the
     * first load also takes 10, and the next page is fetched when the user is within 10 items of
     * the end.
     */
    private fun getCashbackOffers(categoryId: String): Flow<PagingData<CashbackItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 10,
            ),
            pagingSourceFactory = {
                CashbackOffersPagingSource(
                    resourceProvider = resourceProvider,
                    getCashbackOffersByTypeUseCase = getCashbackOffersByTypeUseCase,
                    universeKey = categoryId,
                    offersCallback = { universeItems, maxCashbackPercent, totalCashbackAmount, availableCashbackAmount ->
                        updateTop(
                            universeItems,
                            maxCashbackPercent,
                            totalCashbackAmount,
                            availableCashbackAmount
                        )
                    },
                    loadingCallback = { isLoading, isLoadingNextPage ->
                        updateProgress(isLoading, isLoadingNextPage)
                    },
                    handler = exceptionHandler,
                )
            }
        ).flow

    /**
     * The first flag goes into the state's first field and the second into its eighth field; the
     * other fields are passed as false or null.
     */
    private fun updateProgress(isPageLoading: Boolean, isPgeLoadingNewItems: Boolean) {
        // Mask 0x7E keeps every field but the loader and the scroll lock.
        updateState { current ->
            CashbackViewState.copyWith(current, isPageLoading, false, null, null, false, null, null, isPgeLoadingNewItems, 0x7E)
        }
    }

    /**
     * Fills the header and the tabs from one load. The second field is true when
     * maxCashbackPercent is non-zero, and the pending row shows only when amountPending is
     * non-zero.
     */
    private fun updateTop(
        universeItems: List<CashbackUniverseItem>,
        maxCashbackPercent: BigDecimal,
        totalCashbackAmount: BigDecimal,
        amountPending: BigDecimal
    ) {
        // Keeps the current selection; "ALL" when no universe item is selected.
        val selectedCategoryId = liveState.value!!
            .tabItems
            .firstOrNull { it.isSelected }
            ?.key
            ?: "ALL"

        // The incoming universe items replace the current list, so the selection read above is
        // reapplied to keep the tapped item highlighted after each load.
        // Mask 0x81 keeps the loader and the scroll lock.
        updateState { current ->
            CashbackViewState.copyWith(
                current,
                false,
                !maxCashbackPercent.isZero(),
                AmountFormatter.formatWithSuffix(
                    totalCashbackAmount,
                    resourceProvider.getString(R.string.currency_sign)
                ),
                resourceProvider.getFormattedString(
                    R.string.cashback_pending_amount,
                    AmountFormatter.formatDecimal(amountPending)
                ),
                !amountPending.isZero(),
                withSelection(universeItems, selectedCategoryId),
                resourceProvider.getString(
                    if (totalCashbackAmount.isZero() && amountPending.isZero()) {
                        // Chosen only when both amounts are zero, e.g. total 0 and pending 0; a
                        // pending amount of 5 with a total of 0 selects the other title.
                        R.string.cashback_earnings_title_empty
                    } else {
                        R.string.cashback_earnings_title
                    }
                ),
                false,
                0x81
            )
        }
    }

    /**
     * Builds new items and leaves the input list untouched. Only an item whose key equals
     * selectedCategoryId is marked selected, so with "ALL" and no item keyed "ALL", no item is
     * selected.
     */
    private fun withSelection(
        universeItems: List<CashbackUniverseItem>,
        selectedCategoryId: String
    ): ArrayList<CashbackUniverseItem> = universeItems.mapTo(ArrayList()) { universeItem ->
        CashbackUniverseItem(universeItem.name, universeItem.key, selectedCategoryId == universeItem.key)
    }

    companion object
}
