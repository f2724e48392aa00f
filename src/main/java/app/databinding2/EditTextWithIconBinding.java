/*
 * Pairs an input field and a clear icon with an AccountFormState model that is set through the
 * abstract setInputModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tellalix.AccountFormState;

public abstract class EditTextWithIconBinding extends ViewDataBinding {
    public AccountFormState inputModel;
    public final EditText inputText;
    public final ImageView clearIcon;

    public EditTextWithIconBinding(Object bindingComponent, View root, EditText inputText, ImageView clearIcon) {
        // Zero slots means no observable field can be registered, so updates come only through the
        // setter.
        super(bindingComponent, root, 0);
        this.inputText = inputText;
        this.clearIcon = clearIcon;
    }

    public abstract void setInputModel(AccountFormState formState);
}
