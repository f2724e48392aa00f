/*
 * Adapts the process-wide FirebaseRemoteConfig instance to the RemoteConfig interface.
 * Construction reads key/value pairs from the bundled remote_config_defaults XML and registers
 * them as defaults, so the getters fall back to those values until fetched ones are active.
 * Getters delegate straight to Firebase, two of them with fixed keys. fetch() applies timeout and
 * interval settings before attaching the caller's listeners.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.eventstore.EventStoreTask;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import zu.h_2;

public final class RemoteConfigImpl implements RemoteConfig {
    public final FirebaseRemoteConfig firebaseConfig;

    public RemoteConfigImpl() {
        Context context = ServiceLocator.get(Context.class);
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        h_2.e(instance, "getInstance(...)");
        this.firebaseConfig = instance;
        // Read the in-app default values from the bundled XML resource
        HashMap map = new HashMap();
        try {
            Resources resources = context.getResources();
            // With no resources, parsing is skipped and an empty map is still registered as
            // defaults below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String name = null;
                String value = null;
                String key = null;
                // Event codes follow XmlPullParser: 1 end of document, 2 start tag, 3 end tag, 4
                // text; the open tag's name decides what the next text event means.
                while (eventType != 1) {
                    if (eventType == 2) {
                        name = xml.getName();
                    } else if (eventType == 3) {
                        // A pair is committed only when an entry closes with both key and value
                        // seen; if either is missing, a warning is logged and both reset, so
                        // values never leak into the next entry.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                map.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            value = null;
                            key = null;
                        }
                        // Clearing the name after any closing tag stops later text from being read
                        // as a key or value.
                        name = null;
                    } else if (eventType == 4 && name != null) {
                        // The hash test is followed by equals, so only the exact tag names key and
                        // value select 0 or 1; any other tag name leaves -1 and logs a warning.
                        int hashCode = name.hashCode();
                        int tagIndex = -1;
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && name.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (name.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex == 0) {
                            key = xml.getText();
                        } else if (tagIndex != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error the loop stops; pairs committed before it stay in the map and are
            // still registered.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Registration is asynchronous; the constructor returns before the defaults are in place.
        this.firebaseConfig.setDefaultsAsync(map);
    }

    @Override
    public final String getString(String key) {
        return this.firebaseConfig.getString(key);
    }

    @Override
    public final boolean getBoolean(String key) {
        return this.firebaseConfig.getBoolean(key);
    }

    @Override
    public final boolean isMaintenanceMode() {
        // Reads a fixed key and returns the registered XML default when no fetched value is
        // active.
        return this.firebaseConfig.getBoolean("maintenance_on");
    }

    @Override
    public final boolean isMinorsEnabled() {
        return this.firebaseConfig.getBoolean("minors_on");
    }

    @Override
    public final void fetch(long minimumFetchIntervalInSeconds, FetchSuccessListener onFetchSuccess, FetchFailureListener onFetchFailure) {
        // The fetch times out after 5 seconds. Zero is accepted as the interval. A negative one
        // throws before any fetch starts.
        if (minimumFetchIntervalInSeconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds
                    + " is an invalid argument");
        }
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(5L)
                .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
                .build();
        // Once the settings task completes, both listeners are handed to EventStoreTask along with
        // the argument 4; this method returns without waiting.
        this.firebaseConfig.setConfigSettingsAsync(settings).addOnCompleteListener(new EventStoreTask(this, 4, onFetchSuccess, onFetchFailure));
    }

    @Override
    public final long getAccountClosureCounter() {
        // A missing or non-numeric value reads as 0.
        return this.firebaseConfig.getLong("account_closure_campaign1_counter");
    }
}
