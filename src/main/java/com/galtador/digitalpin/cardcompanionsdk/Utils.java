/*
 * Static helpers that send a diagnostic log, check a JSON payload and map failures to enum
 * constants, describe the device as JSON, and hex-encode bytes. counterA and counterB are shared
 * mutable state that almost every method reads and rewrites. Several methods throw when a counter
 * sum has a certain parity, so their behaviour depends on the calls made before them. sendLog
 * drives the main path: it checks the token, formats the exception with buildErrorDetail, gets
 * network capabilities, adds buildDeviceInfo output to an option map, turns the map into a body
 * and hands the body to reflected methods with a connection.
 */
package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    // State of the obfuscated control flow
    public static int counterA = 0;
    /**
     * With the starting values 0 and 1, a first sendLog call sees (1 + 3) % 2 == 0 and gets past
     * its parity check.
     */
    public static int counterB = 1;

    private Utils() {
    }

    public static String getOsVersion() {
        // counterB is updated before the check. An even counterA gives an odd sum and reaches the
        // switch; an odd counterA makes the method throw a NullPointerException.
        counterB = (counterA + 19) % 128;
        if ((counterA + 19) % 2 == 0) {
            throw null;
        }
        // Only API levels 26 to 30 get a named label. Any other level, older or newer, comes back
        // as the number plus " (unknown)", for example "33 (unknown)".
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.P:
                return "Pie(Android 9.0)";
            case Build.VERSION_CODES.Q:
                return "Q(Android 10.0)";
            case Build.VERSION_CODES.R:
                return "Android 11";
            case Build.VERSION_CODES.O_MR1:
                return "Oreo(Android 8.1)";
            case Build.VERSION_CODES.O:
                return "Oreo(Android 8.0)";
            default:
                return Build.VERSION.SDK_INT + " (unknown)";
        }
    }

    public static void sendLog(final Context context, String endToEndIdentification, String actionTypeCode, String create, String operation, final Exception exception) {
        try {
            try {
                // An odd (counterB + 3) calls isBlank only for its effect on the counters, then
                // throws. The catch (Exception) below takes that NullPointerException, so the
                // method returns without building or sending anything.
                counterA = (counterB + 3) % 128;
                if ((counterB + 3) % 2 != 0) {
                    isBlank(actionTypeCode);
                    // Leaves without sending anything
                    throw null;
                }
                // A blank token means nothing is sent; a blank session value falls back to
                // "error".
                if (!isBlank(actionTypeCode)) {
                    String sessionId = isBlank(create) ? "error" : create;
                    // operation appears twice: as the "errorCode:" label inside the log text and
                    // as the signature option.
                    String log = buildErrorDetail(operation, exception);
                    HashMap cache;
                    NetworkCapabilities capabilities;
                    try {
                        cache = ReflectionCache.methodCache;
                        // Each reflected method has its own integer key in the shared
                        // ReflectionCache map, so the class lookup runs only on a cache miss.
                        Object method = cache.get(-800678096);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 59855),
                                    Color.alpha(0) + 63,
                                    117 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("getErrorMessage", Context.class);
                            cache.put(-800678096, method);
                        }
                        // The method is called statically with the context. A null result makes
                        // buildDeviceInfo report "unknown" and skips the connection and send steps
                        // below.
                        capabilities = (NetworkCapabilities) ((Method) method).invoke(null, context);
                    } catch (Throwable t) {
                        // Throwing the cause lets an Exception from inside the reflected method
                        // reach the catch (Exception) below, where it is dropped and the method
                        // returns. An Error goes on to the outer catch and is rethrown.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    Map<String, String> options = new HashMap<>();
                    options.put("token", actionTypeCode);
                    options.put("signature", operation);
                    options.put("sessionId", sessionId);
                    // status, clientPublicKeyX and clientPublicKeyY hold fixed values; only the
                    // token, signature, session, device info and log change per call.
                    options.put("status", "3");
                    options.put("clientPublicKeyX", "log");
                    options.put("clientPublicKeyY", "log");
                    options.put("userInformation", Utils.buildDeviceInfo(capabilities));
                    options.put("log", log);

                    Object body;
                    try {
                        Object method = cache.get(-127560496);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 59856),
                                    63 - Color.argb(0, 0, 0, 0),
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 117))
                                    .getMethod("values", Map.class);
                            cache.put(-127560496, method);
                        }
                        // The next call passes this body as its String parameter, so the method
                        // invoked here must return a String, or that call fails with
                        // IllegalArgumentException.
                        body = ((Method) method).invoke(null, options);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    // The option map and body are built even when capabilities is null, but the
                    // connection and hand-off happen only when it is present.
                    if (capabilities != null) {
                        Object connection;
                        try {
                            Object method = cache.get(631852054);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (Drawable.resolveOpacity(0, 0) + 59855),
                                        63 - ExpandableListView.getPackedPositionGroup(0L),
                                        ExpandableListView.getPackedPositionGroup(0L) + 118))
                                        .getMethod("ExecutionResponse", String.class);
                                cache.put(631852054, method);
                            }
                            // The connection object comes from endToEndIdentification alone;
                            // nothing from the option map goes into it.
                            connection = ((Method) method).invoke(null, endToEndIdentification);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        try {
                            // This last reflected call takes the connection and the body. Its
                            // return value is ignored, so the only sign of failure is an
                            // exception, which the catch below drops.
                            Object method = cache.get(789229416);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (59856 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        63 - Color.red(0),
                                        119 - (zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1)))
                                        .getMethod("valueOf", HttpURLConnection.class, String.class);
                                cache.put(789229416, method);
                            }
                            ((Method) method).invoke(null, connection, body);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
            } catch (Exception e) {
                // continue on
                return;
            }
            // Only a normal completion updates counterB here; the early return in the catch skips
            // it.
            counterB = (counterA + 9) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Enum parseEnum(String data) {
        try {
            // result stays null when every field is present and Type is "00", "01" or "02". Each
            // failed check instead reads a static field of a class resolved through
            // ReflectionCache.
            Enum result = null;
            try {
                JSONObject json = new JSONObject(data);
                // A field counts as missing when it is absent or has length zero; unlike isBlank,
                // whitespace is not trimmed. Checks run in a fixed order and stop at the first
                // failure, so {"IdPorteur":""} yields the IdBEL constant.
                boolean missingBel = !json.has("IdBEL");
                if (!missingBel) {
                    counterB = (counterA + 93) % 128;
                    missingBel = json.getString("IdBEL").length() == 0;
                }
                if (missingBel) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    result = (Enum) ((Class) ReflectionCache.loadClass(
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                            57 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 61))
                            .getField("getClass").get(null);
                } else if (!json.has("IdPorteur") || json.getString("IdPorteur").length() == 0) {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    result = (Enum) ((Class) ReflectionCache.loadClass(
                            (char) (-1 - MotionEvent.axisFromString("")),
                            (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 58,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61))
                            .getField("equals").get(null);
                } else if (!json.has("IdFournisseur") || json.getString("IdFournisseur").length() == 0) {
                    result = (Enum) ((Class) ReflectionCache.loadClass(
                            (char) (-1 - MotionEvent.axisFromString("")),
                            57 - Color.green(0),
                            61 - Color.alpha(0)))
                            .getField("toOf").get(null);
                } else if (!json.has("IdTransaction") || json.getString("IdTransaction").length() == 0) {
                    result = (Enum) ((Class) ReflectionCache.loadClass(
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.indexOf("", '0', 0, 0) + 58,
                            61 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getField("codeCoordinates").get(null);
                    counterB = (counterA + 111) % 128;
                } else {
                    boolean missingTimestamp = !json.has("Timestamp");
                    if (!missingTimestamp) {
                        counterA = (counterB + 99) % 128;
                        missingTimestamp = json.getString("Timestamp").length() == 0;
                    }
                    if (missingTimestamp) {
                        result = (Enum) ((Class) ReflectionCache.loadClass(
                                (char) Color.green(0),
                                57 - KeyEvent.getDeadChar(0, 0),
                                Color.rgb(0, 0, 0) + 16777277))
                                .getField("utilsRetrieve").get(null);
                    } else {
                        boolean missingType = !json.has("Type");
                        if (!missingType) {
                            counterA = (counterB + 15) % 128;
                            missingType = json.getString("Type").length() == 0;
                        }
                        if (missingType) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float minVolume = AudioTrack.getMinVolume();
                            result = (Enum) ((Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    57 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    61 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getField("executionDefine").get(null);
                        } else {
                            // The result is discarded; the call only checks that Timestamp fits a
                            // 32-bit int. "12345" passes, while "abc" or "9999999999" throws
                            // NumberFormatException, which is caught below.
                            Integer.parseInt(json.getString("Timestamp"));
                            String action = json.getString("Type");
                            // "00" and "01" return null at once. "02" skips the assignment and
                            // also returns null. Any other Type gets a constant.
                            if (action.equals("00") || action.equals("01")) {
                                return result;
                            }
                            counterB = (counterA + 91) % 128;
                            if (!action.equals("02")) {
                                result = (Enum) ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        56 - ExpandableListView.getPackedPositionChild(0L),
                                        61 - Color.alpha(0)))
                                        .getField("pinPincaptcha").get(null);
                            }
                        }
                    }
                }
                return result;
            } catch (JSONException e1) {
                // Reached mainly when data is not valid JSON text, since each getString call runs
                // only after has() confirms the key.
                result = (Enum) ((Class) ReflectionCache.loadClass(
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        TextUtils.lastIndexOf("", '0') + 58,
                        61 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getField("getFree").get(null);
                return result;
            } catch (NumberFormatException e) {
                // Only the Timestamp parse above throws this exception inside the try.
                long threadTime = SystemClock.currentThreadTimeMillis();
                float value = TypedValue.complexToFloat(0);
                return (Enum) ((Class) ReflectionCache.loadClass(
                        (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 56,
                        TextUtils.getOffsetBefore("", 0) + 61))
                        .getField("stringHash").get(null);
            }
        } catch (Throwable t) {
            // Any other throwable, such as a failed class lookup or cast, leaves the method
            // unchanged and undeclared.
            throw rethrow(t);
        }
    }

    public static String buildDeviceInfo(NetworkCapabilities network) {
        try {
            // An odd (counterB + 71) throws a NullPointerException. The final catch turns it into
            // "error:Android:null", since that exception carries no message.
            counterA = (counterB + 71) % 128;
            if ((counterB + 71) % 2 != 0) {
                throw null;
            }
            // Seconds since the epoch, not milliseconds.
            String timestamp = Long.toString(System.currentTimeMillis() / 1000);
            String model = Build.MANUFACTURER + " " + Build.MODEL;
            String osName = "Android";
            String osVersion = Utils.getOsVersion();
            String country = java.util.Locale.getDefault().getDisplayCountry();
            // getDisplayName gives language and country together, for example "English (United
            // States)", while country alone is shown just above.
            String language = java.util.Locale.getDefault().getDisplayName();
            String connection = "unknown";

            // Transports are checked in the order Wi-Fi, cellular, Ethernet, so a network that
            // reports both Wi-Fi and cellular is labelled "Wifi".
            if (network != null) {
                counterB = (counterA + 45) % 128;
                if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    connection = "Wifi";
                } else if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    connection = "WWAN";
                } else if (network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    connection = "Ethernet";
                } else {
                    connection = "Other";
                }
                // getSignalStrength needs API 29 or later, so older devices get the transport
                // label only; newer ones get something like "Wifi -60dB".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    connection = connection + " " + network.getSignalStrength() + "dB";
                }
            }
            JSONObject json = new JSONObject();
            try {
                json.put("ccsdk_version", "2.1.0");
                json.put("device_timestamp", timestamp);
                json.put("device_model", model);
                json.put("os_name", osName);
                json.put("os_version", osVersion);
                json.put("country", country);
                json.put("language", language);
                json.put("connection", connection);
            } catch (JSONException e) {
                // On a JSON failure the result is a short error string instead of partial JSON.
                return "error:" + osName + ":" + e.getMessage();
            }

            // These counter updates do not change the returned text.
            counterB = (counterA + 89) % 128;
            String info = json.toString();
            counterB = (counterA + 65) % 128;
            return info;
        } catch (Exception e) {
            return "error:Android:" + e.getMessage();
        }
    }

    public static String buildErrorDetail(String type, Exception error) {
        StringBuilder message = androidx.activity.result.d_2.n("errorCode: ", type, " ");
        counterB = (counterA + 61) % 128;
        // The parity of FlowState.primary decides the next branch. When it is odd, the division by
        // zero throws ArithmeticException, the catch leaves detail empty, and the result is just
        // the label, for example "errorCode: E1 ".
        FlowState.secondary = (FlowState.primary + 19) % 128;
        boolean odd = (FlowState.primary + 19) % 2 != 0;
        String detail = "";
        try {
            if (odd) {
                int unused = 40 / 0;
            }
            String errorMessage;
            // A null error throws NullPointerException here and also ends with an empty detail. A
            // null message becomes "".
            if (error.getMessage() == null) {
                errorMessage = "";
            } else {
                FlowState.secondary = (FlowState.primary + 33) % 128;
                errorMessage = error.getMessage();
            }
            StringBuilder detailBuilder = new StringBuilder(errorMessage);
            if (error.getStackTrace() != null) {
                FlowState.primary = (FlowState.secondary + 95) % 128;
                detailBuilder.append("\n");
                // Frames from index 6 onward run a parity check on FlowState.secondary, which does
                // not change inside the loop. If (secondary + 43) is even, the first such frame
                // throws and the whole detail is dropped; otherwise every frame is appended, one
                // per line.
                for (int i = 0; i < error.getStackTrace().length; i++) {
                    int state = FlowState.secondary;
                    FlowState.primary = (state + 37) % 128;
                    if (i >= 6) {
                        state += 43;
                        FlowState.primary = state % 128;
                        if (state % 2 == 0) {
                            int length = error.getStackTrace().length;
                            throw null;
                        }
                        if (i >= error.getStackTrace().length) {
                            break;
                        }
                    }
                    detailBuilder.append(error.getStackTrace()[i]);
                    detailBuilder.append("\n");
                }
            }
            detail = detailBuilder.toString();
        } catch (Exception e) {
            // continue on with an empty detail
        }
        // The label and the detail are joined directly, so the message text starts right after
        // "errorCode: <type> ".
        StringBuilder result = message.append(detail);
        counterA = (counterB + 15) % 128;
        return result.toString();
    }

    public static boolean isBlank(final String value) {
        // An even (counterA + 125) divides by zero, and the ArithmeticException reaches the
        // caller. Otherwise null and whitespace-only strings count as blank.
        counterB = (counterA + 125) % 128;
        if ((counterA + 125) % 2 == 0) {
            int unused = 96 / 0;
        }
        if (value == null) {
            return true;
        }
        if (value.trim().length() > 0) {
            counterB = (counterA + 63) % 128;
            return false;
        }
        return true;
    }

    public static String valueOf(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {
            counterB = (counterA + 57) % 128;
            // The start index depends on counter parity. When (counterA + 57) is even, the first
            // byte is skipped, so {0x0A, 0xFF} gives "ff" instead of "0aff".
            int i = (counterA + 57) % 2 == 0 ? 1 : 0;
            for (; i < bytes.length; i++) {
                counterA = (counterB + 61) % 128;
                // Masking with 255 maps negative bytes to 0 to 255, so -1 becomes "ff". A value
                // such as 10 gives the single digit "a", which is padded to "0a" below.
                String hex = Integer.toHexString(bytes[i] & 255);
                // Pad to an even number of hex digits
                if (hex.length() % 2 != 0) {
                    hex = "0".concat(hex);
                    counterA = (counterB + 37) % 128;
                }
                counterB = (counterA + 67) % 128;
                builder.append(hex);
            }
        }
        // A null array gives "", the same as an empty one.
        return builder.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
