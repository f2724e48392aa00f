package app.card;

import fr.lordatix.services.card.CardUpcomingTransactionDetails;
import util.ParameterChecks;

/**
 * Wraps the details of one upcoming card transaction; null details are rejected at construction,
 * as for past ones.
 */
public final class UpcomingTransactionResult {
    public final CardUpcomingTransactionDetails transactionDetails;

    public UpcomingTransactionResult(CardUpcomingTransactionDetails cardTransactionDetails) {
        ParameterChecks.checkNotNull(cardTransactionDetails, "cardTransactionDetails");
        this.transactionDetails = cardTransactionDetails;
    }
}
