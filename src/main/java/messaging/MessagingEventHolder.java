/*
 * Immutable holder for a single Firebase messaging client event reference.
 */
package messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEventHolder {

	public final MessagingClientEvent event;

	public MessagingEventHolder(MessagingClientEvent event) {
		this.event = event;
	}

}
