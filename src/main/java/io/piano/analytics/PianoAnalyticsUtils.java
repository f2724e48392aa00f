/*
 * Static helpers that gather device and app facts: a network label, the package name and version,
 * a clock reading retried while its year is before 2000, the text of an input stream, and a check
 * that a class name is blank or unloadable. Most platform failures are passed to
 * PianoAnalytics.b.severe and turned into a fallback of null, UNKNOWN or empty text.
 */
package io.piano.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class PianoAnalyticsUtils {

    public enum ConnectionType {
        GPRS("GPRS"),
        EDGE("EDGE"),
        TWOG("2G"),
        THREEG("3G"),
        THREEGPLUS("3G+"),
        FOURG("4G"),
        FIVEG("5G"),
        WIFI("WIFI"),
        OFFLINE("OFFLINE"),
        UNKNOWN("UNKNOWN");
        
        /**
         * Label returned by a(); it differs from the constant name for the 2G to 5G entries, for
         * example THREEGPLUS gives 3G+.
         */
        private final String str;

        ConnectionType(String str) {
            this.str = str;
        }

        public final String a() {
            return this.str;
        }
    }

    /**
     * True when the name is null, empty or not found by Class.forName; false only when the class
     * loads.
     */
    public static boolean e(String str) {
        if (f(str)) {
            return true;
        }
        try {
            Class.forName(str);
            return false;
        } catch (ClassNotFoundException unused) {
            return true;
        }
    }

    public static Pair<String, String> getApplicationProperties(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                String packageName = context.getPackageName();
                if (packageName != null) {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        return new Pair<>(packageName, packageInfo.versionName);
                    }
                    // Only NameNotFoundException is caught below, so these IllegalStateExceptions
                    // reach the caller while a missing package gives null.
                    throw new IllegalStateException("Invalid Package Info");
                }
                throw new IllegalStateException("Invalid Package Name");
            }
            throw new IllegalStateException("Invalid Package Manager");
        } catch (PackageManager.NameNotFoundException e) {
            PianoAnalytics.b.severe("Utils.getApplicationProperties : " + e.toString());
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "SwitchIntDef"})
    public static ConnectionType getConnection(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return ConnectionType.OFFLINE;
        }
        // Type 1 is ConnectivityManager.TYPE_WIFI; any other active network goes on to the
        // telephony lookup.
        if (activeNetworkInfo.getType() == 1) {
            return ConnectionType.WIFI;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null) {
            return ConnectionType.UNKNOWN;
        }
        try {
            // Maps TelephonyManager network type codes to connection types
            switch (telephonyManager.getNetworkType()) {
                case 1:
                    return ConnectionType.GPRS;
                case 2:
                    return ConnectionType.EDGE;
                case 3:
                case 5:
                case 6:
                case 12:
                    return ConnectionType.THREEG;
                case 4:
                case 7:
                case 11:
                    return ConnectionType.TWOG;
                case 8:
                case 9:
                case 10:
                    return ConnectionType.THREEGPLUS;
                case 13:
                case 15:
                    return ConnectionType.FOURG;
                // 13 is LTE and 15 is HSPA+ above; 20 is NR, and unlisted codes such as 0 fall to
                // UNKNOWN.
                case 20:
                    return ConnectionType.FIVEG;
                default:
                    return ConnectionType.UNKNOWN;
            }
        } catch (SecurityException e) {
            PianoAnalytics.b.severe("Utils.getConnection : " + e.toString());
            return ConnectionType.UNKNOWN;
        }
    }

    public static boolean f(String str) {
        return str == null || str.length() == 0;
    }

    /** Reads the current time, retrying up to three times while the clock reports a year before 2000. */
    public static long a() {
        // The clock is read at most three times and the last reading is returned even if its year
        // is still before 2000.
        int attemptsLeft = 3;
        long currentTimeMillis;
        int year;
        do {
            attemptsLeft--;
            currentTimeMillis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            year = calendar.get(Calendar.YEAR);
            if (year < 2000) {
                sleep(100);
            }
        } while (year < 2000 && attemptsLeft > 0);
        return currentTimeMillis;
    }

    public static String getStringFromInputStream(InputStream inputStream) {
        byte[] bytes;
        if (inputStream == null) {
            return null;
        }
        try {
            // The buffer is sized by available() and filled by one read, so only bytes available
            // then are taken; with none available read returns 0 and the result is empty text.
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) != -1) {
                bytes = buffer;
            } else {
                // End of stream is turned into an IOException so it takes the same logged,
                // empty-result path.
                throw new IOException("bad data read from input stream");
            }
        } catch (IOException e) {
            PianoAnalytics.b.severe("PianoAnalyticsUtils.getStringFromInputStream : " + e.toString());
            bytes = new byte[0];
        } catch (Throwable throwable) {
            try {
                inputStream.close();
            } catch (IOException closeException) {
                PianoAnalytics.b.severe("PianoAnalyticsUtils.getStringFromInputStream : " + closeException.toString());
            }
            throw throwable;
        }
        try {
            inputStream.close();
        } catch (IOException closeException) {
            PianoAnalytics.b.severe("PianoAnalyticsUtils.getStringFromInputStream : " + closeException.toString());
        }
        return new String(bytes);
    }

    public static void sleep(int millis) {
        try {
            TimeUnit.MILLISECONDS.sleep((long) millis);
        } catch (InterruptedException e) {
            PianoAnalytics.b.severe("PianoAnalyticsUtils.sleep : " + e.toString());
            // Restores the interrupt flag cleared by the caught exception, so code further up the
            // thread can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
