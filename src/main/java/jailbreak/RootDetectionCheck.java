/*
 * Runs one of two root checks, chosen by which constructor was used. The Context constructor sets
 * variant 0, which searches launcher apps for known rooting packages. The RootDetector constructor
 * sets variant 1, which runs a chain of probes: detector paths and an su binary, then dangerous
 * system properties, then watched mounts that are read-write, then test-keys build tags, which
 * count as a hit at once, then a which su lookup, a native su scan and a magisk binary. target
 * holds whichever collaborator was passed and is cast back according to variant. Variant 1 returns
 * null only when every probe passes.
 */
package jailbreak;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.s_2;

import app.security.RootConstants;
import app.security.RootDetector;

import jailbreak.checks.JailbreakCheck;

import com.scottyab.rootbeer.RootBeerNative;

import fr.lordatix.services.jailbreak.JailbreakControlType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import kotlin.jvm.internal.Intrinsics;

public final class RootDetectionCheck extends JailbreakCheck {
    /**
     * Typed as Object because it holds either a Context (variant 0) or a RootDetector (variant 1).
     */
    public final Object target;
    public final int variant;

    public RootDetectionCheck(JailbreakControlType controlType, RootDetector rootBeer) {
        super(controlType);
        this.variant = 1;
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(rootBeer, "rootBeer");
        this.target = rootBeer;
    }

    @Override
    public String check() {
        if (this.variant == 0) {
            String[] rootingPackages = {"com.thirdparty.superuser", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.zachspong.temprootremovejb", "com.ramdroid.appquarantine"};
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            // A MAIN/LAUNCHER query lists only apps with a launcher entry, so a listed package
            // that has none is not seen.
            List<ResolveInfo> launcherActivities = ((Context) this.target).getPackageManager().queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(launcherActivities, "queryIntentActivities(...)");
            ArrayList<String> packageNames = new ArrayList<>();
            for (ResolveInfo info : launcherActivities) {
                packageNames.add(info.activityInfo.applicationInfo.packageName);
            }
            // disjoint is false as soon as one launcher package name equals any of the six names;
            // copying with length 6 keeps the whole array.
            if (!Collections.disjoint(packageNames, Arrays.asList(Arrays.copyOf(rootingPackages, 6)))) {
                return "lookForInstalledRootingApplicationsInPackagesNames";
            }
            return null;
        }
        RootDetector rootBeer = (RootDetector) this.target;
        // Any true from these three detector calls skips every later probe and returns the finding
        // at the end.
        if (!rootBeer.hasRootManagementApp(new ArrayList<>(Arrays.asList(RootConstants.suPaths))) && !rootBeer.hasRootManagementApp(new ArrayList<>(Arrays.asList(RootConstants.rootManagementPaths))) && !RootDetector.hasSuBinary("su")) {
            Map<String, String> dangerousProps = new HashMap<>();
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");
            String[] propLines = null;
            Process propProcess = null;
            try {
                propProcess = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = propProcess.getInputStream();
                if (inputStream != null) {
                    // The \\A delimiter matches only at the start of input, so next returns the
                    // whole output as one token; empty output makes next throw
                    // NoSuchElementException, which is caught and leaves propLines null.
                    propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException | NoSuchElementException e) {
                if (s_2.c > 0) {
                    e.printStackTrace();
                }
            } finally {
                if (propProcess != null) {
                    // Destroying in finally ends the child process whether reading succeeded or
                    // failed.
                    propProcess.destroy();
                }
            }
            if (propLines != null) {
                int length = propLines.length;
                int detected = 0;
                for (int lineIndex = 0; lineIndex < length; lineIndex++) {
                    String line = propLines[lineIndex];
                    for (String propName : dangerousProps.keySet()) {
                        // A line counts only if it contains both the property name and badValue;
                        // there is no early exit, so every line is scanned and each hit is logged.
                        if (line.contains(propName)) {
                            String badValue = q_2.j("[", dangerousProps.get(propName), "]");
                            if (line.contains(badValue)) {
                                s_2.x0(propName + " = " + badValue + " detected!");
                                detected = 1;
                            }
                        }
                    }
                }
                // Returns on a property hit; otherwise, even when getprop output could not be
                // read, the check goes on to the mount probe.
                if (detected != 0) {
                    return "RootBeerCheck";
                }
            }
            String[] mountLines = null;
            Process mountProcess = null;
            try {
                mountProcess = Runtime.getRuntime().exec("mount");
                InputStream mountStream = mountProcess.getInputStream();
                if (mountStream != null) {
                    mountLines = new Scanner(mountStream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException | NoSuchElementException e) {
                if (s_2.c > 0) {
                    e.printStackTrace();
                }
            } finally {
                if (mountProcess != null) {
                    mountProcess.destroy();
                }
            }
            if (mountLines != null) {
                int lineCount = mountLines.length;
                int detected = 0;
                for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                    String mountLine = mountLines[lineIndex];
                    String[] fields = mountLine.split(" ");
                    // Lines with fewer than six space-separated fields are logged and skipped;
                    // fields[2] is taken as the mount point and fields[5] as the options.
                    if (fields.length < 6) {
                        s_2.E("Error formatting mount line: ".concat(mountLine));
                    } else {
                        String mountPoint = fields[2];
                        String mountOptions = fields[5];
                        // Compares the mount point against exactly the first seven entries of
                        // RootConstants.watchedMounts, so that array needs at least seven.
                        for (int pathIndex = 0; pathIndex < 7; pathIndex++) {
                            String watchedPath = RootConstants.watchedMounts[pathIndex];
                            if (mountPoint.equalsIgnoreCase(watchedPath)) {
                                // Parentheses are stripped before splitting, so "(rw,seclabel)"
                                // becomes "rw" and "seclabel", and rw matches.
                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                                String[] options = mountOptions.split(",");
                                for (String option : options) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        s_2.x0(watchedPath + " path is mounted with rw permissions! " + mountLine);
                                        detected = 1;
                                        // break leaves only the options loop, so the remaining
                                        // watched paths and mount lines are still checked.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (detected != 0) {
                    return "RootBeerCheck";
                }
            }
            String buildTags = Build.TAGS;
            // When Build.TAGS contains test-keys, this block is skipped and the finding is
            // returned directly.
            if (buildTags == null || !buildTags.contains("test-keys")) {
                Process process = null;
                boolean suFound = false;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                    InputStream processStream = process.getInputStream();
                    InputStreamReader reader = new InputStreamReader(processStream);
                    // Any first line of output from which counts as su having been located.
                    suFound = new BufferedReader(reader).readLine() != null;
                } catch (Throwable e) {
                    // Any failure counts as "su not found"
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
                if (suFound) {
                    return "RootBeerCheck";
                }
                // If the native library did not load, the native scan is skipped and only the
                // magisk probe remains.
                if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                    s_2.E("We could not load the native library to test for root");
                } else {
                    String[] binaryPaths = RootConstants.getBinaryPaths();
                    int pathCount = binaryPaths.length;
                    String[] suBinaryPaths = new String[pathCount];
                    for (int pathIndex = 0; pathIndex < pathCount; pathIndex++) {
                        suBinaryPaths[pathIndex] = f_2.i(new StringBuilder(), binaryPaths[pathIndex], "su");
                    }
                    RootBeerNative rootBeerNative = new RootBeerNative();
                    try {
                        rootBeerNative.setLogDebugMessages(rootBeer.loggingEnabled);
                        // Any count above zero is a finding; zero or below falls through to the
                        // magisk probe.
                        if (rootBeerNative.checkForRoot(suBinaryPaths) > 0) {
                            return "RootBeerCheck";
                        }
                    } catch (UnsatisfiedLinkError e) {
                        // Native check unavailable; fall through to the remaining checks
                    }
                }
                // This is the only null outcome of variant 1; every other path ends in the
                // finding.
                if (!RootDetector.hasSuBinary("magisk")) {
                    return null;
                }
            }
            return "RootBeerCheck";
        }
        return "RootBeerCheck";
    }

    /**
     * Sets variant 0, so check takes the launcher-package path and casts target to Context.
     */
    public RootDetectionCheck(JailbreakControlType controlType, Context context) {
        super(controlType);
        this.variant = 0;
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }
}
