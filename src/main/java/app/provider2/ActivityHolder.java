/*
 * Wraps a non-null AppCompatActivity in an immutable holder; providers with id 0 cast their module
 * to this type and read the activity from it.
 */
package app.provider2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
