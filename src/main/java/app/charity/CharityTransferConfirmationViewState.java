/*
 * Immutable screen state for the charity transfer confirmation, holding a progress flag and the
 * confirmation text, exposed through the FilterChain interface. isActive reports the progress
 * flag, and copyFilter returns a new state with the same text and the flag cleared. The
 * no-argument and int constructors both produce empty text with progress off.
 */
package app.charity;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class CharityTransferConfirmationViewState implements FilterChain {
    public final boolean inProgress;
    public final String confirmationText;

    public CharityTransferConfirmationViewState() {
        this(0);
    }

    /**
     * The int argument is not read; any value gives an empty confirmationText and inProgress
     * false.
     */
    public CharityTransferConfirmationViewState(int i) {
        this("", false);
    }

    public CharityTransferConfirmationViewState(String confirmationText, boolean inProgress) {
        h_2.f(confirmationText, "confirmationText");
        this.inProgress = inProgress;
        this.confirmationText = confirmationText;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        String confirmationText = this.confirmationText;
        h_2.f(confirmationText, "confirmationText");
        // Only inProgress changes: the copy is always built with false, whatever the current flag
        // is.
        return new CharityTransferConfirmationViewState(confirmationText, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CharityTransferConfirmationViewState) {
            CharityTransferConfirmationViewState charityTransferConfirmationViewState = (CharityTransferConfirmationViewState) obj;
            return this.inProgress == charityTransferConfirmationViewState.inProgress && h_2.a(this.confirmationText, charityTransferConfirmationViewState.confirmationText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 31 when inProgress is true and 0 when it is false; a text hashing to 100 gives 131
        // while in progress and 100 otherwise.
        return this.confirmationText.hashCode() + ((this.inProgress ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CharityTransferConfirmationViewState(inProgress=").append(this.inProgress).append(", confirmationText="), this.confirmationText, ')');
    }
}
