package injection;

import androidx.appcompat.app.c_2;

import zu.h_2;

/**
 * Holds a single activity reference that cannot be reassigned.
 */
public final class ActivityHolder {
    public final c_2 activity;

    public ActivityHolder(c_2 activity) {
        super();
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
