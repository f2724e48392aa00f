/*
 * Contract for a form field that reports its own validity and can be handed a FormValidator.
 */
package app.validation;

public interface ValidatableField {
    boolean isValid();

    void setFormValidator(FormValidator formValidator);
}
