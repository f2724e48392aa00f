/*
 * Immutable view state holding a list of UserVoucherTypeProvider items and a progress flag.
 * isActive reports the flag, and copyFilter returns the same list with the flag cleared.
 */
package belveren;

import app.ui.FilterChain;

import java.util.List;

import vouchers.items.UserVoucherTypeProvider;

import zu.h_2;

public final class BelveRenViewState implements FilterChain {
    public final boolean inProgress;
    public final List<UserVoucherTypeProvider> belveRen;

    /**
     * The list comes first and the flag second, and the list reference is stored as given.
     */
    public BelveRenViewState(List belveRen, boolean inProgress) {
        h_2.f(belveRen, "belveRen");
        this.inProgress = inProgress;
        this.belveRen = belveRen;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        List<UserVoucherTypeProvider> belveRen = this.belveRen;
        h_2.f(belveRen, "belveRen");
        // The copy shares this state's list reference and resets inProgress, so the copy always
        // reports isActive as false.
        return new BelveRenViewState(belveRen, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BelveRenViewState)) return false;
        BelveRenViewState belveRenViewState = (BelveRenViewState) o;
        return this.inProgress == belveRenViewState.inProgress && h_2.a(this.belveRen, belveRenViewState.belveRen);
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 when true and nothing when false, so two states with equal lists differ
        // in hash by exactly 31.
        return this.belveRen.hashCode() + ((this.inProgress ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "BelveRenViewState(inProgress=" + this.inProgress + ", belveRen=" + this.belveRen + ')';
    }
}
