/*
 * Loads the transaction history of one card through the view model's card service and wraps it in
 * a CardHistoryResult.
 */
package app.card;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.CardsHistoryRequest;
import fr.lordatix.services.history.HistoryInfoList;

import java.io.IOException;

public final class CardHistoryCommand
implements Command {
    public final boolean includeDetails;

    public final String cardId;

    public final CardViewModel repository;

    public CardHistoryCommand(CardViewModel args1, String args2, boolean args3) {
this.repository=args1;
this.cardId=args2;
this.includeDetails=args3;
}

@Override
    public final Object execute() throws IOException {
 // Only the card id varies here. The two middle fields are always null and the last one is the
 // fixed code "CD".
 CardsHistoryRequest request =new CardsHistoryRequest(cardId, null, null, "CD");
HistoryInfoList history=repository.cardService.getCardHistory(request,includeDetails).execute();
return new CardHistoryResult(history);
}

}
