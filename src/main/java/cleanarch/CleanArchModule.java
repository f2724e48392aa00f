package cleanarch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Carries the activity that the my-accounts screens are injected for.
 */
public final class CleanArchModule {
    public final AppCompatActivity activity;

    public CleanArchModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
