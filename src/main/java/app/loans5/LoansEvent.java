package app.loans5;

/**
 * Bus event that a loan change was confirmed; the summary presenter then shows the confirmation.
 */
public final class LoansEvent {
}
