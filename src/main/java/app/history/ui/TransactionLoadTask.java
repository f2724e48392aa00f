package app.history.ui;

import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.services.history.Transaction;

import java.io.IOException;

import logging.AppLogger;
import tasks.BackgroundTask;

/**
 * Sends the pending transaction update and passes the stored transaction to the view together with the id given at construction.
 */
public final class TransactionLoadTask extends BackgroundTask {
    public final HistoryPresenter controller;
    public final int transactionId;

    public TransactionLoadTask(HistoryPresenter historyPresenter, int i) {
        super(0);
        this.controller = historyPresenter;
        this.transactionId = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        Transaction transaction = (Transaction) obj;
        this.controller.view.onTransactionUpdated(this.transactionId, transaction);
    }

    @Override
    public final Object computeResult() throws Exception {
        HistoryPresenter historyPresenter = this.controller;
        try {
            // The request sends the presenter's pending update, not transactionId. That id is only
            // handed back to the view.
            return HistoryPresenter.getTransactionApi().updateTransaction(historyPresenter.activityData.transactionToUpdate.getId(), historyPresenter.activityData.transactionToUpdate).execute();
        } catch (IOException e) {
            AppLogger.logError(e);
            throw new ServiceException();
        }
    }
}
