package jailbreak.checks;

import android.os.Build;
import android.os.SystemProperties;

import fr.lordatix.services.jailbreak.JailbreakControlType;

/**
 * Checks the build's system properties: variant 0 for a build signed with test keys, variant 1
 * for a debuggable or insecure system image.
 */
public final class SystemPropertyCheck extends JailbreakCheck {
    public final int variant;

    public SystemPropertyCheck(JailbreakControlType controlType, int variant) {
        super(controlType);
        this.variant = variant;
    }

    @Override
    public String check() {
        if (variant == 0) {
            return Build.TAGS != null && Build.TAGS.contains("test-keys") ? "testKeysBuildCheck" : null;
        }
        if ("1".equals(SystemProperties.get("ro.debuggable")) || "0".equals(SystemProperties.get("ro.secure"))) {
            return "dangerousSystemPropertiesCheck";
        }
        return null;
    }
}
