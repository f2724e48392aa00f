package app.history.ui;

import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.core.exception.ServiceException;

import java.io.IOException;

import logging.AppLogger;
import tasks.BackgroundTask;

/**
 * Confirms one transaction's category on the server. The background result is always null.
 */
public final class DeleteTransactionTask extends BackgroundTask {
    public final HistoryPresenter controller;
    public final TransactionRowModel item;

    public DeleteTransactionTask(HistoryPresenter historyPresenter, TransactionRowModel transactionRowModel) {
        super(0);
        this.controller = historyPresenter;
        this.item = transactionRowModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        // After a successful confirmation, the row is marked selected and its uncertain-categorization
        // flag is cleared, and then the view is dismissed.
        TransactionRowModel transactionRowModel = this.item;
        transactionRowModel.selected = true;
        transactionRowModel.transaction.setHasUncertainCategorization(false);
        this.controller.view.onDismiss();
    }

    @Override
    public final Object computeResult() throws Exception {
        try {
            HistoryPresenter.getTransactionApi().confirmCategory(this.item.transaction.getId()).execute();
            return null;
        } catch (IOException e) {
            AppLogger.logError(e);
            throw new ServiceException();
        }
    }
}
