/*
 * Base binding of the direct debit acceptance form: the amount widget, a reference field, three
 * radio buttons for the limit with a date view, a count field and an error text, a scroll view and
 * a submit button, all bound to a DirectDebitAcceptViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.directdebit.viewmodel.DirectDebitAcceptViewModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.view.widget.DateView;

public abstract class TransferFormBinding extends ViewDataBinding {
    public final TransferAmountView amountView;
    public final EditText referenceEditText;
    public final DateView limitDateView;
    public final TextView limitErrorTextView;
    public final RadioButton numberLimitRadioButton;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final EditText numberLimitEditText;
    public final RadioButton dateLimitRadioButton;
    public final RadioButton unlimitedRadioButton;

    /**
     * The concrete binding's expressions read this field after setModel.
     */
    public DirectDebitAcceptViewModel model;

    public TransferFormBinding(Object bindingComponent, View root, TransferAmountView amountView, EditText referenceEditText, DateView limitDateView, TextView limitErrorTextView, RadioButton numberLimitRadioButton, NestedScrollView scrollView, Button submitButton, EditText numberLimitEditText, RadioButton dateLimitRadioButton, RadioButton unlimitedRadioButton) {
        // Fifteen local field slots: the concrete binding may register that many observables of
        // the view model, and its onFieldChange local ids then run from 0 to 14.
        super(bindingComponent, root, 15);
        this.amountView = amountView;
        this.referenceEditText = referenceEditText;
        this.limitDateView = limitDateView;
        this.limitErrorTextView = limitErrorTextView;
        this.numberLimitRadioButton = numberLimitRadioButton;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.numberLimitEditText = numberLimitEditText;
        this.dateLimitRadioButton = dateLimitRadioButton;
        this.unlimitedRadioButton = unlimitedRadioButton;
    }

    public abstract void setModel(DirectDebitAcceptViewModel value);
}
