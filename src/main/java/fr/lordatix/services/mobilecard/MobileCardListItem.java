/*
 * Serializable card entry carrying names, number, encrypted number, visual URL, limits, status,
 * category, currency and an activation flag. The public constructor leaves it empty, and it is
 * filled through one setter per field.
 */
package fr.lordatix.services.mobilecard;

import java.io.Serializable;
import java.math.BigDecimal;

public class MobileCardListItem implements Serializable {

  private static final long serialVersionUID = 1L;

  private String CardName;

  private String CardNumber;

  private String CardholderName;

  private String CardVisualUrl;

  /**
   * Both limits are exact BigDecimal values and stay null until their setters run.
   */
  private BigDecimal CardAvailableLimit;

  private BigDecimal CardLimit;

  /**
   * Typed as CardStatus, whose constants carry Gson names "0" to "5", not as CardStatusMobileCard.
   */
  private CardStatus CardStatusEnum;

  /**
   * CardCategoryType maps the JSON strings "0" to "3" onto its constants.
   */
  private CardCategoryType CardType;

  private String Currency;

  private String EncryptedCardNumber;

  /**
   * Primitive boolean, so it reads false until setShowActivate is called.
   */
  private boolean ShowActivate;

  public MobileCardListItem() {
    super();
  }

  public void setCardAvailableLimit(BigDecimal cardAvailableLimit) {
    CardAvailableLimit = cardAvailableLimit;
  }

  public void setCardLimit(BigDecimal cardLimit) {
    CardLimit = cardLimit;
  }

  public void setCardName(String cardName) {
    CardName = cardName;
  }

  public void setCardNumber(String cardNumber) {
    CardNumber = cardNumber;
  }

  public void setCardStatusEnum(CardStatus cardStatusEnum) {
    CardStatusEnum = cardStatusEnum;
  }

  public void setCardType(CardCategoryType cardType) {
    CardType = cardType;
  }

  public void setCardVisualUrl(String cardVisualUrl) {
    CardVisualUrl = cardVisualUrl;
  }

  public void setCardholderName(String cardholderName) {
    CardholderName = cardholderName;
  }

  public void setCurrency(String currency) {
    Currency = currency;
  }

  public void setEncryptedCardNumber(String encryptedCardNumber) {
    EncryptedCardNumber = encryptedCardNumber;
  }

  public void setShowActivate(boolean showActivate) {
    ShowActivate = showActivate;
  }
}
