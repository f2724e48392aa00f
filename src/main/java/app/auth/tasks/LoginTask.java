package app.auth.tasks;

import networkoperations.CachedResponseDispatcher;

import zu.h_2;

/**
 * Task for login with PIN or for verifying the PIN before a change. It asks
 * {@link AuthenticationHelper} for the operation and it returns task's result as a
 * {@link NetworkResponse}.
 */
public final class LoginTask extends AuthTask {

    /**
     * The PIN to login with or to verify.
     */
    public final char[] pin;

    /**
     * The result code, or the token returned by the PIN verification.
     */
    public String token;

    /**
     * Selects the operation: 0 logs in, 1 verifies the PIN before a change.
     */
    public final int mode;

    /**
     * Constructor for LoginTask.
     *
     * @param pin The pin to login with.
     * @param callback The listener to notify when complete.
     * @param mode The operation to perform.
     */
    public LoginTask(char[] pin, CachedResponseDispatcher callback, int mode) {
        super(callback);
        this.mode = mode;
        // Every mode except 1 presets the token to LOGGED_IN. Mode 1 leaves it null until
        // performRequest stores the verification token.
        switch (mode) {
            default:
                this.pin = pin;
                token = "LOGGED_IN";
                break;
            case 1:
                this.pin = pin;
                break;
        }

    }

    @Override
    public final void performRequest() throws Exception {
        switch (mode) {
            case 0: {
                AuthTask.getAuthHelper().loginOnServer(pin);
                break;
            } default: {
                // The returned token replaces any preset value and becomes the result code for
                // every mode other than 0.
                String loginToken =  AuthTask.getAuthHelper().verifyPinBeforeChange(pin);
                h_2.e(loginToken, "verifyPinBeforeChange(...)");
                this.token = loginToken;
                break;
            }
        }

    }

    @Override
    public final String getResultCode() {
        switch (mode) {
            case 0: {
                // Mode 0 returns the value preset in the constructor, which performRequest leaves
                // unchanged for this mode.
                return this.token;
            } default: {
                String token = this.token;
                // The token is only set once the PIN verification succeeded
                if (token == null) {
                    // If h_2.l returns, throw null raises a NullPointerException, so a null token
                    // never leaves this method. computeResult calls this outside its try, so that
                    // exception is not wrapped.
                    h_2.l("token");
                    throw null;
                }
                return token;
            }
        }
    }
}
