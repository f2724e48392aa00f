/*
 * Checks whether Google Play services can be used for a PlayServicesHelper subclass, and shows the
 * helper's error dialog when they cannot. checkAvailability creates the helper's cancel listener
 * on first use, stores the check result in the static lastResultCode, and returns true when
 * services are unavailable. onConnectionFailed sends resolvable connection errors to the same
 * dialog, with no cancel listener.
 */
package play.services;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import fr.lordatix.core.play_services.PlayServicesHelper;

public abstract class PlayServicesBase implements GoogleApiClient.OnConnectionFailedListener {

    public static Integer lastResultCode;

    public final boolean checkAvailability() {
        // This cast requires every instance to be a PlayServicesHelper. Any other subclass fails
        // here with ClassCastException.
        PlayServicesHelper helper = (PlayServicesHelper) this;
        // The listener is created once and reused on later checks. When the dialog is cancelled,
        // it finishes the helper's activity.
        if (helper.cancelListener == null) {
            helper.cancelListener = new PlayServicesCancelListener(helper);
        }
        DialogInterface.OnCancelListener cancelListener = helper.cancelListener;

        Integer resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(helper.activity, 12451000);

        // The static field is shared by all instances and is updated before the result is tested.
        lastResultCode = resultCode;
        if (resultCode == null) {
            throw new IllegalStateException("Call checkIfAvailable() or showErrorDialogIfNotAvailable(OnCancelListener) first!");
        }
        boolean unavailable;
        // 0 is ConnectionResult.SUCCESS. Any other code counts as unavailable, and the dialog for
        // that code is shown.
        if (resultCode.intValue() == 0) {
            unavailable = false;
        } else {
            if (cancelListener != null) {
                Integer code = lastResultCode;
                if (code == null) {
                    throw new IllegalStateException("Call checkIfAvailable() or showErrorDialogIfNotAvailable(OnCancelListener) first!");
                }
                helper.showErrorDialog(code, cancelListener);
            }
            unavailable = true;
        }
        return unavailable;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Only errors that have a resolution get a dialog, and the rest are ignored. Because the
        // listener is null, cancelling this dialog leaves the activity open.
        if (result.hasResolution()) {
            ((PlayServicesHelper) this).showErrorDialog(result.getErrorCode(), null);
        }
    }
}
