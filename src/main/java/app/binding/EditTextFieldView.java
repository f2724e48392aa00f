/*
 * Adapts an EditText to ValidatableInput, so validation code can ask whether the field is enabled,
 * watch its text, and show or clear the error shown on the field.
 */
package app.binding;

import android.widget.EditText;

import app.validation.FieldValidationBinder;
import app.validation.ValidatableInput;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextFieldView implements ValidatableInput {
    public final EditText editText;

    public EditTextFieldView(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
    }

    @Override
    public final boolean isValidationEnabled() {
        // A disabled field reports validation as switched off.
        return this.editText.isEnabled();
    }

    @Override
    public final void addTextWatcher(FieldValidationBinder.TextChangeListener textChangeListener) {
        this.editText.addTextChangedListener(textChangeListener);
    }

    @Override
    public final void clearError() {
        this.editText.setError(null);
    }

    @Override
    public void setError(CharSequence charSequence) {
        this.editText.setError(charSequence);
    }
}
