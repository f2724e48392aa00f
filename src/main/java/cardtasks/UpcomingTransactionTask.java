package cardtasks;

import java.io.IOException;

import app.card.CardViewModel;
import app.card.UpcomingTransactionResult;
import fr.lordatix.core.mvvm.model.command.Command;

/**
 * Loads an upcoming card transaction's details; the history details screen receives the result
 * as an event.
 */
public final class UpcomingTransactionTask implements Command<UpcomingTransactionResult> {
    public final long transactionId;
    public final CardViewModel repository;

    public UpcomingTransactionTask(long transactionId, CardViewModel repository) {
        this.transactionId = transactionId;
        this.repository = repository;
    }

    @Override
    public UpcomingTransactionResult execute() throws IOException {
        return new UpcomingTransactionResult(repository.cardService.getUpcomingTransactionDetails(transactionId).execute());
    }
}
