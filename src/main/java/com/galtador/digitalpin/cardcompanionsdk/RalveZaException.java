/*
 * Exception type that carries an error code string, taken either directly or from an enum. The
 * enum constructors call getErrorCode on the enum reflectively, through the Method cached in
 * ReflectionCache.methodCache under the same Integer key that RalveZaError uses. Whichever class
 * resolves the method first fills the shared cache for both. getErrorCode returns the stored code
 * and also advances the static counters.
 */
package com.galtador.digitalpin.cardcompanionsdk;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

public class RalveZaException extends Exception {
    public static int flowCounter;

    public static int flowSeed = 1;
    public final String errorCode;

    /**
     * Stores the given code as is and keeps exc as the cause.
     */
    public RalveZaException(String errorCode, Exception exc) {
        super(exc);
        this.errorCode = errorCode;
    }

    /**
     * Same as the enum-only constructor, but keeps exc as the cause.
     */
    public RalveZaException(Enum errorEnum, Exception exc) {
        super(exc);
        try {
            String code;
            try {
                // The getErrorCode method is resolved reflectively once and cached.
                HashMap cache = ReflectionCache.methodCache;
                Integer num = -64540079;
                Object obj = cache.get(num);
                // Only the first lookup across this class and RalveZaError loads the class and
                // resolves the method. Later calls reuse the cached Method.
                if (obj == null) {
                    char longPressTimeout = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    String str = "getErrorCode";
                    int length = View.MeasureSpec.getSize(0) + 57;
                    Class[] clsArr = new Class[0];
                    obj = ((Class) ReflectionCache.loadClass(longPressTimeout, length,
                            KeyEvent.getDeadChar(0, 0) + 61)).getMethod(str, clsArr);
                    cache.put(num, obj);
                }
                code = (String) ((Method) obj).invoke(errorEnum, new Object[0]);
            } catch (Throwable th) {
                // Unwraps InvocationTargetException so that the enum's own exception reaches the
                // caller instead of the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            this.errorCode = code;
        } catch (Throwable th2) {
            // Any throwable, checked or not, escapes the constructor without being declared, and
            // no instance is produced.
            throw sneakyThrow(th2);
        }
    }

    /**
     * No cause is set here, so getCause() on the result returns null.
     */
    public RalveZaException(Enum errorEnum) {
        try {
            String code;
            try {
                HashMap cache = ReflectionCache.methodCache;
                Integer num = -64540079;
                Object obj = cache.get(num);
                if (obj == null) {
                    char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    String str = "getErrorCode";
                    float pointLength = PointF.length(0.0f, 0.0f);
                    // PointF.length(0, 0) is 0, so the comparison yields 0 and the length argument
                    // is 57.
                    int length = 57 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
                    Class[] clsArr = new Class[0];
                    obj = ((Class) ReflectionCache.loadClass(keyRepeatDelay, length,
                            61 - (android.os.Process.myPid() >> 22))).getMethod(str, clsArr);
                    cache.put(num, obj);
                }
                code = (String) ((Method) obj).invoke(errorEnum, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            this.errorCode = code;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public final String getErrorCode() {
        flowCounter = (flowSeed + 15) % 128;
        int next = flowCounter + 61;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.errorCode;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
