/*
 * Immutable state of the offer details screen: a loading flag, button text, a list of offer models
 * and a redirection URL. The default state is in progress, with empty texts and an empty list.
 * copyFilter uses the mask-based copy to return the same state with inProgress cleared, so
 * isActive then reports false.
 */
package app.offers4;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.domain.model.offers.OfferDetailsModel;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final class OfferDetailsViewState implements FilterChain {
    public final String buttonText;
    public final boolean inProgress;
    public final List<OfferDetailsModel> items;
    public final String redirectionUrl;

    public OfferDetailsViewState() {
        this(0);
    }

    public OfferDetailsViewState(boolean inProgress, String buttonText, List<OfferDetailsModel> items, String redirectionUrl) {
        h_2.f(buttonText, "buttonText");
        h_2.f(items, "items");
        h_2.f(redirectionUrl, "redirectionUrl");
        this.inProgress = inProgress;
        this.buttonText = buttonText;
        this.items = items;
        this.redirectionUrl = redirectionUrl;
    }

    // Bits in mask select which values are taken from the given state.
    public static OfferDetailsViewState copy(OfferDetailsViewState offerDetailsViewState, boolean inProgress, String redirectionUrl, int mask) {
        if ((mask & 1) != 0) {
            inProgress = offerDetailsViewState.inProgress;
        }
        // Bits 2 and 4 have no parameter to fall back on, so callers must set them for buttonText
        // and items to be filled.
        String buttonText = null;
        if ((mask & 2) != 0) {
            buttonText = offerDetailsViewState.buttonText;
        }
        List<OfferDetailsModel> list = null;
        if ((mask & 4) != 0) {
            list = offerDetailsViewState.items;
        }
        if ((mask & 8) != 0) {
            redirectionUrl = offerDetailsViewState.redirectionUrl;
        }
        offerDetailsViewState.getClass();
        h_2.f(buttonText, "buttonText");
        h_2.f(list, "items");
        h_2.f(redirectionUrl, "redirectionUrl");
        return new OfferDetailsViewState(inProgress, buttonText, list, redirectionUrl);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // Mask 14 sets bits 2, 4 and 8, so buttonText, items and redirectionUrl come from this
        // state. Bit 1 is clear, so inProgress takes the false passed here. The null URL argument
        // is replaced by this state's URL.
        return copy(this, false, null, 14);
    }

    /**
     * The int argument is unused; the default state is in progress, with blank texts and
     * EmptyList.
     */
    public OfferDetailsViewState(int i) {
        this(true, "", EmptyList.INSTANCE, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDetailsViewState)) {
            return false;
        }
        OfferDetailsViewState other = (OfferDetailsViewState) obj;
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!h_2.a(this.buttonText, other.buttonText)) {
            return false;
        }
        if (!h_2.a(this.items, other.items)) {
            return false;
        }
        if (!h_2.a(this.redirectionUrl, other.redirectionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.inProgress ? 1 : 0) * 31;
        int buttonTextHash = q_2.d(this.buttonText, result, 31);
        int itemsHash = f_2.e(this.items, buttonTextHash, 31);
        return this.redirectionUrl.hashCode() + itemsHash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("OfferDetailsViewState(inProgress=").append(this.inProgress).append(", buttonText=").append(this.buttonText)
                .append(", items=").append(this.items).append(", redirectionUrl="), this.redirectionUrl, ')');
    }
}
