/*
 * Immutable view state made of five boolean flags. The no-argument constructor gives all flags
 * false. copy builds a new instance by choosing, per mask bit, between the current value and a
 * given one, and copyFilter uses it to clear only inProgress. equals, hashCode and toString cover
 * all five flags, and isActive exposes inProgress to the FilterChain interface.
 */
package biometrics3;

import app.ui.FilterChain;

public final class ConfirmBiometricsActivationViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean confirmButtonAvailable;
    public final boolean disagreeButtonVisible;
    public final boolean shouldFinishActivityOnDialogDismiss;
    public final boolean shouldShowTitle;

    public ConfirmBiometricsActivationViewState() {
        // 31 has all five mask bits set, but the int constructor never reads its argument, so this
        // always yields five false flags.
        this(31);
    }

    public ConfirmBiometricsActivationViewState(boolean inProgress, boolean confirmButtonAvailable, boolean disagreeButtonVisible, boolean shouldFinishActivityOnDialogDismiss, boolean shouldShowTitle) {
        this.inProgress = inProgress;
        this.confirmButtonAvailable = confirmButtonAvailable;
        this.disagreeButtonVisible = disagreeButtonVisible;
        this.shouldFinishActivityOnDialogDismiss = shouldFinishActivityOnDialogDismiss;
        this.shouldShowTitle = shouldShowTitle;
    }

    // A set bit in mask keeps the current value; a clear bit takes the given one (inProgress becomes false).
    public static ConfirmBiometricsActivationViewState copy(ConfirmBiometricsActivationViewState state, boolean confirmButtonAvailable, boolean disagreeButtonVisible, boolean shouldFinishActivityOnDialogDismiss, boolean shouldShowTitle, int mask) {
        // Bits 1, 2, 4, 8 and 16 select the five flags in declaration order; for example, mask 0
        // with all four arguments true gives (false, true, true, true, true).
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : false;
        boolean newConfirmButtonAvailable = (mask & 2) != 0 ? state.confirmButtonAvailable : confirmButtonAvailable;
        boolean newDisagreeButtonVisible = (mask & 4) != 0 ? state.disagreeButtonVisible : disagreeButtonVisible;
        boolean newShouldFinish = (mask & 8) != 0 ? state.shouldFinishActivityOnDialogDismiss : shouldFinishActivityOnDialogDismiss;
        boolean newShouldShowTitle = (mask & 16) != 0 ? state.shouldShowTitle : shouldShowTitle;
        return new ConfirmBiometricsActivationViewState(newInProgress, newConfirmButtonAvailable, newDisagreeButtonVisible, newShouldFinish, newShouldShowTitle);
    }

    /**
     * The mask is ignored: every instance built here, whatever the int, has all five flags false.
     */
    public ConfirmBiometricsActivationViewState(int mask) {
        this(false, false, false, false, false);
    }

    @Override
    public boolean isActive() {
        // Activity for FilterChain depends on inProgress alone; the other four flags do not affect
        // it.
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // 30 is 2+4+8+16, so the four false arguments are all ignored and only bit 1 is clear;
        // (true, true, false, true, false) becomes (false, true, false, true, false).
        return copy(this, false, false, false, false, 30);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfirmBiometricsActivationViewState)) {
            return false;
        }
        ConfirmBiometricsActivationViewState confirmBiometricsActivationViewState = (ConfirmBiometricsActivationViewState) object;
        // All five flags must match, the same fields hashCode folds in, so equal states always
        // hash alike.
        if (this.inProgress != confirmBiometricsActivationViewState.inProgress || this.confirmButtonAvailable != confirmBiometricsActivationViewState.confirmButtonAvailable || this.disagreeButtonVisible != confirmBiometricsActivationViewState.disagreeButtonVisible || this.shouldFinishActivityOnDialogDismiss != confirmBiometricsActivationViewState.shouldFinishActivityOnDialogDismiss || this.shouldShowTitle != confirmBiometricsActivationViewState.shouldShowTitle) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the flags in base 31 in declaration order, each as 0 or 1: only shouldShowTitle
        // true gives 1, and only inProgress true gives 31^4 = 923521.
        int result = this.inProgress ? 1 : 0;
        result = result * 31 + (this.confirmButtonAvailable ? 1 : 0);
        result = result * 31 + (this.disagreeButtonVisible ? 1 : 0);
        result = result * 31 + (this.shouldFinishActivityOnDialogDismiss ? 1 : 0);
        result = result * 31 + (this.shouldShowTitle ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConfirmBiometricsActivationViewState(inProgress=");
        stringBuilder.append(this.inProgress);
        stringBuilder.append(", confirmButtonAvailable=");
        stringBuilder.append(this.confirmButtonAvailable);
        stringBuilder.append(", disagreeButtonVisible=");
        stringBuilder.append(this.disagreeButtonVisible);
        stringBuilder.append(", shouldFinishActivityOnDialogDismiss=");
        stringBuilder.append(this.shouldFinishActivityOnDialogDismiss);
        stringBuilder.append(", shouldShowTitle=");
        stringBuilder.append(this.shouldShowTitle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
