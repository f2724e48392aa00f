package fr.lordatix.core.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Makes the Robolectric device present itself as a phone does (a user build signed with release
 * keys, not debuggable, secure) before the application is created, so that the app's security
 * checks, which stay as they are, find a phone. The tests' PATH is a phone's too (surefire's
 * environmentVariables): no su binary is reachable from it. Its Android Keystore is
 * AndroidKeyStoreStandIn.
 */
public final class PhoneDevice implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowBuild.setFingerprint("google/oriole/oriole:15/AP4A.250105.002/12701944:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setHardware("oriole");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setType("user");
        ShadowSystemProperties.override("ro.debuggable", "0");
        ShadowSystemProperties.override("ro.secure", "1");
        AndroidKeyStoreStandIn.install();
    }
}
