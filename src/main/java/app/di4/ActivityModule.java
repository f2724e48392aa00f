/*
 * Wraps the one AppCompatActivity that provider factories read when building activity-bound
 * objects.
 */
package app.di4;

import androidx.appcompat.app.AppCompatActivity;

import zu.h_2;

public final class ActivityModule {
    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
