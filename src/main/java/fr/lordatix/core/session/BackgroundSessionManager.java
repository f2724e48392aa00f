package fr.lordatix.core.session;

import android.accounts.AccountManager;
import android.content.Context;

import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.exception.AppAccountMissingException;
import fr.lordatix.core.servicelocator.ServiceLocator;

import logging.AppLogger;

/**
 * The session that background sync and reports run under, kept apart from the user's session.
 * Without a live key it signs in in the background: the account authenticator's "sync" token is
 * the session that the device's background token and secret open (the authenticator also sets
 * it here). Must not be asked for a key on the main thread.
 */
public class BackgroundSessionManager extends SessionManager {
    private static final String ACCOUNT_TYPE = "fr.lordatix";

    @Override
    public String getSessionKey() {
        String key = super.getSessionKey();
        if (key != null && System.currentTimeMillis() < getSessionTimestamp()) {
            return key;
        }
        invalidateSession();
        try {
            key = accountManager().blockingGetAuthToken(ServiceLocator.get(AccountHelper.class).getAccount(), "sync", true);
        } catch (AppAccountMissingException | java.io.IOException | android.accounts.OperationCanceledException
                | android.accounts.AuthenticatorException e) {
            AppLogger.Companion.warn("No background session: %s", e.getMessage());
            return null;
        }
        // A token that the account manager kept is not handed to the authenticator again.
        if (key != null) {
            setSessionKey(key);
        }
        return key;
    }

    /** The account manager keeps the token too: an ended session is dropped there as well. */
    @Override
    public void invalidateSession() {
        String key = super.getSessionKey();
        super.invalidateSession();
        if (key != null) {
            accountManager().invalidateAuthToken(ACCOUNT_TYPE, key);
        }
    }

    private static AccountManager accountManager() {
        return AccountManager.get(ServiceLocator.get(Context.class));
    }
}
