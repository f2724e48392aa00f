package fr.lordatix.cleanarch.features.consentmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.feature.consentmanagement.ConsentManagementActivity;
import fr.lordatix.feature.settings.SettingsTest;

import org.junit.Test;

/**
 * The customer's consents from the settings: the bank's consents as switches, and a switch turned
 * and signed with the PIN changing the bank's consent.
 */
public class ConsentManagementTest extends SettingsTest {
    @Test
    public void aSwitchTurnedAndSignedWithThePinChangesTheBanksConsent() {
        ConsentManagementActivity consents = openRow(openSettings(), R.string.settings_consent_management, ConsentManagementActivity.class);
        await(() -> withText(consents.getWindow().getDecorView(), "Offres commerciales") != null);
        boolean given = BankServer.state().offersConsent;
        CompoundButton offers = offersSwitch(consents);
        assertEquals(given, offers.isChecked());

        // A tap: the switch is pressed while it toggles.
        offers.setPressed(true);
        offers.performClick();
        offers.setPressed(false);
        sign(consents);

        await(() -> BankServer.state().offersConsent != given);
        await(() -> offersSwitch(consents).isChecked() != given);
    }

    /** The switch of the commercial offers' row. */
    private static CompoundButton offersSwitch(ConsentManagementActivity consents) {
        ViewGroup row = (ViewGroup) withText(consents.getWindow().getDecorView(), "Offres commerciales").getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                return (CompoundButton) row.getChildAt(i);
            }
        }
        assertNotNull(null);
        return null;
    }
}
