package app.beneficiary.view;

/**
 * Posted on the event bus when the user confirms a beneficiary's deletion in the question dialog.
 */
public final class ConfirmedDeleteEvent {
}
