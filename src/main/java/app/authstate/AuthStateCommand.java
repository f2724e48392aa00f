/*
 * Runs one of two lookups on the service caller, picked by the mode fixed at construction, and
 * returns the result in a small holder object. Mode 0 returns a PasswordHolder. Every other mode
 * returns a ThreeDSecureAuthState that combines a password, the library state and, only when that
 * state is activated, the last pending transaction.
 */
package app.authstate;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.services.gardaza.GardaZaPassword;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateCommand implements Command {
    public final int mode;
    public final GardaZaServiceCaller caller;

    public AuthStateCommand(GardaZaServiceCaller gardaZaServiceCaller, int i2) {
        this.mode = i2;
        this.caller = gardaZaServiceCaller;
    }

    @Override
    public final Object execute()
      throws IOException {
        int mode = this.mode;
        GardaZaServiceCaller caller = this.caller;
        // Mode 0 loads only the password; any other mode also reads the 3-D Secure state
        switch (mode) {
            case 0: {
                // Throws at once if the caller is null, before any service call is made.
                Intrinsics.checkNotNullParameter(caller, "this$0");
                GardaZaPassword password = caller.getThreeDSecureService().getPasswordCommand()
                  .execute();
                return new PasswordHolder(password);
            }
            default: {
                Intrinsics.checkNotNullParameter(caller, "this$0");
                ThreeDSecureLibState threeDSecureLibState = caller.getTransactionSerializer().getState();
                ThreeDSecureTransaction threeDSecureTransaction = null;
                // The pending transaction is fetched synchronously only for the ACTIVATED state;
                // for any other state it stays null, so readers of the result must allow a null
                // transaction.
                if (threeDSecureLibState == ThreeDSecureLibState.ACTIVATED) {
                    threeDSecureTransaction = caller.getLastPendingTransactionDetailsSync();
                }
                ThreeDSecureTransaction threeDSecureTransaction2 = threeDSecureTransaction;
                // Uses a different password command than mode 0 and runs after the transaction
                // lookup; an IOException here propagates out of execute.
                GardaZaPassword password = caller.getThreeDSecureService().getThreeDSecurePasswordCommand()
                  .execute();
                return new ThreeDSecureAuthState(password, threeDSecureLibState, threeDSecureTransaction2);
            }
        }
    }
}
