/*
 * Implements PinDeliveryService on the card companion SDK classes and holds only the Context it is
 * built with. decodeImage turns a Base64 string into a Bitmap and returns null for null, empty or
 * undecodable input. notifyPinDelivery takes a RalveZaError response from an SDK call made with
 * the context, host, token and signature, and picks the PIN to return from it. Then, if host,
 * token, session id and error code are all non-blank, it builds a request and passes it with the
 * host's NotificationToken.htm URL to another SDK call. That call's result only affects a message
 * and never the returned PIN. Both methods read and update static counter fields held on the SDK
 * classes.
 */
package app.ralveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galtador.digitalpin.cardcompanionsdk.ErrorInfo;
import com.galtador.digitalpin.cardcompanionsdk.RalveZaError;
import com.galtador.digitalpin.cardcompanionsdk.ReflectionCache;
import com.galtador.digitalpin.cardcompanionsdk.Utils;
import com.galtador.digitalpin.cardcompanionsdk.b_2;

import java.lang.reflect.Method;
import java.util.HashMap;

import zu.h_2;

public final class PinDeliveryServiceImpl implements PinDeliveryService {
    public final Context context;

    /**
     * The stored context is passed both to the first SDK call and to the reflective method invoked
     * in notifyPinDelivery.
     */
    public PinDeliveryServiceImpl(Context context) {
        h_2.f(context, "context");
        this.context = context;
    }

    @Override
    public final Bitmap decodeImage(String base64Image) {
        // Updates the SDK's shared counters
        int i = RalveZaError.flowCounter + 61;
        RalveZaError.flowSeed = i % 128;
        int i2 = i % 2;
        Bitmap bitmap = null;
        boolean isEmpty = true;
        // Null and the empty string both count as empty and return null without any decoding
        // attempt.
        if (base64Image != null && !base64Image.equals("")) {
            isEmpty = false;
        }
        if (!isEmpty) {
            int i3 = RalveZaError.flowSeed + 57;
            RalveZaError.flowCounter = i3 % 128;
            int i4 = i3 % 2;
            try {
                // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw
                // IllegalArgumentException, which the empty catch turns into a null result.
                byte[] bytes = Base64.decode(base64Image.getBytes(), 0);
                // decodeByteArray returns null when the bytes are not a supported image, so
                // callers must handle null from either failure.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    @Override
    public final String notifyPinDelivery(String hostUrl, String token, String signature) {
        try {
            // baseUrl starts as hostUrl and gains a trailing slash only on the path that builds
            // the request.
            String baseUrl = hostUrl;
            h_2.f(hostUrl, "hostUrl");
            h_2.f(token, "token");
            h_2.f(signature, "signature");
            // Updates the SDK's shared counters
            int i = b_2.a + 117;
            b_2.b = i % 128;
            int i1 = i % 2;
            Context context = this.context;
            RalveZaError response = b_2.a(context, hostUrl, token, signature);
            int i2 = b_2.b + 61;
            b_2.a = i2 % 128;
            int i3 = i2 % 2;
            String errorCode = response.errorCode;
            String pin;
            // The PIN is chosen here: errorCode "0" with status 1 gives response.pin, "0" with any
            // other status gives an empty string, and any other error code gives null. This lets
            // callers tell a failed response (null) apart from one with no PIN (empty).
            if (h_2.a(errorCode, "0")) {
                int h = RalveZaError.flowSeed;
                int i4 = h + 75;
                RalveZaError.flowCounter = i4 % 128;
                int i5 = i4 % 2;
                if (response.status == 1) {
                    int i6 = h + 107;
                    RalveZaError.flowCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    h += 101;
                    RalveZaError.flowCounter = h % 128;
                    int i7 = h % 2;
                    pin = response.pin;
                    if (i7 != 0) {
                        int i8 = 71 / 0;
                    }
                } else {
                    pin = "";
                }
            } else {
                pin = null;
            }
            int i9 = RalveZaError.flowCounter + 27;
            int i10 = RalveZaError.flowSeed = i9 % 128;
            int i11 = i9 % 2;
            int i12 = i10 + 59;
            RalveZaError.flowCounter = i12 % 128;
            if (i12 % 2 != 0) {
                throw null;
            }
            String sessionId = response.sessionId;
            h_2.e(sessionId, "getSessionId(...)");
            h_2.e(errorCode, "getErrorCode(...)");
            int i13 = b_2.b + 107;
            b_2.a = i13 % 128;
            int i14 = i13 % 2;
            ErrorInfo result;
            try {
                if (i14 == 0) {
                    // The inputs are tested in this fixed order. The first one that matches picks
                    // a result through ReflectionCache.loadClass, and no request is sent.
                    if (Utils.isBlank(hostUrl)) {
                        float minVolume = AudioTrack.getMinVolume();
                        int i15 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57;
                        result = RalveZaError.fromEnum((Enum) ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), i15,
                                61 - KeyEvent.getDeadChar(0, 0))).getField("getErrorCode").get(null));
                        int i16 = b_2.b + 43;
                        b_2.a = i16 % 128;
                        int i17 = i16 % 2;
                    } else if (Utils.isBlank(token)) {
                        int i15 = (ViewConfiguration.getLongPressTimeout() >> 16) + 57;
                        result = RalveZaError.fromEnum((Enum) ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), i15,
                                61 - TextUtils.indexOf("", ""))).getField("idGet").get(null));
                    } else if (Utils.isBlank(sessionId)) {
                        int i15 = b_2.b + 77;
                        b_2.a = i15 % 128;
                        int i16 = i15 % 2;
                        if (i16 == 0) {
                            int i17 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 57;
                            result = RalveZaError.fromEnum((Enum) ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')), i17,
                                    61 - Gravity.getAbsoluteGravity(0, 0))).getField("wait").get(null));
                        } else {
                            int i17 = 57 - View.MeasureSpec.getSize(0);
                            char keyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            RalveZaError.fromEnum((Enum) ((Class) ReflectionCache.loadClass(keyChar, i17,
                                    62 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getField("wait").get(null));
                            throw null;
                        }
                    } else if (Utils.isBlank(errorCode)) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i15 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 56;
                        result = RalveZaError.fromEnum((Enum) ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                i15, 61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getField("coordinatesString").get(null));
                    } else {
                        // A slash is appended only when missing, so a hostUrl of "host" and one of
                        // "host/" both lead to "host/NotificationToken.htm".
                        if (!hostUrl.endsWith("/")) {
                            baseUrl = hostUrl.concat("/");
                        }
                        NetworkCapabilities capabilities;
                        try {
                            // The SDK's reflective lookup is cached in its method map
                            Object[] args = {context};
                            HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-800678096);
                            if (method == null) {
                                int i15 = MotionEvent.axisFromString("") + 64;
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 59855), i15,
                                        118 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("getErrorMessage", Context.class);
                                methodCache.put(-800678096, method);
                            }
                            // The looked-up method is invoked as static (null receiver) with the
                            // context, and its result is cast to NetworkCapabilities for use in
                            // both SDK calls below.
                            capabilities = (NetworkCapabilities) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The request is built from token, sessionId, errorCode and the
                        // capabilities, and the ErrorInfo returned for it together with the
                        // endpoint URL becomes the result checked below.
                        String request = b_2.b(token, sessionId, errorCode, capabilities);
                        result = b_2.c(capabilities, baseUrl + "NotificationToken.htm", request);
                    }
                } else {
                    Utils.isBlank(hostUrl);
                    throw null;
                }
            } catch (Exception ex) {
                // Any Exception from the blank checks, the reflection or the SDK calls is replaced
                // by an ErrorInfo read from the field pinresponsePinaudio, so the method still
                // reaches the result check.
                float minVolume = AudioTrack.getMinVolume();
                int i15 = 57 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                result = ErrorInfo.fromEnum((Enum) ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8), i15,
                        TextUtils.getOffsetAfter("", 0) + 61)).getField("pinresponsePinaudio").get(null));
            }
            // Only a result code other than "0" leads to a message, which carries the result's
            // errorMessage; either way the PIN chosen earlier is returned, so the notification
            // outcome never reaches the caller.
            if (!h_2.a(result.errorCode, "0")) {
                zy.a_2.a.b("Error while trying to notify delivery PIN distribution, reason " + result.errorMessage);
            }
            return pin;
        } catch (Throwable t) {
            // Any Throwable, including checked ones from reflection, leaves unchanged through
            // sneakyThrow, so callers see the original type although the method declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the
        // throwable propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
