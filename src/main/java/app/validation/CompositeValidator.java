/*
 * Runs several validators against one value in array order. The first one that throws
 * ValidationException stops the rest, and its exception propagates.
 */
package app.validation;

import fr.lordatix.cleanarch.utils.validation.ValidationException;

public final class CompositeValidator<T> implements Validator<T> {
    public final Validator<T>[] validators;

    @SafeVarargs
    public CompositeValidator(Validator<T>... validators) {
        // With no validators the array is empty and every value passes.
        this.validators = validators;
    }

    @Override
    public final void validate(T value) throws ValidationException {
        for (Validator<T> validator : this.validators) {
            validator.validate(value);
        }
    }
}
