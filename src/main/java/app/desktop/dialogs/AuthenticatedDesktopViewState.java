/*
 * Holds the immutable view state for the authenticated desktop screen: a progress flag, two
 * visibility flags and a list of money pots, compared by value. A change means building a new
 * instance, through the four-argument constructor or through copy$default, whose mask chooses
 * which fields come from an existing state. Through FilterChain, isActive reports the progress
 * flag and copyFilter returns the same state with progress cleared.
 */
package app.desktop.dialogs;

import androidx.activity.r_2;

import app.offers.model.MoneyPotData;
import app.ui.FilterChain;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedDesktopViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean isTalviraVisible;
    public final boolean isMoneyPotsVisible;
    public final List<MoneyPotData> moneyPots;

    /**
     * The int argument is ignored; every flag starts false and the pot list starts empty.
     */
    public AuthenticatedDesktopViewState(int i) {
        this(false, false, false, EmptyList.INSTANCE);
    }

    public AuthenticatedDesktopViewState(boolean inProgress, boolean isTalviraVisible, boolean isMoneyPotsVisible, List<MoneyPotData> moneyPots) {
        Intrinsics.checkNotNullParameter(moneyPots, "moneyPots");
        this.inProgress = inProgress;
        this.isTalviraVisible = isTalviraVisible;
        this.isMoneyPotsVisible = isMoneyPotsVisible;
        this.moneyPots = moneyPots;
    }

    public AuthenticatedDesktopViewState() {
        this(0);
    }

    // Each set bit of mask takes that value from viewState; inProgress is never carried over.
    public static AuthenticatedDesktopViewState copy$default(
            AuthenticatedDesktopViewState viewState,
            boolean isTalviraVisible,
            boolean isMoneyPotsVisible,
            List<MoneyPotData> moneyPots,
            int mask
    ) {
        // A clear bit uses the passed argument instead, except for inProgress, which has no
        // parameter and so becomes false.
        boolean inProgress = (mask & 1) != 0 ? viewState.inProgress : false;

        if ((mask & 2) != 0) {
            isTalviraVisible = viewState.isTalviraVisible;
        }

        if ((mask & 4) != 0) {
            isMoneyPotsVisible = viewState.isMoneyPotsVisible;
        }

        if ((mask & 8) != 0) {
            moneyPots = viewState.moneyPots;
        }

        // These checks throw if viewState or the chosen list is null, before any instance is
        // built.
        viewState.getClass();
        Intrinsics.checkNotNullParameter(moneyPots, "moneyPots");
        return new AuthenticatedDesktopViewState(inProgress, isTalviraVisible, isMoneyPotsVisible, moneyPots);
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Mask 14 sets bits 2, 4 and 8 and clears bit 1, so both flags and the list come from this
        // state, the null argument is never used, and inProgress comes back false.
        return copy$default(this, false, false, null, 14);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthenticatedDesktopViewState)) {
            return false;
        } else {
            AuthenticatedDesktopViewState desktopViewState = (AuthenticatedDesktopViewState) other;
            if (inProgress != desktopViewState.inProgress) {
                return false;
            } else if (isTalviraVisible != desktopViewState.isTalviraVisible) {
                return false;
            } else if (isMoneyPotsVisible != desktopViewState.isMoneyPotsVisible) {
                return false;
            } else if (!Intrinsics.areEqual(moneyPots, desktopViewState.moneyPots)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: with inProgress true and both flags false the
        // prefix is 31*31*31 = 29791, and the list hash is added to it.
        int result = (inProgress ? 1 : 0) * 31;
        result = (result + (isTalviraVisible ? 1 : 0)) * 31;
        result = (result + (isMoneyPotsVisible ? 1 : 0)) * 31;
        return moneyPots.hashCode() + result;
    }

    @Override
    public String toString() {
        return r_2.f(new StringBuilder("AuthenticatedDesktopViewState(inProgress=").append(inProgress)
                .append(", isTalviraVisible=").append(isTalviraVisible).append(", isMoneyPotsVisible=").append(isMoneyPotsVisible)
                .append(", moneyPots="), moneyPots, ')');
    }
}
