/*
 * Holds a Context together with the AppState passed in as settingsCache, both fixed at
 * construction.
 */
package fr.lordatix.core.json;

import android.content.Context;

import fr.lordatix.core.app.AppState;

public final class AppContextHolder {
    public final Context context;
    public final AppState settings;

    public AppContextHolder(Context context, AppState settingsCache) {
        this.context = context;
        this.settings = settingsCache;
    }
}
