/*
 * An immutable screen state that pairs a list of token items with an in-progress flag. Through
 * FilterChain, isActive reports that flag and copyFilter builds a copy with the masked copy
 * helper. The static copy helper is the only way shown to derive one state from another, and every
 * path ends in the two-argument constructor.
 */
package meldefen;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final class MeldeFenViewState implements FilterChain {
    public final List<TokenManagementItemModel> tokens;
    public final boolean inProgress;

    public MeldeFenViewState() {
        // The no-argument constructor goes through the int constructor and gives an empty, idle
        // state.
        this(0);
    }

    /**
     * Creates a state without tokens that is not in progress.
     */
    public MeldeFenViewState(int mask) {
        this((List) EmptyList.INSTANCE, false);
    }

    public MeldeFenViewState(List<TokenManagementItemModel> tokens, boolean inProgress) {
        h_2.f(tokens, "tokens");
        this.tokens = tokens;
        this.inProgress = inProgress;
    }

    /**
     * Copies {@code state}. Bit 1 of {@code mask} keeps the state's tokens instead of {@code tokens};
     * bit 2 keeps its progress flag, which is otherwise cleared.
     */
    public static MeldeFenViewState copy(MeldeFenViewState state, List tokens, int mask) {
        if ((mask & 1) != 0) {
            tokens = state.tokens;
        }
        // For example, mask 3 keeps both fields of the state, mask 2 takes the passed tokens but
        // keeps the flag, and mask 0 takes the passed tokens and clears the flag.
        boolean inProgress = (mask & 2) != 0 ? state.inProgress : false;
        return new MeldeFenViewState(tokens, inProgress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MeldeFenViewState)) {
            return false;
        } else {
            MeldeFenViewState that = (MeldeFenViewState)other;
            if (!h_2.a(this.tokens, that.tokens)) {
                return false;
            } else {
                return this.inProgress == that.inProgress;
            }
        }
    }

    @Override
    public final int hashCode() {
        int tokensHash = this.tokens.hashCode();
        // This hashes the same two fields that equals compares, so equal states hash alike. A list
        // hashing to 5 in progress gives 5*31+1 = 156.
        return tokensHash * 31 + (this.inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MeldeFenViewState(tokens=" + this.tokens + ", inProgress=" + this.inProgress + ')';
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 1 replaces the null argument with this state's tokens before the constructor sees
        // it. The copy always comes out not in progress.
        return copy(this, null, 1);
    }
}
