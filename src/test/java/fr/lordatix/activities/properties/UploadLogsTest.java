/*
 * Logs in, then starts the upload logs screen from a bare intent. Checks that the shown log holds
 * the login's session request to the API base URL, which the system property gives. Confirming
 * writes that same text to the files directory under the day's name, then starts a chooser
 * wrapping a send intent whose stream comes from the app's file provider authority.
 */
package fr.lordatix.activities.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.di3.NetworkProvider;

import fr.lordatix.R;
import fr.lordatix.core.app.SignedInTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The upload logs screen, which nothing in the app opens (an outside start, as support would ask
 * for it): the app's log kept since its start, written to the day's file and offered to send.
 */
public class UploadLogsTest extends SignedInTest {
    @Test
    public void theAppsLogIsWrittenToTheDaysFileAndOfferedToSend() throws Exception {
        // The login comes first so that its request is already in the log when the screen reads
        // it.
        logIn();
        UploadLogsActivity logs = Robolectric.buildActivity(UploadLogsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadLogsActivity.class)).setup().get();
        assertTrue(logs.getLogsText().contains("--> POST " + System.getProperty(NetworkProvider.API_BASE_URL_SETTING) + "auth/session"));

        logs.findViewById(R.id.confirmation_button).performClick();
        // The name is "envP_" followed by today's date as day-month-year with dashes.
        File file = new File(logs.getFilesDir(), "envP_" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        assertEquals(logs.getLogsText(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The chooser is the activity that the confirmation started; the send intent travels
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(logs.getString(R.string.files_authority), stream.getAuthority());
    }
}
