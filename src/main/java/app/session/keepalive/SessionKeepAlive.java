package app.session.keepalive;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.UserSessionManager;

import session.KeepSessionAliveService;

import app.helpers.NowDateProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session keep-alive.
 */
public final class SessionKeepAlive {

    /** Manages the session of the current user. */
    public final UserSessionManager sessionManager;

    /** Executes commands. */
    public final CommandExecutor commandExecutor;

    /** Service keeping the user session alive. */
    public final KeepSessionAliveService keepSessionAliveService;

    /** Returns the current date. */
    public final NowDateProvider nowDateProvider;

    /** Time of the last keep-alive ping, in milliseconds. */
    public long lastPingMillis = 0;

/**
 * Constructor.
 *
 * @param userSessionManager Manages the session of the current user.
 * @param commandExecutor Executes commands.
 * @param keepSessionAliveService Service keeping the user session alive.
 * @param nowDateProvider Returns the current date.
 */
    public SessionKeepAlive(UserSessionManager userSessionManager, CommandExecutor commandExecutor, KeepSessionAliveService keepSessionAliveService, NowDateProvider nowDateProvider) {
        // lastPingMillis starts at 0 before any ping, so the first elapsed-time check against the
        // current date measures from the epoch.
        super();

        // Each dependency is checked before any field is assigned. A null argument fails here with
        // its parameter name and not later inside a command.
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(keepSessionAliveService, "keepSessionAliveService");
        Intrinsics.checkNotNullParameter(nowDateProvider, "nowDateProvider");
        // All four references are final and set only here, so every instance holds non-null
        // collaborators for its whole life.
        this.sessionManager = userSessionManager;
        this.commandExecutor = commandExecutor;
        this.keepSessionAliveService = keepSessionAliveService;
        this.nowDateProvider = nowDateProvider;
    }
}
