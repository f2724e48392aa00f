/*
 * Pairs one EditText with a PhoneNumberFormatter model that a subclass supplies through setModel,
 * and reserves two observable slots for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.beneficiaries3.PhoneNumberFormatter;

public abstract class EditTextModelBinding extends ViewDataBinding {
    public PhoneNumberFormatter model;
    public final EditText inputText;

    public EditTextModelBinding(Object bindingComponent, View root, EditText inputText) {
        super(bindingComponent, root, 2);
        this.inputText = inputText;
    }

    public abstract void setModel(PhoneNumberFormatter phoneNumberFormatter);
}
