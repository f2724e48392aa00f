/*
 * Holds the same eleven card fields as MobileCardListItem; its only constructor is private, so
 * instances can be created only from inside this class.
 */
package fr.lordatix.services.mobilecard;

import java.math.BigDecimal;

public class MobileCardItemBuilder {

  private String CardName;

  private String CardNumber;

  private String CardholderName;

  private String CardVisualUrl;

  private BigDecimal CardAvailableLimit;

  private BigDecimal CardLimit;

  private CardStatus CardStatusEnum;

  private CardCategoryType CardType;

  private String Currency;

  private String EncryptedCardNumber;

  private boolean ShowActivate;

  private MobileCardItemBuilder() {
    super();
  }
}
