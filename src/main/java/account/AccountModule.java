package account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The STET gateway's module: its host activity.
 */
public final class AccountModule {
    public final AppCompatActivity activity;

    public AccountModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
