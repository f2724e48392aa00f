/*
 * Abstract data-binding base for a transfer form inside a ScrollView: an amount view, an account
 * spinner, first-name, last-name and note inputs, a label and a HidingKeyboardButton to continue.
 * It holds these eight views and five variables; a concrete subclass implements the five setters
 * and does the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.beneficiaries.viewmodel.NewBeneficiaryViewModel;
import config.AppConfig;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.feature.transfer.view.widget.TransferAmountViewP2p;
import app.validation2.RequiredFieldValidator;
import validation.PathValidator;
import validation.PhoneNumberValidator;

/**
 * Five variables, each with its own setter. The field types, not the names, tell what each one
 * holds: amountInput is a RequiredFieldValidator, feeInfo a PhoneNumberValidator, recipientInput a
 * NewBeneficiaryViewModel, senderInput a PathValidator and transferData an AppConfig.
 */
public abstract class P2pTransferBinding extends ViewDataBinding {
    public final TransferAmountViewP2p amountView;

    public final HidingKeyboardButton continueButton;

    public final EditText firstNameInput;

    public final TextView labelText;

    public final EditText lastNameInput;

    public final EditText noteInput;

    public final ScrollView scrollView;

    public final Spinner accountSpinner;

    /**
     * The five variable fields are public and not final, and nothing in this class writes them.
     */
    public RequiredFieldValidator amountInput;

    public PhoneNumberValidator feeInfo;

    public NewBeneficiaryViewModel recipientInput;

    public PathValidator senderInput;

    public AppConfig transferData;

    /**
     * Views map by position, and the three EditTexts become firstNameInput, lastNameInput and
     * noteInput in that order, so swapping two still compiles. The 12 passed to super is the count
     * of observable local fields the binding may register.
     */
    public P2pTransferBinding(Object bindingComponent, View root, ScrollView scrollView, TransferAmountViewP2p amountView, HidingKeyboardButton continueButton, Spinner accountSpinner, EditText firstNameInput, TextView labelText, EditText lastNameInput, EditText noteInput) {
        super(bindingComponent, root, 12);
        this.scrollView = scrollView;
        this.amountView = amountView;
        this.continueButton = continueButton;
        this.accountSpinner = accountSpinner;
        this.firstNameInput = firstNameInput;
        this.labelText = labelText;
        this.lastNameInput = lastNameInput;
        this.noteInput = noteInput;
    }

    public abstract void setAmountInput(RequiredFieldValidator requiredFieldValidator);

    public abstract void setFeeInfo(PhoneNumberValidator phoneNumberValidator);

    public abstract void setRecipientInput(NewBeneficiaryViewModel newBeneficiaryViewModel);

    public abstract void setSenderInput(PathValidator pathValidator);

    /**
     * The parameter is named formModel but takes an AppConfig, the type held by transferData.
     */
    public abstract void setTransferData(AppConfig formModel);
}
