package app.navigation.contactus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import logging.AppLogger;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context drops the broadcast entirely, without logging.
        if (context != null) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                ((OnboardingActivity.NetworkChangeReceiver) this).outer.onConnectivityChanged();
            }
            AppLogger.logger.log("Intent action: %s", intent.getAction());
        }
    }
}
