/*
 * Wraps CardTransactionDetails as a result value. A null argument fails at construction with a
 * NullPointerException naming cardTransactionDetails.
 */
package app.card;

import fr.lordatix.services.card.CardTransactionDetails;
import kotlin.jvm.internal.Intrinsics;

public final class CardTransactionResult {
    public final CardTransactionDetails transactionDetails;

    public CardTransactionResult(CardTransactionDetails cardTransactionDetails) {
        Intrinsics.checkNotNull(cardTransactionDetails, "cardTransactionDetails");
        this.transactionDetails = cardTransactionDetails;
    }
}
