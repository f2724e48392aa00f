/*
 * Screen state for a consent form: a loading flag, a list of checkbox states and two rich texts
 * that may carry links. New states come from the constructors or from copy, which keeps chosen
 * fields of an existing state according to a bit mask. Through FilterChain, isActive reports the
 * loading flag, and copyFilter yields the same checkboxes and texts with loading off.
 */
package vellenor;

import android.text.SpannableStringBuilder;

import androidx.activity.f_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class ConsentViewState implements FilterChain {
    public final boolean inProgress;

    public final List<Boolean> checkboxes;

    public final SpannableStringBuilder consentText2WithLink;

    public final SpannableStringBuilder consentText3WithLink;

    public ConsentViewState() {
        this(0);
    }

    /**
     * mask is not read. Every call builds four false checkboxes, two empty texts and inProgress
     * false.
     */
    public ConsentViewState(int mask) {
        // Wrapping in ArrayList gives each state its own resizable list, unlike the fixed-size
        // list from Arrays.asList.
        this(false, new ArrayList(java.util.Arrays.asList(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE)), new SpannableStringBuilder(""), new SpannableStringBuilder(""));
    }

    public ConsentViewState(boolean inProgress, List<Boolean> checkboxes, SpannableStringBuilder consentText2WithLink, SpannableStringBuilder consentText3WithLink) {
        h_2.f(checkboxes, "checkboxes");
        h_2.f(consentText2WithLink, "consentText2WithLink");
        h_2.f(consentText3WithLink, "consentText3WithLink");
        this.inProgress = inProgress;
        this.checkboxes = checkboxes;
        this.consentText2WithLink = consentText2WithLink;
        this.consentText3WithLink = consentText3WithLink;
    }

    // Each bit of mask keeps the matching field of the source state; inProgress is otherwise reset to false.
    public static ConsentViewState copy(ConsentViewState consentViewState, List checkboxes, SpannableStringBuilder consentText2, SpannableStringBuilder consentText3, int mask) {
        boolean newInProgress = (mask & 1) != 0 ? consentViewState.inProgress : false;
        // Bits 2, 4 and 8 take the checkboxes, the second text and the third text from the source
        // state. With a clear bit, the passed argument is used as is.
        if ((mask & 2) != 0) {
            checkboxes = consentViewState.checkboxes;
        }
        SpannableStringBuilder newConsentText2 = consentText2;
        if ((mask & 4) != 0) {
            newConsentText2 = consentViewState.consentText2WithLink;
        }
        SpannableStringBuilder newConsentText3 = consentText3;
        if ((mask & 8) != 0) {
            newConsentText3 = consentViewState.consentText3WithLink;
        }
        consentViewState.getClass();
        h_2.f(checkboxes, "checkboxes");
        h_2.f(newConsentText2, "consentText2WithLink");
        h_2.f(newConsentText3, "consentText3WithLink");
        return new ConsentViewState(newInProgress, checkboxes, newConsentText2, newConsentText3);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // 14 is 2 + 4 + 8, so the checkboxes and both texts are kept, and inProgress, whose bit 1
        // is clear, becomes false. The three null arguments are replaced and never used.
        return copy(this, null, null, null, 14);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentViewState)) {
            return false;
        }
        ConsentViewState consentViewState = (ConsentViewState) obj;
        if (this.inProgress != consentViewState.inProgress) {
            return false;
        }
        // The checkbox list and both SpannableStringBuilder texts go through h_2.a rather than a
        // reference test.
        if (!h_2.a(this.checkboxes, consentViewState.checkboxes)) {
            return false;
        }
        if (!h_2.a(this.consentText2WithLink, consentViewState.consentText2WithLink)) {
            return false;
        }
        if (!h_2.a(this.consentText3WithLink, consentViewState.consentText3WithLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier chain: inProgress as 1 or 0, then the checkboxes, then the second text,
        // with the third text added last without a multiply.
        return this.consentText3WithLink.hashCode() + ((this.consentText2WithLink.hashCode() + f_2.e(this.checkboxes, (this.inProgress ? 1 : 0) * 31, 31)) * 31);
    }

    public final String toString() {
        return "VellenorConsentViewState(inProgress=" + this.inProgress + ", checkboxes=" + this.checkboxes + ", consentText2WithLink=" + ((Object) this.consentText2WithLink) + ", consentText3WithLink=" + ((Object) this.consentText3WithLink) + ")";
    }
}
