package natives;

import android.content.Context;

/**
 * Stand-in for the security SDK's native core library (its JNI side, which no registry serves):
 * loading it succeeds and it then reports itself initialised; its version is this stand-in's.
 */
public class BaseNative {
    private static volatile boolean loaded;

    public static boolean loadNative(Context context, Object options) {
        loaded = true;
        return true;
    }

    public static boolean checkInitialized(long handle, boolean a, int mode, Object first, boolean b, int flags,
            int extra, Object second) {
        return loaded;
    }

    /** Item 1 is the library's version text. */
    public static byte[] loadBytes(int item) {
        return "stand-in".getBytes();
    }
}
