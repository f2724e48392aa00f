/*
 * Tries to start an su process. If exec succeeds, the process is destroyed at once and a fixed
 * control name is returned; if exec throws IOException, the message is logged and the result is
 * null.
 */
package jailbreak;

import fr.lordatix.services.jailbreak.JailbreakControlType;

import java.io.IOException;

import jailbreak.checks.JailbreakCheck;

import logging.AppLogger;

public final class SuCommandCheck extends JailbreakCheck {
    public SuCommandCheck(JailbreakControlType controlType) {
        super(controlType);
    }

    @Override
    public String check() {
        try {
            Process process = Runtime.getRuntime().exec("su");
            process.destroy();
            return "haveRootSUPermissionCheck";
        } catch (IOException e) {
            AppLogger.logger.warning("Check for permission to su command %s", e.getMessage());
            return null;
        }
    }
}
