/*
 * Stores three values used by ThreeDSecureManager in the injected preferences: the count of failed
 * library init attempts, the push id last handed to the library, and the library's sea id. Each
 * setter opens its own editor, writes one key through the editor's delegate, and applies it.
 * ThreeDSecureManager reads these keys back through the public prefs field.
 */
package app.zalrerel;

import fr.lordatix.core.settings.NmbSharedPreferences;

public final class PreferenceWriter {

    public final NmbSharedPreferences prefs;

    public PreferenceWriter(final NmbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveInitFailedAttempts(final int attempts) {
        final NmbSharedPreferences.Editor editor = prefs.edit();
        editor.delegate.putInt("3dsecure_init_failed_attempts", attempts);
        editor.apply();
    }

    public void saveFcmId(final String s) {
        final NmbSharedPreferences.Editor editor = prefs.edit();
        editor.delegate.putString("3dsecure_fcm_id", s);
        editor.apply();
    }

    public void saveLibSeaId(final String seaId) {
        final NmbSharedPreferences.Editor editor = prefs.edit();
        editor.delegate.putString("lib_sea_id", seaId);
        editor.apply();
    }
}
