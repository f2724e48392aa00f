/*
 * Gains list row of type HEADER that carries no data. Since it has no fields, the single shared
 * INSTANCE can stand for every header row.
 */
package gains;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;

public final class GainsHeaderItem implements GainsListItem {
    public static final GainsHeaderItem INSTANCE = new GainsHeaderItem();
    public static final GainsItemType ITEM_TYPE = GainsItemType.HEADER;

    @Override
    public GainsItemType getItemType() {
        return ITEM_TYPE;
    }
}
