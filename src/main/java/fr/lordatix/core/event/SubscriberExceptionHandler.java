package fr.lordatix.core.event;

import fr.lordatix.core.servicelocator.ServiceLocator;

import lifecycle.Registrable;

import logging.AppLogger;

import de.greenrobot.event.SubscriberExceptionEvent;

/**
 * Logs every SubscriberExceptionEvent the bus delivers to it, once it has registered itself.
 */
public class SubscriberExceptionHandler implements Registrable {

    /**
     * The bus is looked up on every call rather than cached, so register and unregister use
     * whatever bus the locator holds at that moment.
     */
    private NmbEventBus getEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }

    public SubscriberExceptionHandler() {
    }

    /**
     * Passes the thrown exception to logException, with the event's string form as the message.
     */
    public void onEvent(final SubscriberExceptionEvent event) {
        AppLogger.logger.logException(event.throwable, event.toString(), new Object[0]);
    }

    /**
     * Register to the event bus
     */
    @Override
    public void register() {
        getEventBus().register(this);
    }

    /**
     * Unregister from the event bus
     */
    @Override
    public void unregister() {
        getEventBus().unregister(this);
    }
}
