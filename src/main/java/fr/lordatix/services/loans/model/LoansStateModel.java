package fr.lordatix.services.loans.model;

/**
 * Data model holding the loan state information.
 */
public class LoansStateModel {
    /**
     * Both flags are false until their setters are called.
     */
    private boolean hasLoans;
    private boolean hasSubscriptionInProgress;

    /**
     * @return hasLoans
     */
    public final boolean getHasLoans() {
        return hasLoans;
    }

    /**
     * @return hasSubscriptionInProgress
     */
    public final boolean getHasSubscriptionInProgress() {
        return hasSubscriptionInProgress;
    }

    /**
     * @param hasLoans the hasLoans to set
     */
    public void setHasLoans(boolean hasLoans) {
        this.hasLoans = hasLoans;
    }

    /**
     * @param hasSubscriptionInProgress the hasSubscriptionInProgress to set
     */
    public void setHasSubscriptionInProgress(boolean hasSubscriptionInProgress) {
        this.hasSubscriptionInProgress = hasSubscriptionInProgress;
    }
}
