/*
 * A section header row in the offer list, holding its label and the click tracking parameter
 * attached to it. Its row kind is always SECTION_HEADER.
 */
package offers;

import fr.lordatix.cleanarch.features.offers.offerlist.OffersItemType;
import fr.lordatix.consenttracker.StaticTrackClickParameter;

import zu.h_2;

public final class OffersSectionHeader implements OffersItem {
    public final OffersItemType itemType;

    public final String sectionLabel;

    public final StaticTrackClickParameter trackParameter;

    public OffersSectionHeader(String sectionLabel, StaticTrackClickParameter trackParameter) {
        h_2.f(sectionLabel, "sectionLabel");
        h_2.f(trackParameter, "trackParameter");
        this.sectionLabel = sectionLabel;
        this.trackParameter = trackParameter;
        // The row kind is fixed here and is never taken from the caller.
        this.itemType = OffersItemType.SECTION_HEADER;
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
        if (!(that instanceof OffersSectionHeader)) {
            return false;
        }
        OffersSectionHeader other = (OffersSectionHeader) that;
        // The label goes through h_2.a, while trackParameter below is compared by reference, so
        // two headers are equal only if they share the same parameter object.
        if (!h_2.a(this.sectionLabel, other.sectionLabel)) {
            return false;
        }
        if (this.trackParameter != other.trackParameter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the label hash plus the parameter hash. itemType is left out, as in
        // equals, because every header has the same kind.
        return this.trackParameter.hashCode() + (this.sectionLabel.hashCode() * 31);
    }

    public final String toString() {
        return "OffersSectionHeader(sectionLabel=" + this.sectionLabel + ", trackParameter=" + this.trackParameter + ")";
    }
}
