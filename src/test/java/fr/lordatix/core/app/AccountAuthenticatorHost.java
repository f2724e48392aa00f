/*
 * Routes the account manager's credential and token requests to the app's authenticator service,
 * as a phone's account service would. Each request builds a Request, which is both the future
 * handed to the caller and the owner of the response binder. A worker thread calls the
 * authenticator through that binder; the first answer ends the Request, wakes any getResult waiter
 * and posts the callback. Token requests first look for a kept token and, if one exists, answer
 * from it without binding. A token returned by the authenticator is stored on the shadow so later
 * requests find it.
 */
package fr.lordatix.core.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Stand-in for the phone's account manager service, which Robolectric's AccountManager lacks (it
 * answers confirmCredentials and getAuthToken itself, from the values stored in it). As on a
 * phone, these requests go to the authenticator that the manifest registers for the account type
 * (the binder of its AccountAuthenticator service), on a thread of their own; an intent that the
 * authenticator answers with is started from the calling activity, and the result that its
 * screen reports through the AccountAuthenticatorResponse ends the request and reaches the
 * caller's callback. A token that the authenticator returns is kept for the account, as the
 * service keeps it.
 */
@Implements(AccountManager.class)
public class AccountAuthenticatorHost extends ShadowAccountManager {
    /**
     * The service class is loaded by this name and the bind intent names it too, so the two always
     * agree.
     */
    private static final String AUTHENTICATOR = "fr.lordatix.core.authenticator.NmbAuthenticationService";

    /** One step that the authenticator runs for a request. */
    private interface Step {
        void run(IAccountAuthenticator authenticator, IAccountAuthenticatorResponse response) throws RemoteException;
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> confirmCredentials(Account account, Bundle options, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        return request(activity, callback, handler, (authenticator, response) ->
                authenticator.confirmCredentials(response, account, options));
    }

    @Implementation
    protected AccountManagerFuture<Bundle> updateCredentials(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        return request(activity, callback, handler, (authenticator, response) ->
                authenticator.updateCredentials(response, account, authTokenType, options));
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        return authToken(account, authTokenType, options, activity, callback, handler);
    }

    /**
     * This overload takes no activity, so an intent the authenticator answers with is not started;
     * the bundle holding it becomes the request's result.
     */
    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
        return authToken(account, authTokenType, options, null, callback, handler);
    }

    @Implementation
    @Override
    protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
        // Runs with no activity, callback or handler, and getResult waits up to 30 seconds. A
        // cancellation, network error or authenticator error gives null instead of a token.
        try {
            return authToken(account, authTokenType, null, null, null, null).getResult().getString(AccountManager.KEY_AUTHTOKEN);
        } catch (OperationCanceledException | IOException | AuthenticatorException e) {
            return null;
        }
    }

    private AccountManagerFuture<Bundle> authToken(Account account, String authTokenType, Bundle options, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        // A token already stored for this account and type answers the request directly, and no
        // authenticator is bound or called.
        String kept = peekAuthToken(account, authTokenType);
        Request request = request(activity, callback, handler, kept != null ? null : (authenticator, response) ->
                authenticator.getAuthToken(response, account, authTokenType, options == null ? new Bundle() : options));
        // Lets end store a token from the authenticator's answer under this account and type. On
        // the kept path it stores the same token again.
        request.keepTokenAs(account, authTokenType);
        if (kept != null) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, kept);
            // Ends the request at once, so a callback is still posted and getResult returns
            // without waiting.
            request.end(result, null);
        }
        return request;
    }

    private Request request(Activity activity, AccountManagerCallback<Bundle> callback, Handler handler, Step step) {
        Request request = new Request(activity, callback, handler);
        // A null step means the answer is already known, so no permission is granted, nothing is
        // bound and no thread starts.
        if (step != null) {
            Application application = RuntimeEnvironment.getApplication();
            // The service holds this permission; the authenticator checks its caller for it.
            shadowOf(application).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
            IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(bind(application));
            // The authenticator runs off the calling thread. A RemoteException or unchecked
            // exception ends the request as an AuthenticatorException, unless an answer has
            // already ended it.
            new Thread(() -> {
                try {
                    step.run(authenticator, request.response);
                } catch (RemoteException | RuntimeException e) {
                    request.end(null, new AuthenticatorException(e));
                }
            }, "account authenticator").start();
        }
        return request;
    }

    /** The authenticator's service, created and bound on the main thread, as Android does. */
    private static android.os.IBinder bind(Application application) {
        // Loads the service class, builds and creates it through Robolectric, and returns the
        // binder that onBind gives for the authenticator intent action.
        FutureTask<android.os.IBinder> binding = new FutureTask<>(() -> {
            Class<? extends Service> type = Class.forName(AUTHENTICATOR).asSubclass(Service.class);
            Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setClassName(application, AUTHENTICATOR);
            return Robolectric.buildService(type, intent).create().get().onBind(intent);
        });
        // On the main thread the task runs inline, because posting it and then waiting would block
        // the looper that must run it. From any other thread it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            binding.run();
        } else {
            new Handler(Looper.getMainLooper()).post(binding);
        }
        try {
            // Waits at most 30 seconds; a failure inside the task or a timeout surfaces as an
            // IllegalStateException carrying the cause.
            return binding.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("The account authenticator could not be bound", e);
        }
    }

    /** One request of a caller: its result, its callback, and the response that the authenticator answers on. */
    private final class Request implements AccountManagerFuture<Bundle> {
        private final Activity activity;
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;
        /**
         * Counted down once, by the first end. Passing await orders the writes of result and
         * failure before the reads in getResult.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Set by keepTokenAs for token requests only; while it is null, end stores no token.
         */
        private Account tokenAccount;
        private String tokenType;
        private Bundle result;
        private Exception failure;

        final IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle value) {
                // An error code in the bundle is handled as onError. An intent with an activity is
                // started on the main thread and leaves the request open. Any other bundle, or
                // null, ends the request as its result.
                if (value != null && value.containsKey(AccountManager.KEY_ERROR_CODE)) {
                    onError(value.getInt(AccountManager.KEY_ERROR_CODE), value.getString(AccountManager.KEY_ERROR_MESSAGE));
                } else if (value != null && value.containsKey(AccountManager.KEY_INTENT) && activity != null) {
                    Intent intent = value.getParcelable(AccountManager.KEY_INTENT, Intent.class);
                    new Handler(Looper.getMainLooper()).post(() -> activity.startActivity(intent));
                } else {
                    end(value, null);
                }
            }

            // Nothing to record: the request simply stays open until a result or an error arrives.
            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
                // Maps the code to the exceptions getResult declares: canceled becomes
                // OperationCanceledException, a network error IOException, and any other code
                // AuthenticatorException.
                end(null, code == AccountManager.ERROR_CODE_CANCELED ? new OperationCanceledException(message)
                        : code == AccountManager.ERROR_CODE_NETWORK_ERROR ? new IOException(message)
                        : new AuthenticatorException(message));
            }
        };

        Request(Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
            this.activity = activity;
            this.callback = callback;
            this.handler = handler;
        }

        void keepTokenAs(Account account, String type) {
            tokenAccount = account;
            tokenType = type;
        }

        /**
         * Synchronized together with the isDone check, so the first answer wins and later ones,
         * such as an error after a result, are ignored.
         */
        synchronized void end(Bundle value, Exception error) {
            if (isDone()) {
                return;
            }
            result = value;
            failure = error;
            String token = value == null ? null : value.getString(AccountManager.KEY_AUTHTOKEN);
            // Stores a returned token only for token requests, and before counting down, so a
            // caller woken in getResult can already peek it.
            if (tokenAccount != null && token != null) {
                setAuthToken(tokenAccount, tokenType, token);
            }
            // Counted down before the callback is posted, so a getResult call inside the callback
            // does not wait.
            done.countDown();
            if (callback != null) {
                (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.run(this));
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        @Override
        public Bundle getResult() throws OperationCanceledException, IOException, AuthenticatorException {
            // Waits at most 30 seconds, so a test whose authenticator never answers fails instead
            // of hanging.
            return getResult(30, TimeUnit.SECONDS);
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
            try {
                // A timeout or an interrupt becomes an OperationCanceledException, while the
                // request itself stays open.
                if (!done.await(timeout, unit)) {
                    throw new OperationCanceledException("No answer from the authenticator");
                }
            } catch (InterruptedException e) {
                throw new OperationCanceledException(e);
            }
            if (failure instanceof OperationCanceledException) {
                throw (OperationCanceledException) failure;
            }
            if (failure instanceof IOException) {
                throw (IOException) failure;
            }
            // end only ever receives OperationCanceledException, IOException or
            // AuthenticatorException, so any remaining failure is an AuthenticatorException and
            // the cast holds.
            if (failure != null) {
                throw (AuthenticatorException) failure;
            }
            return result;
        }
    }
}
