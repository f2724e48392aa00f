/*
 * Loads the category tree for one transaction row in the background. On success it prepares the
 * presenter's pending update for that row, then posts the tree on the event bus inside a
 * CategoryTreeHolder.
 */
package app.history.ui;

import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.history.CategoryTree;
import fr.lordatix.services.history.TransactionCategoryTree;

import java.io.IOException;

import logging.AppLogger;
import tasks.BackgroundTask;

public final class CategoryTreeLoadTask extends BackgroundTask {
    public final HistoryPresenter controller;
    public final TransactionRowModel item;

    public CategoryTreeLoadTask(HistoryPresenter historyPresenter, TransactionRowModel transactionRowModel) {
        super(0);
        this.controller = historyPresenter;
        this.item = transactionRowModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        CategoryTree categoryTree = ((TransactionCategoryTree) obj).getCategoryTree();
        // The update is prepared before the post, so it is in place before any subscriber receives
        // the tree.
        HistoryPresenter.prepareTransactionUpdate(this.controller, this.item);
        ServiceLocator.locate(NmbEventBus.class).post(new CategoryTreeHolder(categoryTree));
    }

    @Override
    public final Object computeResult() throws Exception {
        try {
            return HistoryPresenter.getTransactionApi().getCategoryTree(this.item.transaction.getId().longValue()).execute();
        } catch (IOException e) {
            AppLogger.logError(e);
            throw new ServiceException();
        }
    }
}
