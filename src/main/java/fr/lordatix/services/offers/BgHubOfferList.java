/*
 * Serializable wrapper holding a list of BgHubOffer records, replaced as a whole through its
 * setter.
 */
package fr.lordatix.services.offers;

import java.io.Serializable;
import java.util.List;

public class BgHubOfferList implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<BgHubOffer> Offers;

  public void setOffers(List<BgHubOffer> offers) {
    Offers = offers;
  }
}
