/*
 * Serializable holder for one card entry in the mobile card list, with the two limits as
 * BigDecimal and everything else as strings. It is filled one field at a time through setters and
 * offers no getters or checks.
 */
package fr.lordatix.services.card;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardListItemForMobile implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Available limit and total limit are separate values, and nothing here checks that the
     * available one stays within the total.
     */
    private BigDecimal CardAvailableLimit;
    private BigDecimal CardLimit;
    private String CardNumber;
    private String CardStatus;
    private String CardTypeDescription;
    private String CardVisualUrl;
    private String Currency;
    /**
     * The card id is stored exactly as given; no encryption or decryption happens in this class.
     */
    private String EncryptedCardId;

    public void setCardAvailableLimit(BigDecimal cardAvailableLimit) {
        CardAvailableLimit = cardAvailableLimit;
    }

    public void setCardLimit(BigDecimal cardLimit) {
        CardLimit = cardLimit;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setCardStatus(String cardStatus) {
        CardStatus = cardStatus;
    }

    public void setCardTypeDescription(String cardTypeDescription) {
        CardTypeDescription = cardTypeDescription;
    }

    public void setCardVisualUrl(String cardVisualUrl) {
        CardVisualUrl = cardVisualUrl;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setEncryptedCardId(String encryptedCardId) {
        EncryptedCardId = encryptedCardId;
    }
}
