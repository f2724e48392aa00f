/*
 * Runs a confirm step over an AuthHost. If the host's container is not authorizable, the success
 * action runs at once; otherwise the session is asked for a PIN. Signing callbacks then either run
 * the success action or, on error, show a wrong-PIN prompt. Both the constructor and clear read
 * the session from the host, bind this presenter and the container to it, and store it back on the
 * host.
 */
package app.biometrics;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.RsaSigner;

public final class AuthPresenter implements RsaSigner.SignerCallbacks {
    public final AuthHost host;
    public AuthSession authSession;

    public AuthPresenter(AuthHost host) {
        this.host = host;
        this.authSession = host.getAuthSession();
        this.authSession.setListener(this);
        this.authSession.withContainer(host.getAuthContainer());
        host.setAuthSession(this.authSession);
    }

    public final void confirm(){
        if (!host.getAuthContainer().isAuthorizable()) {
            host.getSuccessAction().run();
        } else {
            authSession.promptPin();
        }
    }

    @Override
    public void onSigned(AuthContainer result) {
        host.getSuccessAction().run();
    }

    @Override
    public void onError() {
        cancel();
    }

    /**
     * onError also ends here, so a signing failure and an explicit cancel give the same wrong-PIN
     * prompt.
     */
    public final void cancel() { authSession.promptWrongPin(); }

    @Override
    public void clear() {
        AuthHost host = this.host;
        // Reads the session from the host again rather than keeping the old one, so later calls
        // use whatever session the host supplies now.
        this.authSession = host.getAuthSession();
        this.authSession.setListener(this);
        this.authSession.withContainer(host.getAuthContainer());
        host.setAuthSession(this.authSession);
    }
}
