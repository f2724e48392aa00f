/*
 * Declares the bus operations for Registrable listeners: plain, sticky, prioritized and name-keyed
 * registration, posting, sticky removal, delivery cancelling and a subscriber check.
 */
package fr.lordatix.core.event;

import lifecycle.Registrable;

public interface NmbEventBus {

	void register(Registrable registrable);
	void registerByName(Registrable registrable);
	void registerWithPriority(Registrable registrable, Priority priority);
	boolean isRegistered(Registrable registrable);
	void registerSticky(Registrable registrable);
	void post(Object event);
	void removeStickyEvent(Object event);
	void cancelEventDelivery(Object event);
	void unregister(Registrable registrable);
	void unregisterByName(Registrable registrable);
	boolean hasSubscribers();

	/**
	 * Each value is passed to the bus as the subscriber priority, and higher numbers are delivered
	 * first.
	 */
	public enum Priority {
		LOW(0),
		MEDIUM(5),
		HIGH(10);
		
		public final int value;
		
		private Priority(final int v) {
			value = v;
		}
	}

	
}
