/*
 * Base of the app's service errors, holding a message, a title, a showsDialog flag and a follow-up
 * action for the activity. Subclasses override getTitle and getDisplayMessage. getMessage is final
 * and returns getDisplayMessage, so overridden text also reaches anything that calls getMessage.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.dialog2.FragmentListener;


public class ServiceException extends RuntimeException {

	public final boolean showsDialog;
	public final String title;
	public final String message;
	
	
	public ServiceException(String msg) {
		this(msg, null, true);
	}
	
	public ServiceException() {
		this(null, null, true);
	}
	
	public ServiceException(String message, String title, boolean showsDialog) {
		super(message);
		this.message = message;
		this.title = title;
		this.showsDialog = showsDialog;
	}

	public FragmentListener getAction() {
		// The base error has no follow-up: the activity is left as it is.
		return activity -> { };
	}
	
	public String getTitle() {
		return title;
	}

	@Override
	public final String getMessage() {
		return getDisplayMessage();
	}	
	
	public String getDisplayMessage() {
		// A null message falls back to the general error string.
		return  message != null ? message : ServiceLocator.get(AndroidFacade.class).getString(R.string.GeneralErrorMessage);
	}


}
