/*
 * Declares inject methods for the Vellenor presentation, privacy policy and consent fragments, one
 * method for each fragment.
 */
package vellenor.navigation;

import fr.lordatix.cleanarch.features.vellenor.VellenorConsentFragment;
import fr.lordatix.cleanarch.features.vellenor.VellenorPresentationFragment;
import fr.lordatix.cleanarch.features.vellenor.VellenorPrivacyPolicyFragment;

public interface VellenorComponent {
    void injectPresentation(VellenorPresentationFragment fragment);

    void injectPrivacyPolicy(VellenorPrivacyPolicyFragment fragment);

    void injectConsent(VellenorConsentFragment fragment);
}
