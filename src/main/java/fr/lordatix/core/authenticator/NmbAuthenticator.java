/*
 * Handles Android AccountManager requests for the "fr.lordatix" account type. Credential
 * confirmation, credential updates and "user" token requests do no work here: they return a Bundle
 * holding an Intent for PinPadActivity, built by createPinpadIntent with a pin pad mode chosen by
 * the caller or by default. "sync" token requests instead log in with the stored background token
 * and secret. The returned session id is saved in BackgroundSessionManager and handed back as the
 * auth token. Account type mismatches and token errors come back as error Bundles built by
 * errorBundle, directly or through AuthenticatorException; addAccount and editProperties throw
 * instead.
 */
package fr.lordatix.core.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dictionary2.DictionaryStore;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceConnectionException;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.pinpad.PinPadActivity;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.services.login.LoginPINData;
import fr.lordatix.services.login.LoginResponse;
import fr.lordatix.services.login.TokenType;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import yr.AccountClosureStorage;

import java.io.IOException;
import java.util.HashMap;

/**
 * Account authenticator for the app's account type.
 */
public final class NmbAuthenticator extends AbstractAccountAuthenticator {

    public static final int initialCode = 0;

    /*
    * Auth token providers keyed by auth token type.
    */
    public final HashMap<String, AuthTokenProvider> authTypes = new HashMap<>();
    /**
     * Holds the application passed to the constructor; every pin pad Intent is built from this
     * context.
     */
    public final Context context;

    public NmbAuthenticator(NeoApplication context) {
        super(context);
        this.context = context;
        // getAuthToken accepts only these two keys; any other authTokenType gets a BAD_ARGUMENTS
        // error.
        authTypes.put("user", new UserAuthTokenProvider());
        authTypes.put("sync", new SyncAuthTokenProvider());
    }

    /**
     * Builds the standard AccountManager error result from KEY_ERROR_CODE and KEY_ERROR_MESSAGE;
     * getAuthToken, the sync provider and AuthenticatorException all share it.
     */
    public static Bundle errorBundle(int errorCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt(AccountManager.KEY_ERROR_CODE, errorCode);
        bundle.putString(AccountManager.KEY_ERROR_MESSAGE, message);
        return bundle;
    }

    /**
     * Builds the Intent that starts PinPadActivity for a fixed account name and type, passing
     * response along under KEY_ACCOUNT_AUTHENTICATOR_RESPONSE.
     */
    public final Intent createPinpadIntent(AccountAuthenticatorResponse response, Bundle options, PinpadParams.MODE mode) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intent intent = new Intent(context, PinPadActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "fr.lordatix");
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, "Sample Account");
        // The mode is sent as its ordinal, so the receiving side must map the int back with the
        // same MODE ordering; reordering the constants changes which mode arrives.
        intent.putExtra("mode", mode.ordinal());
        // A null options bundle is replaced by an empty one, so the "options" extra is always
        // present.
        intent.putExtra("options", options != null ? options : new Bundle());
        // Keeps the pin pad out of the recent tasks list and marks the start as coming from the
        // background.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_FROM_BACKGROUND);
        return intent;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Object[] args = new Object[0];
        AppLogger.logger.debug("addAccount()", args);
        // Always throws after logging; this authenticator does not create accounts.
        throw new IllegalStateException("This method should not be called anymore!");
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        Object[] args = new Object[0];
        AppLogger.logger.info("confirmCredentials()", args);
        try {
            // The check throws into its own catch, so a mismatch returns the exception's prebuilt
            // UNSUPPORTED_OPERATION bundle instead of an Intent.
            if (!account.type.equals("fr.lordatix")) {
                throw new UnsupportedAccountTypeException();
            }
        } catch (AuthenticatorException e) {
            Object[] args1 = new Object[]{account.type};
            AppLogger.logger.error(e, "Failed to validate account type %s", args1);
            return e.bundle;
        }
        // This key may hold a Serializable MODE or, as UserAuthTokenProvider reads it, a String
        // name. When no mode is given, CONFIRM is used.
        Object rawMode = bundle != null ? bundle.getSerializable("pinpadmode") : null;
        // Example: the String "CHANGEPIN" goes through valueOf, a MODE object is cast as it is,
        // and a missing key or null bundle gives null.
        PinpadParams.MODE mode = rawMode instanceof String
                ? PinpadParams.MODE.valueOf((String) rawMode) : (PinpadParams.MODE) rawMode;
        Intent intent = createPinpadIntent(accountAuthenticatorResponse, bundle,
                mode == null ? PinpadParams.MODE.CONFIRM : mode
        );
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Object[] args = new Object[0];
        AppLogger.logger.verbose("editProperties()", args);
        // Always throws after logging.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account) throws NetworkErrorException {
        // Uses the platform default decision on whether the account may be removed.
        return super.getAccountRemovalAllowed(accountAuthenticatorResponse, account);
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
        try {
            Object[] args = new Object[0];
            AppLogger.logger.info("getAuthToken()", args);
            // Any exception, whether from an unknown type or from inside the provider, lands in
            // the catch below and becomes the same BAD_ARGUMENTS bundle with a fixed message.
            AuthTokenProvider authTokenProvider = authTypes.get(authTokenType);
            if (authTokenProvider == null) {
                throw new IllegalArgumentException("Unknown auth token type: " + authTokenType);
            }
            return authTokenProvider.createAuthResult(response, bundle);
        } catch (Exception e) {
            Object[] args = new Object[0];
            AppLogger.logger.error(e, "Could not get auth token", args);
            return errorBundle(AccountManager.ERROR_CODE_BAD_ARGUMENTS, "invalid getAuthTokenType");
        }
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        Object[] args = new Object[0];
        AppLogger.logger.verbose("getAuthTokenLabel()", args);
        // No label is offered for any token type.
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Object[] args = new Object[0];
        AppLogger.logger.verbose("hasFeatures()", args);
        Bundle bundle = new Bundle();
        // Reports false for every feature list, including an empty one.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return bundle;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle bundle) {
        Object[] args = new Object[0];
        AppLogger.logger.info("updateCredentials()", args);

        try {
            // Same type check and error result as in confirmCredentials.
            if (!account.type.equals("fr.lordatix")) {
                throw new UnsupportedAccountTypeException();
            }
        } catch (AuthenticatorException e) {
            Object[] args1 = new Object[]{account.type};
            AppLogger.logger.error(e, "Failed to validate account type %s", args1);
            return e.bundle;
        }
        // Always opens the pin pad in CHANGEPIN mode; any mode in bundle is ignored here, though
        // bundle is still forwarded as the options extra.
        Intent intent = createPinpadIntent(response, bundle, PinpadParams.MODE.CHANGEPIN);
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    /**
     * Carries a ready error Bundle, so catch blocks can return e.bundle directly.
     */
    public static class AuthenticatorException extends Exception {
        private static final long serialVersionUID = 1L;
        public final Bundle bundle = new Bundle();

        public AuthenticatorException(int errorCode, String message) {
            // Copies the errorBundle entries into this exception's own Bundle.
            bundle.putAll(errorBundle(errorCode, message));
        }
    }

    public static class UnsupportedAccountTypeException extends AuthenticatorException {
        private static final long serialVersionUID = 1L;

        public UnsupportedAccountTypeException() {
            super(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
                    "Unsupported account type");
        }
    }

    /**
     * Builds the result of {@link NmbAuthenticator#getAuthToken} for one auth token type.
     */
    public abstract static class AuthTokenProvider {
        /**
         * Every provider gets the same fixed account; the Account passed to getAuthToken is not
         * handed to providers.
         */
        public final Account account;

        public AuthTokenProvider() {
            this.account =
                    new Account("Sample Account", "fr.lordatix");
        }

        /**
         * Returns a result or error Bundle; any exception thrown here is turned into BAD_ARGUMENTS
         * by getAuthToken.
         */
        abstract public Bundle createAuthResult(AccountAuthenticatorResponse response, Bundle bundle);
    }

    /**
     * Provides the auth result for the user token type by sending the user to the pin pad.
     */
    public final class UserAuthTokenProvider extends AuthTokenProvider {
        @Override
        public final Bundle createAuthResult(AccountAuthenticatorResponse response, Bundle options) {
            Object[] args = new Object[0];
            AppLogger.logger.info("Getting session key", args);
            Bundle data = new Bundle();
            data.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            data.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            // When options has no "pinpadmode" string, LOGIN is used; a name that is not a MODE
            // constant makes valueOf throw, and getAuthToken turns that into BAD_ARGUMENTS.
            PinpadParams.MODE mode = PinpadParams.MODE.valueOf(options.getString("pinpadmode", PinpadParams.MODE.LOGIN.name()));
            Intent loginIntent = createPinpadIntent(response, options, mode);
            // No KEY_AUTHTOKEN is set; the caller gets an Intent to launch instead.
            data.putParcelable(AccountManager.KEY_INTENT, loginIntent);
            return data;
        }
    }

    /**
     * Provides the auth result for the background sync token type.
     */
    public final class SyncAuthTokenProvider extends AuthTokenProvider {
        @Override
        public final Bundle createAuthResult(AccountAuthenticatorResponse response, Bundle options) {
            Object[] args = new Object[0];
            AppLogger.logger.info("Getting session key", args);
            try {
                // The session id is saved in BackgroundSessionManager before the result is built,
                // so that manager already holds the new key when the caller receives it.
                String sessionId = fetchSessionKey();
                ServiceLocator.get(BackgroundSessionManager.class)
                        .setSessionKey(sessionId);
                Bundle data = new Bundle();
                data.putString(AccountManager.KEY_AUTHTOKEN, sessionId);
                data.putString(AccountManager.KEY_ACCOUNT_NAME, "Sample Account");
                data.putString(AccountManager.KEY_ACCOUNT_TYPE, "fr.lordatix");
                return data;
            } catch (ServiceConnectionException e) {
                Object[] args1 = new Object[0];
                AppLogger.logger.warn(e, "Connection problem", args1);
                Bundle data = new Bundle();
                // Only the network error code is set; unlike the other failure results, this one
                // has no KEY_ERROR_MESSAGE.
                data.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_NETWORK_ERROR);
                return data;
            } catch (ServiceException e) {
                // Titles are matched ignoring case. A blocked device also has its device data
                // cleared through performClearDevice before BAD_AUTHENTICATION is returned; an
                // unallowed app version gives CANCELED; any other title gives REMOTE_EXCEPTION.
                if ("ErrorCodeDeviceIsBlocked".equalsIgnoreCase(e.getTitle())) {
                    Object[] args1 = new Object[0];
                    AppLogger.logger.warn(e, "Incorrect bg token/secret - unpairing", args1);
                    ServiceLocator.get(AccountHelper.class).performClearDevice();
                    return errorBundle(AccountManager.ERROR_CODE_BAD_AUTHENTICATION, e.getMessage());
                } else if ("ErrorUnallowedApplicationVersion".equalsIgnoreCase(e.getTitle())) {
                    Object[] args1 = new Object[0];
                    AppLogger.logger.info("Obsolete app version, cancel sessionId refresh", args1);
                    return errorBundle(AccountManager.ERROR_CODE_CANCELED, e.getMessage());
                } else {
                    Object[] args1 = new Object[0];
                    AppLogger.logger.warn(e, "Server returned error", args1);
                    return errorBundle(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, e.getMessage());
                }
            } catch (Exception e) {
                // Any other exception, such as an IOException that is neither of the types above,
                // becomes BAD_REQUEST with its message.
                Object[] args1 = new Object[0];
                AppLogger.logger.error(e, "Unexpected error", args1);
                return errorBundle(AccountManager.ERROR_CODE_BAD_REQUEST, e.getMessage());
            }
        }

        /**
         * Logs in with the stored background token and secret and returns the new session id.
         */
        public final String fetchSessionKey() throws IOException {
            Object[] args = new Object[0];
            AppLogger.logger.info("Performing login", args);
            // The stored background token and secret are sent with TokenType.BackgroundToken; no
            // pin is involved.
            String backgroundToken = ServiceLocator.get(AccountHelper.class).getBgToken();
            String backgroundSecret = ServiceLocator.get(AccountHelper.class).getBgSecret();
            LoginPINData.Builder builder = new LoginPINData.Builder();
            builder.setToken(backgroundToken);
            builder.setSecret(backgroundSecret);
            builder.setTokenType(TokenType.BackgroundToken);
            // The current dictionaries list from DictionaryStore is sent with the login.
            builder.setDictionaries(ServiceLocator.get(DictionaryStore.class).getDictionariesList());
            LoginPINData params = builder.build();
            // The closure request flag is set to true before the call, so it stays set even when
            // the login throws.
            ServiceLocator.get(AccountClosureStorage.class).setRequested(true);
            // execute() runs the login call on the current thread and waits for the response;
            // failures surface as exceptions to createAuthResult.
            LoginResponse pinLoginResponse = NeoApplication.AppHelper.getInstance().getAppComponent().authApi().login(
                    params).execute();
            // Only the session id from the response's login info is returned; the rest of the
            // response is discarded.
            return pinLoginResponse.getLoginInfo().getSessionId();
        }
    }
}
