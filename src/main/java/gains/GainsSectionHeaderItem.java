/*
 * Immutable gains list row of type SECTION_HEADER that holds a label string and a price string.
 * Equality and hashing compare only text and price, so two headers with the same strings are
 * interchangeable.
 */
package gains;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;

import zu.h_2;

public final class GainsSectionHeaderItem implements GainsListItem {
    public final String text;
    public final String price;

    /**
     * Fixed for every instance and left out of equals and hashCode, since all headers share the
     * same value.
     */
    public final GainsItemType itemType = GainsItemType.SECTION_HEADER;

    public GainsSectionHeaderItem(
            String text,
            String price) {
        this.text = text;
        this.price = price;
    }

    @Override
    public GainsItemType getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GainsSectionHeaderItem)) return false;
        GainsSectionHeaderItem that = (GainsSectionHeaderItem) o;
        if (!h_2.a(this.text, that.text)) return false;
        if (!h_2.a(price, that.price)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so text and price must be non-null here. For
        // example, text "A" (65) and price "B" (66) give 31*65+66 = 2081.
        int result = text.hashCode();
        result = 31 * result + price.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ("GainsSectionHeaderItem(" +
                "text=" + text + ", " +
                "price=" + price +
                ')');
    }
}
