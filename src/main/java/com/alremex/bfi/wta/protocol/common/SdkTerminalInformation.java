package com.alremex.bfi.wta.protocol.common;

import android.os.Build;

/**
 * What the 3-D Secure SDK tells of this terminal: the app, the system and the random id of its profile.
 */
public class SdkTerminalInformation {

    private final String appIdent;

    private final String appVersion;

    private final String randomId;

    public SdkTerminalInformation(String appIdent, String appVersion, String randomId) {
        this.appIdent = appIdent;
        this.appVersion = appVersion;
        this.randomId = randomId;
    }

    public String getAppIdent() {
        return appIdent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getRandomId() {
        return randomId;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getOsName() {
        return "Android";
    }

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
