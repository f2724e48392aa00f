package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import fr.lordatix.R;

import app.eventstore.EventStoreTask;

import java.io.IOException;
import java.util.HashMap;

import o5.j_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import u8.g_2;

import y3.u_2;

import zu.h_2;

/**
 * Wraps the shared remote config instance. The constructor loads in-app defaults from
 * R.xml.remote_config_defaults before any fetch, so lookups have a value to fall back on.
 */
public final class RemoteConfigImpl implements RemoteConfig {
    public final u8.c_2 firebaseConfig;

    public RemoteConfigImpl() {
        u8.c_2 instance = g7.d_2.c().b(g_2.class).c();
        h_2.e(instance, "getInstance(...)");
        this.firebaseConfig = instance;
        Context context = this.firebaseConfig.a;
        // Read the in-app default values from the bundled XML resource
        HashMap map = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String name = null;
                String value = null;
                String key = null;
                // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT.
                while (eventType != 1) {
                    if (eventType == 2) {
                        name = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry is stored only when both its key and value were seen. Both
                            // are reset after every entry, so a partial entry never pairs with the
                            // next one.
                            if (key != null && value != null) {
                                map.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            value = null;
                            key = null;
                        }
                        // Cleared at every end tag so whitespace text after </key> or </value> is
                        // not taken as a tag's text.
                        name = null;
                    } else if (eventType == 4 && name != null) {
                        // The hash check is followed by equals, so only the tags key and value are
                        // accepted. Text under any other open tag logs a warning and is ignored.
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
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        com.google.firebase.remoteconfig.internal.a_2 defaults;
        try {
            com.google.firebase.remoteconfig.internal.a_2.a_3 builder = com.google.firebase.remoteconfig.internal.a_2.b();
            builder.a = new JSONObject(map);
            defaults = new com.google.firebase.remoteconfig.internal.a_2(builder.a, builder.b, builder.c, builder.d);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            j_2.e(null);
            return;
        }
        this.firebaseConfig.f.c(defaults).r(new u_2(6));
    }

    @Override
    public final String getString(String key) {
        // The primary cache is read first, and only a hit there calls handler.a. A hit in
        // handler.d is returned without that call.
        v8.e_2 handler = this.firebaseConfig.h;
        v8.c_2 primaryCache = handler.c;
        String value = v8.e_2.c(primaryCache, key);
        if (value != null) {
            handler.a(v8.e_2.b(primaryCache), key);
            return value;
        }
        String fallbackValue = v8.e_2.c(handler.d, key);
        if (fallbackValue != null) {
            return fallbackValue;
        }
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
        // A missing key yields an empty string, never null, so callers cannot tell missing from
        // empty.
        return "";
    }

    @Override
    public final boolean getBoolean(String key) {
        return this.firebaseConfig.a(key);
    }

    @Override
    public final boolean isMaintenanceMode() {
        return this.firebaseConfig.a("maintenance_on");
    }

    @Override
    public final void fetch(long minimumFetchIntervalInSeconds, FetchSuccessListener onFetchSuccess, FetchFailureListener onFetchFailure) {
        u8.d_2.a_2 settingsBuilder = new u8.d_2.a_2();
        // The first assignments to a and b are overwritten below. The effective settings are a = 5
        // and b = minimumFetchIntervalInSeconds.
        settingsBuilder.a = 60L;
        settingsBuilder.b = com.google.firebase.remoteconfig.internal.b_2.i;
        settingsBuilder.a = 5L;
        // Zero is accepted. A negative interval throws before any fetch starts.
        if (minimumFetchIntervalInSeconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds
                    + " is an invalid argument");
        }
        settingsBuilder.b = minimumFetchIntervalInSeconds;
        u8.d_2 settings = new u8.d_2(settingsBuilder);
        u8.c_2 config = this.firebaseConfig;
        u8.a_2 applySettings = new u8.a_2(config, settings);
        j_2.c(config.c, applySettings).b(new EventStoreTask(this, 4, onFetchSuccess, onFetchFailure));
    }

    @Override
    public final long getAccountClosureCounter() {
        // Same two-level lookup as getString, read as a long. For example, if only the defaults
        // hold 3, it returns 3; if neither holds it, it returns 0.
        long counter;
        v8.e_2 handler = this.firebaseConfig.h;
        v8.c_2 primaryCache = handler.c;
        Long value = null;
        com.google.firebase.remoteconfig.internal.a_2 container = v8.e_2.b(primaryCache);
        if (container != null) {
            try {
                // A missing key or a non-numeric value throws JSONException, which is handled the
                // same as an absent value.
                value = Long.valueOf(container.b.getLong("account_closure_campaign1_counter"));
            } catch (JSONException e) {
                // Treated as a missing value
            }
        }
        if (value != null) {
            handler.a(v8.e_2.b(primaryCache), "account_closure_campaign1_counter");
            counter = value.longValue();
        } else {
            com.google.firebase.remoteconfig.internal.a_2 fallbackContainer = v8.e_2.b(handler.d);
            Long fallbackValue = null;
            if (fallbackContainer != null) {
                try {
                    fallbackValue = Long.valueOf(fallbackContainer.b.getLong("account_closure_campaign1_counter"));
                } catch (JSONException e2) {
                    // Treated as a missing value
                }
            }
            if (fallbackValue != null) {
                counter = fallbackValue.longValue();
            } else {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "account_closure_campaign1_counter"));
                counter = 0L;
            }
        }
        return counter;
    }
}
