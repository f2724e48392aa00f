/*
 * Holds a command executor, a transaction filter service and a date provider, each set once in the
 * constructor and final afterwards, plus a public loading flag that callers change through
 * setLoading; no method here calls into the three collaborators.
 */
package commands;

import androidx.annotation.NonNull;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;

import app.lorvetec.TransactionFilterService;

import commands.CardCommandsModule;

import lifecycle.Registrable;

import app.helpers.NowDateProvider;

public final class CommandPresenter implements CardCommandsModule, Registrable {

    @NonNull
    public final CommandExecutor commandExecutor;

    @NonNull
    public final TransactionFilterService navigator;

    @NonNull
    public final NowDateProvider repository;

    /**
     * Starts false; since the field is public, it can change both through setLoading and by direct
     * assignment.
     */
    public boolean loading;

    public CommandPresenter(
        @NonNull CommandExecutor commandExecutor,
        @NonNull TransactionFilterService navigator,
        @NonNull NowDateProvider repository
    ) {
        super();
        this.commandExecutor = commandExecutor;
        this.navigator = navigator;
        this.repository = repository;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
