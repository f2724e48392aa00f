/*
 * Wraps a controller taken as a component of the default FirebaseApp and passes the collection
 * flag and user identifier straight to its methods c and d.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.common.i0_2;

import com.google.firebase.FirebaseApp;

public final class CrashlyticsHolder {
    public final i0_2 controller;

    public CrashlyticsHolder(i0_2 controller) {
        this.controller = controller;
    }

    public static CrashlyticsHolder getInstance() {
        // Throws NullPointerException instead of returning null when the default app has no such
        // component.
        CrashlyticsHolder instance = FirebaseApp.getInstance().get(CrashlyticsHolder.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    public void setCollectionEnabled(boolean enabled) {
        this.controller.c(enabled);
    }

    public void setUserId(String identifier) {
        this.controller.d(identifier);
    }
}
