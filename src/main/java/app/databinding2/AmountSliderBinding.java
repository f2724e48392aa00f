/*
 * Abstract binding that holds eight views of an amount-entry screen (amount and note inputs, a
 * slider, three labels, a confirm button and a scroll container) together with the
 * SpecialDisbursementViewModel they show. A concrete subclass supplies setViewModel and the
 * binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.loans.disbursement.SpecialDisbursementViewModel;

public abstract class AmountSliderBinding extends ViewDataBinding {

    public final EditText amountInput;
    public final TextView amountLabel;
    public final SeekBar amountSlider;
    public final Button confirmButton;
    public final TextView detailLabel;
    public final TextView statusLabel;
    public final EditText noteInput;
    public final NestedScrollView scrollView;
    public SpecialDisbursementViewModel mViewModel;

    public AmountSliderBinding(Object _bindingComponent, View _root,
            EditText amountInput,
            TextView amountLabel,
            SeekBar amountSlider,
            Button confirmButton,
            TextView detailLabel,
            TextView statusLabel,
            EditText noteInput,
            NestedScrollView scrollView) {
        // Reserves 19 observable-field slots in ViewDataBinding; any slot id a subclass later
        // passes to updateRegistration must be below this count.
        super(_bindingComponent, _root, 19);
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.amountSlider = amountSlider;
        this.confirmButton = confirmButton;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.noteInput = noteInput;
        this.scrollView = scrollView;
    }

    /**
     * Returns whatever was last stored in mViewModel, or null if nothing has been stored yet.
     */
    public SpecialDisbursementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SpecialDisbursementViewModel viewModel);
}
