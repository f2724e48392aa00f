/*
 * Starts a card replacement for one card id and PIN. It also serves as a CardOperationStatusCall,
 * and each invocation of that call sends a restrict request for the same card and PIN.
 */
package app.card;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.BeginReplacementData;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.SuspendCardRequestBody;
import card.polling.CardOperationStatusCall;

import java.io.IOException;

public final class CardReplacementCommand
implements Command, CardOperationStatusCall {
    public final String cardId;

    public final CardViewModel repository;

    public final String pin;

    public CardReplacementCommand(CardViewModel args1, String args2, String args3) {
this.repository=args1;
this.cardId=args2;
this.pin=args3;
}

@Override
public final Object execute() throws IOException {
AuthContainer authContainer=repository.cardService.beginCardReplacement(
        new BeginReplacementData(cardId),pin).execute();
// The AuthContainer from the start call is passed unchanged into ReplacementAuthResult, which
// throws if it is null.
return new ReplacementAuthResult(authContainer);
}

    @Override
    public final CardOperationStatusResponse getStatus() throws IOException {
// Each getStatus call builds a fresh request, so repeated calls send one restrict request each.
SuspendCardRequestBody request=new SuspendCardRequestBody(
        cardId,pin);
return repository.cardService.restrictCard(
        request).execute();
}
}
