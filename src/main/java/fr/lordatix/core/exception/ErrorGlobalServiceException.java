/*
 * Closed-session error under its own type, carrying the same caller-given message and title.
 */
package fr.lordatix.core.exception;

public class ErrorGlobalServiceException extends ServiceSessionClosedException {

	private static final long serialVersionUID = -4088477372348048154L;

	public ErrorGlobalServiceException(String msg, String title) {
		super(msg, title);
	}
}
