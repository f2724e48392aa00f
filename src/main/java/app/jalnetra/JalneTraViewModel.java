package app.jalnetra;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The RIB screen's module: its host activity.
 */
public final class JalneTraViewModel {
    public final AppCompatActivity activity;

    public JalneTraViewModel(AppCompatActivity activity) {
        this.activity = activity;
    }
}
