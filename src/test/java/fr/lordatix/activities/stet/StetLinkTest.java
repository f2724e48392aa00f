package fr.lordatix.activities.stet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.feature.transfer.TransfersTabTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A third party's link, opened after login, started as Android starts it from its intent filter. */
public class StetLinkTest extends TransfersTabTest {
    @Test
    public void aPaymentLinkIsAuthorizedWithThePin() {
        logIn();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://paiement.bank.example/authorization?tppId=tpp-1&app-name=PayEasy&paymentId=1001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StetGatewayActivity.class.getName(), target.activityInfo.name);
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
        tap("Accept all");
        System.out.println("NEXT0: " + org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
        tap("Confirm the payment");
        for (int i = 0; i < 5; i++) settle();
        System.out.println("TEXTS:\n" + texts());
        System.out.println("NEXT: " + org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
