/*
 * Drives the analytics consent controller and its privacy-center screen on the application
 * context. Accepting or refusing all switches vendor 1 and decides whether page events reach the
 * analytics list. A switch turned on in the center's settings list is stored when the user saves.
 * Results are read back through the static consent API.
 */
package com.zentatix.lib.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.core.ConsentPreferences;

import consent2.AnalyticsConsentController;

import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import fr.lordatix.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eventsAreTrackedOnlyWhileAudienceMeasurementIsAccepted() {
        AnalyticsConsentController controller = new AnalyticsConsentController(context);
        assertTrue(controller.shouldDisplayPrivacyCenter());
        // The baseline is taken before any choice, so the later checks measure only what
        // trackEvent adds.
        int tracked = controller.analytics.events().size();

        controller.acceptAll();
        assertFalse(controller.shouldDisplayPrivacyCenter());
        assertTrue(TCConsentAPI.isVendorAccepted(1, context));
        controller.trackEvent(TrackEvent.PAGE_DISPLAY, List.of(StaticTrackPageParameter.PAGE_DASHBOARD), Map.of("k", "v"));
        assertEquals(tracked + 1, controller.analytics.events().size());

        controller.refuseAll();
        assertFalse(TCConsentAPI.isVendorAccepted(1, context));
        // With vendor 1 refused, the same call adds nothing, and the count stays at the baseline
        // plus the one event tracked while accepted.
        controller.trackEvent(TrackEvent.PAGE_DISPLAY, List.of(StaticTrackPageParameter.PAGE_DASHBOARD), Map.of());
        assertEquals(tracked + 1, controller.analytics.events().size());
        // the mandatory category stays given
        assertEquals("2", ConsentPreferences.get(context, "PRIVACY_CAT_1"));
    }

    @Test
    public void choicesMadeInThePrivacyCenterAreSaved() {
        new AnalyticsConsentController(context).openPrivacyCenter();
        // openPrivacyCenter only starts an activity, so the center is built from the intent taken
        // off the application's shadow.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TCPrivacyCenter center = Robolectric.buildActivity(TCPrivacyCenter.class, opened).setup().get();
        center.findViewById(R.id.settings_button).performClick();
        // Runs what the settings click posted to the main looper before the list is read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = center.findViewById(R.id.settings_list);
        // Laying the list out at 1080 by 1920 makes it create view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // rows: title, text, the purposes label, the mandatory category, audience measurement
        SwitchCompat mandatory = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.row_switch);
        assertFalse(mandatory.isEnabled());
        SwitchCompat audience = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.row_switch);
        assertFalse(audience.isChecked());
        // The audience switch starts off, so one click turns it on before saving.
        audience.performClick();
        center.findViewById(R.id.save_button).performClick();

        assertTrue(center.isFinishing());
        assertTrue(TCConsentAPI.isCategoryAccepted(6, context));
        // switching the category on switched its vendor on
        assertTrue(TCConsentAPI.isVendorAccepted(1, context));
    }
}
