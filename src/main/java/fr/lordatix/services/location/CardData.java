/*
 * Serializable record that pairs a card identifier with a card name, both filled only through its
 * two setters.
 */
package fr.lordatix.services.location;

import java.io.Serializable;

public class CardData implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long CardId;

  private String CardName;

  public void setCardId(Long cardId) {
    CardId = cardId;
  }

  public void setCardName(String cardName) {
    CardName = cardName;
  }
}
