/*
 * Serializable wrapper holding a list of CardData entries, replaced as a whole through its setter.
 */
package fr.lordatix.services.location;

import java.io.Serializable;
import java.util.List;

public class Cards implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<CardData> Cards;

  public void setCards(List<CardData> cards) {
    Cards = cards;
  }
}
