/*
 * Runs one of two process tests, chosen by the variant given at construction, and reports a threat
 * by returning a fixed check name; the JailbreakCheck base hands that name on through
 * detectThreat.
 */
package jailbreak.checks;

import android.os.Build;
import android.os.Debug;

import fr.lordatix.services.jailbreak.JailbreakControlType;

/**
 * Checks the running process: variant 0 looks for an attached debugger, variant 1 for an emulator
 * build hosting the process.
 */
public final class ProcessCheck extends JailbreakCheck {
    /**
     * Only 0 selects the debugger test; any other value, not just 1, runs the emulator test.
     */
    public final int variant;

    public ProcessCheck(JailbreakControlType controlType, int variant) {
        super(controlType);
        this.variant = variant;
    }

    @Override
    public String check() {
        if (variant == 0) {
            return Debug.isDebuggerConnected() || Debug.waitingForDebugger() ? "isDebuggerConnectedCheck" : null;
        }
        // One matching build field is enough, except brand and device, which must both start with
        // "generic" to count.
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        return emulator ? "isRunningOnEmulatorCheck" : null;
    }
}
