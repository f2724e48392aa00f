/*
 * Immutable view state for a confirmation screen, holding a text and an in-progress flag.
 * FilterChain callers reach it through isActive, which reports the flag, and copyFilter. copy
 * rebuilds a state from a bit mask, and copyFilter uses it to keep the text while clearing the
 * flag.
 */
package app.galvaren;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class FenveDexConfirmationViewState implements FilterChain {
    public final String confirmationText;
    public final boolean inProgress;

    public FenveDexConfirmationViewState() {
        this(0);
    }

    public FenveDexConfirmationViewState(String confirmationText, boolean inProgress) {
        h_2.f(confirmationText, "confirmationText");
        this.inProgress = inProgress;
        this.confirmationText = confirmationText;
    }

    /**
     * If bit 1 of i is set, the old inProgress is kept; otherwise it becomes false. If bit 2 is
     * set, str is replaced by the old text. For example, copy of ("Done", true) with null and mask
     * 2 gives ("Done", false), while mask 3 gives an equal copy.
     */
    public static FenveDexConfirmationViewState copy(FenveDexConfirmationViewState fenveDexConfirmationViewState, String str, int i) {
        boolean inProgress;
        if ((i & 1) != 0) {
            inProgress = fenveDexConfirmationViewState.inProgress;
        } else {
            inProgress = false;
        }
        if ((i & 2) != 0) {
            str = fenveDexConfirmationViewState.confirmationText;
        }
        fenveDexConfirmationViewState.getClass();
        h_2.f(str, "confirmationText");
        return new FenveDexConfirmationViewState(str, inProgress);
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        return copy(this, (String) null, 2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveDexConfirmationViewState)) {
            return false;
        }
        FenveDexConfirmationViewState fenveDexConfirmationViewState = (FenveDexConfirmationViewState) obj;
        if (this.inProgress != fenveDexConfirmationViewState.inProgress) {
            return false;
        }
        if (!h_2.a(this.confirmationText, fenveDexConfirmationViewState.confirmationText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds 31 to the text's hash when inProgress is true, so ("a", true) hashes to
        // "a".hashCode() + 31.
        return this.confirmationText.hashCode() + ((this.inProgress ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FenveDexConfirmationViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", confirmationText=");
        return f_2.h(sb, this.confirmationText, ')');
    }

    /**
     * The int argument is ignored. This yields an empty text with inProgress false, which the
     * no-argument constructor also relies on.
     */
    public FenveDexConfirmationViewState(int i) {
        this("", false);
    }
}
