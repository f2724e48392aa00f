/*
 * Immutable request body to change a card's payment state, holding the encrypted card number, the
 * new state as a boolean and the CardPaymentType, serialized by Gson under those names.
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public class ChangePaymentStateRequest {

    @SerializedName("encryptedCardNumber")
    private final String encryptedCardNumber;
    @SerializedName("newState")
    private final boolean newState;
    @SerializedName("cardPaymentType")
    private final CardPaymentType cardPaymentType;

    public ChangePaymentStateRequest(String encryptedCardNumber, boolean newState, CardPaymentType cardPaymentType) {
        this.encryptedCardNumber = encryptedCardNumber;
        this.newState = newState;
        this.cardPaymentType = cardPaymentType;
    }
}
