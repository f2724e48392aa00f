/*
 * Dialog button listener that dispatches on actionType and casts target to the type that case
 * expects. Action 0 runs a MessageDialogFragment's cancel callback, action 1 stores a menu entry's
 * button id as its dialog's dismiss code, and any other value sends a MyDevicesFragment to the
 * landing activity and finishes its activity.
 */
package app.ui;

import android.content.DialogInterface;

import app.dialog.DialogButtonAction;
import fr.lordatix.common.activities.MenuEntry;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.feature.settings.main.MyDevicesFragment;
import kotlin.Unit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * Selects the branch in onClick; it must match target's runtime type, or the cast in that
	 * branch throws ClassCastException.
	 */
	public final int actionType;
	public final Object target;

	public DialogClickListener(int actionType, Object target){
		super();
		this.actionType = actionType;
		this.target = target;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		int n = actionType;
		final Object o = target;
		switch (n) {
			case 0:
				final MessageDialogFragment dialogFragment = (MessageDialogFragment) o;
				final int access$getDEFAULT_VALUE$cp = MessageDialogFragment.DEFAULT_VALUE;
				zu.h_2.f(dialogFragment, "this$0");
				final kotlin.jvm.functions.Function0<kotlin.Unit> onCancelListener = dialogFragment.onCancelListener;
				zu.h_2.c(onCancelListener);
				onCancelListener.invoke();
				break;

			case 1:
				// Records the button's type id as the dialog's dismiss code; no callback means no
				// change.
				final MenuEntry.MenuAction callback = ((MenuEntry) o).action;
				if (callback != null) {
					// The entry's action must be a DialogButtonAction; any other MenuAction throws
					// ClassCastException here.
					final DialogButtonAction buttonAction = (DialogButtonAction) callback;
					buttonAction.dialog.dismissCode = buttonAction.buttonId;
				}
				break;

			default:
				final MyDevicesFragment this$1 = (MyDevicesFragment) o;
				final int access$getInitialValue$cp = MyDevicesFragment.initialValue;
				zu.h_2.f(this$1, "this$0");
				NavigationHelper navigationHelper = this$1.navigationHelper;
				// A missing navigationHelper ends the click with a thrown exception before any
				// navigation starts.
				if (navigationHelper == null) {
					zu.h_2.l("navigationHelper");
					throw null;
				}

				navigationHelper.startLandingActivity();
				// The current activity is finished only after the landing activity has been
				// started, so it is not left beneath it.
				this$1.requireActivity().finish();
		}
	}
}
