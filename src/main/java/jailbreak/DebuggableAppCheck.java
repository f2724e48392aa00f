/*
 * Reports a debuggable build. check reads the flags from the application-wide ApplicationInfo and
 * returns a fixed control name when the debuggable bit is set, or null when it is clear.
 */
package jailbreak;

import android.content.Context;

import fr.lordatix.services.jailbreak.JailbreakControlType;

import jailbreak.checks.JailbreakCheck;

import kotlin.jvm.internal.Intrinsics;

public final class DebuggableAppCheck extends JailbreakCheck {
    public final Context context;

    public DebuggableAppCheck(JailbreakControlType controlType, Context context) {
        super(controlType);
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String check() {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        if ((this.context.getApplicationContext().getApplicationInfo().flags & 2) != 0) {
            // A non-null string is the finding's control name, and null means nothing was
            // detected.
            return "ifApplicationIsDebuggableCheck";
        }
        return null;
    }
}
