package app.topup.navigation;

import android.app.Activity;

/**
 * Module of the top-up screens: the activity hands it to the object graph, which returns the
 * {@link TopUpNavigator} that injects them.
 */
public final class TopUpParams {
    public final Activity activity;

    public TopUpParams() {
        this(null);
    }

    public TopUpParams(Activity activity) {
        this.activity = activity;
    }
}
