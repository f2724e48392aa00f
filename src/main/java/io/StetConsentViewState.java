/*
 * Immutable view state of a consent text and two flags, compared by value over all three fields.
 * The copy helper derives new states from an old one and a bit mask, isActive reports the
 * in-progress flag, and copyFilter gives the same state with that flag cleared.
 */
package io;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class StetConsentViewState implements FilterChain {
    public final boolean inProgress;
    public final boolean intermediateAlreadyCalled;
    public final String consentText;

    public StetConsentViewState() {
        this(0);
    }

    /**
     * The int argument is not read; this constructor, like the no-argument one, gives empty text
     * and both flags false.
     */
    public StetConsentViewState(int i) {
        this("", false, false);
    }

    /** Copies the state; each set bit of the mask keeps this state's value for that field. */
    public static StetConsentViewState copy(StetConsentViewState stetConsentViewState, boolean inProgress, boolean intermediateAlreadyCalled, String consentText, int mask) {
        if ((mask & 1) != 0) {
            inProgress = stetConsentViewState.inProgress;
        }
        if ((mask & 2) != 0) {
            intermediateAlreadyCalled = stetConsentViewState.intermediateAlreadyCalled;
        }
        if ((mask & 4) != 0) {
            consentText = stetConsentViewState.consentText;
        }
        // The check comes after the mask is applied, so a null consentText argument does no harm
        // when bit 4 is set, as copyFilter relies on.
        h_2.f(consentText, "consentText");
        return new StetConsentViewState(consentText, inProgress, intermediateAlreadyCalled);
    }

    @Override
    public FilterChain copyFilter() {
        // Mask 6 sets bits 2 and 4, so intermediateAlreadyCalled and consentText are kept while
        // inProgress takes the passed false; a state (text, true, true) becomes (text, false,
        // true).
        return copy(this, false, false, null, 6);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StetConsentViewState)) {
            return false;
        }
        StetConsentViewState stetConsentViewState = (StetConsentViewState) obj;
        return this.inProgress == stetConsentViewState.inProgress && this.intermediateAlreadyCalled == stetConsentViewState.intermediateAlreadyCalled && h_2.a(this.consentText, stetConsentViewState.consentText);
    }

    @Override
    public int hashCode() {
        int progressHash = this.inProgress ? 1 : 0;
        int intermediateHash = this.intermediateAlreadyCalled ? 1 : 0;
        return ((progressHash * 31 + intermediateHash) * 31) + this.consentText.hashCode();
    }

    @Override
    public String toString() {
        return f_2.h(new StringBuilder("StetConsentViewState(inProgress=").append(this.inProgress)
                .append(", intermediateAlreadyCalled=").append(this.intermediateAlreadyCalled)
                .append(", consentText="), this.consentText, ')');
    }

    public StetConsentViewState(String consentText, boolean inProgress, boolean intermediateAlreadyCalled) {
        h_2.f(consentText, "consentText");
        this.inProgress = inProgress;
        this.intermediateAlreadyCalled = intermediateAlreadyCalled;
        this.consentText = consentText;
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }
}
