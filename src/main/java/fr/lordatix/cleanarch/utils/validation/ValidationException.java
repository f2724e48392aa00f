/*
 * Unchecked exception carrying a validation failure message.
 */
package fr.lordatix.cleanarch.utils.validation;

public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
