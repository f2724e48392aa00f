/*
 * Keeps the AppCompatActivity given at construction in a final field, where dependency wiring can
 * read it.
 */
package feature.settings.di;

import androidx.appcompat.app.AppCompatActivity;

import zu.h_2;

public final class SettingsActivityModule {

    public final AppCompatActivity activity;

    public SettingsActivityModule(AppCompatActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
