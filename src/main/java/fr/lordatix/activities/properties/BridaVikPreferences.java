package fr.lordatix.activities.properties;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

/**
 * The settings of the money bar that the logged-out home shows: whether it shows, and the largest
 * amount it shows. Each setter commits its one key.
 */
public class BridaVikPreferences {
    private static final String BAR_ENABLED = "bridavik_bar_enabled";

    private static final String MAX_AMOUNT = "bridavik_max_amount";

    private NmbSharedPreferences getPrefs() {
        return ServiceLocator.get(NmbSharedPreferences.class);
    }

    public boolean isBarEnabled() {
        return getPrefs().getBoolean(BAR_ENABLED, false);
    }

    public void setBarEnabled(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(BAR_ENABLED, value);
        editor.commit();
    }

    public float getMaxAmount() {
        return getPrefs().getFloat(MAX_AMOUNT, 0.0f);
    }

    public void setMaxAmount(float value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putFloat(MAX_AMOUNT, value);
        editor.commit();
    }
}
