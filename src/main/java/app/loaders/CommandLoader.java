package app.loaders;

import fr.lordatix.core.mvvm.model.command.Command;

/**
 * Loads a result through a new command from its factory on each load.
 */
public final class CommandLoader {

    public final Factory commandFactory;

    public CommandLoader(Factory commandFactory) {
        this.commandFactory = commandFactory;
    }

    public interface Factory {
        Command<?> create();
    }
}
