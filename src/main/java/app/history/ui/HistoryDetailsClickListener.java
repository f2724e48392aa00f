/*
 * Click handler for the transaction details screen, where the action fixed at construction picks
 * the behaviour. Action 0 opens the tag picker for the current details, and any other value starts
 * a repeat transfer to the stored receiver.
 */
package app.history.ui;

import android.view.View;

import fr.lordatix.activities.history.HistoryDetailsActivity;
import fr.lordatix.activities.history.HistorySelectTagsActivity;
import fr.lordatix.activities.transfer.TransferType;

public final class HistoryDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryDetailsActivity activity;

    public HistoryDetailsClickListener(HistoryDetailsActivity historyDetailsActivity, int action) {
        this.action = action;
        this.activity = historyDetailsActivity;
    }

    @Override
    public final void onClick(final View view) {
        HistoryDetailsActivity historyDetailsActivity = this.activity;
        int action = this.action;
        switch (action) {
            case 0:
                // The tags section is disabled before launching so further taps cannot start a
                // second picker. The picker's result comes back under request code 1.
                historyDetailsActivity.tagsSection.setEnabled(false);
                HistoryDetailsActivity.HistoryDetailsData historyDetailsData = historyDetailsActivity.data;
                historyDetailsActivity.startActivityForResult(historyDetailsActivity.getNavigationHelper().createIntent(historyDetailsActivity, HistorySelectTagsActivity.class, historyDetailsData), 1);
                return;
            default:
                // This repeat transfer uses the receiver's name and account, whereas the edit
                // listener's repeat transfer uses the sender's.
                historyDetailsActivity.getNavigationHelper().startTransfer(historyDetailsActivity, TransferType.TRANSFER_REPEAT, historyDetailsActivity.createRenewalTransferTemplate(historyDetailsActivity.receiverName, historyDetailsActivity.receiverAccount));
                return;
        }
    }
}
