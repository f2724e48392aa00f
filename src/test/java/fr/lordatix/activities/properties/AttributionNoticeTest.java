/*
 * Opens the settings' licences row and checks that, for each library in the app's list, the notice
 * text holds the library's title directly followed by the Apache licence text, and that the screen
 * shows the row's name.
 */
package fr.lordatix.activities.properties;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import fr.lordatix.R;
import fr.lordatix.feature.settings.SettingsTest;

import org.junit.Test;

/** The licences row of the settings: each library that the app ships, named with its licence. */
public class AttributionNoticeTest extends SettingsTest {
    @Test
    public void theNoticesNameEachLibraryWithItsLicence() {
        AttributionNoticeActivity notices = openRow(openSettings(), R.string.settings_licences, AttributionNoticeActivity.class);
        // The text is awaited rather than read at once, since it may be filled after the screen
        // opens.
        await(() -> notices.titleView.length() > 0);
        String text = notices.titleView.getText().toString();
        String licence = notices.getString(R.string.license_apache);
        for (String library : notices.getResources().getStringArray(R.array.license_libraries)) {
            assertTrue(library, text.contains(notices.getString(R.string.license_title, library) + licence));
        }
        assertNotNull(withText(notices.getWindow().getDecorView(), notices.getString(R.string.settings_licences)));
    }
}
