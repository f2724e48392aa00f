package fr.lordatix.services.card;

import y8.b_2;

public class CardOperationStatusResponse {
    /**
     * The field shares its type's name. In expressions here the simple name resolves to the field,
     * not the type.
     */
    @b_2(alternate = "cardOperationStatus", value = "CardOperationStatus")
    private CardOperationStatus CardOperationStatus;

    public final CardOperationStatus getCardOperationStatus() {
        return CardOperationStatus;
    }

    public void setCardOperationStatus(CardOperationStatus CardOperationStatus) {
        this.CardOperationStatus = CardOperationStatus;
    }
}
