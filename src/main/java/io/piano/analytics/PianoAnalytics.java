package io.piano.analytics;

import android.content.Context;

import analyticsevents.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Stand-in for the entry point of the Piano Analytics SDK, which no registry serves and of which the app holds only
 * some parts. Analytics is an outside tracking service: this plain stand-in keeps the events it is handed, with the
 * configuration they were sent under, and sends nothing.
 */
public final class PianoAnalytics {

    /** The groups of values that the SDK stores, each under its own privacy rule. */
    public enum PrivacyStorageFeature {
        VISITOR,
        LIFECYCLE
    }

    /** The one instance, made by the first caller that finds none. */
    public static PianoAnalytics c;

    public static final Logger b = Logger.getLogger("PianoAnalytics");

    public final Context context;
    private final List<AnalyticsEvent> events = new ArrayList<>();

    public PianoAnalytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Takes an event for the site that the configuration names. */
    public void a(AnalyticsEvent event, Configuration configuration) {
        events.add(event);
        b.fine("event " + event.name + " for site " + configuration.b(Configuration.ConfigurationKey.SITE));
    }

    /** The events taken so far, oldest first. */
    public List<AnalyticsEvent> events() {
        return Collections.unmodifiableList(events);
    }
}
