/*
 * Declares an inject overload for the STET gateway activity and for each fragment of its flows;
 * the implementation of this interface fills the fields of whatever screen it is given.
 */
package keypair;

import fr.lordatix.activities.stet.StetGatewayActivity;
import fr.lordatix.feature.stet.cancelso.StetCancelStandingOrderFragment;
import fr.lordatix.feature.stet.cancelsoconfirmation.StetCancelStandingOrderConfirmationFragment;
import fr.lordatix.feature.stet.consent.StetConsentFragment;
import fr.lordatix.feature.stet.consentconfirmation.StetConsentConfirmationFragment;
import fr.lordatix.feature.stet.error.StetErrorFragment;
import fr.lordatix.feature.stet.transfer.FenveDexFragment;
import fr.lordatix.feature.stet.transferconfirmation.FenveDexConfirmationFragment;
import fr.lordatix.feature.stet.transfersummary.FenveDexSummaryFragment;

/**
 * The STET gateway's component: it fills the gateway activity and the screens of its flows
 * (consent, payment, standing order cancellation, error).
 */
public interface StetComponent {
    /**
     * Overloads are chosen at compile time by the argument's declared type, so a screen passed as
     * a plain Fragment matches none of them.
     */
    void inject(StetGatewayActivity activity);

    void inject(StetConsentFragment fragment);

    void inject(StetConsentConfirmationFragment fragment);

    /**
     * The three FenveDex screens each need their own overload.
     */
    void inject(FenveDexFragment fragment);

    void inject(FenveDexSummaryFragment fragment);

    void inject(FenveDexConfirmationFragment fragment);

    void inject(StetCancelStandingOrderFragment fragment);

    void inject(StetCancelStandingOrderConfirmationFragment fragment);

    void inject(StetErrorFragment fragment);
}
