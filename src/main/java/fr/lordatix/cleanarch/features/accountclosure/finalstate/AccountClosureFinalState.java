/*
 * Models the four outcomes of the account closure's final step as nested subclasses without
 * fields, each exposing one shared INSTANCE.
 */
package fr.lordatix.cleanarch.features.accountclosure.finalstate;

public abstract class AccountClosureFinalState {

    /**
     * These subclasses override nothing, so equality is identity, and a comparison against
     * INSTANCE matches only that shared object.
     */
    public static final class FailureState extends AccountClosureFinalState {
        public static final AccountClosureFinalState.FailureState INSTANCE = new AccountClosureFinalState.FailureState();
    }

    public static final class CancelledState extends AccountClosureFinalState {
        public static final AccountClosureFinalState.CancelledState INSTANCE = new AccountClosureFinalState.CancelledState();
    }

    public static final class PendingState extends AccountClosureFinalState {
        public static final AccountClosureFinalState.PendingState INSTANCE = new AccountClosureFinalState.PendingState();
    }

    public static final class SuccessState extends AccountClosureFinalState {
        public static final AccountClosureFinalState.SuccessState INSTANCE = new AccountClosureFinalState.SuccessState();
    }
}
