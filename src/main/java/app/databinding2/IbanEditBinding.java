/*
 * Abstract binding for an IBAN edit form: two text fields, a check box and a text view, plus two
 * bindable variables, an IbanItemViewModel and a Runnable save callback, each set through its own
 * abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;

public abstract class IbanEditBinding extends ViewDataBinding {
    public final EditText editText;
    public final CheckBox checkBox;
    public IbanItemViewModel mIbanItem;
    public final EditText secondEditText;
    public Runnable mOnSave;
    public final TextView textView;

    public IbanEditBinding(Object bindingComponent, View view, EditText editText, EditText secondEditText, CheckBox checkBox, TextView textView) {
        // Seven local observable field slots are reserved, so a subclass may track up to seven
        // observables.
        super(bindingComponent, view, 7);
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    public abstract void setOnSave(Runnable onSave);

    public abstract void setIbanItem(IbanItemViewModel ibanItem);
}
