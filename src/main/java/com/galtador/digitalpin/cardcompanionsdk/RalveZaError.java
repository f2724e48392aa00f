/*
 * Builds error values that carry a status, an error code and optional session, PIN and free-form
 * fields, and renders them as JSON. Three static factories fill different subsets of the fields.
 * fromMessage and fromEnum leave the session fields as empty strings with status 1, while
 * fromSession sets the code to "0". fromEnum gets its code by calling a getErrorCode method
 * reflectively on the enum, using a Method cached in ReflectionCache.methodCache under a fixed
 * Integer key. The static counters flowCounter and flowSeed are shared by every instance and
 * rewritten by several methods.
 */
package com.galtador.digitalpin.cardcompanionsdk;

import android.view.View;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RalveZaError extends ErrorInfo {

    /**
     * Kept in 0..127, because every write takes a sum of non-negative values modulo 128.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    public final String freeField;
    public final String pin;
    public final int status;
    public final String sessionId;

    public RalveZaError(int status, String errorCode, String sessionId, String pin, String freeField) {
        super(errorCode);
        this.status = status;
        this.sessionId = sessionId;
        this.pin = pin;
        this.freeField = freeField;
    }

    /**
     * Wraps a plain code string, and the status is fixed at 1.
     */
    public static RalveZaError fromMessage(String errorCode) {
        RalveZaError ralveZaError = new RalveZaError(1, errorCode, "", "", "");
        flowCounter = (flowSeed + 115) % 128;
        return ralveZaError;
    }

    public static RalveZaError fromEnum(Enum errorEnum) {
        try {
            String errorCode;
            try {
                // The getErrorCode method is resolved reflectively once and cached.
                HashMap cache = ReflectionCache.methodCache;
                Integer num = -64540079;
                Object obj = cache.get(num);
                // On a cache miss the class is loaded through ReflectionCache.loadClass with
                // arguments built from platform calls. The Method it finds is stored, so later
                // calls skip the lookup.
                if (obj == null) {
                    String str = "getErrorCode";
                    int length = View.MeasureSpec.getSize(0) + 57;
                    Class[] clsArr = new Class[0];
                    obj = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0), length,
                            61 - View.resolveSizeAndState(0, 0, 0))).getMethod(str, clsArr);
                    cache.put(num, obj);
                }
                errorCode = (String) ((Method) obj).invoke(errorEnum, new Object[0]);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the enum's own failure. Throwables without a
                // cause propagate unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            RalveZaError ralveZaError = new RalveZaError(1, errorCode, "", "", "");
            int next = flowCounter + 117;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return ralveZaError;
        } catch (Throwable th2) {
            // Rethrows checked throwables as well, without a throws clause, so callers can see
            // checked exceptions that fromEnum does not declare.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Builds a success-style record: code "0" plus the caller's status and session data.
     */
    public static RalveZaError fromSession(int status, String sessionId, String pin, String freeField) {
        RalveZaError ralveZaError = new RalveZaError(status, "0", sessionId, pin, freeField);
        flowSeed = (flowCounter + 99) % 128;
        return ralveZaError;
    }

    @Override
    public final String toString() {
        String jSONObject2;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errorCode", this.errorCode);
            jSONObject.put("errorMessage", this.errorMessage);
            jSONObject.put("sessionId", this.sessionId);
            jSONObject.put("pin", this.pin);
            jSONObject.put("freeField", this.freeField);
            jSONObject2 = jSONObject.toString();
        } catch (JSONException unused) {
            return "";
        }
        flowSeed = (flowCounter + 77) % 128;
        return jSONObject2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
