/*
 * Holds whether data collection is enabled, both in memory and in a SharedPreferences file, and
 * announces changes through the DataPublisher. The starting value comes from the stored preference
 * when present, otherwise from the app manifest's metadata, otherwise true.
 * setDataCollectionEnabled writes or clears the stored override and then goes through
 * applyEnabledState. That method publishes a DataCollectionStatus event only when the value
 * actually changes.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import datachange.DataCollectionStatus;
import event.DataPublisher;
import event.Event;
import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

    public final Context context;
    public final SharedPreferences preferences;
    public final DataPublisher publisher;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, DataPublisher publisher) {
        // Uses device-protected storage when available. ContextCompat returns null on platforms
        // without it, and the given context is used instead.
        Context deviceProtectedContext = ContextCompat.createDeviceProtectedStorageContext(context);
        this.context = deviceProtectedContext == null ? context : deviceProtectedContext;
        // The file name ends with persistenceKey, so each key keeps its own setting. MODE_PRIVATE
        // makes the file private to the app.
        this.preferences =
                this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.publisher = publisher;
        // The stored value wins when the key exists. Otherwise the manifest default is read once
        // here.
        this.dataCollectionEnabled = preferences.contains("firebase_data_collection_default_enabled")
                ? preferences.getBoolean("firebase_data_collection_default_enabled", true)
                : readManifestDefault();
    }

    public synchronized void setDataCollectionEnabled(Boolean enabled) {
        boolean newValue;
        // Null clears the override. Example: with stored false and a manifest lacking the key, the
        // result is true, which differs from false and is published.
        if (enabled == null) {
            preferences.edit().remove("firebase_data_collection_default_enabled").apply();
            newValue = readManifestDefault();
        } else {
            newValue = Boolean.TRUE.equals(enabled);
            preferences.edit().putBoolean("firebase_data_collection_default_enabled", newValue).apply();
        }
        applyEnabledState(newValue);
    }

    public final boolean readManifestDefault() {
        Context packageContext = context;
        try {
            PackageManager packageManager = packageContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is GET_META_DATA, which is needed for metaData to be filled in.
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                if (appInfo != null
                        && appInfo.metaData != null
                        && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Ignored: default to enabled if manifest metadata cannot be read.
        }
        // No manifest entry or no package manager both fall back to enabled.
        return true;
    }

    public final synchronized void applyEnabledState(boolean enabled) {
        // Equal values return early, so repeated calls publish nothing. Publishing happens while
        // this instance's lock is held.
        if (dataCollectionEnabled == enabled) {
            return;
        }
        dataCollectionEnabled = enabled;
        publisher.publish(new Event<>(new DataCollectionStatus(enabled)));
    }
}
