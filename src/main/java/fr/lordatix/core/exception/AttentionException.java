/*
 * Untitled service error whose display text is the empty-beneficiary transfer string, read once
 * through the service locator when the exception is built.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class AttentionException extends ServiceException {

	public final String message2;
		
	public AttentionException() {
		super();
		message2 = ServiceLocator.get(AndroidFacade.class).getString(R.string.transferErrorEmptyBeneficiary);
		
	}
	@Override
	public final String getTitle() {
		return null;
	}
	@Override
	public final String getDisplayMessage() {
		return message2;
	}		
	
}
