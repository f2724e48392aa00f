/*
 * Handles two kinds of click, chosen by the constructor used. Kind 0 is a transaction row's
 * category label, reported to the adapter's category listener along with the row position. Kind 1
 * is a pinpad key, which appends that key's digit to the view model's PIN buffer and refreshes the
 * view.
 */
package app.history.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment;
import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;

import app.pinpad.PinpadViewState;
import kotlin.jvm.internal.Intrinsics;

import java.nio.CharBuffer;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which of the click handlers below this listener runs.
    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * Row index for kind 0; for kind 1, the key's index into the view state's list of pin numbers.
     */
    public final int position;

    public ItemClickListener(TransactionAdapter transactionAdapter, int position, TransactionItem transactionItem) {
        this.kind = 0;
        this.target = transactionAdapter;
        this.argument = transactionItem;
        this.position = position;
    }

    public ItemClickListener(BasePinpadFragment basePinpadFragment, AppCompatTextView appCompatTextView, int position) {
        this.kind = 1;
        this.target = basePinpadFragment;
        this.argument = appCompatTextView;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        int position = this.position;
        switch (kind) {
            // The adapter's category listener must be set by the time this runs;
            // TransactionAdapter attaches this listener only when one is set.
            case 0:
                TransactionAdapter transactionAdapter = (TransactionAdapter) target;
                TransactionItem transactionItem = (TransactionItem) argument;
                transactionAdapter.categoryListener.onCategoryClicked(position, transactionItem);
                return;
            // Pinpad key: haptic tap feedback plays on every press, before the digit is read.
            default:
                BasePinpadFragment basePinpadFragment = (BasePinpadFragment) target;
                AppCompatTextView appCompatTextView = (AppCompatTextView) argument;
                Intrinsics.checkNotNullParameter(basePinpadFragment, "this$0");
                Intrinsics.checkNotNullParameter(appCompatTextView, "$v");
                PinpadViewModel pinpadViewModel = (PinpadViewModel) basePinpadFragment.getViewModel();
                appCompatTextView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                // The current view state must be non-null, otherwise the check below throws. The
                // position then picks the digit, so position 3 reads pinNumbers.get(3), the fourth
                // key's string.
                Object viewState = pinpadViewModel.liveState.getValue();
                Intrinsics.checkNotNull(viewState);
                String digit = ((PinpadViewState) viewState).pinNumbers.get(position);
                CharBuffer charBuffer = pinpadViewModel.getPinBuffer();
                // The digit is only appended while the PIN buffer still has room.
                if (!(charBuffer.hasRemaining())) {
                    charBuffer = null;
                }
                if (charBuffer != null) {
                    charBuffer.append(digit);
                }
                // The view is refreshed even when the buffer was full and nothing was appended.
                pinpadViewModel.refreshView();
                return;
        }
    }
}
