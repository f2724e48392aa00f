/*
 * Service error for a third wrong code, with a caller-given title and message.
 */
package fr.lordatix.core.exception;

import app.dialog2.FragmentListener;

import app.dispatch3.ActionDispatcher;

public class ThreeTimesWrongCodeException extends ServiceException {

	public final String message7;
	public final String title3;

	public ThreeTimesWrongCodeException(String message, String title) {
		// Unlike the other subclasses here, the message is also passed to the base constructor, so
		// the base message field is set as well.
		super(message);
		this.message7 = message;
		this.title3 = title;
	}

	@Override
	public final FragmentListener getAction() {
		return new ActionDispatcher(7);
	}

	@Override
	public final String getTitle() {
		return title3;
	}

	@Override
	public final String getDisplayMessage() {
		return message7;
	}

}
