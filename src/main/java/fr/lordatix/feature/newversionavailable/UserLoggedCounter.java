/*
 * Counts logins in shared preferences: once register has added it to the event bus, each
 * LoginEvent reads the stored count, adds one and saves it with apply. unregister stops the
 * counting. The bus and the preferences are looked up through ServiceLocator on every call instead
 * of being kept in fields.
 */
package fr.lordatix.feature.newversionavailable;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

import lifecycle.Registrable;

/**
 * Holder for user logged counter.
 * Incremented on each login event.
 */
public class UserLoggedCounter implements Registrable {
    private static final String USER_LOGGED_COUNTER = "USER_LOGGED_COUNTER";

    private NmbEventBus getEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }

    private NmbSharedPreferences getPreferences() {
        return ServiceLocator.get(NmbSharedPreferences.class);
    }

    public long getCount(){
        return getPreferences().getLong(USER_LOGGED_COUNTER, 0);
    }

    public void onEvent(AuthenticationHelper.LoginEvent event) {
        NmbSharedPreferences.Editor prefsEditor = getPreferences().edit();
        // On the first login the key is absent, so getCount returns the default 0 and 1 is stored.
        long count = getCount() + 1;
        prefsEditor.putLong(USER_LOGGED_COUNTER, count);
        prefsEditor.apply();
    }

    @Override
    public void register() {
        getEventBus().register(this);
    }

    @Override
    public void unregister() {
        getEventBus().unregister(this);
    }
}
