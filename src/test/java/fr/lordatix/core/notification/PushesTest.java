/*
 * Each test logs in, hands a data map to the app's FCM service through deliver, and reads what the
 * application's notification manager then holds. deliver records the notifications showing before
 * the message and keeps the one that appeared after it in the shared field posted, which last
 * returns. tap fires a notification's content intent and checks that the logged-out home starts
 * first, leaving the caller to check the screen that follows with next. The remote-config test
 * checks a settings flag instead of a notification.
 */
package fr.lordatix.core.notification;

import static fr.lordatix.core.app.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import bankserver.BankServer;
import bankserver.Pushes;
import bankserver.StrongAuthHandler;

import com.google.firebase.messaging.RemoteMessage;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.gardaza.view.GardaZaActivity;
import fr.lordatix.feature.gardaza.view.ThreeDSecureNotificationActivity;
import fr.lordatix.feature.operations.OperationsActivity;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The bank's push messages, as Firebase hands them to the app's messaging service. */
public class PushesTest extends SignedInTest {
    @Test
    public void aCustomersMessageIsANotificationThatOpensItsScreen() {
        logIn();
        deliver(Pushes.toCustomer(BankServer.state(), "RTM_SYSTEM_INFO", "New conditions", "Our terms change on 1 March."));
        Notification shown = last();
        assertEquals("New conditions", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Our terms change on 1 March.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap passes through the logged-out home, which tap checks, before the message's own
        // screen is started.
        tap(shown);
        next(SellaLorActivity.class);

        // A type that no screen has opens the home.
        deliver(Pushes.toCustomer(BankServer.state(), "NEW_OPERATION", "Card payment", "12.50 EUR at the bakery"));
        tap(last());
        AuthenticatedDesktopActivity home = next(AuthenticatedDesktopActivity.class);

        // A refused payment's message opens the home, which leads on to the rejected operations
        // (the home's questions answered: notifications allowed, trackers refused).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        refuseTrackers(home);
        deliver(Pushes.toCustomer(BankServer.state(), "REJECTED_CARD_TRANSACTION", "Payment refused", "30.00 EUR at the station"));
        tap(last());
        next(AuthenticatedDesktopActivity.class);
        // The extra reads false when absent, so this holds only if the operations screen was
        // started with it set to true.
        assertTrue(Screens.started(OperationsActivity.class).getIntent().getBooleanExtra("should_open_rejected_operation", false));

        // Another customer's message is dropped.
        int before = notifications().size();
        // The put relies on toCustomer returning a mutable map; overwriting recipientId addresses
        // the message to someone other than the signed-in customer.
        Map<String, String> other = Pushes.toCustomer(BankServer.state(), "RTM_SYSTEM_INFO", "Not yours", "-");
        other.put("recipientId", "c29tZW9uZSBlbHNl");
        deliver(other);
        // An unchanged count shows that nothing was posted; posted then keeps the notification of
        // the previous delivery.
        assertEquals(before, notifications().size());
    }

    @Test
    public void strongAuthenticationMessagesOpenTheirOneTimeCode() {
        logIn();
        // Each notification is captured right after its own delivery, since last only returns the
        // most recent one.
        deliver(StrongAuthHandler.askThreeDSecure(BankServer.state(), "T1", new java.math.BigDecimal("42.00"), "the shop"));
        Notification payment = last();
        deliver(Pushes.toCustomer(BankServer.state(), "NEW_ENGAGING_OPERATION", "Confirm your sign-in", "Online banking asks for your code"));
        Notification operation = last();

        // The operation's notification is tapped before the payment's; both screens are expected
        // to show the code the bank keeps under the 3ds key.
        tap(operation);
        GardaZaActivity code = next(GardaZaActivity.class);
        await(() -> Screens.texts(code).contains(BankServer.state().oneTimePasswords.get("3ds").code));
        tap(payment);
        ThreeDSecureNotificationActivity paymentCode = next(ThreeDSecureNotificationActivity.class);
        await(() -> Screens.texts(paymentCode).contains(BankServer.state().oneTimePasswords.get("3ds").code));
    }

    @Test
    public void failedOperationsStackInOneNotificationThatCountsThem() {
        logIn();
        int before = notifications().size();
        deliver(Pushes.toCustomer(BankServer.state(), "RTM_FAILED_OPERATION", "Transfer failed", "Your transfer to J. Martin failed."));
        deliver(Pushes.toCustomer(BankServer.state(), "RTM_FAILED_OPERATION", "Transfer failed", "Your standing order failed."));
        // Two deliveries add only one notification: the second message turns the first into a
        // stack instead of posting its own.
        assertEquals(before + 1, notifications().size());
        Notification stacked = last();
        assertEquals(RuntimeEnvironment.getApplication().getString(fr.lordatix.R.string.failed_op_stack_title),
                stacked.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Notification.number carries the count of stacked failures, one per delivery here.
        assertEquals(2, stacked.number);
    }

    @Test
    public void aRemoteConfigMessageMakesTheNextLaunchFetchAgain() {
        logIn();
        Map<String, String> data = new java.util.HashMap<>();
        // A map with only this key has no title or text, so the settings flag is checked instead
        // of a notification.
        data.put("CONFIG_STATE", "STALE");
        deliver(data);
        SettingsManager settings = ServiceLocator.get(SettingsManager.class);
        assertTrue(settings.isRemoteConfigInvalidated());
        // A new launch is expected to fetch the remote config again and clear the flag.
        Screens.launch();
        await(() -> !settings.isRemoteConfigInvalidated());
        assertFalse(settings.isRemoteConfigInvalidated());
    }

    /** The notification that the last message put up. */
    private static Notification posted;

    /** Firebase hands the message to the app's messaging service. */
    private static void deliver(Map<String, String> data) {
        // Taken before the message so the loop below can tell the new notification apart.
        java.util.List<Notification> before = notifications();
        Bundle message = new Bundle();
        message.putString("from", "bank");
        // Each map entry becomes a string extra beside the from key, and the bundle is wrapped in
        // a RemoteMessage as Firebase would pass it.
        data.forEach(message::putString);
        // A new service is built and created for every message, so no service instance is shared
        // between deliveries.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(message));
        // idle is called before the notifications are read, so work the service queued has run.
        idle();
        for (Notification shown : notifications()) {
            // New means not the same object as any earlier one (== rather than equals); when
            // several are new the last in the manager's list wins, and when none is, posted is
            // left as it was.
            if (before.stream().noneMatch(earlier -> earlier == shown)) {
                posted = shown;
            }
        }
    }

    private static java.util.List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Notification last() {
        // Returns the shared field, which still holds an earlier delivery's notification if the
        // latest posted nothing.
        return posted;
    }

    /** The user taps the notification, which opens the launcher with the message. */
    private static void tap(Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // A cancelled PendingIntent fails the test here rather than being ignored.
            throw new AssertionError(e);
        }
        // The launcher must be the next started activity; the caller then checks the one it
        // forwards to.
        next(NotAuthenticatedDesktopActivity.class);
    }
}
