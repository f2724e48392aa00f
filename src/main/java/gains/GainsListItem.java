/*
 * Common contract for gains list rows: each row reports its GainsItemType.
 */
package gains;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;

public interface GainsListItem {

    GainsItemType getItemType();
}
