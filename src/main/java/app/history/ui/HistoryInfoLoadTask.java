/*
 * Fetches transaction history with the page size taken from Constants and applies the result to
 * the presenter's activity data. Failures are logged and rethrown as ServiceException.
 */
package app.history.ui;

import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.common.Constants;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.history.HistoryInfoList;

import java.io.IOException;

import logging.AppLogger;
import tasks.BackgroundTask;

public final class HistoryInfoLoadTask extends BackgroundTask {
    public final Runnable onSuccess;
    public final HistoryPresenter controller;

    public HistoryInfoLoadTask(HistoryPresenter historyPresenter, androidx.activity.b_2 onSuccess) {
        super(0);
        this.controller = historyPresenter;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onSuccess(Object obj) {
        HistoryInfoList historyInfoList = (HistoryInfoList) obj;
        HistoryPresenter historyPresenter = this.controller;
        Runnable runnable = this.onSuccess;
        // With a callback, only the products in the existing filter's search filters are refreshed
        // before the callback runs. The search result and the rest of the filter stay unchanged,
        // so activityData.filter must already exist.
        if (runnable != null) {
            historyPresenter.activityData.filter.searchFilters.setProducts(historyInfoList.getUserSearchFilters().getProducts());
            runnable.run();
            return;
        }
        // Without a callback, the search result and the whole filter are replaced. The filter is
        // rebuilt from the user search filters, the registration date and the presenter's date
        // provider, and the list is then refreshed.
        historyPresenter.activityData.searchResult = historyInfoList.getSearchResult();
        historyPresenter.activityData.filter = new HistoryFilter(historyInfoList.getUserSearchFilters(), historyInfoList.getClientRegistrationDate(), historyPresenter.dateProvider);
        historyPresenter.refreshList(true);
    }

    @Override
    public final Object computeResult() throws Exception {
        try {
            return HistoryPresenter.getTransactionApi().getHistory(ServiceLocator.locate(Constants.class).getTransactionsPerPage()).execute();
        } catch (IOException e) {
            AppLogger.logError(e);
            throw new ServiceException();
        }
    }
}
