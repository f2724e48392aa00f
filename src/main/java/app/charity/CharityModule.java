package app.charity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The charity screen's module: its host activity.
 */
public final class CharityModule {
    public final AppCompatActivity activity;

    public CharityModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
