/*
 * Connects the consent and analytics libraries: the constructor configures the TCConsent singleton
 * with fixed site and privacy identifiers and builds one analytics configuration. Other methods
 * query or open the privacy center and record accept-all or refuse-all choices. trackEvent runs
 * only while consent category 6 is accepted: it merges static and dynamic parameters into an
 * AnalyticsEvent and passes that event, with the stored configuration, to the shared
 * PianoAnalytics instance.
 */
package consent2;

import android.content.Context;
import android.content.Intent;

import com.zentatix.lib.consent.TCConsent;
import com.zentatix.lib.consent.TCConsentAPI;
import com.zentatix.lib.consent.TCPrivacyCenter;

import fr.lordatix.consenttracker.TrackEvent;

import io.piano.analytics.Configuration;
import io.piano.analytics.PianoAnalytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import analyticsevents.AnalyticsEvent;
import analyticsevents.ConfigValues;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import zu.h_2;

public final class AnalyticsConsentController implements ConsentController {

    public final Context context;

    public final TCConsent tcConsent;

    public final PianoAnalytics analytics ;
    public final Configuration configuration;



    public AnalyticsConsentController(Context context) {
        h_2.f(context, "context");
        this.context = context;
        this.tcConsent = TCConsent.getInstance();

        // The static field is filled on first construction, and every later controller reuses the
        // instance already stored in it.
        if (PianoAnalytics.c == null) {
            PianoAnalytics.c = new PianoAnalytics(context);
        }
        this.analytics = PianoAnalytics.c;
        HashMap<String, Object> config = new HashMap<>();
        config.put(Configuration.ConfigurationKey.COLLECT_DOMAIN.o(), ConfigValues.wrap("logs1409.xiti.com"));
        config.put(Configuration.ConfigurationKey.SITE.o(), ConfigValues.wrap(597111));

        // Built once per controller and passed with every tracked event, so these settings never
        // change during the controller's lifetime.
        this.configuration = new Configuration(config);

        this.tcConsent.setSiteIDPrivacyIDAppContext(4249, 36, context);
    }


    @Override
    public final boolean shouldDisplayPrivacyCenter() {
        return TCConsentAPI.shouldDisplayPrivacyCenter(this.context);
    }


    @Override
    public final void openPrivacyCenter() {
        Intent intent = new Intent(this.context, TCPrivacyCenter.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it the start fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }


    @Override
    public final void acceptAll() {
        this.tcConsent.acceptAllConsent();
    }


    @Override
    public final void refuseAll() {
        this.tcConsent.refuseAllConsent();
    }


    @Override
    public final void trackEvent(TrackEvent event, List<? extends AnalyticsParameter> staticParameters, Map<String, String> dynamicParameters) {
        h_2.f(event, "event");
        h_2.f(staticParameters, "staticParameters");
        h_2.f(dynamicParameters, "dynamicParameters");
        // When the category is not accepted, the event is dropped rather than queued, so nothing
        // is recorded later.
        if (TCConsentAPI.isCategoryAccepted(6, this.context)) {
            String name= event.getEventName();

            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(staticParameters, 10));
            // Any computed capacity below 16 is raised to 16, so short parameter lists always get
            // a map of capacity 16.
            Map temp = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            for (AnalyticsParameter analyticsParameter : staticParameters) {
                temp.put(analyticsParameter.key(), analyticsParameter.value());
            }

            Map eventData = new LinkedHashMap(temp);
            // putAll runs after the static entries are copied, so a dynamic value replaces a
            // static one with the same key; a later static key likewise replaces an earlier one.
            eventData.putAll(dynamicParameters);
            AnalyticsEvent piano = new AnalyticsEvent(name , (LinkedHashMap) eventData);

            this.analytics.a(piano, this.configuration);

        }
    }

}
