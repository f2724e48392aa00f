package feature.settings.di;

import androidx.appcompat.app.c_2;

import zu.h_2;

/**
 * Keeps the settings host activity; the field is final.
 */
public final class SettingsActivityModule {

    public final c_2 activity;

    public SettingsActivityModule(c_2 activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
