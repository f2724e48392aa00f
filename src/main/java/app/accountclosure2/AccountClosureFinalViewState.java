/*
 * Immutable snapshot of what the final account closure screen shows: a progress flag, the icon,
 * title and message resources, optional button titles and several visibility flags. The
 * one-argument constructor fills in the in-progress icon and texts, sets every flag false and
 * leaves both button titles null. copy builds a new state by taking, field by field, either the
 * current value or a replacement, as a bit mask selects. As a FilterChain, isActive reports
 * inProgress and copyFilter gives the same state with inProgress cleared.
 */
package app.accountclosure2;

import app.ui.FilterChain;
import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account closure final dialog fragment states.
 * inProgress: is the state in progress.
 * iconResId: actual status icon resource id.
 * titleResId: actual status title resource id.
 * messageResId: actual status message resource id.
 * isMsaverLayoutVisible: is the "msaver layout" displayed on the ui.
 * topButtonTitleResId: actual top button title resource id.
 * bottomButtonTitleResId: actual bottom button title resource id.
 * isBottomButtonVisible: is the bottom button visible.
 * isInProgressLayoutVisible: is the progress layout visible.
 */
public final class AccountClosureFinalViewState implements FilterChain {
    /**
     * Read back by isActive; copy can only keep this value or clear it, never set it to true.
     */
    public final boolean inProgress;
    public final int iconResId;
    public final int titleResId;
    public final int messageResId;
    public final boolean isMsaverLayoutVisible;
    /**
     * Nullable, unlike the int resource ids, and null in the default state. equals treats two
     * nulls as equal, and hashCode hashes null as 0.
     */
    public final Integer topButtonTitleResId;
    public final Integer bottomButtonTitleResId;
    public final boolean isBottomButtonVisible;
    public final boolean isInProgressLayoutVisible;

    /**
     * Default constructor.
     */
    public AccountClosureFinalViewState() {
        // Gives the same result as new AccountClosureFinalViewState(n) for any n.
        this(0);
    }

    /**
     * Builds the default state; the argument is ignored.
     */
    public AccountClosureFinalViewState(int mask) {
        // Starts not in progress, with no button titles and every layout hidden; only the icon,
        // title and message are set.
        this(false,
                R.drawable.account_closure_en_cours_ic,
                R.string.account_closure_operation_in_progress_text,
                R.string.account_closure_transactions_processed_text,
                false,
                null,
                null,
                false,
                false);
    }

    public AccountClosureFinalViewState(boolean inProgress,
                                        int iconResId,
                                        int titleResId,
                                        int messageResId,
                                        boolean isMsaverLayoutVisible,
                                        Integer topButtonTitleResId,
                                        Integer bottomButtonTitleResId,
                                        boolean isBottomButtonVisible,
                                        boolean isInProgressLayoutVisible) {
        this.inProgress = inProgress;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.isMsaverLayoutVisible = isMsaverLayoutVisible;
        this.topButtonTitleResId = topButtonTitleResId;
        this.bottomButtonTitleResId = bottomButtonTitleResId;
        this.isBottomButtonVisible = isBottomButtonVisible;
        this.isInProgressLayoutVisible = isInProgressLayoutVisible;
    }

    /**
     * Copies {@code state}; each set bit of {@code mask} keeps the matching value of {@code state}
     * instead of the given one. The bit 1 keeps {@code inProgress}, which is false otherwise.
     */
    public static AccountClosureFinalViewState copy(AccountClosureFinalViewState state,
                                                    int iconResId,
                                                    int titleResId,
                                                    int messageResId,
                                                    boolean isMsaverLayoutVisible,
                                                    Integer topButtonTitleResId,
                                                    Integer bottomButtonTitleResId,
                                                    boolean isBottomButtonVisible,
                                                    boolean isInProgressLayoutVisible,
                                                    int mask) {
        // Bits run in field order from 1 for inProgress up to 0x100 for isInProgressLayoutVisible.
        // No parameter supplies inProgress, so with bit 1 unset the result is not in progress even
        // if state was.
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : false;
        // Example: mask 6 (2 | 4) keeps the icon and title of state, takes the message, flags and
        // button titles from the arguments, and sets inProgress to false.
        int newIconResId = (mask & 2) != 0 ? state.iconResId : iconResId;
        int newTitleResId = (mask & 4) != 0 ? state.titleResId : titleResId;
        int newMessageResId = (mask & 8) != 0 ? state.messageResId : messageResId;
        boolean newIsMsaverLayoutVisible = (mask & 0x10) != 0 ? state.isMsaverLayoutVisible : isMsaverLayoutVisible;
        // Taken as given, so a null replacement stays null when bit 0x20 is clear.
        Integer newTopButtonTitleResId = (mask & 0x20) != 0 ? state.topButtonTitleResId : topButtonTitleResId;
        Integer newBottomButtonTitleResId = (mask & 0x40) != 0 ? state.bottomButtonTitleResId : bottomButtonTitleResId;
        boolean newIsBottomButtonVisible = (mask & 0x80) != 0 ? state.isBottomButtonVisible : isBottomButtonVisible;
        boolean newIsInProgressLayoutVisible = (mask & 0x100) != 0 ? state.isInProgressLayoutVisible : isInProgressLayoutVisible;
        return new AccountClosureFinalViewState(newInProgress,
                newIconResId,
                newTitleResId,
                newMessageResId,
                newIsMsaverLayoutVisible,
                newTopButtonTitleResId,
                newBottomButtonTitleResId,
                newIsBottomButtonVisible,
                newIsInProgressLayoutVisible);
    }

    @Override
    public final boolean isActive() {
        // Active exactly while the screen is marked in progress.
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 510 is 0x1FE, every bit from 2 to 0x100, so every field but inProgress is kept from
        // this state and the zero, false and null arguments are ignored. The result is this state
        // with inProgress false, and isActive on it returns false.
        return copy(this,
                0,
                0,
                0,
                false,
                null,
                null,
                false,
                false,
                510);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountClosureFinalViewState)) {
            return false;
        }
        AccountClosureFinalViewState other = (AccountClosureFinalViewState) o;
        // Fields are compared in declaration order, and the first one that differs ends the check.
        if (inProgress != other.inProgress) {
            return false;
        }
        if (iconResId != other.iconResId) {
            return false;
        }
        if (titleResId != other.titleResId) {
            return false;
        }
        if (messageResId != other.messageResId) {
            return false;
        }
        if (isMsaverLayoutVisible != other.isMsaverLayoutVisible) {
            return false;
        }
        // Null-aware comparison: two null titles match, and null never matches a set id.
        if (!Intrinsics.areEqual(topButtonTitleResId, other.topButtonTitleResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomButtonTitleResId, other.bottomButtonTitleResId)) {
            return false;
        }
        if (isBottomButtonVisible != other.isBottomButtonVisible) {
            return false;
        }
        return isInProgressLayoutVisible == other.isInProgressLayoutVisible;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a 31 multiplier, each boolean as 1 or 0 and a
        // null title as 0; int overflow just wraps. Example: in the default state every boolean
        // and title term is 0, so its hash depends only on the icon, title and message ids.
        int result = (inProgress ? 1 : 0) * 31;
        result = (result + iconResId) * 31;
        result = (result + titleResId) * 31;
        result = (result + messageResId) * 31;
        result = (result + (isMsaverLayoutVisible ? 1 : 0)) * 31;
        result = (result + (topButtonTitleResId == null ? 0 : topButtonTitleResId.hashCode())) * 31;
        result = (result + (bottomButtonTitleResId == null ? 0 : bottomButtonTitleResId.hashCode())) * 31;
        result = (result + (isBottomButtonVisible ? 1 : 0)) * 31;
        return result + (isInProgressLayoutVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order; null titles print as null.
        return new StringBuilder("AccountClosureFinalViewState(inProgress=").append(inProgress).append(", iconResId=")
                .append(iconResId).append(", titleResId=").append(titleResId).append(", messageResId=").append(messageResId)
                .append(", isMsaverLayoutVisible=").append(isMsaverLayoutVisible).append(", topButtonTitleResId=").append(topButtonTitleResId)
                .append(", bottomButtonTitleResId=").append(bottomButtonTitleResId).append(", isBottomButtonVisible=").append(isBottomButtonVisible)
                .append(", isInProgressLayoutVisible=").append(isInProgressLayoutVisible).append(')').toString();
    }
}
