/*
 * Gson-mapped wrapper around one CardOperationStatus, read from either the "CardOperationStatus"
 * or the "cardOperationStatus" key.
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public class CardOperationStatusResponse {
    @SerializedName(alternate = "cardOperationStatus", value = "CardOperationStatus")
    private CardOperationStatus CardOperationStatus;

    /**
     * Null when neither key is present in the JSON.
     */
    public final CardOperationStatus getCardOperationStatus() {
        return CardOperationStatus;
    }

    public void setCardOperationStatus(CardOperationStatus CardOperationStatus) {
        this.CardOperationStatus = CardOperationStatus;
    }
}
