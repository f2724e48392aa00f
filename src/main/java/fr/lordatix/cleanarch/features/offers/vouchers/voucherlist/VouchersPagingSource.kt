package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import formatting.formatRate
import fr.lordatix.R
import fr.lordatix.domain.usecases.vouchers.GetVouchersListUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.coroutineContext
import resources.StringProvider
import vouchers3.Voucher
import vouchers3.VoucherList
import vouchers3.VoucherUniverse
import vouchers3.VouchersSearchFilter
import vouchers2.VoucherListItem
import vouchers2.VoucherListSectionHeader
import vouchers2.VoucherListSectionItem

/**
 * [PagingSource] that loads vouchers matching the [filter] using the [getVouchersListUseCase].
 * @param loadingCallback will be called with the loading flag and the number of offers
 * @param onBannerLoaded will be called with the list of [VoucherUniverse] to notify the vouchers banner loaded
 * @param getVouchersListUseCase use case to load vouchers and their offers
 * @param filter to set filters on vouchers
 * @param handler to handle loading errors
 * @param stringProvider to resolve section titles and descriptions
 */
class VouchersPagingSource(
    private val loadingCallback: (Boolean, Int) -> Unit,
    private val onBannerLoaded: (List<VoucherUniverse>) ->
    Unit,
    private val getVouchersListUseCase: GetVouchersListUseCase,
    private val filter: VouchersSearchFilter,
    private val handler: CoroutineExceptionHandler,
    private val stringProvider: StringProvider
) : PagingSource<Int, VoucherListItem>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, VoucherListItem>): Int? = null

    /**
     * The "ALL" universe enables the all-offers header and the banner callback.
     */
    private val isAllUniverse = filter.universe == "ALL"

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoucherListItem> {
        return try {
            // Pages start at 1
            val pageIndex = params.key ?: 1

            // The loading flag is raised only for the first page. Every successful page, including
            // later ones, then reports false with the total.
            if (pageIndex == 1) {
                loadingCallback.invoke(true, 0)
            }

            // The filter is rebuilt for each page with pageIndex, and the other fields are copied
            // unchanged.
            val vouchers =
                getVouchersListUseCase.invoke(
                    GetVouchersListUseCase.GetVouchersListParams(
                        VouchersSearchFilter(
                            filter.universe,
                            pageIndex,
                            filter.perPage,
                            filter.showHighlighted
                        )
                    )
                )

            // Paging stops when a page holds fewer than 10 vouchers or pageIndex * 10 exceeds the
            // total. With 25 offers, page 2 gives 20, which is not above 25, so page 3 is
            // requested. Page 3 returns 5 vouchers and ends paging. With 30 offers, page 3 is
            // full, so page 4 is requested and ends paging when it comes back short.
            val voucherCount = vouchers.vouchers.size
            // we received less vouchers than in a page (10) we set nextKey to null
            // everything loaded
            val nextKey = if (voucherCount < 10 ||
                pageIndex * 10 > vouchers.pagingSummary.numberOfOffers
            ) {
                null
            } else {
                pageIndex + 1
            }
            val voucherListItems: ArrayList<VoucherListItem> = arrayListOf()

            // On the first page, highlighted items come before the regular offers.
            voucherListItems.addAll(buildHighlightedItems(vouchers, pageIndex))
            voucherListItems.addAll(buildOffersItems(vouchers, pageIndex))

            // on all tab & when loading the first page
            // we forward the universes list to notify the view banner is loaded
            if (pageIndex == 1 && isAllUniverse) {
                // This fires at most once per source, from the first page of the all tab.
                onBannerLoaded.invoke(vouchers.universes)
            }

            // The total comes from the server summary, not from the items loaded so far.
            loadingCallback.invoke(false, vouchers.pagingSummary.numberOfOffers)

            LoadResult.Page(
                data = voucherListItems,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // The error goes to the handler and is also returned as LoadResult.Error, so Paging
            // shows the error state and can retry.
            handler.handleException(coroutineContext, exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * Map Voucher to VoucherListItem
     */
    private fun mapOffers(
        vouchers: List<Voucher>,
        isHighlighted: Boolean
    ) = vouchers.map { voucher ->
        with(voucher) {
            // The description fills the resource's format slot with the formatted maxRate.
            VoucherListSectionItem(
                id,
                brandName,
                String.format(
                    stringProvider.getString(R.string.vouchers_list_item_description),
                    maxRate.formatRate()
                ),
                brandLogoDownload,
                isHighlighted
            )
        }
    }

    /**
     * Build list of highlighted offers items, preceded by a section header.
     */
    private fun buildHighlightedItems(
        vouchers: VoucherList,
        pageIndex: Int
    ) = arrayListOf<VoucherListItem>().apply {
        // This applies only on page 1 with showHighlighted set. The header is inserted at index 0
        // after the items, and no header is added when there are none.
        if (filter.showHighlighted && pageIndex == 1) {
            addAll(
                mapOffers(
                    vouchers.highlightedOffers, isHighlighted = true
                )
            )
            // The size is read before the header is added, so it counts highlighted offers only.
            when {
                size == 1 -> {
                    add(
                        0,
                        VoucherListSectionHeader(
                            stringProvider.getString(
                                R.string.vouchers_list_one_highlited_offer_title
                            )
                        )
                    )
                }

                size > 1 -> {
                    add(
                        0,
                        VoucherListSectionHeader(
                            stringProvider.getString(
                                R.string.vouchers_list_many_highlited_offers_title
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Build list of offers items, preceded by a section header on the first page.
     */
    private fun buildOffersItems(
        vouchers: VoucherList,
        pageIndex: Int
    ) = arrayListOf<VoucherListItem>().apply {
        addAll(
            mapOffers(
                vouchers.vouchers,
                isHighlighted = false
            )
        )
        // Later pages carry no section header.
        if (pageIndex != 1) {
            return@apply
        }
        if (isAllUniverse) {
            add(
                index = 0,
                element = VoucherListSectionHeader(
                    stringProvider.getString(
                        R.string.vouchers_list_all_offers_title
                    )
                )
            )
        } else {
            val pagingSummary = vouchers.pagingSummary
            // Outside the all tab, the header reflects the total count. A header is still added
            // when the count is 0. Above 1, the total fills the title's placeholder.
            when (pagingSummary.numberOfOffers) {
                0 -> {
                    stringProvider.getString(
                        R.string.vouchers_list_no_offers_title
                    )
                }

                1 -> {
                    stringProvider.getString(
                        R.string.vouchers_list_one_offer_title
                    )
                }

                else -> {
                    stringProvider.getString(
                        R.string.vouchers_list_many_offers_title
                    ).format(pagingSummary.numberOfOffers)
                }
            }.also { offersTitle ->
                add(index = 0, element = VoucherListSectionHeader(offersTitle))
            }
        }
    }
}
