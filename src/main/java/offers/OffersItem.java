package offers;

import fr.lordatix.cleanarch.features.offers.offerlist.OffersItemType;

/**
 * Common type for offer list rows, each reporting its own row kind.
 */
public interface OffersItem{
    OffersItemType getItemType();
}
