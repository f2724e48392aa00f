/*
 * Holds one DependencyInjectedActivity in a final field so injection code can pass it as a single
 * value.
 */
package app.di2;

import app.screen.DependencyInjectedActivity;

public final class ActivityHolder {

    public final DependencyInjectedActivity activity;

    public ActivityHolder(DependencyInjectedActivity activity) {
        this.activity = activity;
    }
}
