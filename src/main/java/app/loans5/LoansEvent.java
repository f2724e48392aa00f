package app.loans5;

/**
 * Bus event that a loan change was confirmed; the summary presenter then shows the confirmation.
 * The bank's answer to a new repayment speed (RegisterVelocityResult) is one.
 */
public class LoansEvent {
}
