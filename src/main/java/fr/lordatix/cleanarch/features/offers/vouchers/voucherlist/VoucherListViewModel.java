/*
 * Voucher list view model that starts from a fixed initial state with an empty item list. It
 * exposes two single-delivery live events, one for filter labels and one for paged voucher items.
 * Its coroutines run under a custom exception handler. Each attach sets a banner flag and replaces
 * any refresh still running with a new one, so at most one refresh started here is live at a time.
 * Coroutine failures are logged, and those that carry a throwable and are not cancellations are
 * posted to the base effects as error events.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist;

import annotations.Injectable;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import errors.ErrorMarker;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.vouchers.CheckIfUserHaveVouchersUseCase;
import fr.lordatix.domain.usecases.vouchers.GetVouchersListUseCase;

import livedata.SingleLiveEvent;

import logging.AppLogger;

import androidx.paging.PagingData;

import app.ui.ErrorEvent;
import app.ui.FragmentUtilsKt;

import vouchers2.VoucherListItem;
import vouchers2.VoucherListViewState;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

import resources.StringProvider;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class VoucherListViewModel extends BaseViewModel<VoucherListViewState> {
    public final GetVouchersListUseCase getVouchersListUseCase;
    public final CheckIfUserHaveVouchersUseCase checkIfUserHaveVouchersUseCase;
    public final StringProvider stringProvider;
    public boolean initialLoad;
    /**
     * Job of the refresh started by the latest onAttached, kept so the next attach can cancel it
     * before starting another.
     */
    public Job refreshJob;
    public final SingleLiveEvent<List<String>> filterLabels;
    public final SingleLiveEvent<PagingData<VoucherListItem>> vouchersResult;
    public final CoroutineExceptionHandler voucherListExceptionHandler;

    public VoucherListViewModel(GetVouchersListUseCase getVouchersListUseCase, CheckIfUserHaveVouchersUseCase checkIfUserHaveVouchersUseCase, StringProvider stringProvider) {
        // Seeds the base state with an empty item list before any load has run.
        super(new VoucherListViewState(0, false, EmptyList.INSTANCE, true));
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.getVouchersListUseCase = getVouchersListUseCase;
        this.checkIfUserHaveVouchersUseCase = checkIfUserHaveVouchersUseCase;
        this.stringProvider = stringProvider;
        this.initialLoad = true;
        this.filterLabels = new SingleLiveEvent<>();
        this.vouchersResult = new SingleLiveEvent<>();
        // Logs coroutine failures and forwards them as error effects, except cancellations
        final class VoucherListExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public VoucherListExceptionHandler() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
                // Marked errors and cancellations are expected outcomes and go to the warn log;
                // anything else goes to the error log.
                if ((throwable instanceof ErrorMarker) || (throwable instanceof CancellationException)) {
                    AppLogger.INSTANCE.warn(throwable, "ExceptionHandler");
                } else {
                    AppLogger.INSTANCE.error(throwable, "ExceptionHandler");
                }
                ErrorEvent errorEvent = toErrorState(throwable);
                // Cancellations are logged but never shown, so cancelling refreshJob on a new
                // attach does not surface an error; events whose throwable is null are dropped
                // too.
                if (errorEvent.throwable != null && !(throwable instanceof CancellationException)) {
                    FragmentUtilsKt.postValue(getEffects(), errorEvent);
                }
            }
        }
        this.voucherListExceptionHandler = new VoucherListExceptionHandler();
    }

    @Override
    public final CoroutineExceptionHandler getCoroutineContext() { return this.voucherListExceptionHandler; }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.vouchers_list_title);
    }

    @Override
    public final void onAttached() {
        VoucherListLoadsKt.setBannerFlag(this);
        // Cancels the previous refresh first so two refreshes cannot both deliver results into the
        // same live events.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Starts a refresh keyed "ALL" and stores its job for the next attach to cancel.
        this.refreshJob = VoucherListLoadsKt.launchRefresh(this, "ALL", true);
    }
}
