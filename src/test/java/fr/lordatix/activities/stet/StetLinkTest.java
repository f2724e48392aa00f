package fr.lordatix.activities.stet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.transfer.TransfersTabTest;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A third party's links (payment, account access consent, standing order cancellation), each
 * opened after login and started as Android starts it from the manifest's intent filter: the
 * gateway first asks the tracker consent (whose answer restarts the home), then, opened again,
 * shows the request, accepted and signed with the PIN, or refused (the gateway's logout question).
 */
public class StetLinkTest extends TransfersTabTest {
    private static final String PAYMENT = "https://paiement.bank.example/authorization?tppId=tpp-1&app-name=PayEasy&paymentId=1001";
    private static final String CANCEL = "https://paiement.bank.example/modification?tppId=tpp-1&app-name=PayEasy&paymentId=1002";
    private static final String CONSENT = "https://www.bank.example/authorization/?appid=tpp-2&app-name=MoneyView"
            + "&original-url=https%3A%2F%2Fmoneyview.example%2Fdone%3Fstate%3D7";

    /** Each link is answered on the bank as it opens, not as the previous test left it. */
    @Before
    public void openBank() throws Exception {
        BankServer.reset();
    }

    @Test
    public void aPaymentLinkIsAuthorizedWithThePin() {
        BankState bank = BankServer.state();
        BankState.Account current = bank.defaultAccount();
        BigDecimal balance = current.balance;
        open(PAYMENT);
        await(() -> find("Confirm the payment") != null);
        Screens.touch(find("Confirm the payment"));
        sign(PIN);
        await(() -> find("The transfer requested by PayEasy has been made.") != null);
        assertEquals(balance.subtract(new BigDecimal("49.90")), current.balance);
        assertEquals("DONE", bank.paymentRequests.get(0).status);
    }

    @Test
    public void aRefusedPaymentLinkMakesNoPayment() {
        BankState bank = BankServer.state();
        BigDecimal balance = bank.defaultAccount().balance;
        open(PAYMENT);
        await(() -> find("PayEasy asks you to confirm this transfer.") != null);
        refuse("Back");
        assertEquals(balance, bank.defaultAccount().balance);
        assertEquals("PENDING", bank.paymentRequests.get(0).status);
    }

    @Test
    public void aConsentLinkIsAcceptedWithThePin() {
        BankState bank = BankServer.state();
        open(CONSENT);
        await(() -> find("MoneyView asks to see your accounts. Do you agree?") != null);
        tap("Accept");
        sign(PIN);
        await(() -> find("MoneyView can now see your accounts.") != null);
        assertEquals(Collections.singletonList("tpp-2"), bank.authorizedProviders);
        // Finishing logs out and hands the provider its answer.
        tap("Finish");
        // The logout's own screen may be started before or after the answer.
        Intent[] answer = new Intent[1];
        await(() -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                answer[0] = started.getData() != null ? started : answer[0];
            }
            return front.isFinishing() && answer[0] != null;
        });
        assertTrue(answer[0].getDataString(), answer[0].getDataString().matches(
                "https://moneyview\\.example/done\\?state=7&confirmation=authorization-\\d+&username=" + bank.customer.id));
    }

    @Test
    public void aRefusedConsentLinkAuthorizesNoProvider() {
        open(CONSENT);
        await(() -> find("MoneyView asks to see your accounts. Do you agree?") != null);
        refuse("Decline");
        assertTrue(BankServer.state().authorizedProviders.isEmpty());
    }

    @Test
    public void aStandingOrderCancelLinkCancelsTheOrderWithThePin() {
        BankState bank = BankServer.state();
        open(CANCEL);
        await(() -> find("Loyer") != null);
        // The sender's account and the reference are headed by their words.
        assertEquals(string(R.string.from), ((TextView) front.findViewById(R.id.stet_cancel_so_header_label)).getText().toString());
        assertEquals(string(R.string.charity_transfer_comment_label),
                ((TextView) front.findViewById(R.id.stet_cancel_so_label_title)).getText().toString());
        Screens.touch(find("Cancel the standing order"));
        sign(PIN);
        await(() -> find("The standing order of 780.00 € requested by PayEasy has been cancelled.") != null);
        assertTrue(bank.standingOrders.stream().noneMatch(order -> order.id.equals("so-1")));
        assertEquals("DONE", bank.paymentRequests.get(1).status);
    }

    @Test
    public void aRefusedStandingOrderCancelLinkKeepsTheOrder() {
        BankState bank = BankServer.state();
        open(CANCEL);
        await(() -> find("Loyer") != null);
        refuse("Back");
        assertTrue(bank.standingOrders.stream().anyMatch(order -> order.id.equals("so-1")));
        assertEquals("PENDING", bank.paymentRequests.get(1).status);
    }

    /** Logs in, then opens the link on the gateway that the manifest's filter names, past the tracker consent. */
    private void open(String url) {
        logIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StetGatewayActivity.class.getName(), target.activityInfo.name);
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
        tap("Accept all");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticatedDesktopActivity.class.getName(), home.getComponent().getClassName());
        front = Robolectric.buildActivity(StetGatewayActivity.class, link).setup().get();
    }

    /** Taps the refusal, then answers yes to the logout question that it asks. */
    private void refuse(String text) {
        tap(text);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(question.isShowing());
        assertEquals(string(R.string.Do_you_want_to_logout), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
