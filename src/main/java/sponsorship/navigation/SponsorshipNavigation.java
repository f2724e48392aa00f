/*
 * Declares the single inject method for the sponsorship details fragment.
 */
package sponsorship.navigation;

import fr.lordatix.cleanarch.features.sponsorship.SponsorshipDetailsFragment;

public interface SponsorshipNavigation {

    void injectSponsorshipDetails(SponsorshipDetailsFragment sponsorshipDetailsFragment);
}
