/*
 * Loads the full details of the transaction held by a HistoryDetailsActivity on a background task
 * and hands them back to that activity. computeResult runs the request, and onSuccess stores the
 * result and builds the screen sections.
 */
package fr.lordatix.activities.history;

import logging.AppLogger;
import tasks.BackgroundTask;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.services.history.TransactionDetails;

import java.io.IOException;

public final class DataLoadCallback extends BackgroundTask
{
    public final HistoryDetailsActivity activity;

    public DataLoadCallback(HistoryDetailsActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object transactionDetails)
    {
        // The details are stored before setupSections runs, so the sections read the new data.
        activity.data.details = (TransactionDetails) transactionDetails;
        activity.setupSections();
    }

    @Override
    public final Object computeResult() throws Exception
    {
        try
        {
            return HistoryPresenter.getTransactionApi()
                    .getTransactionDetails(activity.data.transaction.getId()).execute();
        }
        catch (IOException e)
        {
            // Network failures are logged and rethrown as ServiceException; other exceptions
            // propagate unchanged.
            AppLogger.log(e);
            throw new ServiceException();
        }
    }
}
