/*
 * Single-method contract: validate returns normally for an acceptable value and throws
 * ValidationException otherwise.
 */
package app.validation;

import fr.lordatix.cleanarch.utils.validation.ValidationException;

public interface Validator<T> {
    void validate(T value) throws ValidationException;
}
