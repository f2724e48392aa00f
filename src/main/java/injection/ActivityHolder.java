/*
 * Holds one AppCompatActivity in a final field set once by the constructor.
 */
package injection;

import androidx.appcompat.app.AppCompatActivity;

import zu.h_2;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        super();
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
