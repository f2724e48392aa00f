/*
 * Immutable state for the showcase screen: a progress flag, the items to list, and the visibility
 * and text of a sponsorship banner. copy$default builds a new state from a source state plus a bit
 * mask. copyFilter uses it to return the same state with inProgress reset to false. isActive
 * exposes the progress flag through FilterChain. equals, hashCode and toString all cover the same
 * four fields.
 */
package feature.showcase.model;

import android.text.Spanned;

import androidx.activity.f_2;

import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class ShowcaseViewState implements FilterChain {
    public final boolean inProgress;

    public final List<ShowcaseItem> items;
    public final boolean sponsorshipBannerVisible;

    public final Spanned sponsorshipBannerText;

    public ShowcaseViewState(boolean inProgress, List<ShowcaseItem> items, boolean sponsorshipBannerVisible, Spanned sponsorshipBannerText) {
        h_2.f(items, "items");
        h_2.f(sponsorshipBannerText, "sponsorshipBannerText");
        this.inProgress = inProgress;
        this.items = items;
        this.sponsorshipBannerVisible = sponsorshipBannerVisible;
        this.sponsorshipBannerText = sponsorshipBannerText;
    }

    // Bits set in mask take the field from the source state; inProgress is false otherwise
    public static ShowcaseViewState copy$default(ShowcaseViewState showcaseViewState, List list, boolean bannerVisible, Spanned spanned, int mask) {
        boolean newInProgress = (mask & 1) != 0 ? showcaseViewState.inProgress : false;
        if ((mask & 2) != 0) {
            list = showcaseViewState.items;
        }
        List newItems = list;
        // With bit 4 clear, the bannerVisible argument is used as given, including false.
        boolean newBannerVisible = (mask & 4) != 0 ? showcaseViewState.sponsorshipBannerVisible : bannerVisible;
        if ((mask & 8) != 0) {
            spanned = showcaseViewState.sponsorshipBannerText;
        }
        showcaseViewState.getClass();
        h_2.f(newItems, "items");
        h_2.f(spanned, "sponsorshipBannerText");
        return new ShowcaseViewState(newInProgress, newItems, newBannerVisible, spanned);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 14 sets bits 2, 4 and 8, so items, banner visibility and banner text come from this
        // state. Bit 1 is clear, so inProgress becomes false. The null and false arguments are
        // never used.
        return copy$default(this, (List) null, false, (Spanned) null, 14);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowcaseViewState)) {
            return false;
        }
        ShowcaseViewState showcaseViewState = (ShowcaseViewState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.inProgress != showcaseViewState.inProgress) {
            return false;
        }
        if (!h_2.a(this.items, showcaseViewState.items)) {
            return false;
        }
        if (this.sponsorshipBannerVisible != showcaseViewState.sponsorshipBannerVisible) {
            return false;
        }
        return h_2.a(this.sponsorshipBannerText, showcaseViewState.sponsorshipBannerText);
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1 or 0, and each partial result is multiplied by 31 before the
        // next field is added, so states that are equal produce the same hash.
        int inProgressHash = this.inProgress ? 1 : 0;
        int itemsHash = f_2.e(this.items, inProgressHash * 31, 31);
        int bannerVisibleHash = this.sponsorshipBannerVisible ? 1 : 0;
        return this.sponsorshipBannerText.hashCode() + ((itemsHash + bannerVisibleHash) * 31);
    }

    @Override
    public final String toString() {
        return "ShowcaseViewState(inProgress=" + this.inProgress + ", items=" + this.items + ", sponsorshipBannerVisible=" + this.sponsorshipBannerVisible + ", sponsorshipBannerText=" + this.sponsorshipBannerText + ")";
    }
}
