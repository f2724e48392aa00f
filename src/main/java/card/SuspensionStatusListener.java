package card;

import app.card.CardViewModel;
import card.polling.CardOperationStatusCall;
import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.SuspendCardRequestBody;

import java.io.IOException;

/**
 * The first call of a card suspension: asks the bank to restrict the card for the reason given.
 */
public final class SuspensionStatusListener implements CardOperationStatusCall {
    public final CardViewModel repository;
    public final String cardId;
    public final String reasonCode;

    public SuspensionStatusListener(CardViewModel repository, String cardId, String reasonCode) {
        this.repository = repository;
        this.cardId = cardId;
        this.reasonCode = reasonCode;
    }

    @Override
    public final CardOperationStatusResponse getStatus() throws IOException {
        return repository.cardService.restrictCard(new SuspendCardRequestBody(cardId, reasonCode)).execute();
    }
}
