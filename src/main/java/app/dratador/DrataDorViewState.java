/*
 * Immutable screen state made of a progress flag, a premium flag and a pdfUrl. copy$default
 * derives modified copies, isActive reports the progress flag, and copyFilter returns the same
 * state with progress turned off.
 */
package app.dratador;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class DrataDorViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean isPremium;
    public final String pdfUrl;

    public DrataDorViewState() {
        this(0);
    }

    /**
     * The int argument is ignored; the result is a non-premium, not-in-progress state with an
     * empty pdfUrl.
     */
    public DrataDorViewState(int i) {
        this("", false, false);
    }

    public DrataDorViewState(String pdfUrl, boolean inProgress, boolean isPremium) {
        h_2.f(pdfUrl, "pdfUrl");
        this.inProgress = inProgress;
        this.isPremium = isPremium;
        this.pdfUrl = pdfUrl;
    }

    // Each set bit of mask keeps the current value of the matching field; inProgress otherwise becomes false
    public static DrataDorViewState copy$default(DrataDorViewState state, boolean isPremium, String pdfUrl, int mask) {
        // Bit 1 keeps inProgress, bit 2 keeps isPremium and bit 4 keeps pdfUrl. For example, mask
        // 6 keeps the last two and forces inProgress to false.
        boolean inProgress = (mask & 1) != 0 ? state.inProgress : false;
        if ((mask & 2) != 0) {
            isPremium = state.isPremium;
        }
        if ((mask & 4) != 0) {
            pdfUrl = state.pdfUrl;
        }
        // The check runs after the substitution, so a null pdfUrl argument is accepted whenever
        // bit 4 is set.
        h_2.f(pdfUrl, "pdfUrl");
        return new DrataDorViewState(pdfUrl, inProgress, isPremium);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 6 keeps isPremium and pdfUrl, so the null placeholder is never read and only
        // inProgress changes, to false.
        return copy$default(this, false, (String) null, 6);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrataDorViewState)) {
            return false;
        }
        DrataDorViewState drataDorViewState = (DrataDorViewState) obj;
        return this.inProgress == drataDorViewState.inProgress && this.isPremium == drataDorViewState.isPremium && h_2.a(this.pdfUrl, drataDorViewState.pdfUrl);
    }

    public final int hashCode() {
        // Folds the fields in order with a factor of 31. For example, inProgress true and
        // isPremium false give (31 + 0) * 31 = 961, and pdfUrl's hash is then added to that.
        int i = (this.inProgress ? 1 : 0) * 31;
        return this.pdfUrl.hashCode() + ((i + (this.isPremium ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("DrataDorViewState(inProgress=");
        s.append(this.inProgress);
        s.append(", isPremium=");
        s.append(this.isPremium);
        s.append(", pdfUrl=");
        return f_2.h(s, this.pdfUrl, ')');
    }
}
