/*
 * Checks the My devices screen against the bank's device list, then blocks this device. A second
 * device, the tablet, is paired by posting JSON straight to the bank's pairing endpoints, and this
 * is done twice. The fragment must list each model exactly once. The block question and its
 * confirmation are then answered. Afterwards the phone is blocked and the tablet is not, the
 * settings finish, onboarding starts and the bank holds no sessions.
 */
package fr.lordatix.feature.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.request.RegisterDeviceRequest;
import app.request.StartPairingRequest;
import app.request.VerifyAliasRequest;
import app.request.VerifySmsCodeRequest;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.settings.SettingsTest;
import fr.lordatix.feature.settings.view.SettingsActivity;

import java.security.KeyPairGenerator;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * My devices: the bank's list of the customer's devices (this one, and another that paired at the
 * bank), and this device blocked from it.
 */
public class MyDevicesTest extends SettingsTest {
    /**
     * Sent as a descriptor at activation, and the text that the device list is then searched for.
     */
    private static final String TABLET = "Pixel Tablet";

    @Test
    public void anotherPairedDeviceIsListedAndThisOneIsBlockedAtTheBankAfterTheQuestion() throws Exception {
        SettingsActivity settings = openSettings();
        // The bank's entry for the signed-in phone is kept as an object, so its blocked flag can
        // be read after the bank updates it.
        BankState.Device phone = BankServer.state().device;
        // The customer's tablet pairs, then pairs again: the bank keeps one entry for it.
        pairTheTablet();
        // Only the second pairing's device is kept, and the list must then show the tablet once.
        BankState.Device tablet = pairTheTablet();
        tap(settings, settings.getString(R.string.settings_my_devices));
        MyDevicesFragment devices = find(settings, MyDevicesFragment.class);
        // Both models must show before the counting; idle then lets the list finish binding.
        await(() -> withText(devices.requireView(), phone.model) != null && withText(devices.requireView(), TABLET) != null);
        idle();
        // Each listed once: this device as such, the tablet under the other devices' labels.
        String shown = Screens.texts(devices.requireView());
        // indexOf equal to lastIndexOf means the model occurs at most once in all the texts
        // joined; with the await above, it occurs exactly once. The whole text serves as the
        // failure message.
        assertEquals(shown, shown.indexOf(phone.model), shown.lastIndexOf(phone.model));
        assertEquals(shown, shown.indexOf(TABLET), shown.lastIndexOf(TABLET));
        assertNotNull(withText(devices.requireView(), "Your other devices"));
        assertNotNull(withText(devices.requireView(), "They also have access to your account."));

        // The fragment is inside the hub's window, so tapping through the hub's decor view reaches
        // its button.
        tap(settings, "Block this device");
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.blocking_device_question), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for a newer AlertDialog, the confirmation, before it reads the blocked
        // flags that the assertions below check.
        await(() -> ShadowAlertDialog.getLatestDialog() != question);
        assertTrue(phone.blocked);
        assertFalse(tablet.blocked);

        AlertDialog blocked = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.blocking_device_confirm), shadowOf(blocked).getMessage().toString());
        blocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the second dialog must finish the settings and start onboarding.
        assertTrue(settings.isFinishing());
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), landing.getComponent().getClassName());
        // Every session is gone, the tablet's included, although the tablet itself stays
        // unblocked.
        assertTrue(BankServer.state().sessions.isEmpty());
    }

    /** The tablet's pairing, by the calls that the app makes to pair a device; returns it as the bank keeps it. */
    private static BankState.Device pairTheTablet() throws Exception {
        BankState bank = BankServer.state();
        // "0033" plus the customer's stored phone is the number sent at the start and at
        // activation.
        String phone = "0033" + bank.customer.phone;
        // The start call has no session header; its answer gives the session key used by every
        // later step.
        String session = post(null, "device/pairing/start", new StartPairingRequest(phone)).get("sessionKey").getAsString();
        // The SMS code is read from the bank's state for this session's device.
        post(session, "device/pairing/verifyCode", new VerifySmsCodeRequest(bank.deviceOf(session).smsCode));
        // Alias verification returns the activation code that the activation call needs.
        String code = post(session, "device/pairing/alias/verify", new VerifyAliasRequest(bank.customer.alias))
                .get("activationCode").getAsString();
        // A fresh 2048-bit RSA pair is made for each pairing; only the encoded public key is sent,
        // as Base64.
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        String publicKey = Base64.getEncoder().encodeToString(keys.generateKeyPair().getPublic().getEncoded());
        // Read before activation, so the returned device is the bank's entry bound to this
        // session.
        BankState.Device tablet = bank.deviceOf(session);
        post(session, "device/pairing/activate", new RegisterDeviceRequest(code, "", phone, "", publicKey, "Google", TABLET,
                "Android", "14", "Google " + TABLET));
        return tablet;
    }

    /**
     * Posts the body as JSON and adds the SessionId header only when a session is given. It
     * returns the parsed answer, and a non-success status fails with the path as the message.
     */
    private static JsonObject post(String session, String path, Object body) throws Exception {
        Request.Builder request = new Request.Builder().url(BankServer.baseUrl() + path)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")));
        if (session != null) {
            request.header("SessionId", session);
        }
        // Try-with-resources closes the response; each call uses a new OkHttpClient.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(path, response.isSuccessful());
            // The body is read once as a string; an answer that is not a JSON object throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
