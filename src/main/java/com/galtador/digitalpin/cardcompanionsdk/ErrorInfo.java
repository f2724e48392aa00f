/*
 * Holds an error code and a message and turns the pair into a JSON object string. fromEnum looks
 * up a getErrorCode method through ReflectionCache, caches it under a fixed integer key, and calls
 * it on the given enum. Every instance built by the only constructor has an empty message.
 */
package com.galtador.digitalpin.cardcompanionsdk;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorInfo {
    public final String errorCode;
    public final String errorMessage;

    public ErrorInfo(String errorCode) {
        this.errorCode = errorCode;
        this.errorMessage = "";
    }

    public static ErrorInfo fromEnum(Enum errorCode) {
        try {
            String errorCodeStr;
            try {
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-64540079);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            57 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            61 - Drawable.resolveOpacity(0, 0)))
                            .getDeclaredMethod("getErrorCode", (Class<?>[]) null);
                    cache.put(-64540079, method);
                }
                // The enum is the receiver, so it must be an instance of the resolved class;
                // otherwise invoke throws IllegalArgumentException.
                errorCodeStr = (String) ((Method) method).invoke(errorCode, (Object[]) null);
            } catch (Throwable t) {
                // A reflected call wraps the method's own exception, so throwing the cause passes
                // on the original exception; a throwable with no cause is rethrown unchanged.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            return new ErrorInfo(errorCodeStr);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // With a null errorCode, org.json's put removes the key, so the output then holds only
            // errorMessage.
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
