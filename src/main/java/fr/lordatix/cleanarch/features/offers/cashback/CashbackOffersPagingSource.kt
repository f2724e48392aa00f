/*
 * Loads one cashback universe's offers page by page through the use case and turns each page into
 * list items for the paging adapter. Paging starts at page 1, and each successful load also pushes
 * the universe tabs and the three balance totals through offersCallback. It reports loading state
 * through loadingCallback before and after the fetch. Only the first page gets header items: an
 * optional carousel and a title, placed before the offer rows. A failed load is passed to the
 * exception handler and returned as LoadResult.Error.
 */
package fr.lordatix.cleanarch.features.offers.cashback

import app.cashback.ui.CashbackUniverseItem
import app.ui.StringProvider
import formatting.formatRate
import cashback.model.LorbeVio
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.cashback.GetCashbackOffersByTypeUseCase
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext

class CashbackOffersPagingSource(
    private val resourceProvider: StringProvider,
    private val getCashbackOffersByTypeUseCase: GetCashbackOffersByTypeUseCase,
    private val universeKey: String,
    private val offersCallback: (List<CashbackUniverseItem>, BigDecimal, BigDecimal, BigDecimal) -> Unit,
    private val loadingCallback: (Boolean, Boolean) -> Unit,
    private val handler: BaseViewModel.ViewModelExceptionHandler,
) : PagingSource<Int, CashbackItem>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, CashbackItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashbackItem> {
        return try {
            // A null key only comes from the initial load or a refresh, because getRefreshKey
            // returns null, so both fall back to page 1.
            val page = params.key ?: 1
            val isFirstPage = page == 1
            if (isFirstPage) loadingCallback(true, true)

            val result = getCashbackOffersByTypeUseCase(
                GetCashbackOffersByTypeUseCase.Params(universeKey, page)
            )
            val offers = result.offers
            // A page with fewer than 10 offers is the last one
            val nextKey = if (offers.size < 10) null else page + 1

            // The universe whose key matches universeKey is marked selected.
            // Universes and balance are sent again on every page, so each load overwrites them.
            val universes = result.universes.mapIndexed { index, it ->
                CashbackUniverseItem(it.value, it.key, it.key == universeKey)
            }
            // This runs before the page is returned, passing the totals in a fixed order: total,
            // paid-in, then pending.
            offersCallback(
                universes,
                result.balance.totalCashbacks,
                result.balance.totalPaidInCashbacksAmount,
                result.balance.totalPendingCashbacksAmount
            )

            // The second flag is true only for an empty first page; for example, 0 offers on page
            // 1 gives (false, true), while 0 offers on page 3 gives (false, false).
            loadingCallback(false, offers.isEmpty() && isFirstPage)

            // prevKey is null, so paging only moves forward: page 3 with 10 offers yields nextKey
            // 4, while page 3 with 7 offers yields null and ends paging.
            LoadResult.Page(
                buildUiItems(offers, universeKey == "ALL", isFirstPage),
                null,
                nextKey
            )
        } catch (e: Exception) {
            handler.handleException(coroutineContext, e)
            LoadResult.Error(e)
        }
    }

    /**
     * Items come out in this order: carousel, title, then one row per offer, and the carousel's
     * four offers also appear again as rows. For example, a first page of "ALL" with 10 offers
     * gives 12 items, and a later page with 10 offers gives 10.
     */
    fun buildUiItems(
        offers: List<LorbeVio>,
        isAllUniverse: Boolean,
        isFirstPage: Boolean,
    ): ArrayList<CashbackItem> {
        val list = arrayListOf<CashbackItem>()

        if (isFirstPage) {
            if (isAllUniverse && offers.size >= 4) {
                val carousel = offers.take(4).map { offer ->
                    CashBackViewPagerItem(
                        id = offer.id,
                        iconUrl = offer.brandLogoDownload,
                        largeImageUrl = offer.pictureDownload,
                        title = offer.brandName,
                        description = resourceProvider.getFormattedString(
                            R.string.cashback_offer_details_discount,
                            offer.cashbackRate.formatRate()
                        ),
                        showSticker = offer.maxCashbacksPerCustomer == 1
                    )
                }
                list.add(CashbackItem.Carousel(carousel))
            }

            // isAllUniverse is tested first, so the "ALL" universe always gets the all-offers
            // title, even when it has no offers. The other titles count only the offers on this
            // first page.
            val title = when {
                isAllUniverse -> resourceProvider.getString(R.string.cashback_offers_title_all_offers)
                offers.isEmpty() -> resourceProvider.getString(R.string.cashback_offers_title_no_offers)
                offers.size == 1 -> resourceProvider.getString(R.string.cashback_offers_title_one_offer)
                else -> resourceProvider.getString(R.string.cashback_offers_title_some_offers)
            }
            list.add(CashbackItem.Title(title))
        }

        offers.forEach { offer ->
            list.add(
                CashbackItem.LorbeVio(
                    id = offer.id,
                    imageUrl = offer.brandLogoDownload,
                    title = offer.brandName,
                    message = resourceProvider.getFormattedString(
                        R.string.cashback_offer_details_discount, offer.cashbackRate.formatRate()
                    ),
                    iconVisible = offer.maxCashbacksPerCustomer == 1
                )
            )
        }
        return list
    }
}
