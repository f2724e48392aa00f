/*
 * Dialog button handler whose behaviour is fixed at construction by action. Action 0 logs the
 * activity out through the NavigationHelper taken from the service locator and dismisses the
 * dialog, and any other value finishes the activity.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int action;
	public final Activity activity;

	public DialogClickListener(Activity activity, int value) {
		action = value;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		int action = this.action;
		Activity activity = this.activity;
		switch (action) {
			case 0:
				// The user confirmed: log out, then close the dialog.
				ServiceLocator.getInstance(NavigationHelper.class).logout(activity);
				dialogInterface.dismiss();
				return;
			// Every action other than 0 lands here, and the dialog itself is not dismissed by this
			// branch.
			default:
				activity.finish();
				return;
		}
	}
}
