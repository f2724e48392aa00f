/*
 * Declares the charity-transfer form binding. It holds the title, amount, comment and date views,
 * the submit button, nested bindings for the beneficiary and the debit account, and the
 * CharityTransferViewModel variable that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferViewModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

public abstract class CharityTransferBinding extends ViewDataBinding {

    public CharityTransferViewModel viewModel;
    public final TextView titleText;
    public final AbstractBeneficiaryBinding beneficiaryBinding;
    public final TransferAmountView amount;
    public final TextView comment;
    public final TextView date;
    public final DebitAccountBinding debitAccountBinding;
    public final Button submitButton;

    public CharityTransferBinding(final Object bindingComponent, final View root, final TextView titleText, final AbstractBeneficiaryBinding beneficiaryBinding, final TransferAmountView amount, final TextView comment, final TextView date, final DebitAccountBinding debitAccountBinding, final Button submitButton) {
        // Three observed local-field slots: CharityTransferBindingImpl uses 0 for the
        // debit-account include, 1 for the view model's live state and 2 for the beneficiary
        // include.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.beneficiaryBinding = beneficiaryBinding;
        this.amount = amount;
        this.comment = comment;
        this.date = date;
        this.debitAccountBinding = debitAccountBinding;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(CharityTransferViewModel viewModel);
}
