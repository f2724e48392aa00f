package events;

/**
 * Bus event: a command on a message has finished (the message was deleted), so the screen showing
 * it closes.
 */
public final class CommandResult {
}
