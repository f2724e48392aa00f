package app.loans5;

/**
 * Bus event that an early repayment was confirmed; the refund summary presenter then shows the
 * confirmation.
 */
public final class RefundEvent {
}
