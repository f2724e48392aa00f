/*
 * Wraps a lower-level exception as an untitled service error whose display text is the
 * connection-error string, read when the exception is constructed.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class ServiceConnectionException extends ServiceException {

	private static final long serialVersionUID = 7931349627941419693L;
	/**
	 * Held only in this field, because the constructor does not hand it to the superclass.
	 */
	public final Exception cause;
	public final String message5;
		
	public ServiceConnectionException(Exception cause) {
		super();
		this.cause = cause;
		message5 = ServiceLocator.get(AndroidFacade.class).getString(R.string.Connection_error);
		
	}
	@Override
	public final String getTitle() {
		return null;
	}
	@Override
	public final String getDisplayMessage() {
		return message5;
	}		
	
	
}
