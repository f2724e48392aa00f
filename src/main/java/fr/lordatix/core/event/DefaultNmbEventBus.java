package fr.lordatix.core.event;

import de.greenrobot.event.EventBusException;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.authstate.NotificationHolder;

import lifecycle.Registrable;

import logging.AppLogger;

import v9.b_2;

import zu.h_2;

/**
 * Wraps the single shared b_2 instance; every DefaultNmbEventBus delegates to that same bus.
 */
public final class DefaultNmbEventBus implements NmbEventBus {
	public final b_2 eventBus;
	public final HashMap<String, Registrable> listenersByName;

	public DefaultNmbEventBus() {
		// Lazily create the shared default bus instance
		if (b_2.o == null) {
			synchronized (b_2.class) {
				if (b_2.o == null) {
					b_2.o = new b_2();
				}
			}
		}
		b_2 eventBus = b_2.o;
		h_2.e(eventBus, "getDefault(...)");
		this.eventBus = eventBus;
		this.listenersByName = new HashMap<>();
	}

	@Override
	public final void registerWithPriority(Registrable registrable, NmbEventBus.Priority priority) {
		h_2.f(registrable, "listener");
		h_2.f(priority, "priority");
		AppLogger.logger.log("registering %s with priority %s", registrable.getClass(), priority);
		b_2 eventBus = this.eventBus;
		eventBus.i(priority.value, registrable, false);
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
		b_2 eventBus = this.eventBus;
		// Only one listener per class name: a previously registered instance of the same class is
		// unregistered before the new one replaces it.
		if (registered != null) {
			eventBus.k(registered);
		}

		map.put(canonicalName, registrable);
		// Name-based listeners always register with priority 0 and without sticky delivery.
		eventBus.i(0, registrable, false);
	}

	@Override
	public final boolean isRegistered(Registrable registrable) {
		h_2.f(registrable, "listener");
		b_2 eventBus = this.eventBus;
		boolean registered;
		// Reads the subscriber map under the bus lock, the same lock hasSubscribers takes.
		synchronized (eventBus) {
			registered = eventBus.b_4.containsKey(registrable);
		}
		return registered;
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
				eventBus.k(registered2);
				map.remove(canonicalName);
			}
		}
	}

	@Override
	public final void register(Registrable registrable) {
		h_2.f(registrable, "listener");
		eventBus.i(0, registrable, false);
	}

	@Override
	public final void registerSticky(Registrable registrable) {
		h_2.f(registrable, "listener");
		// The third argument is true only here, for sticky registration.
		eventBus.i(0, registrable, true);
	}

	@Override
	public final void unregister(Registrable registrable) {
		h_2.f(registrable, "listener");
		AppLogger.logger.log("unregistering %s", registrable.getClass());
		eventBus.k(registrable);
	}

	@Override
	public final void post(Object obj) {
		h_2.f(obj, "event");
		eventBus.e(obj);
	}

	@Override
	public final void removeStickyEvent(Object event) {
		h_2.f(event, "event");
		b_2 eventBus = this.eventBus;
		ConcurrentHashMap stickyEvents = eventBus.c;
		// Removes the sticky event for this class only if it equals the given event, so a newer
		// sticky event of the same class is kept.
		synchronized (stickyEvents) {
			Class eventType = event.getClass();
			if (event.equals(eventBus.c.get(eventType))) {
				eventBus.c.remove(eventType);
			}
		}
	}

	@Override
	public final void cancelEventDelivery(Object event) {
		h_2.f(event, "event");
		// State of the event currently being posted on this thread
		b_2.c_2 postingState = (b_2.c_2) eventBus.d.get();
		if (!postingState.b) {
			throw new EventBusException("This method may only be called from inside event handling methods on the posting thread");
		}
		if (postingState.e != event) {
			throw new EventBusException("Only the currently handled event may be aborted");
		}
		if (postingState.d.b.b != ThreadMode.PostThread) {
			throw new EventBusException(" event handlers may only abort the incoming event");
		}
		postingState.f = true;
	}

	@Override
	public final boolean hasSubscribers() {
		b_2 eventBus = this.eventBus;
		eventBus.getClass();
		List lookupAllEventTypes = b_2.d(NotificationHolder.class);
		
		int size = lookupAllEventTypes.size();
		for (int i = 0; i < size; i++) {
			Class cls = (Class) lookupAllEventTypes.get(i);
			synchronized (eventBus) {
				CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) eventBus.a.get(cls);
				// A missing list and an empty list both count as no subscribers.
				if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}
}
