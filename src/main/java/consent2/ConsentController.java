package consent2;

import fr.lordatix.consenttracker.TrackEvent;

import java.util.List;
import java.util.Map;


public interface ConsentController {
    void acceptAll();

    boolean shouldDisplayPrivacyCenter();

    void openPrivacyCenter();

    void refuseAll();

    void trackEvent(TrackEvent event, List<? extends AnalyticsParameter> list, Map<String, String> map);

    /** The form Kotlin callers use, with no dynamic parameters (see ConsentDefaults). */
    default void trackEvent(TrackEvent event, List<? extends AnalyticsParameter> list) {
        ConsentDefaults.trackEvent(this, event, list);
    }

    public static final class ConsentDefaults {
        /**
         * Convenience overload for callers with only static parameters; the dynamic map passed on
         * comes from kotlin.collections.MapsKt.emptyMap().
         */
        public static void trackEvent(ConsentController consentController, TrackEvent event, List staticParameters) {
            consentController.trackEvent(event, staticParameters, kotlin.collections.MapsKt.emptyMap());
        }
    }
}
