package fr.lordatix.services.card;

import y8.b_2;

/**
 * All three fields are final and assigned only in the constructor, which takes null values without
 * checking.
 */
public class ChangePaymentStateRequest {

    @b_2("encryptedCardNumber")
    private final String encryptedCardNumber;
    @b_2("newState")
    private final boolean newState;
    @b_2("cardPaymentType")
    private final CardPaymentType cardPaymentType;

    public ChangePaymentStateRequest(String encryptedCardNumber, boolean newState, CardPaymentType cardPaymentType) {
        this.encryptedCardNumber = encryptedCardNumber;
        this.newState = newState;
        this.cardPaymentType = cardPaymentType;
    }
}
