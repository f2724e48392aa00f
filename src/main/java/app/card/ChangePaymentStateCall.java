/*
 * Sends a payment state change for one card each time getStatus is called and returns the
 * service's operation status. This lets ModifyCardPaymentsCommand hand it to the operation poller.
 */
package app.card;

import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.CardOperationType;
import fr.lordatix.services.card.CardPaymentType;
import fr.lordatix.services.card.ChangePaymentStateRequest;
import card.polling.CardOperationStatusCall;

import java.io.IOException;

public final class ChangePaymentStateCall
implements CardOperationStatusCall {
    public final String cardId;

    public final CardOperationType operationType;

    public final boolean enabled;

    public final CardViewModel repository;

    /**
     * The parameter order is view model, operation type, card id, flag, which differs from the
     * field order above.
     */
    public ChangePaymentStateCall(CardViewModel args1, CardOperationType args2, String args3, boolean args4) {
this.repository=args1;
this.cardId=args3;
this.enabled=args4;
this.operationType=args2;
}

@Override
    public final CardOperationStatusResponse getStatus() throws IOException {
// The operation type is mapped to a CardPaymentType on every call, not once at construction.
CardPaymentType paymentType=this.operationType.toCardPaymentType();
ChangePaymentStateRequest paymentStateRequest=new ChangePaymentStateRequest(cardId,
        enabled,paymentType);
CardOperationStatusResponse cardOperationStatus=repository.cardService.changePaymentState(
        paymentStateRequest).execute();
return cardOperationStatus;
}

}
