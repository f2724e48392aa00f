/*
 * Immutable view state for editing a client alias: the alias text, an error message, a background
 * drawable resource id for the edit field and an in-progress flag. As a FilterChain it reports the
 * flag through isActive, and copyFilter builds the same state with the flag cleared by way of
 * copy$default.
 */
package ui.alias;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.R;

import app.ui.FilterChain;

import zu.h_2;

public final class AliasModificationViewState implements FilterChain {
    /**
     * A drawable resource id, defaulting to R.drawable.bg_light_blue_focusable.
     */
    public final int editTextBg;
    public final String errorMessage;
    public final String clientAlias;
    public final boolean inProgress;

    /**
     * Argument order differs from the field order: background id first, then alias, then error
     * message.
     */
    public AliasModificationViewState(int editTextBg, String clientAlias, String errorMessage, boolean inProgress) {
        h_2.f(clientAlias, "clientAlias");
        h_2.f(errorMessage, "errorMessage");
        this.clientAlias = clientAlias;
        this.errorMessage = errorMessage;
        this.editTextBg = editTextBg;
        this.inProgress = inProgress;
    }

    public AliasModificationViewState() {
        this(0);
    }

    /**
     * Gives the starting state: light blue focusable background, empty alias and error message,
     * and not in progress.
     */
    public AliasModificationViewState(int defaults) {
        this(R.drawable.bg_light_blue_focusable, "", "", false);
    }

    // Each set bit of mask takes the matching field from state instead of the argument.
    public static AliasModificationViewState copy$default(AliasModificationViewState state, String errorMessage, int editTextBg, boolean inProgress, int mask) {
        String clientAlias = (mask & 1) != 0 ? state.clientAlias : null;
        // Bit values are 1 for the alias, 2 for the error message, 4 for the background and 8 for
        // the in-progress flag, so a mask of 15 reproduces state unchanged.
        if ((mask & 2) != 0) {
            errorMessage = state.errorMessage;
        }
        if ((mask & 4) != 0) {
            editTextBg = state.editTextBg;
        }
        if ((mask & 8) != 0) {
            inProgress = state.inProgress;
        }
        h_2.f(clientAlias, "clientAlias");
        h_2.f(errorMessage, "errorMessage");
        return new AliasModificationViewState(editTextBg, clientAlias, errorMessage, inProgress);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 7 sets bits 1, 2 and 4, so the alias, error message and background come from this
        // state while inProgress takes the false argument; the null and 0 arguments are ignored.
        return copy$default(this, null, 0, false, 7);
    }

    @Override
    public final boolean equals(Object out) {
        if (this == out) {
            return true;
        }
        if (!(out instanceof AliasModificationViewState)) {
            return false;
        }
        AliasModificationViewState aliasModificationViewState = (AliasModificationViewState) out;
        if (!h_2.a(this.clientAlias, aliasModificationViewState.clientAlias) || !h_2.a(this.errorMessage, aliasModificationViewState.errorMessage) || this.editTextBg != aliasModificationViewState.editTextBg || this.inProgress != aliasModificationViewState.inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.clientAlias.hashCode() * 31;
        // Starts from the hash of clientAlias times 31, passes it with errorMessage and editTextBg
        // through q_2.d and d_2.a, then adds 1 when in progress.
        return (this.inProgress ? 1 : 0) + d_2.a(this.editTextBg, q_2.d(this.errorMessage, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder widen = new StringBuilder("AliasModificationViewState(clientAlias=").append(this.clientAlias).append(", errorMessage=").append(this.errorMessage).append(", editTextBg=").append(this.editTextBg).append(", inProgress=");
        return q_2.m(widen, this.inProgress, ')');
    }
}
