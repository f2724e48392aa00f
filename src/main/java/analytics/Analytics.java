package analytics;

import android.content.Context;

import java.util.Collections;

import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.core.app.NeoApplication;

/**
 * The audience measurement of a screen: start counts the display of the signed-in home, through
 * the app's consent controller (which sends nothing without the user's consent).
 */
public final class Analytics {
    private final Context context;

    private Analytics(Context context) {
        this.context = context;
    }

    public static Analytics with(Context context) {
        return new Analytics(context);
    }

    public void start() {
        NeoApplication.AppHelper.from(context).getAppComponent().consentController()
                .trackEvent(TrackEvent.PAGE_DISPLAY, Collections.singletonList(StaticTrackPageParameter.PAGE_DASHBOARD));
    }
}
