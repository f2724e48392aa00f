package v8;

import app.card.CardViewModel;
import card.CardRefreshRequest;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.CardPaymentType;
import fr.lordatix.services.card.ChangePaymentStateRequest;

/**
 * Kind 1: blocks (true) or unblocks (false) a card for a while, then asks for the card list to be
 * reloaded.
 */
public final class b_2 implements Command<CardRefreshRequest> {
    public final int kind;
    public final CardViewModel repository;
    public final String cardId;
    public final boolean block;

    public b_2(int kind, CardViewModel repository, String cardId, boolean block) {
        this.kind = kind;
        this.repository = repository;
        this.cardId = cardId;
        this.block = block;
    }

    @Override
    public CardRefreshRequest execute() throws Exception {
        repository.cardService.changePaymentState(
                new ChangePaymentStateRequest(cardId, block, CardPaymentType.TEMPORARY_BLOCKING)).execute();
        return new CardRefreshRequest();
    }
}
