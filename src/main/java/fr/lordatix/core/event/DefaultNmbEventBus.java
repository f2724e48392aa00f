package fr.lordatix.core.event;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import app.authstate.NotificationHolder;

import lifecycle.Registrable;

import logging.AppLogger;

import zu.h_2;

/**
 * Wraps the single shared EventBus instance; every DefaultNmbEventBus delegates to that same bus.
 */
public final class DefaultNmbEventBus implements NmbEventBus {
	public final EventBus eventBus;
	public final HashMap<String, Registrable> listenersByName;

	public DefaultNmbEventBus() {
		// The shared default bus instance, created lazily
		EventBus eventBus = EventBus.getDefault();
		h_2.e(eventBus, "getDefault(...)");
		this.eventBus = eventBus;
		this.listenersByName = new HashMap<>();
	}

	@Override
	public final void registerWithPriority(Registrable registrable, NmbEventBus.Priority priority) {
		h_2.f(registrable, "listener");
		h_2.f(priority, "priority");
		AppLogger.logger.log("registering %s with priority %s", registrable.getClass(), priority);
		eventBus.register(registrable, priority.value);
	}

	@Override
	public final void registerByName(Registrable registrable) {
		h_2.f(registrable, "listener");
		// Anonymous and local classes have no canonical name, so they are not suited to name-based
		// registration.
		String canonicalName = registrable.getClass().getCanonicalName();
		h_2.c(canonicalName);
		HashMap<String, Registrable> map = this.listenersByName;
		Registrable registered = map.get(canonicalName);
		EventBus eventBus = this.eventBus;
		// Only one listener per class name: a previously registered instance of the same class is
		// unregistered before the new one replaces it.
		if (registered != null) {
			eventBus.unregister(registered);
		}

		map.put(canonicalName, registrable);
		// Name-based listeners always register with priority 0 and without sticky delivery.
		eventBus.register(registrable, 0);
	}

	@Override
	public final boolean isRegistered(Registrable registrable) {
		h_2.f(registrable, "listener");
		return eventBus.isRegistered(registrable);
	}

	@Override
	public final void unregisterByName(Registrable registrable) {
		h_2.f(registrable, "listener");
		String canonicalName = registrable.getClass().getCanonicalName();
		h_2.c(canonicalName);
		AppLogger.logger.log("unregistering %s", String.valueOf(canonicalName));
		HashMap<String, Registrable> map = this.listenersByName;
		Registrable registered = map.get(canonicalName);
		if (registered != null) {
			// Only remove the entry if it still belongs to this listener
			Registrable registered2 = registered.equals(registrable) ? registered : null;
			// If another instance of the same class has since replaced this one, nothing is
			// unregistered and the map entry stays.
			if (registered2 != null) {
				eventBus.unregister(registered2);
				map.remove(canonicalName);
			}
		}
	}

	@Override
	public final void register(Registrable registrable) {
		h_2.f(registrable, "listener");
		eventBus.register(registrable, 0);
	}

	@Override
	public final void registerSticky(Registrable registrable) {
		h_2.f(registrable, "listener");
		eventBus.registerSticky(registrable, 0);
	}

	@Override
	public final void unregister(Registrable registrable) {
		h_2.f(registrable, "listener");
		AppLogger.logger.log("unregistering %s", registrable.getClass());
		eventBus.unregister(registrable);
	}

	@Override
	public final void post(Object event) {
		h_2.f(event, "event");
		eventBus.post(event);
	}

	@Override
	public final void removeStickyEvent(Object event) {
		h_2.f(event, "event");
		// Removes the sticky event for this class only if it equals the given event, so a newer
		// sticky event of the same class is kept.
		eventBus.removeStickyEvent(event);
	}

	@Override
	public final void cancelEventDelivery(Object event) {
		h_2.f(event, "event");
		// Only the event being handled on the posting thread, by a PostThread handler, may be
		// cancelled; the bus throws EventBusException otherwise.
		eventBus.cancelEventDelivery(event);
	}

	@Override
	public final boolean hasSubscribers() {
		// Counts subscribers of NotificationHolder and of its supertypes and interfaces; an empty
		// list counts as none.
		return eventBus.hasSubscriberForEvent(NotificationHolder.class);
	}
}
