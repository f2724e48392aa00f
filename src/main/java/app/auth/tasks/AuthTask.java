package app.auth.tasks;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.pinpad.NetworkResponse;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.tasks2.TaskCallback;

import networkoperations.CachedResponseDispatcher;
import networkoperations.OnNetworkResponseListener;

import zu.h_2;

/**
 * Base for authentication tasks. computeResult wraps either the exception from performRequest or
 * the subclass's result code in a NetworkResponse, so request failures reach the listener through
 * onSuccess.
 */
public abstract class AuthTask implements TaskCallback {

    public final OnNetworkResponseListener listener;

    public AuthTask(CachedResponseDispatcher listener) {
        this.listener = listener;
    }

    /**
     * Performs the authentication request of the background task.
     *
     * @throws Exception If any error occurs.
     */
    public abstract void performRequest() throws Exception;

    /**
     * Method called to notify this callback that an error occurred while computing the result of
     * the task. Objects which implement this method must return {@code true}, if this error has
     * been handled and should not be reported.
     *
     * @param e The exception that occurred while computing the result of the task.
     *
     * @return {@code true} if the error was fully handled, {@code false} otherwise.
     */
    @Override
    public final boolean onError(Exception e) {
        h_2.f(e, "exception");
        // Never marks an error as handled. Exceptions from performRequest are already wrapped by
        // computeResult, so only other failures, such as from getResultCode, can end up here.
        return false;
    }

    @Override
    public final void onSuccess(Object result) {
        NetworkResponse networkResponse = (NetworkResponse) result;
        h_2.f(networkResponse, "response");

        if (this.listener != null) {
            this.listener.onNetworkResponse(networkResponse);
        } else {
            // Without a listener the response, including one that wraps an exception, is not
            // delivered anywhere.
            zy.a_2.a.b("No listener registered in Task.", new Object[0]);
        }
    }

    /**
     * Returns the result code passed to the {@link OnNetworkResponseListener} when the request
     * succeeds.
     *
     * @return the result code
     */
    public abstract String getResultCode();

    /**
     * Gets the {@link AuthenticationHelper} from the {@link ServiceLocator}.
     *
     * @return the {@link AuthenticationHelper} instance
     */
    public static AuthenticationHelper getAuthHelper() {
        AuthenticationHelper authenticationHelper = ServiceLocator.get(AuthenticationHelper.class);
        h_2.e(authenticationHelper, "get(...)");
        return authenticationHelper;
    }

    @Override
    public final Object computeResult() {
        try {
            // Only performRequest is inside the try. getResultCode runs after it, so anything it
            // throws escapes computeResult unwrapped.
            performRequest();
        } catch (Exception e) {
            NetworkResponse errorResponse = new NetworkResponse<>(e);
            return errorResponse;
        }
        String resultCode = getResultCode();
        NetworkResponse networkResponse = new NetworkResponse<>(resultCode);
        return networkResponse;
    }
}
