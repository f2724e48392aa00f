/*
 * Deletes events stored before a cutoff time. Before deleting, it hands the count of those events
 * for each transport, together with the store, to DroppedEventsTask. It runs as a store function
 * on the database, and the same two fields also serve a command that loads upcoming card
 * transaction details.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.card.CardViewModel;
import app.card.UpcomingTransactionResult;
import fr.lordatix.services.card.CardUpcomingTransactionDetails;

import java.io.IOException;

/**
 * apply casts store to EventStore, and execute casts it to CardViewModel. Only the method
 * matching the stored type can run.
 */
public final class ExpiredEventsDeleter implements EventStore.CursorFunction, fr.lordatix.core.mvvm.model.command.Command {
    public final Object store;
    public final long cutoffTimestampMs;

    @Override
    public Object apply(Object object) {
        EventStore eventStore = (EventStore) this.store;
        SQLiteDatabase database = (SQLiteDatabase) object;

        String[] selectionArgs = new String[] {
                String.valueOf(this.cutoffTimestampMs)
        };

        // The count must run before the delete, since afterwards the rows are gone. The shared
        // selectionArgs keep both statements on the same cutoff, and tryWithCursor closes the
        // count cursor.
        EventStore.tryWithCursor(database.rawQuery(
                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                selectionArgs), new DroppedEventsTask(eventStore, 1));

        // Returns the number of deleted rows, for example 3 when three events are older than the
        // cutoff.
        return database.delete(
                "events",
                "timestamp_ms < ?",
                selectionArgs);
    }

    @Override
    public final Object execute() throws IOException {

        long id = this.cutoffTimestampMs;

        // In this role, the cutoff field is passed as the id for the card service request.
        CardUpcomingTransactionDetails details = ((CardViewModel) this.store).cardService
                .getUpcomingTransactionDetails(id).execute();
        return new UpcomingTransactionResult(details);
    }

    public ExpiredEventsDeleter(long cutoffTimestampMs, Object store) {
        this.store = store;
        this.cutoffTimestampMs = cutoffTimestampMs;
    }
}
