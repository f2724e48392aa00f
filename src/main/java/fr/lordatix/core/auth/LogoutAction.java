package fr.lordatix.core.auth;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;
import coroutines.GlobalScope;

import app.session3.SessionEventSource;

import kotlin.Unit;

public final class LogoutAction implements SessionEventSource {
    @Override
    public final Unit getEvents() {
        // Launched in GlobalScope, so the work is tied to no lifecycle and this returns before it
        // has finished.
        CoroutineBuilders.launch(GlobalScope.INSTANCE, DispatcherHolder.dispatcher, null, new AndroidLogoutRepository$logoutUser$2(2, null), 2);
        return Unit.INSTANCE;
    }
}
