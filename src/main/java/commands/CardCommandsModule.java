package commands;

/**
 * A screen's model that a retained ModelFragment keeps for its activity across configuration
 * changes.
 */
public interface CardCommandsModule {
}
