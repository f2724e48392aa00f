/*
 * Contract an input view offers a FieldValidationBinder: take its text listener, show or clear an
 * error, and say whether validation is enabled.
 */
package app.validation;

public interface ValidatableInput {
    void addTextWatcher(FieldValidationBinder.TextChangeListener textChangeListener);

    void clearError();

    boolean isValidationEnabled();

    void setError(CharSequence charSequence);
}
