package fr.lordatix.services.card;

import java.io.Serializable;

import o6.c_2;

/**
 * All fields are strings, including the balance.
 */
public class CardModel implements Serializable {
    @c_2("avaiableBalance")
    private String availableBalance;
    @c_2("cardName")
    private String cardName;
    @c_2("cardNumber")
    private String cardNumber;
    @c_2("cardTypeCode")
    private String cardTypeCode;
    @c_2("uniqueId")
    private String uniqueId;

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
