/*
 * Immutable single-flag state of the contact-us screen, implementing FilterChain: isActive mirrors
 * inProgress and copyFilter returns an inactive copy, with equals and hashCode based on the flag's
 * value.
 */
package app.zenlato;

import app.ui.FilterChain;

/**
 * Contact Us screen states.
 * inProgress: if the screen is in progress.
 */
public final class ContactUsViewState implements FilterChain {
    public final boolean inProgress;

    /**
     * Default constructor.
     */
    public ContactUsViewState() {
        this(false);
    }

    public ContactUsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Ignores the current flag, so the copy is never active, whatever this state holds.
        return new ContactUsViewState(false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactUsViewState)) {
            return false;
        }
        ContactUsViewState other = (ContactUsViewState) o;
        return inProgress == other.inProgress;
    }

    @Override
    public final int hashCode() {
        // Matches equals: true hashes to 1 and false to 0.
        return inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ContactUsViewState(inProgress=").append(inProgress).append(')').toString();
    }
}
