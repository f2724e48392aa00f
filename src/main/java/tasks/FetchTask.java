package tasks;

import java.io.IOException;

import app.card.CardTransactionResult;
import app.card.CardViewModel;
import fr.lordatix.core.mvvm.model.command.Command;

/**
 * Loads a booked card transaction's details; the history details screen receives the result as
 * an event. kind is the variant the caller asks for (1: a card operation).
 */
public final class FetchTask implements Command<CardTransactionResult> {
    public final int kind;
    public final long transactionId;
    public final CardViewModel repository;

    public FetchTask(int kind, long transactionId, CardViewModel repository) {
        this.kind = kind;
        this.transactionId = transactionId;
        this.repository = repository;
    }

    @Override
    public CardTransactionResult execute() throws IOException {
        return new CardTransactionResult(repository.cardService.getTransactionDetails(transactionId).execute());
    }
}
