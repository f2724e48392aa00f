package fr.lordatix.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.databinding2.TwoButtonBinding3;
import app.di3.AppComponent2;
import app.pairing.cache.PairingCache;
import app.request.StartPairingRequest;
import app.request.VerifyAliasRequest;
import app.request.VerifySmsCodeRequest;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.authenticator.AccountCredentials;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.domain.usecases.pairing.RegisterDeviceUseCase;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.DesktopTrackerConsentFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tests of a customer who has signed in as a user does: the device paired through the app's own
 * pairing calls (the bank's SMS code and the customer's alias, then the device registration that
 * the PIN choice runs: its key pair registered with the bank, its token and secret stored under
 * the PIN, the app's data present, and the login that ends it), a logout, then the launcher and
 * the PIN typed on the logged-out home's pad.
 */
public abstract class SignedInTest extends AppProcessTest {
    /** The PIN chosen at pairing. */
    public static final String PIN = "13579";

    /** Signs in with the PIN; returns the bottom-navigation home that the login starts. */
    protected AuthenticatedDesktopActivity logIn() {
        openLoggedOutHome();
        typePin(PIN);
        Intent[] next = new Intent[1];
        await(() -> isHome(next[0]) || isHome(next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        AuthenticatedDesktopActivity home = Robolectric.buildActivity(AuthenticatedDesktopActivity.class, next[0]).setup().get();
        idle();
        return home;
    }

    /** The device paired as pairing leaves it, then the launcher, up to the logged-out home's PIN pad. */
    protected static NotAuthenticatedDesktopActivity openLoggedOutHome() {
        pair();
        NotAuthenticatedDesktopActivity launcher = Screens.launch();
        awaitGreeting(launcher);
        return launcher;
    }

    /**
     * Waits for the logged-out home's PIN pad and for its background login, which is done once the
     * home greets the customer, as a user sees it (a PIN typed before that may never log in).
     */
    protected static void awaitGreeting(NotAuthenticatedDesktopActivity home) {
        await(() -> pinPad(home.getWindow().getDecorView()) != null);
        String hello = home.getString(R.string.welcome_user_text, BankServer.state().customer.firstName);
        await(() -> Screens.texts(home).contains(hello));
    }

    /** Types the PIN on the pad in front (the last started screen's or dialog's), then validates it. */
    protected static void typePin(String pin) {
        idle();
        List<View> windows = new ArrayList<>();
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // The monitor may still hold an earlier test's screens, whose pads are not this app's.
            if (!activity.isFinishing() && activity.getApplication() == RuntimeEnvironment.getApplication()) {
                windows.add(activity.getWindow().getDecorView());
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        PinPadComponent pad = null;
        for (View window : windows) {
            pad = pinPad(window) != null ? pinPad(window) : pad;
        }
        Screens.type(pad, pin);
    }

    /** Refuses the trackers' consent that the first home asks for; returns the home that starts again. */
    protected static AuthenticatedDesktopActivity refuseTrackers(AuthenticatedDesktopActivity first) {
        DesktopTrackerConsentFullScreenDialog[] consent = new DesktopTrackerConsentFullScreenDialog[1];
        await(() -> (consent[0] = Screens.fragment(first.getSupportFragmentManager(), DesktopTrackerConsentFullScreenDialog.class)) != null
                && consent[0].getView() != null);
        ((TwoButtonBinding3) DataBindingUtil.getBinding(consent[0].getView())).secondaryButton.performClick();
        return Screens.next(AuthenticatedDesktopActivity.class);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) {
        for (int wait = 0; wait < 600 && !condition.getAsBoolean(); wait++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The bank's pairing of this device, as the pairing screens run it, then the app's logout. */
    private static void pair() {
        AppComponent2 graph = (AppComponent2) NeoApplication.AppHelper.getInstance().getAppComponent();
        PairingCache pairing = graph.pairingApiProvider.get();
        BankState bank = BankServer.state();
        String phone = "0033" + bank.customer.phone;
        call((scope, done) -> pairing.startPairing(new StartPairingRequest(phone), done));
        call((scope, done) -> pairing.verifyCode(new VerifySmsCodeRequest(bank.device.smsCode), done));
        String activationCode = call((scope, done) -> pairing.verifyAlias(new VerifyAliasRequest(bank.customer.alias), done));
        RegisterDeviceUseCase registration = new RegisterDeviceUseCase(pairing, new AccountCredentials(),
                graph.apiServiceProviderProvider.get());
        call((scope, done) -> registration.action(new RegisterDeviceUseCase.Params(phone, activationCode, PIN.toCharArray()), done));
        ServiceLocator.get(AuthenticationHelper.class).performFullLogout();
        idle();
    }

    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> step) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, step);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Touches the list, then the row with these words in its drop-down, as a finger does; the list
     * shows them. Returns the drop-down's words.
     */
    protected static String touchInList(Spinner list, String words) {
        Screens.touch(list);
        ListView rows = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(list, "mPopup"), "getListView");
        await(() -> Screens.withText(rows, words) != null);
        String names = Screens.texts(rows);
        Screens.touch(Screens.withText(rows, words));
        // The list takes the row once the press has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(words + "\n", Screens.texts(list));
        return names;
    }

    protected static boolean isHome(Intent intent) {
        return intent != null && AuthenticatedDesktopActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    private static PinPadComponent pinPad(View view) {
        if (view instanceof PinPadComponent && view.isShown()) {
            return (PinPadComponent) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PinPadComponent pad = pinPad(((ViewGroup) view).getChildAt(i));
                if (pad != null) {
                    return pad;
                }
            }
        }
        return null;
    }
}
