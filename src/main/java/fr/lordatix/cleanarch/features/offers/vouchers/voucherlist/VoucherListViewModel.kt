/*
 * Drives a tabbed, paged voucher list. loadData sets the banner flag and starts paging the "ALL"
 * endpoint as active vouchers. Each paging source reports progress and the tabs back through
 * updateProgress and createTabs. Choosing a tab restarts paging with that tab's id, and only index
 * 0 counts as active. Every refresh cancels the previous collecting job, so only one stream posts
 * paging data. Coroutine failures are logged and, when they map to a message, posted to errors.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

import annotations.OpenForTesting
import usecases.CheckIfUserHaveVouchersUseCase
import usecases.GetVouchersListUseCase
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import voucherui.VoucherItem
import voucherui.VoucherListState
import voucherui.ViewActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import voucherdata.VoucherTab
import voucherdata.VouchersRequest
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import errors.AppException
import livedata.SingleLiveEvent as LiveEvent
import strings.StringProvider
import logging.AppLogger

@OpenForTesting
class VoucherListViewModel(
    private val getVouchersListUseCase: GetVouchersListUseCase,
    private val checkIfUserHaveVouchersUseCase: CheckIfUserHaveVouchersUseCase,
    val stringProvider: StringProvider
) : BaseViewModel<VoucherListState>(VoucherListState(refreshEnabled = true)) {

    /**
     * Holds the coroutine collecting the current paging stream; it is replaced on every refresh.
     */
    private var refreshJob: Job? = null
    // The first tab selection comes from setting up the tabs and is ignored
    private var skipNextTabSelect = true

    val tabTitles = LiveEvent<List<String>>()
    val vouchersPagingData = LiveEvent<PagingData<VoucherItem>>()

    /**
     * The same handler is also passed into every paging source built in getVouchers.
     */
    override val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)

    private fun createTabs(vouchersTabs: List<VoucherTab>) {
        // An empty tab list leaves the state, the refresh flag and the titles untouched.
        if (vouchersTabs.isEmpty()) return

        // Storing the tabs is what lets onTabSelected turn an index into an endpoint id; refresh
        // is switched off once tabs arrive.
        updateState {
            it.copy(
                tabs = vouchersTabs,
                refreshEnabled = false
            )
        }

        val titles = vouchersTabs.map { it.title }
        tabTitles.postValue(titles)
    }

    private fun getVouchers(endpoint: String, isActiveVouchers: Boolean): Flow<PagingData<VoucherItem>> {
        // This is a factory rather than a single instance, because Pager asks for a fresh source
        // on each invalidation. Every source starts at page 1 with 10 items, which matches the
        // pager's page and initial load sizes.
        val pagingSourceFactory = {
            VouchersPagingSource(
                this::updateProgress,
                this::createTabs,
                getVouchersListUseCase,
                VouchersRequest(page = 1, itemsPerPage = 10, endpoint, isActiveVouchers),
                exceptionHandler,
                stringProvider
            )
        }
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    private fun refreshVouchers(endpoint: String, isActiveVouchers: Boolean) {
        // Cancelling first keeps the old stream from posting pages for a different tab after the
        // new one starts.
        refreshJob?.cancel()
        refreshJob = launchCoroutine {
            getVouchers(endpoint, isActiveVouchers)
                .collectLatest {
                    vouchersPagingData.postValue(it)
                }
        }
    }

    private fun setBannerFlag() {
        launchCoroutine {
            val isBannerVisible = checkIfUserHaveVouchersUseCase(Unit)
            updateState { it.copy(showBanner = isBannerVisible)}
        }
    }

    fun onTabSelected(index:Int) {
        if (skipNextTabSelect) {
            skipNextTabSelect = false
            return
        }
        // The index must fall within the tabs stored by createTabs. For example, index 0 pages
        // tabs[0].id as active vouchers, while index 2 pages tabs[2].id as inactive.
        val endPoint = liveState.value!!.tabs[index].id
        val isActiveVouchers = index == 0
        refreshVouchers(endPoint,isActiveVouchers)

    }

    fun onRetryClicked() {
        dispatch(ViewActions.retry())
    }

    fun updateProgress(refreshEnabled: Boolean, progress: Int) {
        updateState {
            it.copy(
                progress = progress,
                refreshEnabled = refreshEnabled
            )
        }
    }

    override val titleRes: Int?
        get() = R.string.vouchers_title

    /**
     * The banner check and the first paging run start before any tabs exist, so the endpoint is
     * fixed to "ALL" here.
     */
    override fun loadData() {
        super.loadData()
        setBannerFlag()
        refreshVouchers("ALL", true)
    }

    companion object
}

/**
 * Logs every coroutine failure and forwards those that map to a message to the view model's
 * errors.
 */
private class CoroutineErrorHandler(viewModel: VoucherListViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    private val model = viewModel

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // AppException and cancellation are logged as warnings, and everything else is logged as
        // an error.
        if (exception is AppException || exception is CancellationException) {
            AppLogger.w(exception, "ExceptionHandler")

        } else {
            AppLogger.e(exception, "ExceptionHandler")
        }
        val errorMessage = model.mapError(exception)
        // Cancellation is never posted, and a mapped error with no message is dropped.
        if (errorMessage.message != null && exception !is CancellationException) {
            model.errors.postValue(errorMessage)
        }
    }
}
