/*
 * Mirrors focus changes of one digit input into the matching focusedN flag of the card activation
 * view model. The flag is chosen by the field index given at construction.
 */
package app.cardactivation;

import android.view.View;

public final class DigitFocusListener implements View.OnFocusChangeListener {

    public final int fieldIndex;
    public final CardActivationViewModel viewModel;

    public DigitFocusListener(CardActivationViewModel viewModel, int fieldIndex) {
        this.viewModel = viewModel;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // An index outside 1 to 4 matches no case, so the focus change is ignored.
        switch (fieldIndex) {
            case 1: viewModel.focused1.set(hasFocus); break;
            case 2: viewModel.focused2.set(hasFocus); break;
            case 3: viewModel.focused3.set(hasFocus); break;
            case 4: viewModel.focused4.set(hasFocus); break;
        }
    }
}
