/*
 * Declares inject methods for the three Vellenor airtime fragments: privacy policy, consent and
 * presentation. Each method takes the fragment instance to be filled.
 */
package vellenor.navigation;

import fr.lordatix.cleanarch.features.vellenor.airtime.consent.VellenorAirtimeConsentFragment;
import fr.lordatix.cleanarch.features.vellenor.airtime.policy.VellenorQuavaLiaPolicyFragment;
import fr.lordatix.cleanarch.features.vellenor.airtime.presentation.VellenorAirtimePresentationFragment;

public interface VellenorAirtimeComponent {
    void injectPrivacyPolicy(VellenorQuavaLiaPolicyFragment fragment);

    void injectConsent(VellenorAirtimeConsentFragment fragment);

    void injectPresentation(VellenorAirtimePresentationFragment fragment);
}
