package jailbreak.checks;

import fr.lordatix.services.jailbreak.JailbreakControlType;

/**
 * One security control. check() names the control when it finds a threat and returns null when
 * the device passes.
 */
public abstract class JailbreakCheck {
    public final JailbreakControlType controlType;

    public JailbreakCheck(JailbreakControlType controlType) {
        this.controlType = controlType;
    }

    public abstract String check();

    public final String detectThreat() {
        return check();
    }
}
