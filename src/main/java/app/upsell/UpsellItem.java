/*
 * Represents an entry of the upsell list, classified by its item type.
 */
package app.upsell;

import fr.lordatix.cleanarch.features.upsell.UpsellItemType;

public interface UpsellItem {

    UpsellItemType getItemType();
}
