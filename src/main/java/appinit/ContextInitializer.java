package appinit;

import android.content.Context;

/**
 * Keeps the application context for the consent module's parts that are not handed one.
 */
public final class ContextInitializer {

    public static Context applicationContext;

    public ContextInitializer(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
