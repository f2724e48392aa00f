/*
 * Looks for signs of root on the device: a named binary in any directory from RootConstants, or
 * any installed package from a given list. Both checks scan every candidate instead of stopping at
 * the first hit, so each hit produces its own message to s_2. setLoggingEnabled also changes the
 * static level s_2.c.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.f_2;
import androidx.activity.s_2;

import java.io.File;
import java.util.ArrayList;

public final class RootDetector {
    public final Context context;

    public boolean loggingEnabled = true;

    public RootDetector(Context context) {
        this.context = context;
    }

    public static boolean hasSuBinary(String binaryName) {
        String[] potentialPaths = RootConstants.getBinaryPaths();
        boolean found = false;
        for (String path : potentialPaths) {
            String pathDisplay = f_2.g(path, binaryName);
            // Only File(path, binaryName).exists() decides the result; pathDisplay from f_2.g is
            // used just for the message.
            if ((new File(path, binaryName)).exists()) {
                s_2.x0(pathDisplay + " binary detected!");
                found = true;
            }
        }
        return found;
    }

    public final boolean hasRootManagementApp(ArrayList<String> pkgs) {
        PackageManager pm = this.context.getPackageManager();
        boolean found = false;
        for (String pkg : pkgs) {
            try {
                // A missing package raises NameNotFoundException, which counts as not found; flags
                // 0 ask for no extra package details.
                pm.getPackageInfo(pkg, 0);
                s_2.E(pkg + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // app not installed
            }
        }
        return found;
    }

    public void setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        // Writes the shared static s_2.c, as 5 or 0, so every user of s_2 is affected, not only
        // this instance.
        s_2.c = enabled ? 5 : 0;
    }
}
