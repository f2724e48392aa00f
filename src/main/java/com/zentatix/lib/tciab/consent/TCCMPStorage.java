package com.zentatix.lib.tciab.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

/**
 * Where the IAB consent strings live: the app's default preferences, under the names that the IAB's transparency and
 * consent framework gives them, so that other code on the device can read them.
 */
public final class TCCMPStorage {

    /** The id of this consent platform. */
    public static final int CMP_SDK_ID = 90;

    private TCCMPStorage() {
    }

    static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setCMPSDKID(Context context) {
        preferences(context).edit().putInt("IABTCF_CmpSdkID", CMP_SDK_ID).putInt("IABTCF_gdprApplies", 1).apply();
    }

    public static void saveConsentString(Context context, String consentString) {
        preferences(context).edit().putString("IABTCF_TCString", consentString).apply();
    }

    /** The additional-consent string of the ad tech providers, or "" when none is saved. */
    public static String getACString(Context context) {
        return preferences(context).getString("IABTCF_AddtlConsent", "");
    }

    public static void saveACString(Context context, String acString) {
        preferences(context).edit().putString("IABTCF_AddtlConsent", acString).apply();
    }

    /** Saves, per purpose number, one character per vendor telling the publisher's restriction on it. */
    public static void setPublisherRestrictions(Context context, Map<String, String> restrictions) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (Map.Entry<String, String> restriction : restrictions.entrySet()) {
            editor.putString("IABTCF_PublisherRestrictions" + restriction.getKey(), restriction.getValue());
        }
        editor.apply();
    }

    /** Removes every IAB value that the consent strings were decoded into. */
    public static void resetIABData(Context context) {
        SharedPreferences preferences = preferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("IABTCF_") && !key.equals("IABTCF_CmpSdkID") && !key.equals("IABTCF_gdprApplies")
                    && !key.equals("IABTCF_AddtlConsent")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static void resetACData(Context context) {
        preferences(context).edit().remove("IABTCF_AddtlConsent").apply();
    }
}
