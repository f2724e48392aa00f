/*
 * Untitled service error with a fixed message read from the jailbreak security string resource at
 * construction, so the service locator must already supply an AndroidFacade.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class JailbreakSecurityException extends ServiceException {

	public final String message4;

	public JailbreakSecurityException() {
		super();
		message4 = ServiceLocator.get(AndroidFacade.class).getString(R.string.jailbreak_security_error_message);

	}
	@Override
	public final String getTitle() {
		return null;
	}
	@Override
	public final String getDisplayMessage() {
		return message4;
	}
}
