/*
 * Click handler on the transaction details screen. Action 0 switches the comment from read-only
 * text to an editable field, and any other value starts a repeat transfer built from the sender's
 * name and account.
 */
package app.history.ui;

import android.view.View;

import fr.lordatix.activities.history.HistoryDetailsActivity;
import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.core.utils.Utils;

public final class HistoryDetailsEditClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryDetailsActivity activity;

    public HistoryDetailsEditClickListener(HistoryDetailsActivity historyDetailsActivity, int action) {
        this.action = action;
        this.activity = historyDetailsActivity;
    }

    @Override
    public final void onClick(final View nmbEditSectionNotifierButton) {
        HistoryDetailsActivity historyDetailsActivity = this.activity;
        int action = this.action;
        switch (action) {
            case 0:
                // The edit section stops taking clicks while editing, so a second tap does not
                // restart the edit and overwrite what was typed.
                historyDetailsActivity.editSection.setClickable(false);
                historyDetailsActivity.commentText.setVisibility(View.GONE);
                historyDetailsActivity.commentEdit.setVisibility(View.VISIBLE);
                // The edit field starts with the current comment, then gets focus and has all its
                // text selected, so typing replaces it. The keyboard is then shown for that field.
                historyDetailsActivity.commentEdit.setText(historyDetailsActivity.commentText.getText());
                historyDetailsActivity.commentEdit.requestFocus();
                historyDetailsActivity.commentEdit.selectAll();
                Utils.applyKeyboardOperation(historyDetailsActivity.commentEdit, Utils.KeyboardOperation.SHOW);
                return;
            default:
                historyDetailsActivity.getNavigationHelper().startTransfer(historyDetailsActivity, TransferType.TRANSFER_REPEAT, historyDetailsActivity.createRenewalTransferTemplate(historyDetailsActivity.senderName, historyDetailsActivity.senderAccount));
                return;
        }
    }
}
