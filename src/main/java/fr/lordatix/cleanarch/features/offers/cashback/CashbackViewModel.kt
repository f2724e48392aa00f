package fr.lordatix.cleanarch.features.offers.cashback

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import livedata.SingleLiveEvent as LiveEvent
import app.helpers.AmountFormatter
import fr.lordatix.cleanarch.utils.BaseViewModel
import resources.StringProvider as ResourceProvider
import app.ui.postValue
import app.ui.postUnit
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import formatting.isZero
import offers.CashbackDirections
import offers.LorbeVio
import offers.CashbackState
import offers.UniverseItem
import fr.lordatix.R
import usecases.GetCashbackOffersByTypeUseCase

class CashbackViewModel(
    private val getCashbackOffersByTypeUseCase: GetCashbackOffersByTypeUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<CashbackState>(CashbackState(isPageLoading = true)) {

    private val offersState: LiveEvent<PagingData<LorbeVio>> = LiveEvent()
    private var refreshJob: Job? = null

    override val errorRes: Int?
        get() = R.string.cashback_title

    fun getOffers(): LiveEvent<PagingData<LorbeVio>> = offersState

    fun loadAll() {
        dispatch(CashbackDirections.toAllOffers())
    }

    fun selectCategory(id: String, title: String) {
        dispatch(CashbackDirections.toOfferDetails(id, title))
    }

    fun universeItemClicked(universeItem: UniverseItem) {
        // Tapping the already selected item would only restart paging for the same category, so it
        // is ignored.
        if (universeItem.isSelected) return
        updateState { current ->
            current.copy(
                universeItems = withSelection(
                    universeItems = current.universeItems,
                    selectedCategoryId = universeItem.id
                )
            )
        }
        refreshCashbackOffers(universeItem.id)
    }

    override fun onStart() {
        super.onStart()
        refreshCashbackOffers()
    }

    /**
     * "ALL" is also the fallback id that updateTop uses when no universe item is selected.
     */
    private fun refreshCashbackOffers(categoryId: String = "ALL") {
        // Cancelling first stops an older category's pager from publishing pages after the new one
        // has started, so results for two categories never interleave.
        refreshJob?.cancel()
        refreshJob = launchCoroutine {
            // collectLatest drops publishing of an older PagingData as soon as the pager emits a
            // newer one.
            getCashbackOffers(categoryId = categoryId).collectLatest {
                getOffers().postValue(it)
            }
        }
    }

    /**
     * With a page size of 10 and a prefetch distance of 10, the second page is requested as soon
     * as any item of the first page is shown.
     */
    private fun getCashbackOffers(categoryId: String): Flow<PagingData<LorbeVio>> =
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
                    offersInteractor = getCashbackOffersByTypeUseCase,
                    categoryId = categoryId,
                    onTopOffersLoaded = { universeItems, maxCashbackPercent, totalCashbackAmount, availableCashbackAmount ->
                        updateTop(
                            universeItems,
                            maxCashbackPercent,
                            totalCashbackAmount,
                            availableCashbackAmount
                        )
                    },
                    onLoadStateUpdated = { isLoading, isLoadingNextPage ->
                        updateProgress(isLoading, isLoadingNextPage)
                    },
                    scope = viewModelScope,
                )
            }
        ).flow

    private fun updateProgress(isPageLoading: Boolean, isPgeLoadingNewItems: Boolean) {
        updateState { current ->
            current.copy(
                isPageLoading = isPageLoading,
                isPgeLoadingNewItems = isPgeLoadingNewItems
            )
        }
    }

    private fun updateTop(
        universeItems: List<UniverseItem>,
        maxCashbackPercent: BigDecimal,
        totalCashbackAmount: BigDecimal,
        amountPending: BigDecimal
    ) {
        // Keeps the current selection; "ALL" when no universe item is selected.
        val selectedCategoryId = liveState.value!!
            .universeItems
            .firstOrNull { it.isSelected }
            ?.id
            ?: "ALL"

        // The incoming universe items replace the current list, so the selection read above is
        // reapplied to keep the tapped item highlighted after each load.
        updateState { current ->
            current.copy(
                cashbackBannerVisibility = !maxCashbackPercent.isZero(),
                cashbackBannerRate = AmountFormatter.formatWithSuffix(
                    totalCashbackAmount,
                    resourceProvider.getString(R.string.currency_sign)
                ),
                cashbackBannerDescription = resourceProvider.getFormattedString(
                    R.string.cashback_pending_amount,
                    AmountFormatter.formatDecimal(amountPending)
                ),
                cashbackEarningsVisibility = !amountPending.isZero(),
                cashbackEarningsTitle = resourceProvider.getString(
                    if (totalCashbackAmount.isZero() && amountPending.isZero()) {
                        // The empty title is used only when both the total and the pending amounts
                        // are zero.
                        R.string.cashback_earnings_title_empty
                    } else {
                        R.string.cashback_earnings_title
                    }
                ),
                universeItems = withSelection(
                    universeItems = universeItems,
                    selectedCategoryId = selectedCategoryId
                ),
            )
        }
    }

    /**
     * Marks only items whose id equals selectedCategoryId; when no id matches, every item ends up
     * unselected.
     */
    private fun withSelection(
        universeItems: List<UniverseItem>,
        selectedCategoryId: String
    ): List<UniverseItem> = universeItems.map { universeItem ->
        universeItem.copy(
            isSelected = selectedCategoryId == universeItem.id
        )
    }

    companion object
}
