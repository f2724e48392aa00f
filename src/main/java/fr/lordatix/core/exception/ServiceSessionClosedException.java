/*
 * Closed-session service error that shows the caller's title and message.
 */
package fr.lordatix.core.exception;

/**
 * The Class ServiceSessionClosedException.
 */
public class ServiceSessionClosedException extends ServiceException {

	private static final long serialVersionUID = -5497730849226627223L;
	public final String message3;
	public final String title2;
			
	public ServiceSessionClosedException(String msg, String title) {
		// The base fields stay null, and the values live in title2 and message3, which the
		// overrides return.
		super();
		this.message3 = msg;
		this.title2 = title;
	}

	@Override
	public final String getTitle() {
		return title2;
	}
	@Override
	public final String getDisplayMessage() {
		return message3;
	}	
	
}
