/*
 * Service error for reaching the wrong-PIN limit, carrying a caller-given message and title that
 * the overridden getters return.
 */
package fr.lordatix.core.exception;

import androidx.fragment.app.t0_2;

import app.dialog2.FragmentListener;

public class WrongPINLimitException extends ServiceException {

	public final String message9;
	public final String title5;

	public WrongPINLimitException(String message, String title) {
		super();
		this.message9 = message;
		this.title5 = title;
	}

	@Override
	public final FragmentListener getAction() {
		// The follow-up action is a t0_2 built with 11 and this exception.
		return new t0_2(11, this);
	}

	@Override
	public final String getTitle() {
		return title5;
	}

	@Override
	public final String getDisplayMessage() {
		return message9;
	}

}
