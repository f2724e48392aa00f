/*
 * Runnable that, when run, passes the token string fixed at construction to the stored function.
 * It keeps the manager, function and token given to its constructor and does nothing else with
 * them.
 */
package app.fcm;

import fr.lordatix.core.fcm.FCMRegistrationManager;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public final class TokenCallbackTask implements Runnable {
    public final FCMRegistrationManager registrationManager;
    public final Function1 actionOnToken;
    public final String token;

    public TokenCallbackTask(FCMRegistrationManager registrationManager, Function1 actionOnToken, String token) {
        this.registrationManager = registrationManager;
        this.actionOnToken = actionOnToken;
        this.token = token;
    }

    @Override
    public final void run() {
        FCMRegistrationManager manager = this.registrationManager;
        h_2.f(manager, "this$0");
        Function1 action = this.actionOnToken;
        h_2.f(action, "$actionOnToken");
        String pushToken = this.token;
        h_2.f(pushToken, "$token");
        // The function runs synchronously on whatever thread calls run, and its return value is
        // dropped.
        action.invoke(pushToken);
    }
}
