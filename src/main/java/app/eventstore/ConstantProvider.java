/*
 * Factory whose get always returns EventStoreConstants.VALUE; SingletonHolder keeps one shared
 * instance, created when the holder class loads.
 */
package app.eventstore;

import keypair.Factory;

public final class ConstantProvider implements Factory {

    public static final class SingletonHolder {
        public static final ConstantProvider instance = new ConstantProvider();
    }

    @Override
    public final Object get() {
        return EventStoreConstants.VALUE;
    }
}
