package app.loans;

/**
 * Result of registering the loan velocity choice with the bank.
 */
public final class RegisterVelocityResult extends app.loans5.LoansEvent {
}
