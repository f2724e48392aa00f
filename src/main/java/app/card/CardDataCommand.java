/*
 * Fetches card data for one encrypted card number through the CardViewModel's card service, with
 * requestType picking the call. Type 0 loads all cards and caches the debit list on the view
 * model. Type 1 loads card visuals. Any other value starts a PIN change and returns its
 * AuthContainer.
 */
package app.card;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.card.CardAllData;
import fr.lordatix.services.card.CardListWithDetailsResponse;
import fr.lordatix.services.card.CardVisualModel;
import fr.lordatix.services.card.CardVisualsEvent;
import fr.lordatix.services.card.EncryptedCardNumberJson;

import java.io.IOException;
import java.util.List;

public final class CardDataCommand
implements Command {
    public final String encryptedCardNumber;

    public final int requestType;

    public final CardViewModel repository;

    public CardDataCommand(CardViewModel args1, String args2, int args3) {
this.repository=args1;
this.encryptedCardNumber=args2;
this.requestType=args3;
}

@Override
    public final Object execute() throws IOException {
switch(requestType){
case 0:
{
// Only this branch normalizes the card number. The visuals and PIN change branches send it exactly
// as given.
String encryptedCardNumber=Utils.normalize(this.encryptedCardNumber);
CardListWithDetailsResponse response=repository.cardService.getAllCards(
        encryptedCardNumber).execute();
List<CardAllData> cardList=response.getDebitCardList();
// The list is cached before the result is built. A null list is therefore stored on the view model
// even though CardDetailsListResult then throws.
repository.cardsList=cardList;
return new CardDetailsListResult(cardList);
}
case 1:
{
EncryptedCardNumberJson cardNumberJson=new EncryptedCardNumberJson(encryptedCardNumber);
List<CardVisualModel> cardVisuals=repository.cardService.getCardVisuals(cardNumberJson).execute();
return new CardVisualsEvent(cardVisuals);
}
default:
{
EncryptedCardNumberJson cardNumberJson=new EncryptedCardNumberJson(encryptedCardNumber);
AuthContainer authContainer=repository.cardService.startPinChange(
        cardNumberJson).execute();
return new AuthContainerResult(authContainer);
}
}
}

}
