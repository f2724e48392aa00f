/*
 * Immutable snapshot of the alias screen: whether an alias exists, the minors' aliases, the
 * client's alias and a busy flag. Through FilterChain, isActive reports the busy flag, and
 * copyFilter returns the same data with that flag cleared, so the in-progress mark can be dropped
 * while everything else stays.
 */
package app.aliases;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class AliasesViewState implements FilterChain {
    public final boolean hasAlias;
    public final List<AliasItem> minorsAliases;
    public final String clientAlias;
    public final boolean inProgress;

    public AliasesViewState(boolean hasAlias, List<AliasItem> minorsAliases, String clientAlias, boolean inProgress) {
        h_2.f(minorsAliases, "minorsAliases");
        h_2.f(clientAlias, "clientAlias");
        this.hasAlias = hasAlias;
        this.minorsAliases = minorsAliases;
        this.clientAlias = clientAlias;
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        List<AliasItem> minorsAliases = this.minorsAliases;
        h_2.f(minorsAliases, "minorsAliases");
        String clientAlias = this.clientAlias;
        h_2.f(clientAlias, "clientAlias");
        // The same list reference is passed on, not a copy, so both states share one list. Only
        // inProgress changes, and it is forced to false.
        return new AliasesViewState(this.hasAlias, minorsAliases, clientAlias, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AliasesViewState)) {
            return false;
        } else {
            AliasesViewState state = (AliasesViewState) other;
            if (this.hasAlias != state.hasAlias) {
                return false;
            } else if (!h_2.a(this.minorsAliases, state.minorsAliases)) {
                return false;
            } else if (!h_2.a(this.clientAlias, state.clientAlias)) {
                return false;
            } else {
                return this.inProgress == state.inProgress;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hasAliasHash = this.hasAlias ? 1 : 0;
        // The conditional always yields hasAliasHash itself, so the seed is 31 when hasAlias is
        // true and 0 otherwise.
        int result = (hasAliasHash != 0 ? 1 : hasAliasHash) * 31;
        result = f_2.e(this.minorsAliases, result, 31);
        result = q_2.d(this.clientAlias, result, 31);
        int inProgressHash = this.inProgress ? 1 : 0;
        // Adds 1 when inProgress is true and 0 otherwise; the conditional again returns the same 0
        // or 1.
        return result + (inProgressHash == 0 ? inProgressHash : 1);
    }

    @Override
    public final String toString() {
        return "AliasesViewState(hasAlias=" + this.hasAlias + ", minorsAliases=" + this.minorsAliases + ", clientAlias=" + this.clientAlias + ", inProgress=" + this.inProgress + ')';
    }
}
