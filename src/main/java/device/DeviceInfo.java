package device;

import android.os.Build;

/**
 * The facts about the phone that the app sends to the bank when it pairs and signs in: maker,
 * model, system and API level. Strings are cut at 50 characters, as the bank's fields are.
 */
public final class DeviceInfo {

    public static String getVendor() {
        return Build.MANUFACTURER;
    }

    /** "brand/model/device", as app.helpers.DeviceInfo builds it. */
    public static String getModel() {
        return app.helpers.DeviceInfo.getDeviceName();
    }

    /** "Android/release/incremental". */
    public static String getOs() {
        String os = getMobileOs() + "/" + Build.VERSION.RELEASE + "/" + Build.VERSION.INCREMENTAL;
        return os.length() > 50 ? os.substring(0, 50) : os;
    }

    /** The API level as a decimal string, e.g. "34". */
    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getMobileOs() {
        return "Android";
    }
}
