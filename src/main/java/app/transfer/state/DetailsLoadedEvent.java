package app.transfer.state;

/**
 * Bus event: the transfer's details have been stored in the state, so screens can read them.
 */
public final class DetailsLoadedEvent {
}
