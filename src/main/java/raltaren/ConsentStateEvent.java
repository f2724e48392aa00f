package raltaren;

/**
 * The user's data aggregation consent: whether it is active and valid, and whether banks are synchronized.
 */
public final class ConsentStateEvent {
    public final boolean isActive;
    public final boolean isValid;
    public final boolean hasAccounts;

    public ConsentStateEvent(boolean isActive, boolean isValid, boolean hasAccounts) {
        this.isActive = isActive;
        this.isValid = isValid;
        this.hasAccounts = hasAccounts;
    }
}
