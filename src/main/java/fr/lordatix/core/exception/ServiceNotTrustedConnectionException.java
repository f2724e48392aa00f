/*
 * Untitled service error telling the user the version is obsolete, with its follow-up action
 * opening the store page for the running package.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.dialog2.FragmentListener;

import ui.PlayStoreKt;

public class ServiceNotTrustedConnectionException extends ServiceException {

	private static final long serialVersionUID = -6583258213095799817L;

	public final String message6;

	public ServiceNotTrustedConnectionException() {
		super();
		// This needs the service locator to hold an AndroidFacade when the exception is built.
		message6 = ServiceLocator.get(AndroidFacade.class).getString(R.string.ObsoleteVersion);
	}

	@Override
	public final FragmentListener getAction() {
		// The user is sent to the app's store page to update it.
		return activity -> PlayStoreKt.openPlayStore(activity, activity.getPackageName());
	}

	@Override
	public final String getTitle() {
		return null;
	}

	@Override
	public final String getDisplayMessage() {
		return message6;
	}

}
