/*
 * Ties a Validator to an input view. Construction registers a text watcher that clears the view's
 * error after each edit. validateInput runs the validator and then either clears the error or
 * shows the exception message. Validation is skipped, reporting success, when the view has
 * validation disabled or the validator is null.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;

import fr.lordatix.cleanarch.utils.validation.ValidationException;

public final class FieldValidationBinder<T> {
    public final ValidatableInput view;
    public final Validator<T> validator;

    public FieldValidationBinder(ValidatableInput view, Validator<T> validator) {
        this.view = view;
        this.validator = validator;
        // The listener is registered during construction, so binding a view hooks its text changes
        // at once.
        view.addTextWatcher(new TextChangeListener());
    }

    public final boolean validateInput(T input) {
        boolean valid;
        if (this.view.isValidationEnabled()) {
            Validator<T> fieldValidator = this.validator;
            if (fieldValidator != null) {
                try {
                    fieldValidator.validate(input);
                    this.view.clearError();
                    valid = true;
                } catch (ValidationException e) {
                    this.view.setError(e.getMessage());
                    valid = false;
                }
                return valid;
            }
        }
        return true;
    }

    public final class TextChangeListener implements TextWatcher {
        public TextChangeListener() {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            FieldValidationBinder.this.view.clearError();
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    }
}
