/*
 * Handler contract in which accepts tests a product type and handle processes it.
 */
package app.offers3;

import fr.lordatix.domain.model.offers.OfferProductType;

public interface OfferProductHandler {
    boolean accepts(OfferProductType productType);

    void handle(OfferProductType productType);
}
