package app.events.registry;

import android.app.Activity;

import events.ErrorEvent;

import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceConnectionException;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.exception.ServiceSessionClosedException;
import fr.lordatix.core.servicelocator.ServiceLocator;

import handlers.ExceptionHandler;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import lifecycle.Registrable;

import pb.SessionHost;

/**
 * Routes error events to a handler chosen by payload class and registers on the bus with HIGH
 * priority.
 */
public final class EventHandlerRegistry implements Registrable {

    public final HashMap handlersByType;

    public EventHandlerRegistry() {
        this.handlersByType = new HashMap();
    }

    public void onEvent(ErrorEvent event) {
        // The lookup uses the exact runtime class, so a subclass of a registered exception type
        // finds no handler and the event is left alone.
        Class<?> exceptionClass = event.payload.getClass();
        // Only events whose payload type has a registered handler are handled here
        if (handlersByType.containsKey(exceptionClass)) {
            // Delivery is cancelled before the handler runs, so the cancel is already requested
            // even if the handler throws.
            ServiceLocator.get(NmbEventBus.class).cancelEventDelivery(event);
            ((ExceptionHandler)handlersByType.get(exceptionClass)).apply(event.payload);
        }
    }

    /**
     * The screen that owns this registry shows, with the app's error handler, a refusal of the bank
     * or a failed connection that its background commands met.
     */
    public final void showOn(Activity activity) {
        ExceptionHandler show = error -> ServiceLocator.get(ErrorHandler.class).handleException(activity, error);
        handlersByType.put(ServiceException.class, show);
        handlersByType.put(ServiceConnectionException.class, show);
        // The connection errors that the error handler knows, met outside the bank's calls (the
        // card companion SDK's PIN server).
        handlersByType.put(UnknownHostException.class, show);
        handlersByType.put(SocketTimeoutException.class, show);
        // A screen of the signed-in area ends the session that the bank closed.
        if (activity instanceof SessionHost) {
            ExceptionHandler end = error -> ((SessionHost) activity).onSessionEnded();
            handlersByType.put(ServiceSessionClosedException.class, end);
        }
    }

    @Override
    public final void register() {
        ServiceLocator.get(NmbEventBus.class).registerWithPriority(this, NmbEventBus.Priority.HIGH);
    }

    @Override
    public final void unregister() {
        ServiceLocator.get(NmbEventBus.class).unregister(this);
    }
}
