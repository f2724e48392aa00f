/*
 * Wraps an AppCompatActivity; the factories in this package take it as their module argument.
 */
package app.desktop.di;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
