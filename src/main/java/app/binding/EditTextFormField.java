/*
 * Pairs an EditText with a string validator so that a FormValidator can hold it as a field.
 * Registering adds the field to the validator's list, and each validity check runs the validator
 * on the field's current text.
 */
package app.binding;

import android.widget.EditText;

import app.validation.FieldValidationBinder;
import app.validation.FormValidator;
import app.validation.ValidatableField;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextFormField implements ValidatableField {
    public final EditText editText;
    public final FieldValidationBinder<String> validator;

    public EditTextFormField(EditText editText, FieldValidationBinder<String> validator) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        this.validator = validator;
    }

    @Override
    public final boolean isValid() {
        String text = this.editText.getText().toString();
        FieldValidationBinder<String> validationBinder = this.validator;
        return validationBinder.validateInput(text);
    }

    @Override
    public void setFormValidator(FormValidator formValidator) {
        // A null form validator is ignored, and the field stays unregistered.
        if (formValidator != null) {
            formValidator.validators.add(this);
        }
    }
}
