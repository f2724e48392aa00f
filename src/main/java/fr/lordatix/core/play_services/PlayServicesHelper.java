/*
 * Shows the Play services error dialog for an error code inside a DialogFragment, and can dismiss
 * it again. showErrorDialog builds the dialog and keeps its fragment in errorFragment. It always
 * wires the caller's listener to cancel, and also to dismiss when the stored lastResultCode is 9.
 * dismissErrorDialog clears the dismiss listener under the fragment's monitor before dismissing,
 * so closing the dialog from code does not fire that listener. A dialog can only be shown once
 * lastResultCode has been set.
 */
package fr.lordatix.core.play_services;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import play.services.PlayServicesBase;

public final class PlayServicesHelper extends PlayServicesBase {

    public final Activity activity;
    public ErrorFragment errorFragment;
    public DialogInterface.OnCancelListener cancelListener;

    public PlayServicesHelper(Activity activity) {
        this.activity = activity;
    }

    public final void dismissErrorDialog() {
        if (errorFragment != null) {
            Dialog dialog = errorFragment.getDialog();
            if (dialog != null && dialog.isShowing()) {
                // A local copy makes the lock, the clearing and the dismiss act on one fragment
                // even if errorFragment is replaced meanwhile.
                ErrorFragment fragment = errorFragment;
                synchronized (fragment) {
                    fragment.dismissListener = null;
                }
                fragment.dismiss();
            }
        }
    }

    public final void showErrorDialog(int errorCode, DialogInterface.OnCancelListener listener) {
        // Code 1 is reported as 18 while an update is under way
        if (errorCode == 18 || errorCode == 1 && true == GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(activity, errorCode)) {
            errorCode = 18;
        }

        // When no dialog comes back, nothing is shown and errorFragment keeps its previous
        // fragment.
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, 6354, null);

        if (dialog != null) {
            errorFragment = new ErrorFragment();
            errorFragment.setDialog(dialog);
            errorFragment.show(activity.getFragmentManager(), "error-dialog");

            // Setting listeners after show() still works, because onCancel and onDismiss read the
            // fields only when the event happens.
            if (listener != null) {
                errorFragment.setCancelListener(listener);
            }

            Integer resultCode = PlayServicesBase.lastResultCode;

            // Reached only when a dialog was built; this check must come before the comparison
            // below, which unboxes resultCode.
            if (resultCode == null) {
                throw new IllegalStateException("Call checkIfAvailable() or showErrorDialogIfNotAvailable(OnCancelListener) first!");
            }

            if (9 == resultCode && listener != null) {
                errorFragment.setDismissListener(listener);
            }
        }
    }

    /**
     * Wraps a dialog built elsewhere and forwards its cancel and dismiss events; dismissListener
     * is guarded by this fragment's monitor, which dismissErrorDialog also locks.
     */
    public static class ErrorFragment extends DialogFragment {

        public static final int NO_ERROR = 0;

        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnCancelListener dismissListener;
        public Dialog dialog;

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }

        public void setCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
        }

        public void setDismissListener(DialogInterface.OnCancelListener listener) {
            synchronized (this) {
                this.dismissListener = listener;
            }
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            // The caller's listener runs before the framework's own cancel handling.
            if (cancelListener != null) {
                cancelListener.onCancel(dialogInterface);
            }

            super.onCancel(dialogInterface);
        }

        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            // Recreated by the system (e.g. on rotation) without its dialog: it shows none.
            if (dialog == null) {
                setShowsDialog(false);
            }
            return dialog;
        }

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            // The dismiss listener fires at most once: it is cleared under the lock right after
            // the call. Because it is an OnCancelListener, a dismiss reaches it through onCancel.
            synchronized (this) {
                if (dismissListener != null) {
                    dismissListener.onCancel(dialogInterface);
                    dismissListener = null;
                }
            }

            super.onDismiss(dialogInterface);
        }

    }

}
