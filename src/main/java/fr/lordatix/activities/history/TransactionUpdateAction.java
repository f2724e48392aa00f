/*
 * Sends an edited transaction to the transaction service on a background task. On success it
 * stores the returned Transaction in the activity and refreshes the tags, comment and category
 * texts shown in the activity's sections.
 */
package fr.lordatix.activities.history;

import logging.AppLogger;
import tasks.BackgroundTask;

import fr.lordatix.R;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.services.history.Tag;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionToUpdate;

import java.io.IOException;
import java.util.List;

public final class TransactionUpdateAction extends BackgroundTask
{
    public final HistoryDetailsActivity activity;

    public final TransactionToUpdate transactionToUpdate;

    public TransactionUpdateAction(HistoryDetailsActivity activity, TransactionToUpdate transactionToUpdate)
    {
        super(0);
        this.activity = activity;
        this.transactionToUpdate = transactionToUpdate;
    }

    @Override
    public final void onSuccess(Object transaction)
    {
        // The returned transaction replaces the stored one before any text is set, because every
        // following line reads from it.
        activity.data.transaction = (Transaction) transaction;

        final List<Tag> tags = activity.data.tags;
        // Tag text is rewritten only when the activity holds a non-empty tag list; otherwise the
        // tags section keeps its current text.
        boolean hasTags = tags != null && !tags.isEmpty();

        if (hasTags)
        {
            HistoryDetailsActivity.setViewText(activity.tagsSection, R.id.historyDetailsOptionContents,
                    HistoryDetailsActivity.joinWithComma(activity.data.transaction.getTags()));
        }
        // The comment goes into both the read-only summary and the edit field, so both show the
        // saved value.
        HistoryDetailsActivity.setViewText(activity.editSection, R.id.historyDetailsEditSummaryContents,
                activity.data.transaction.getComment());
        HistoryDetailsActivity.setViewText(activity.editSection, R.id.historyDetailsEditSummaryContentsEdit,
                activity.data.transaction.getComment());
        HistoryDetailsActivity.setViewText(activity.optionsSection, R.id.historyDetailsOptionContents,
                activity.data.transaction.getCategoryName());
    }

    @Override
    public final Object computeResult() throws Exception
    {
        try
        {
            return HistoryPresenter.getTransactionApi()
                    .updateTransaction(transactionToUpdate.getId(), transactionToUpdate).execute();
        }
        catch (IOException e)
        {
            // Network failures are logged and turned into ServiceException; other exceptions pass
            // through.
            AppLogger.log(e);
            throw new ServiceException();
        }
    }
}
