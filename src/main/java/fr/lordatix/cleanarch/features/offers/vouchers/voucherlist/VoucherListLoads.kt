package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.ui.postValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import vouchers2.VoucherListViewState
import vouchers3.VouchersSearchFilter

/** Shows the my-purchases banner when the user already holds vouchers. */
fun VoucherListViewModel.setBannerFlag(): Job = launchCoroutine {
    val hasVouchers = checkIfUserHaveVouchersUseCase(Unit)
    updateState { VoucherListViewState.`copy$default`(it, 0, hasVouchers, null, false, 13) }
}

fun VoucherListViewModel.launchRefresh(universe: String, showHighlighted: Boolean): Job =
    launchCoroutine { refreshVouchers(universe, showHighlighted) }

/**
 * Pages through the vouchers of one universe, ten a page, and posts each new paging data; the
 * first page of the "ALL" universe also gives the tab labels.
 */
suspend fun VoucherListViewModel.refreshVouchers(universe: String, showHighlighted: Boolean) {
    val filter = VouchersSearchFilter(universe, 1, 10, showHighlighted)
    Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 10)) {
        VouchersPagingSource(
            { loading, total -> updateState { VoucherListViewState.`copy$default`(it, total, false, null, loading, 6) } },
            { universes ->
                updateState { VoucherListViewState.`copy$default`(it, 0, false, universes, false, 11) }
                filterLabels.postValue(universes.map { it.value })
            },
            getVouchersListUseCase, filter, voucherListExceptionHandler, stringProvider
        )
    }.flow.collectLatest { vouchersResult.postValue(it) }
}
