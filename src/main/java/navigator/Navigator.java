package navigator;

import android.app.Activity;
import android.content.Intent;

import fr.lordatix.feature.topup.TopUpActivity;

/**
 * Starts the card top-up from its screen: this version's top-up screen, which is told whether the
 * main screen follows it.
 */
public final class Navigator {
    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void start(boolean goToMainActivityOnFinish) {
        Intent intent = new Intent(activity, TopUpActivity.class);
        intent.putExtra("should_go_to_main_activity_on_finish", goToMainActivityOnFinish);
        activity.startActivity(intent);
    }
}
