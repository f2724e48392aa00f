/*
 * Wraps the details of an upcoming card transaction as a result. The constructor throws a
 * NullPointerException naming cardTransactionDetails when it is passed null.
 */
package app.card;

import fr.lordatix.services.card.CardUpcomingTransactionDetails;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingTransactionResult {
    public final CardUpcomingTransactionDetails transactionDetails;

    public UpcomingTransactionResult(CardUpcomingTransactionDetails cardTransactionDetails) {
        Intrinsics.checkNotNull(cardTransactionDetails, "cardTransactionDetails");
        this.transactionDetails = cardTransactionDetails;
    }
}
