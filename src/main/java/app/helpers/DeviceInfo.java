package app.helpers;

import android.os.Build;

public final class DeviceInfo {

    /**
     * Builds a device identifier "brand/model/device" from Build fields,
     * truncated to 50 characters.
     */
    public static String getDeviceName() {
        // The result is cut at 50 chars, so a long model name can drop the device part entirely.
        String candidate = Build.BRAND + "/" + Build.MODEL + "/" + Build.DEVICE;
        if (candidate.length() > 50) {
            return candidate.substring(0, 50);
        }
        return candidate;
    }
}
