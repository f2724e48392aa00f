/*
 * Calls the subclass's onConnectivityChanged for connectivity-change broadcasts and logs the
 * action of every broadcast that arrives with a non-null context.
 */
package app.navigation.contactus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AppLogger;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
    /** What a change of connectivity does on the screen that registered the receiver. */
    public abstract void onConnectivityChanged();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With a null context nothing runs, not even the log line.
        if (context != null) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                onConnectivityChanged();
            }
            AppLogger.logger.log("Intent action: %s", intent.getAction());
        }
    }
}
