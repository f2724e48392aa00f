/*
 * Reports the form valid only when every field in the set returns true from isValid. An empty set
 * counts as valid.
 */
package app.validation;

import java.util.HashSet;
import java.util.Iterator;

public final class FormValidator {
    public final HashSet<ValidatableField> validators = new HashSet<>();

    public final boolean isFormValid() {
        Iterator<ValidatableField> iterator = this.validators.iterator();
        boolean valid = true;
        while (iterator.hasNext()) {
            // Uses &= instead of stopping early, so isValid is still called on each field after
            // one fails.
            valid &= iterator.next().isValid();
        }
        return valid;
    }
}
