package app.transfer.state;

/**
 * Posted once the recipient's templates are in the transfer state.
 */
public final class TransferStateEvent {
}
