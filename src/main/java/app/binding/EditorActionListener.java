/*
 * One editor-action listener class serves three screens, and the kind number given at construction
 * picks which. Kind 0 works on an EditText, kind 1 on a SpecialDisbursementFragment, and any other
 * kind on a HistoryFragment. The target is cast to the type its kind expects on every event. The
 * return value tells the TextView whether the action was consumed.
 */
package app.binding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import fr.lordatix.core.utils.Utils;

import app.databinding2.AmountSliderBinding;
import app.loans.disbursement.SpecialDisbursementFragment;
import app.history.ui2.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type that the branch chosen by kind casts it to, or that cast
     * fails on the first editor action.
     */
    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EditText editText = (EditText) target;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                // Only IME_ACTION_DONE clears focus and hides the keyboard; returning false still
                // lets the default handling run.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                editText.clearFocus();
                Utils.applyKeyboardOperation(editText, Utils.KeyboardOperation.HIDE);
                return false;
            // On Done, hides the keyboard, moves focus to the fragment's amount input and consumes
            // the action. Any other action is left to default handling.
            case 1:
                SpecialDisbursementFragment specialDisbursementFragment = (SpecialDisbursementFragment) target;
                Intrinsics.checkNotNullParameter(specialDisbursementFragment, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideKeyboard(specialDisbursementFragment.requireActivity());
                    ((AmountSliderBinding) specialDisbursementFragment.binding).amountInput.requestFocus();
                } else {
                    return false;
                }
                return true;
            default:
                HistoryFragment historyFragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullParameter(textView, "v");
                // On IME_ACTION_SEARCH, overlay and suggestions are hidden and search state reset
                // before the query reaches the presenter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = textView.getText().toString();
                    historyFragment.setOverlayVisible(false);
                    historyFragment.onRefresh();
                    historyFragment.setCustomSuggestionsVisible(false);
                    historyFragment.onSearchQuery(query);
                } else {
                    return false;
                }
                return true;
        }
    }
}
