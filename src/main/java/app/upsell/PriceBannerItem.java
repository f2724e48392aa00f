/*
 * Provides one shared, data-free upsell list entry, identified only by its PRICE_BANNER item type.
 */
package app.upsell;

import fr.lordatix.cleanarch.features.upsell.UpsellItemType;

public final class PriceBannerItem implements UpsellItem {

    public static final PriceBannerItem INSTANCE = new PriceBannerItem();
    public static final UpsellItemType itemType = UpsellItemType.PRICE_BANNER;

    @Override
    public final UpsellItemType getItemType() {
        return itemType;
    }
}
