package fr.lordatix.activities.stet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.transfer.TransfersTabTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A third party's payment link, opened after login and started as Android starts it from the
 * manifest's intent filter: the gateway first asks the tracker consent (whose answer restarts the
 * home), then, opened again, shows the payment, confirmed and signed with the PIN.
 */
public class StetLinkTest extends TransfersTabTest {
    @Test
    public void aPaymentLinkIsAuthorizedWithThePin() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        logIn();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://paiement.bank.example/authorization?tppId=tpp-1&app-name=PayEasy&paymentId=1001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StetGatewayActivity.class.getName(), target.activityInfo.name);
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
        tap("Accept all");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticatedDesktopActivity.class.getName(), home.getComponent().getClassName());

        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
        tap("Confirm the payment");
        sign(PIN);
        await(() -> find("The transfer requested by PayEasy has been made.") != null);
        assertEquals(balance.subtract(new BigDecimal("49.90")), current.balance);
        assertEquals("DONE", bank.paymentRequests.get(0).status);
    }
}
