package androidx.core.app;

import android.app.Activity;

/**
 * The navigation helper's step that the shrinker left under this name: up to the parent screen.
 */
public final class h_2 {
    private h_2() {
    }

    public static void e(Activity activity) {
        NavUtils.navigateUpFromSameTask(activity);
    }
}
