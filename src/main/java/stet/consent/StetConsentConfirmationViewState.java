/*
 * Immutable state of the consent confirmation screen: a progress flag, the confirmation text and
 * the callback URL. New states come from copy, whose mask picks which fields to keep from an
 * existing state. As a FilterChain, the state reports inProgress through isActive. copyFilter
 * returns a copy that keeps the text and URL but clears the progress flag.
 */
package stet.consent;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class StetConsentConfirmationViewState implements FilterChain {
    public final String callbackUrl;
    public final String confirmationText;
    public final boolean inProgress;

    /**
     * Builds the empty state, with both strings "" and inProgress false, by way of the int
     * constructor.
     */
    public StetConsentConfirmationViewState() {
        this(0);
    }

    public StetConsentConfirmationViewState(String confirmationText, String callbackUrl, boolean inProgress) {
        h_2.f(confirmationText, "confirmationText");
        h_2.f(callbackUrl, "callbackUrl");
        this.inProgress = inProgress;
        this.confirmationText = confirmationText;
        this.callbackUrl = callbackUrl;
    }

    /**
     * The int is ignored; every caller gets the empty state.
     */
    public StetConsentConfirmationViewState(int i) {
        this("", "", false);
    }

    /**
     * Mask bits: 1 keeps inProgress, 2 keeps confirmationText, 4 keeps callbackUrl; for each
     * string whose bit is clear, the argument is used instead. For example, mask 2 with URL "u"
     * keeps the text, takes "u" as the URL and resets the flag.
     */
    public static StetConsentConfirmationViewState copy(StetConsentConfirmationViewState state, String confirmationText, String callbackUrl, int mask) {
        // There is no parameter for the flag, so copy can only keep it (bit 1) or reset it to
        // false.
        boolean inProgress = false;
        if((mask & 1) != 0) {
            inProgress = state.inProgress;
        }
        if((mask & 2) != 0) {
            confirmationText = state.confirmationText;
        }
        if((mask & 4) != 0) {
            callbackUrl = state.callbackUrl;
        }
        // This dereferences state, so a null state throws NullPointerException even when the mask
        // keeps nothing from it.
        state.getClass();
        h_2.f(confirmationText, "confirmationText");
        h_2.f(callbackUrl, "callbackUrl");
        return new StetConsentConfirmationViewState(confirmationText, callbackUrl, inProgress);
    }

    @Override  // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override  // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // Mask 6 is 2 plus 4: text and URL are kept and bit 1 is clear. A state of (true, "T",
        // "u") therefore becomes (false, "T", "u").
        return StetConsentConfirmationViewState.copy(this, null, null, 6);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof StetConsentConfirmationViewState)) {
            return false;
        }
        boolean z = this.inProgress;
        if(z != ((StetConsentConfirmationViewState)o).inProgress) {
            return false;
        }
        if(!h_2.a(this.confirmationText, ((StetConsentConfirmationViewState)o).confirmationText)) {
            return false;
        }
        return h_2.a(this.callbackUrl, ((StetConsentConfirmationViewState)o).callbackUrl);
    }

    @Override
    public final int hashCode() {
        // The flag contributes 31 or 0 before the text is mixed in, and the URL hash is added
        // last.
        return this.callbackUrl.hashCode() + q_2.d(this.confirmationText, (this.inProgress ? 1 : 0) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StetConsentConfirmationViewState(inProgress=");
        builder.append(this.inProgress);
        builder.append(", confirmationText=");
        builder.append(this.confirmationText);
        builder.append(", callbackUrl=");
        return f_2.h(builder, this.callbackUrl, ')');
    }
}
