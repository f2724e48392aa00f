/*
 * Handles the keyboard action of the comment field on the transaction details screen. Any action
 * closes the soft keyboard. Done stores the typed comment, launches the update of the transaction
 * and turns the field back into read-only text.
 */
package fr.lordatix.activities.history;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.dialog2.DialogLauncher;

import fr.lordatix.services.history.TransactionToUpdate;

public final class DetailsEditorActionListener implements TextView.OnEditorActionListener {
    public final HistoryDetailsActivity activity;

    public DetailsEditorActionListener(final HistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, KeyEvent event) {
        boolean result = false;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.commentEdit.getWindowToken(), 0);

        // Other actions return false, which leaves them to the field's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The comment goes into the transaction first, so that buildTransactionUpdate picks it
            // up.
            activity.data.transaction.setComment(activity.commentEdit.getText().toString());

            TransactionToUpdate updatedTransaction = activity.buildTransactionUpdate();
            DialogLauncher.launch(activity, new TransactionUpdateAction(activity, updatedTransaction));

            activity.commentText.setText(activity.commentEdit.getText());
            activity.commentText.setVisibility(View.VISIBLE);
            activity.commentEdit.setVisibility(View.GONE);
            activity.editSection.setClickable(true);
            result = true;
        }

        return result;
    }
}
