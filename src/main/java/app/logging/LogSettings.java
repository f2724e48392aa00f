/*
 * A process-wide debug switch plus a logger whose messages are dropped unless the switch is on.
 * setDebugEnabled writes the shared static flag, and each Logger2 call reads it at the moment of
 * logging.
 */
package app.logging;

import android.util.Log;

public final class LogSettings {
    public static boolean debugEnabled;

    public static final class Logger2 {
        // Index 4 of the stack trace is the code that called the caller of this method
        public final void debug(String message) {
            if(debugEnabled) {
                Log.d("LOGGER TALVIRA LOG null ( " + Thread.currentThread().getStackTrace()[4].getLineNumber()
                        + " ) ", message);
            }
        }

        public final void error(String message, Throwable throwable) {
            if(debugEnabled) {
                Log.e("null ( " + Thread.currentThread().getStackTrace()[4].getLineNumber()
                        + " ) ", message, throwable);
            }
        }
    }

    /**
     * Only the exact string "true" enables logging; null, "TRUE" or any other value disables it.
     */
    public static void setDebugEnabled(String value) {
        if("true".equals(value)) {
            debugEnabled = true;
        }else {
            debugEnabled = false;
        }
    }
}
