/*
 * Splits the PATH environment variable on colons and returns a fixed control name as soon as any
 * listed directory holds an entry named su, or null when none does.
 */
package jailbreak;

import fr.lordatix.services.jailbreak.JailbreakControlType;

import java.io.File;
import java.util.Collection;

import jailbreak.checks.JailbreakCheck;

import kotlin.jvm.internal.Intrinsics;

public final class PathSuCheck extends JailbreakCheck {
    public PathSuCheck(JailbreakControlType controlType) {
        super(controlType);
    }

    @Override
    public String check() {
        String path = System.getenv("PATH");
        // getenv returns null when PATH is unset, and this check then throws instead of scanning.
        Intrinsics.checkNotNullExpressionValue(path, "getenv(...)");
        Collection directories = (Collection) kotlin.text.b_2.b1(path, new String[]{":"});
        for (String directory : (String[]) directories.toArray(new String[0])) {
            // exists is true for any file or directory named su, executable or not.
            if (new File(directory, "su").exists()) {
                return "lookForSUInSystemFilesPath";
            }
        }
        return null;
    }
}
