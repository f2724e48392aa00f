/*
 * Immutable result of any non-zero mode of AuthStateCommand, bundling the 3-D Secure password, the
 * library state and the pending transaction.
 */
package app.authstate;

import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.services.gardaza.GardaZaPassword;

public final class ThreeDSecureAuthState {
    public final GardaZaPassword password;
    public final ThreeDSecureLibState libState;
    /**
     * Null unless libState was ACTIVATED when AuthStateCommand built this object.
     */
    public final ThreeDSecureTransaction transaction;

    public ThreeDSecureAuthState(GardaZaPassword password, ThreeDSecureLibState libState, ThreeDSecureTransaction transaction) {
        this.password = password;
        this.libState = libState;
        this.transaction = transaction;
    }
}
