package fr.lordatix.feature.pairing;

import static fr.lordatix.core.app.Screens.launch;
import static fr.lordatix.core.app.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.AbstractSelectPinBinding;
import app.databinding.PinpadBinding;
import app.pin.ForgottenPinFragment;
import app.ui.MessageDialogFragment;

import bankserver.BankServer;
import bankserver.BankState;

import biometrics.ConfirmBiometricsActivationFragment;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.features.pairing.alias.AliasFragment;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexFragment;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeFragment;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneFragment;
import fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinFragment;
import fr.lordatix.cleanarch.features.pairing.success.PairingSuccessFragment;
import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.FingerprintSensor;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.pinpad.PinPadActivity;
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Pairing as a new customer runs it: the launcher sends the unpaired device to onboarding, whose
 * "Activate the app" opens pairing; the customer types the phone number, the SMS code, the alias
 * and its answers, and chooses a PIN on the pad (a too easy one and a mismatching confirmation
 * are refused); the bank registers the device, biometrics are offered, and pairing ends on the
 * logged-out home. A customer who forgot the PIN goes back to the pairing from the logged-out
 * home's "Forgotten PIN?" to choose a new one, and logs in with it.
 */
public class PairingTest extends SignedInTest {
    /** The PIN chosen again after the first one is forgotten. */
    private static final String NEW_PIN = "80264";

    @Test
    public void biometricsAcceptedWhilePairingLogTheCustomerInWithTheFingerprint() {
        EnableBiometricsActivity offer = pairUpToTheBiometricsOffer();
        Screens.tap(shown(offer).requireView(), "Use my fingerprint");
        await(() -> shown(offer) instanceof ConfirmBiometricsActivationFragment);
        Screens.tap(shown(offer).requireView(), "I want to log in with my fingerprint");
        Screens.tap(shown(offer).requireView(), "Confirm");
        // The bank hands out the biometric secret once the PIN confirms the customer.
        Screens.typePin(next(PinPadActivity.class), PIN);
        await(FingerprintSensor::prompting);
        FingerprintSensor.touch();
        idle();
        AlertDialog turnedOn = (AlertDialog) ((DialogFragment) offer.getSupportFragmentManager().findFragmentByTag("error")).getDialog();
        turnedOn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(BankServer.state().device.biometricSecret);

        leavePairing();
        await(FingerprintSensor::prompting);
        FingerprintSensor.touch();
        next(AuthenticatedDesktopActivity.class);
        assertTrue(ServiceLocator.get(AppState.class).loggedIn);
    }

    @Test
    public void biometricsRefusedWhilePairingLeaveThePinToLogIn() {
        EnableBiometricsActivity offer = pairUpToTheBiometricsOffer();
        Screens.tap(shown(offer).requireView(), "Not now");
        NotAuthenticatedDesktopActivity home = leavePairing();
        assertNull(BankServer.state().device.biometricSecret);
        awaitGreeting(home);
        Screens.typePin(home, PIN);
        next(AuthenticatedDesktopActivity.class);
    }

    @Test
    public void aForgottenPinIsChosenAgainThroughThePairing() {
        NotAuthenticatedDesktopActivity home = openLoggedOutHome();
        BankState bank = BankServer.state();
        BankState.Device earlier = bank.device;
        View screen = home.getWindow().getDecorView();
        Screens.tap(screen, home.getString(R.string.not_authenticated_forgotten_pin));
        Screens.tap(screen, home.getString(R.string.forgotten_pin_back));
        await(() -> Screens.fragment(home.getSupportFragmentManager(), ForgottenPinFragment.class) == null);
        // "Back" only closes the screen: the device's pairing stays.
        assertTrue(ServiceLocator.get(AccountHelper.class).doesNeoAccountExist());
        Screens.tap(screen, home.getString(R.string.not_authenticated_forgotten_pin));
        Screens.tap(screen, home.getString(R.string.forgotten_pin_new_pin));

        BasePinpadFragment<?, ?> pad = upToThePinChoice(next(PairingActivity.class));
        typeOn(pad, NEW_PIN);
        typeOn(pad, NEW_PIN);
        Screens.tap(shown(next(EnableBiometricsActivity.class)).requireView(), "Not now");
        // The bank's entry for this phone is the new pairing's, in place of the earlier one.
        assertTrue(bank.device != earlier && bank.device.paired);
        assertTrue(bank.devices.contains(bank.device) && !bank.devices.contains(earlier));
        NotAuthenticatedDesktopActivity again = leavePairing();
        awaitGreeting(again);
        Screens.typePin(again, NEW_PIN);
        next(AuthenticatedDesktopActivity.class);
        assertTrue(ServiceLocator.get(AppState.class).loggedIn);
    }

    /**
     * The PIN step's exit, touched where it shows, asks whether to go back; its "Back" returns to
     * the step before, the alias' questions, and no device is paired.
     */
    @Test
    public void theExitOfThePinChoiceGoesBackOneStep() {
        PairingActivity pairing = startPairing();
        upToThePinChoice(pairing);
        SelectPinFragment choice = (SelectPinFragment) await(pairing, SelectPinFragment.class);
        ArrayList<View> exits = new ArrayList<>();
        choice.requireView().findViewsWithText(exits, pairing.getString(R.string.pairing_exit_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View exit = exits.get(0);
        int[] at = new int[2];
        exit.getLocationInWindow(at);
        float x = at[0] + exit.getWidth() / 2f;
        float y = at[1] + exit.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        exit.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        exit.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        MessageDialogFragment question = Screens.fragment(choice.getChildFragmentManager(), MessageDialogFragment.class);
        assertNotNull(question);
        Screens.tap(question.requireDialog().getWindow().getDecorView(), pairing.getString(R.string.pairing_back_popup_ok_button));
        await(pairing, BraroDexFragment.class);
        assertFalse(BankServer.state().device.paired);
    }

    /**
     * The PIN step is headed by what it asks, choosing the code and then confirming it, with the
     * explanation under the heading.
     */
    @Test
    public void thePinChoiceIsHeadedByWhatItAsks() {
        PairingActivity pairing = startPairing();
        BasePinpadFragment<?, ?> pad = upToThePinChoice(pairing);
        AbstractSelectPinBinding texts = ((SelectPinFragment) await(pairing, SelectPinFragment.class)).getBinding();
        assertEquals(pairing.getString(R.string.select_pin_label), texts.titleView.getText().toString());
        assertEquals(pairing.getString(R.string.select_pin_description), texts.descriptionView.getText().toString());
        typeOn(pad, PIN);
        assertEquals(pairing.getString(R.string.confirm_pin_label), texts.titleView.getText().toString());
        assertEquals(pairing.getString(R.string.confirm_pin_description), texts.descriptionView.getText().toString());
    }

    /**
     * The alias step's exit asks whether to go back; its "Back" returns to the SMS code, the step
     * before the e-mail check, which stays there, and no device is paired.
     */
    @Test
    public void theExitOfTheAliasStepGoesBackToTheSmsCode() {
        PairingActivity pairing = startPairing();
        AliasFragment alias = upToTheAlias(pairing);
        alias.requireView().findViewById(R.id.exitPairingButton).performClick();
        idle();
        MessageDialogFragment question = Screens.fragment(alias.getChildFragmentManager(), MessageDialogFragment.class);
        Screens.tap(question.requireDialog().getWindow().getDecorView(), pairing.getString(R.string.pairing_back_popup_ok_button));
        EnterCodeFragment code = (EnterCodeFragment) await(pairing, EnterCodeFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(code, ((NavHostFragment) shown(pairing)).getChildFragmentManager().getPrimaryNavigationFragment());
        assertFalse(BankServer.state().device.paired);
    }

    /** From the launcher, onboarding's "Activate the app" for an unpaired device. */
    private static PairingActivity startPairing() {
        BankServer.state().device.paired = false;
        launch();
        Screens.tap(next(OnboardingActivity.class).getWindow().getDecorView(), "Activate the app");
        return next(PairingActivity.class);
    }

    /** From the launcher to the biometrics offer, with a PIN refused twice before one is taken. */
    private EnableBiometricsActivity pairUpToTheBiometricsOffer() {
        BankState bank = BankServer.state();
        PairingActivity pairing = startPairing();
        BasePinpadFragment<?, ?> pad = upToThePinChoice(pairing);
        typeOn(pad, "34567");
        assertEquals(pairing.getString(R.string.pinpad_error_tooeasy), pad.getBinding().keyView11.getText().toString());
        typeOn(pad, PIN);
        typeOn(pad, "97531");
        assertEquals(pairing.getString(R.string.pinpad_error_nomatch), pad.getBinding().keyView11.getText().toString());
        typeOn(pad, PIN);
        typeOn(pad, PIN);
        EnableBiometricsActivity offer = next(EnableBiometricsActivity.class);
        assertTrue(bank.device.paired);
        return offer;
    }

    /** The pairing's steps (phone, SMS code, alias and its questions) up to the pad of the PIN choice. */
    private static BasePinpadFragment<?, ?> upToThePinChoice(PairingActivity pairing) {
        BankState bank = BankServer.state();
        AliasFragment alias = upToTheAlias(pairing);
        Screens.withText(alias.requireView(), "Your alias").setText(bank.customer.alias);
        Screens.tap(alias.requireView(), "Confirm");

        BraroDexFragment questions = (BraroDexFragment) await(pairing, BraroDexFragment.class);
        LinearLayout answers = questions.getBinding().questionsLayout;
        await(() -> answers.getChildCount() == 4);
        // Each question: its header, then its answer field.
        ((EditText) ((ViewGroup) answers.getChildAt(1)).getChildAt(0)).setText(bank.customer.secretQuestions[0][2]);
        ((EditText) ((ViewGroup) answers.getChildAt(3)).getChildAt(0)).setText(bank.customer.secretQuestions[1][2]);
        Screens.tap(questions.requireView(), "Confirm");

        SelectPinFragment choice = (SelectPinFragment) await(pairing, SelectPinFragment.class);
        await(() -> choice.getChildFragmentManager().findFragmentById(R.id.pinpad_container) != null);
        return (BasePinpadFragment<?, ?>) choice.getChildFragmentManager().findFragmentById(R.id.pinpad_container);
    }

    /** The pairing's steps (phone, SMS code) up to the alias; the bank checks the e-mail between. */
    private static AliasFragment upToTheAlias(PairingActivity pairing) {
        BankState bank = BankServer.state();
        EnterPhoneFragment phone = (EnterPhoneFragment) await(pairing, EnterPhoneFragment.class);
        await(() -> phone.getBinding().countrySpinner.getCount() > 0);
        // The bank's prefix for France, shown once with its "+"; the bank then texts the number typed.
        await(() -> Screens.withText(phone.requireView(), "+33") != null);
        Screens.withText(phone.requireView(), "Phone number").setText("0" + bank.customer.phone);
        Screens.tap(phone.requireView(), "Continue");

        EnterCodeFragment code = (EnterCodeFragment) await(pairing, EnterCodeFragment.class);
        Screens.withText(code.requireView(), "Code received by SMS").setText(bank.device.smsCode);
        Screens.tap(code.requireView(), "Continue");
        return (AliasFragment) await(pairing, AliasFragment.class);
    }

    /** The success screen's button, then the logged-out home. */
    private NotAuthenticatedDesktopActivity leavePairing() {
        PairingSuccessActivity success = next(PairingSuccessActivity.class);
        PairingSuccessFragment done = (PairingSuccessFragment) success.getSupportFragmentManager().findFragmentById(R.id.pairing_success_fragment);
        Screens.tap(done.requireView(), "Start using the app");
        return next(NotAuthenticatedDesktopActivity.class);
    }

    /** The pairing pad: each digit's key, then the confirm button. */
    private static void typeOn(BasePinpadFragment<?, ?> pad, String pin) {
        PinpadBinding keys = pad.getBinding();
        for (char digit : pin.toCharArray()) {
            for (TextView key : new TextView[] {keys.keyView1, keys.keyView2, keys.keyView3, keys.keyView4, keys.keyView5,
                    keys.keyView6, keys.keyView7, keys.keyView8, keys.keyView9, keys.keyView10}) {
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        Screens.touch(keys.confirmButton);
        idle();
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The pairing screen that its navigation shows, once it is the given one. */
    private static Fragment await(PairingActivity activity, Class<? extends Fragment> type) {
        Fragment[] screen = new Fragment[1];
        await(() -> type.isInstance(screen[0] = ((NavHostFragment) shown(activity)).getChildFragmentManager().getPrimaryNavigationFragment()));
        return screen[0];
    }
}
