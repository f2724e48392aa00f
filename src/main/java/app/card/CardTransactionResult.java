package app.card;

import fr.lordatix.services.card.CardTransactionDetails;
import util.ParameterChecks;

/**
 * Wraps the details of one card transaction; null details are rejected at construction.
 */
public final class CardTransactionResult {
    public final CardTransactionDetails transactionDetails;

    public CardTransactionResult(CardTransactionDetails cardTransactionDetails) {
        ParameterChecks.checkNotNull(cardTransactionDetails, "cardTransactionDetails");
        this.transactionDetails = cardTransactionDetails;
    }
}
