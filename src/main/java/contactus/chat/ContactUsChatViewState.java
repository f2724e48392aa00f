/*
 * Immutable view state for the chat screen that carries a single inProgress flag. The flag also
 * serves as its FilterChain active status, and copies, equality and hashing all depend on it
 * alone.
 */
package contactus.chat;

import app.ui.FilterChain;

public final class ContactUsChatViewState implements FilterChain {

    public final boolean inProgress;

    public ContactUsChatViewState() {
        this(false);
    }

    public ContactUsChatViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * Reports active exactly while inProgress is true.
     */
    @Override
    public boolean isActive() {
        return inProgress;
    }

    /**
     * Unlike GainsViewState.copyFilter, this keeps the inProgress flag as it is rather than
     * clearing it.
     */
    @Override
    public FilterChain copyFilter() {
        return new ContactUsChatViewState(inProgress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactUsChatViewState)) return false;
        ContactUsChatViewState that = (ContactUsChatViewState) o;
        return inProgress == that.inProgress;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: true hashes to 1 and false to 0.
        return inProgress ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ContactUsChatViewState(" +
                "inProgress=" + inProgress +
                ')';
    }
}
