/*
 * Implements CardCommandsModule only by holding a CommandExecutor and a SessionApi, stored in the
 * field named tracker. It adds no methods.
 */
package bpm.redirect;

import commands.CardCommandsModule;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;

import session.SessionApi;

public final class CommandHandler implements CardCommandsModule {
    public final CommandExecutor commandExecutor;
    public final SessionApi tracker;

    public CommandHandler(CommandExecutor commandExecutor, SessionApi sessionApi) {
        this.commandExecutor = commandExecutor;
        this.tracker = sessionApi;
    }
}
