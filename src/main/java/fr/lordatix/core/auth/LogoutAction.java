/*
 * Starts the logout handler on the IO dispatcher in the global coroutine scope and returns at
 * once, so getEvents does not wait for onLogout to finish and does not see its failures.
 */
package fr.lordatix.core.auth;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.session3.SessionEventSource;

import fr.lordatix.core.servicelocator.ServiceLocator;

import kotlin.Unit;

import services.LogoutHandler;

public final class LogoutAction implements SessionEventSource {
    @Override
    public final Unit getEvents() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ServiceLocator.getService(LogoutHandler.class).onLogout();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
