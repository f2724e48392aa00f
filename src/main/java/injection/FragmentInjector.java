/*
 * Declares three injection methods, one per fragment type, each receiving the fragment instance
 * whose dependencies are filled in; the interface holds no state and imposes no call order.
 */
package injection;

import fr.lordatix.cleanarch.features.passwords.PasswordsFragment;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryFragment;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoverySuccessFragment;

/**
 * Fragment injector for dependency injection, one method per fragment type.
 */
public interface FragmentInjector {
    void injectPasswordsFragment(PasswordsFragment fragment);

    void injectIbPasswordRecoveryFragment(IbPasswordRecoveryFragment fragment);

    void injectIbPasswordRecoverySuccessFragment(IbPasswordRecoverySuccessFragment fragment);
}
