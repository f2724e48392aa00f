/*
 * Models the details screen as an offer name, a button label and a progress flag, implementing
 * FilterChain. Both strings go through h_2.f in the constructor and again in copyFilter.
 * copyFilter returns a new state with the same texts and the flag cleared. isActive reports the
 * flag. Equality compares all three fields, and the hash folds them in the order flag, name,
 * button text.
 */
package app.syrovan;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class SyroVanDetailsViewState implements FilterChain {
    public final String buttonText;
    public final boolean inProgress;
    public final String offerName;

    public SyroVanDetailsViewState(String offerName, String buttonText, boolean inProgress) {
        h_2.f(offerName, "offerName");
        h_2.f(buttonText, "buttonText");
        this.inProgress = inProgress;
        this.offerName = offerName;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        String offerName = this.offerName;
        h_2.f(offerName, "offerName");
        String buttonText = this.buttonText;
        h_2.f(buttonText, "buttonText");
        return new SyroVanDetailsViewState(offerName, buttonText, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyroVanDetailsViewState)) {
            return false;
        }
        SyroVanDetailsViewState syroVanDetailsViewState = (SyroVanDetailsViewState) obj;
        // Returns false at the first field that differs, checking the boolean before the two
        // string comparisons.
        if (this.inProgress != syroVanDetailsViewState.inProgress || !h_2.a(this.offerName, syroVanDetailsViewState.offerName) || !h_2.a(this.buttonText, syroVanDetailsViewState.buttonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        // q_2.d receives the name, the flag hash times 31, and 31. The button text's hash is then
        // added to its result.
        int offerNameHash = q_2.d(this.offerName, inProgressHash * 31, 31);
        return this.buttonText.hashCode() + offerNameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyroVanDetailsViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", offerName=");
        sb.append(this.offerName);
        sb.append(", buttonText=");
        return f_2.h(sb, this.buttonText, ')');
    }
}
