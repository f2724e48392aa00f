/*
 * Shows the Play services error dialog for an activity and routes its cancel and dismiss events to
 * listeners. showErrorDialog builds the dialog through ErrorDialogs and wraps it in an
 * ErrorFragment shown under the tag "error-dialog". It keeps that fragment so dismissErrorDialog
 * can close it later. getCancelListener supplies a listener that finishes the activity unless the
 * constructor already installed a no-op one.
 */
package fr.lordatix.core.play_services.v11;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;

import playdialogs.ErrorDialogs;

import playservices.PlayServicesChecker;

@TargetApi(11)
public class PlayServicesHelper extends PlayServicesChecker {
	private Activity activity;
	private OnCancelListener cancelListener;
	private ErrorFragment errorFragment;

	public PlayServicesHelper(Activity activity) {
		this(activity, true);
	}

	/**
	 * @param finishOnCancel If <code>true</code> the activity will be {@link android.app.Activity#finish() finished} when google
	 *                       play services
	 *                       connect error dialog will be canceled.
	 */
	public PlayServicesHelper(Activity activity, boolean finishOnCancel) {
		this.activity = activity;
		// With finishOnCancel false, a no-op listener is stored now. getCancelListener only
		// creates its finishing listener when the field is null, so the activity then stays open
		// on cancel.
		if (!finishOnCancel) {
			cancelListener = new OnCancelListener() {
				@Override
				public void onCancel(final DialogInterface dialog) {
					// keep the activity open
				}
			};
		}
	}

	@Override
	public void showErrorDialog(int errorCode, OnCancelListener onCancelListener) {
		Dialog errorDialog = getErrorDialog(errorCode);
		if (errorDialog != null) {
			errorFragment = new ErrorFragment();
			errorFragment.setDialog(errorDialog);
			errorFragment.show(activity.getFragmentManager(),
					"error-dialog");
			if (onCancelListener != null) {
				errorFragment.setCancelListener(onCancelListener);
			}
			// Only when the superclass status is 9 is the same listener also fired on dismiss, so
			// closing the dialog without cancelling still reaches it.
			if (9 == getStatus() && onCancelListener != null) {
				errorFragment.setDismissListener(onCancelListener);
			}
		}
	}

	@Override
	protected Context getContext() {
		return activity;
	}

	@Override
	protected OnCancelListener getCancelListener() {
		// The listener is created on the first call and cached, so later calls return the same
		// instance.
		if (cancelListener == null) {
			cancelListener = new OnCancelListener() {
				@Override
				public void onCancel(final DialogInterface dialog) {
					activity.finish();
				}
			};
		}
		return cancelListener;
	}

	protected Dialog getErrorDialog(int errorCode) {
		return ErrorDialogs.createErrorDialog(errorCode, activity, 6354);
	}

	/**
	 * This does nothing if no dialog was shown or it is no longer showing. dismissFragment clears
	 * the dismiss listener first, so this close does not notify it.
	 */
	public void dismissErrorDialog() {
		if (errorFragment != null) {
			Dialog dialog = errorFragment.getDialog();
			if (dialog != null && dialog.isShowing()) {
				errorFragment.dismissFragment();
			}
		}
	}

	/**
	 * Error to show.
	 */
	public static class ErrorFragment extends DialogFragment {
		private Dialog dialog;

		private OnCancelListener cancelListener;
		private OnCancelListener dismissListener;

		/**
		 * Dismisses the fragment without notifying {@link #dismissListener}.
		 */
		private void dismissFragment() {
			// The listener is cleared under the same lock that onDismiss takes, so the dismiss()
			// call below finds no listener to fire.
			synchronized (this) {
				dismissListener = null;
			}
			dismiss();
		}

		public void setDialog(Dialog dialog) {
			this.dialog = dialog;
		}

		public void setCancelListener(OnCancelListener cancelListener) {
			this.cancelListener = cancelListener;
		}

		/**
		 * Set dismiss listener (It is like cancel listener and should be called when dialog is dismiss instead).
		 */
		public void setDismissListener(OnCancelListener dismissListener) {
			synchronized (this) {
				this.dismissListener = dismissListener;
			}
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			if (cancelListener != null) {
				cancelListener.onCancel(dialog);
			}
			super.onCancel(dialog);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Recreated by the system (e.g. on rotation) without its dialog: it shows none.
			if (dialog == null) {
				setShowsDialog(false);
			}
			return dialog;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			synchronized (this) {
				// The listener is cleared after it fires, so each setDismissListener call yields
				// at most one notification.
				if (dismissListener != null) {
					dismissListener.onCancel(dialog);
					dismissListener = null;
				}
			}
			super.onDismiss(dialog);
		}

	}

}
