/*
 * Untitled service error whose display text is the network-connection string, looked up on each
 * getDisplayMessage call rather than once in the constructor.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class ServiceNetworkConnectionException extends ServiceException {
	public ServiceNetworkConnectionException() {
		super();
	}
	@Override
	public final String getTitle() {
		return null;
	}
	@Override
	public final String getDisplayMessage() {
		return ServiceLocator.get(AndroidFacade.class).getString(R.string.Connection_network_error);
	}		
	
}
