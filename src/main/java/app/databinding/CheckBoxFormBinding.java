/*
 * Abstract binding base holding the four views of a form: a checkbox, a text input, and cancel and
 * confirm buttons. Each is passed in by the subclass constructor and fixed after that, and the
 * base declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText inputField;

    public CheckBoxFormBinding(Object bindingComponent, View root, CheckBox checkBox, Button cancelButton, Button confirmButton, EditText inputField) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
}
