/*
 * Footer row of the offer list that holds only the upsell disclaimer text. Its row kind is always
 * FOOTER.
 */
package offers;

import androidx.activity.f_2;

import fr.lordatix.cleanarch.features.offers.offerlist.OffersItemType;

import zu.h_2;

public final class OffersSectionUpsellFooter implements OffersItem {
    public final OffersItemType itemType;

    public final String upsellBannerDisclaimer;

    public OffersSectionUpsellFooter(String upsellBannerDisclaimer) {
        h_2.f(upsellBannerDisclaimer, "upsellBannerDisclaimer");
        this.upsellBannerDisclaimer = upsellBannerDisclaimer;
        // Set here rather than passed in, so every footer reports the same kind.
        this.itemType = OffersItemType.FOOTER;
    }

    @Override
    public final OffersItemType getItemType() {
        return this.itemType;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof OffersSectionUpsellFooter)) {
            return false;
        }
        OffersSectionUpsellFooter other = (OffersSectionUpsellFooter) that;
        // Equality depends only on the disclaimer, because itemType never varies between footers.
        if (!h_2.a(this.upsellBannerDisclaimer, other.upsellBannerDisclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the disclaimer's own hash, matching equals, which looks at nothing else.
        return this.upsellBannerDisclaimer.hashCode();
    }

    public final String toString() {
        return f_2.h(new StringBuilder("OffersSectionUpsellFooter(upsellBannerDisclaimer="), this.upsellBannerDisclaimer, ')');
    }
}
