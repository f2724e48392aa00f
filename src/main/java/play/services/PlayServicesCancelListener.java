/*
 * Dialog cancel listener that finishes the helper's activity, so cancelling the Play services
 * error dialog closes that screen.
 */
package play.services;

import android.content.DialogInterface;

import fr.lordatix.core.play_services.PlayServicesHelper;

public final class PlayServicesCancelListener implements DialogInterface.OnCancelListener {
    public final PlayServicesHelper helper;

    public PlayServicesCancelListener( PlayServicesHelper playServicesHelper) {
        this.helper = playServicesHelper;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        helper.activity.finish();
    }
}
