package app.bridavik;

import fr.lordatix.services.notauthenticated.BridaVikResponse;

/**
 * Wraps one BridaVikResponse, fixed at construction. Null is accepted.
 */
public final class BridaVikHolder {
    public final BridaVikResponse response;

    public BridaVikHolder(BridaVikResponse response) {
        this.response = response;
    }
}
