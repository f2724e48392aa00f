/*
 * Declares one callback per account closure fragment type. Code that holds one of these five
 * fragment types can call the matching visit method instead of testing the type, and the
 * implementing class decides what each visit does.
 */
package app.provider2;

import fr.lordatix.cleanarch.features.accountclosure.AccountClosureFragment;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;
import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;
import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;
import fr.lordatix.cleanarch.features.accountclosure.warning.AccountClosureWarningFragment;

public interface AccountClosureVisitor {
    void visitIban(AccountClosureIbanFragment accountClosureIbanFragment);

    void visitWarning(AccountClosureWarningFragment accountClosureWarningFragment);

    void visitFinal(AccountClosureFinalFragment accountClosureFinalFragment);

    void visitAccountClosure(AccountClosureFragment accountClosureFragment);

    void visitValidation(AccountClosureValidationFragment accountClosureValidationFragment);
}
