/*
 * Card data model whose JSON key names are fixed by Gson's SerializedName annotations. Every
 * value, including the balance, is a plain string set through a setter.
 */
package fr.lordatix.services.card;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardModel implements Serializable {
    /**
     * Gson reads and writes this field under the key spelled avaiableBalance, not
     * availableBalance, so incoming JSON must use that spelling to fill it.
     */
    @SerializedName("avaiableBalance")
    private String availableBalance;
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardTypeCode")
    private String cardTypeCode;
    @SerializedName("uniqueId")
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
