package app.auth.tasks;

import java.io.IOException;

import networkoperations.CachedResponseDispatcher;

/**
 * Task for login with biometrics. It asks {@link AuthenticationHelper} for login with biometrics
 * and it returns task's result as a {@link NetworkResponse}.
 */
public final class BiometricLoginTask extends AuthTask {

    /**
     * Login token used for the biometric login.
     */
    public final String loginToken;

    /**
     * Constructor for the biometric login task.
     *
     * @param loginToken The login token.
     * @param networkOperationListener The listener to notify when complete.
     */
    public BiometricLoginTask(String loginToken, CachedResponseDispatcher networkOperationListener) {
        // loginToken is stored as given and passed unchanged to the helper when the request runs.
        super(networkOperationListener);
        this.loginToken  = loginToken;
    }

    @Override
    public final void performRequest() throws IOException {
        // An IOException thrown here becomes an error NetworkResponse in AuthTask.computeResult; a
        // normal return leads to the LOGGED_IN code.
        AuthTask.getAuthHelper().loginOnServerWithBiometrics(this.loginToken);
    }

    @Override
    public final String getResultCode() {
        return "LOGGED_IN";
    }
}
