package app.transfer.recipients;

/**
 * Bus event: the transfer option the user had chosen was reset, which the transfer navigator
 * reports in an information dialog.
 */
public final class TransferOptionResetEvent {
}
