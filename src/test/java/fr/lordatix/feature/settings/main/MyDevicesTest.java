package fr.lordatix.feature.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.settings.SettingsTest;
import fr.lordatix.feature.settings.view.SettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** My devices: the bank's list of the customer's devices, and this device blocked from it. */
public class MyDevicesTest extends SettingsTest {
    @Test
    public void theDeviceListedIsBlockedAtTheBankAfterTheQuestion() {
        SettingsActivity settings = openSettings();
        tap(settings, settings.getString(R.string.settings_my_devices));
        MyDevicesFragment devices = find(settings, MyDevicesFragment.class);
        String model = BankServer.state().device.model;
        await(() -> withText(devices.requireView(), model) != null);
        idle();
        // Listed once: as this device, not again among the customer's other devices.
        String shown = Screens.texts(devices.requireView());
        assertEquals(shown, shown.indexOf(model), shown.lastIndexOf(model));

        tap(settings, settings.getString(R.string.screens_unpair_device));
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.blocking_device_question), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowAlertDialog.getLatestDialog() != question);
        assertTrue(BankServer.state().device.blocked);

        AlertDialog blocked = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.blocking_device_confirm), shadowOf(blocked).getMessage().toString());
        blocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(settings.isFinishing());
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(BankServer.state().sessions.isEmpty());
    }
}
