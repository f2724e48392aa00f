/*
 * Abstract binding for a standing order frequency form. It holds the amount input, frequency
 * spinner, start and end date views, confirmation checkbox, title, label and divider, plus the
 * StandingOrderFrequencyForm set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.standingorder.form.StandingOrderFrequencyForm;
import fr.lordatix.feature.transfer.StandingOrderDateView;

public abstract class StandingOrderBinding extends ViewDataBinding {
    public final CheckBox confirmCheckBox;

    public final EditText amountInput;

    public final StandingOrderDateView endDateView;

    public final View divider;

    public final Spinner frequencySpinner;

    public final TextView dateLabel;

    public final StandingOrderDateView startDateView;

    public final TextView titleText;

    public StandingOrderFrequencyForm mViewModel;

    public abstract void setViewModel(StandingOrderFrequencyForm standingOrderFrequencyForm);

    public StandingOrderBinding(Object bindingComponent, View root, TextView titleText, View divider, TextView dateLabel,
                                   EditText amountInput, Spinner frequencySpinner, StandingOrderDateView startDateView,
                                   StandingOrderDateView endDateView, CheckBox confirmCheckBox) {
        // Eleven observable local fields are declared for the subclass to register; the eight
        // views are assigned in the constructor's parameter order.
        super(bindingComponent, root, 11);
        this.titleText = titleText;
        this.divider = divider;
        this.dateLabel = dateLabel;
        this.amountInput = amountInput;
        this.frequencySpinner = frequencySpinner;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.confirmCheckBox = confirmCheckBox;
    }
}
