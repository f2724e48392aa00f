package app.auth.tasks;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.pinpad.NetworkResponse;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.tasks2.TaskCallback;

import networkoperations.CachedResponseDispatcher;
import networkoperations.OnNetworkResponseListener;

/**
 * Task for updating the PIN. It asks {@link AuthenticationHelper} for the PIN update
 * and it returns task's result as a {@link NetworkResponse}.
 */
public final class UpdatePinTask implements TaskCallback {

    /**
     * The PIN to be set as loginPin.
     */
    public final char[] pin;

    /**
     * The token passed with the PIN update.
     */
    public final String token;

    /**
     * The listener used to retrieve the task's result.
     */
    public final OnNetworkResponseListener listener;

    /**
     * Constructor for UpdatePinTask.
     *
     * @param pin The new pin.
     * @param token The token passed with the update
     * @param callback The listener to notify when complete.
     */
    public UpdatePinTask(char[] pin, String token, CachedResponseDispatcher callback) {

        // The pin array is kept by reference, so changes the caller makes to it before
        // computeResult runs are seen by the update.
        this.pin = pin;
        this.token = token;
        this.listener = callback;
    }

    /**
     * Performs the request to update the loginPin for a specific token
     */
    @Override
    public final Object computeResult() throws Exception {
        NetworkResponse response;
        try {
            // The helper lookup is inside the try, so an exception from obtaining the helper also
            // becomes an error response rather than escaping.
            AuthenticationHelper authenticationHelper = ServiceLocator.get(AuthenticationHelper.class);
            authenticationHelper.updatePin(pin, token);
            // Reached only when updatePin returns normally; UPDATED is the code the listener
            // receives on success.
            response = new NetworkResponse<>("UPDATED");
        } catch (Exception exception) {
            response = new NetworkResponse<>(exception);
        }

        return response;
    }

    /**
     * Notifies this callback that an error occurred while computing the result of the task.
     * Objects which implement this method must return {@code true}, if this error has been
     * handled and should not be reported.
     *
     * @param e The exception that occurred while computing the result of the task.
     *
     * @return {@code true} if the error was fully handled, {@code false} otherwise.
     */
    @Override
    public final boolean onError(Exception e) {
        // Never marks an error as handled. Exceptions from the update are already wrapped by
        // computeResult and reach the listener through onSuccess.
        return false;
    }

    /**
     * Notifies this callback that the result of the task was successfully computed.
     *
     */
    @Override
    public final void onSuccess(Object result) {
        NetworkResponse response = (NetworkResponse) result;

        // Both success and error responses go through this one listener call; without a listener
        // neither is delivered.
        if (listener != null) {
            listener.onNetworkResponse(response);
        } else {
            zy.a_2.a.b("No listener registered in LoginTask.", new Object[0]);
        }
    }
}
