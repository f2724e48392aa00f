package directdebit2;

/**
 * Bus event: a direct debit was cancelled, so the screens listing direct debits reload them.
 */
public final class DirectDebitCancelEvent {
}
