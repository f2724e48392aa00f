/*
 * Immutable gains list row of type SECTION_ITEM that describes one entry. It holds label and price
 * text, an image URL, a separator flag, and three int ids for status text, icon and text colour.
 * Equality compares all seven data fields. hashCode folds them in declaration order with the
 * multiply-by-31 pattern.
 */
package gains;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;

import zu.h_2;

public final class GainsSectionItem implements GainsListItem {

    public final String text;
    public final String price;
    public final int statusTextId;
    public final int iconId;
    public final int textColorId;
    public final boolean separatorVisible;
    public final String imageUrl;

    /**
     * Fixed for every instance and left out of equals and hashCode.
     */
    public final GainsItemType itemType = GainsItemType.SECTION_ITEM;

    /**
     * Parameter order differs from field order: the three ints come first, then text, price,
     * imageUrl and the separator flag. Callers must match this order, because a swapped int would
     * compile without error.
     */
    public GainsSectionItem(
            int statusTextId,
            int iconId,
            int textColorId,
            String text,
            String price,
            String imageUrl,
            boolean separatorVisible) {
        this.text = text;
        this.price = price;
        this.statusTextId = statusTextId;
        this.iconId = iconId;
        this.textColorId = textColorId;
        this.separatorVisible = separatorVisible;
        this.imageUrl = imageUrl;
    }

    @Override
    public GainsItemType getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GainsSectionItem)) return false;
        GainsSectionItem that = (GainsSectionItem) o;
        // Strings go through h_2.a and primitives through !=. The first mismatch returns false, so
        // the field order only affects speed, not the result.
        if (!h_2.a(this.text, that.text)) return false;
        if (!h_2.a(price, that.price)) return false;
        if (statusTextId != that.statusTextId) return false;
        if (iconId != that.iconId) return false;
        if (textColorId != that.textColorId) return false;
        if (separatorVisible != that.separatorVisible) return false;
        if (!h_2.a(imageUrl, that.imageUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // text, price and imageUrl are dereferenced directly, so all three must be non-null before
        // hashing.
        int result = text.hashCode();
        result = 31 * result + price.hashCode();
        // Integer.hashCode returns the int itself, so the ids enter the sum unchanged. The boolean
        // below adds 1 or 0.
        result = 31 * result + Integer.hashCode(statusTextId);
        result = 31 * result + Integer.hashCode(iconId);
        result = 31 * result + Integer.hashCode(textColorId);
        result = 31 * result + (separatorVisible ? 1 : 0);
        result = 31 * result + imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ("GainsSectionItem(" +
                "text=" + text + ", " +
                "price=" + price + ", " +
                "statusTextId=" + statusTextId + ", " +
                "iconId=" + iconId + ", " +
                "textColorId=" + textColorId + ", " +
                "separatorVisible=" + separatorVisible + ", " +
                "imageUrl=" + imageUrl +
                ')');
    }
}
