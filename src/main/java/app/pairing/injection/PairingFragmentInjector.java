/*
 * Declares one injection method per pairing-flow fragment, ten in all. They cover the alias screen
 * with its error and helper screens, the BraroDex questions, email verification, code and phone
 * entry, PIN selection, the PIN definition pinpad and the success screen. Each method takes the
 * fragment to fill in and returns nothing.
 */
package app.pairing.injection;

import fr.lordatix.cleanarch.features.pairing.alias.AliasFragment;
import fr.lordatix.cleanarch.features.pairing.alias.error.AliasErrorFragment;
import fr.lordatix.cleanarch.features.pairing.alias.info.AliasHelperFragment;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexFragment;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationFragment;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeFragment;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneFragment;
import fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinFragment;
import fr.lordatix.cleanarch.features.pairing.success.PairingSuccessFragment;
import fr.lordatix.cleanarch.features.pinpad.PinDefinitionPinpadFragment;

public interface PairingFragmentInjector {
    void injectAlias(AliasFragment aliasFragment);

    void injectAliasError(AliasErrorFragment aliasErrorFragment);

    void injectAliasHelper(AliasHelperFragment aliasHelperFragment);

    void injectBraroDex(BraroDexFragment braroDexFragment);

    void injectEmailVerification(EmailVerificationFragment emailVerificationFragment);

    void injectEnterCode(EnterCodeFragment enterCodeFragment);

    void injectEnterPhone(EnterPhoneFragment enterPhoneFragment);

    void injectPairingSuccess(PairingSuccessFragment pairingSuccessFragment);

    /**
     * This fragment comes from the pinpad feature package rather than the pairing packages, yet it
     * is injected through this same interface.
     */
    void injectPinDefinitionPinpad(PinDefinitionPinpadFragment pinDefinitionPinpadFragment);

    void injectSelectPin(SelectPinFragment selectPinFragment);
}
