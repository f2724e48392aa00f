/*
 * Bundles several callbacks behind one class, with kind and the casts of store, data and extra
 * selecting the behaviour. As a cursor function for the event store, kind 0 inserts an event with
 * its transport context, payload chunks and metadata. Kind 1 turns event rows into
 * PersistedEventImpl objects appended to a caller's list, and any other kind turns drop rows into
 * a ClientMetrics report. The same fields also serve remote config listeners, a card activation
 * status call, and card or direct debit commands whose execute() picks a branch by kind. Each use
 * needs constructor arguments of the types its branch casts to.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.card.CardViewModel;
import app.card.SuspensionResult;
import card.SuspensionStatusListener;
import directdebit2.DirectDebitCommandHandler;
import com.google.android.datatransport.Encoding;
import logging.AppLogger;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import card.polling.CardOperationStatusCall;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import app.remoteconfig.RemoteConfigImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import factory.ArgumentFactory;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.CardOperationType;
import fr.lordatix.services.card.CardType;
import fr.lordatix.services.card.CommitActivationData;
import fr.lordatix.services.directdebit.DirectDebitReactivateRequest;
import fr.lordatix.services.directdebit.DirectDebitUserParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventStoreTask
implements EventStore.CursorFunction,
Continuation,
OnCompleteListener,
Command,
CardOperationStatusCall {
    /**
     * Selects the branch in apply() (0, 1 or other) and in execute() (5, 7 or other); onComplete,
     * getStatus and then ignore it.
     */
    public final int kind;
    /**
     * Holds the EventStore for apply(), or the RemoteConfigImpl, CardViewModel or
     * DirectDebitCommandHandler for the other entry points.
     */
    public final Object store;
    public final Object data;
    public final Object extra;

    public EventStoreTask(Object object, int n10, Object object2, Object object3) {
        this.kind = n10;
        this.store = object;
        this.data = object2;
        this.extra = object3;
    }

    @Override
    public final Object apply(Object object) {
        // A boxed zero shared by the next_request_ms and num_attempts columns, so new contexts and
        // events start both at 0.
        Integer zero = 0;
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        EventStore eventStore = (EventStore) this.store;
        switch (kind) {
            case 0: {
                EventInternal event = (EventInternal) data;
                TransportContext transportContext = (TransportContext) extra;
                SQLiteDatabase database = (SQLiteDatabase) object;
                // Database size in bytes is page_size times page_count; for example, 4096-byte
                // pages times 250 pages gives 1,024,000 bytes.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = eventStore.getConfig();
                Long result;
                // At or above the configured limit the event is not stored: one CACHE_FULL drop is
                // counted for its transport name, and -1 is returned instead of a row id.
                if (dbSize >= config.getMaxStorageSizeInBytes()) {
                    eventStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    result = -1L;
                } else {
                    // Reuses the stored context row when one matches; otherwise it inserts a new
                    // one, with extras Base64-encoded as text only when they are present.
                    Long existingContextId = EventStore.getTransportContextId(database, transportContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.getBackendName());
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                        values.put("next_request_ms", zero);
                        if (transportContext.getExtras() != null) {
                            values.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    int maxBlobSize = config.getMaxBlobByteSizePerRow();
                    byte[] payload = event.getEncodedPayload().getBytes();
                    boolean inline;
                    // A payload of exactly maxBlobSize bytes still counts as inline; a non-inline
                    // event row keeps an empty payload, and its bytes go only to event_payloads.
                    if (payload.length <= maxBlobSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.getTransportName());
                    values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                    values.put("code", event.getCode());
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? payload : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads above the row limit are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                        // Example: a 2500-byte payload with maxBlobSize 1000 gives ceil(2.5) = 3
                        // chunks, copied from [0,1000), [1000,2000) and [2000,2500) with sequence
                        // numbers 1 to 3; Math.min keeps the last range inside the array.
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequenceNum - 1) * maxBlobSize,
                                    Math.min(sequenceNum * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an event with empty metadata adds no rows.
                    for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            case 1: {
                // Expects a cursor whose columns are, in order, id, transport name, event ms,
                // uptime ms, payload encoding, inline payload, code and inline flag; this branch
                // appends to the caller's list and returns null.
                List events = (List) data;
                TransportContext transportContext = (TransportContext) extra;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Any nonzero inline value means the payload is in column 5; zero means it
                    // must be rebuilt from event_payloads.
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.setTransportName(transportName);
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING, in
                        // both the inline and chunked cases.
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : Encoding.of(encodingName);
                        builder.setEncodedPayload(new EncodedPayload(encoding, cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : Encoding.of(encodingName);
                        // Chunk rows for this id are read ordered by sequence_num, the numbering
                        // the insert branch gave them, and ArgumentFactory(3)'s result over that
                        // cursor is used as the whole payload.
                        byte[] payload = (byte[]) EventStore.tryWithCursor(eventStore.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), new ArgumentFactory(3));
                        builder.setEncodedPayload(new EncodedPayload(encoding, payload));
                    }
                    // A null code leaves the code unset rather than setting it to 0.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    EventInternal persistedEvent = builder.build();
                    // Each rebuilt event keeps its row id and the transport context passed in
                    // extra, not a context read from the row.
                    events.add(new PersistedEventImpl(id, transportContext, persistedEvent));
                }
                return null;
            }
            default: {
                // Expects rows of log source, reason code and count. data is the caller's map of
                // drops per source, which this branch fills and then reads in full, so entries
                // already in the map are reported too.
                Map dropsBySource = (Map) data;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) extra;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Each comparison first reassigns reason, so the chain stops at the first
                    // match with reason holding that value; for example, a CACHE_FULL code fails
                    // the first two checks, sets reason to CACHE_FULL and then matches. Only when
                    // no known number matches is the code logged and set to REASON_UNKNOWN.
                    if (reasonCode != reason.getNumber() && reasonCode != (reason = LogEventDropped.Reason.MESSAGE_TOO_OLD).getNumber() && reasonCode != (reason = LogEventDropped.Reason.CACHE_FULL).getNumber() && reasonCode != (reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG).getNumber() && reasonCode != (reason = LogEventDropped.Reason.MAX_RETRIES_REACHED).getNumber() && reasonCode != (reason = LogEventDropped.Reason.INVALID_PAYLOD).getNumber() && reasonCode != (reason = LogEventDropped.Reason.SERVER_ERROR).getNumber()) {
                        AppLogger.debug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    }
                    long count = cursor.getLong(2);
                    // Rows for the same source append to one list, so a source with three reasons
                    // yields one LogSourceMetrics holding three drops.
                    if (!dropsBySource.containsKey(logSource)) {
                        dropsBySource.put(logSource, new ArrayList<>());
                    }
                    ((List) dropsBySource.get(logSource)).add(LogEventDropped.newBuilder().setEventsDroppedCount(count).setReason(reason).build());
                }
                for (Map.Entry entry : (Set<Map.Entry>) dropsBySource.entrySet()) {
                    String logSource = (String) entry.getKey();
                    List drops = (List) entry.getValue();
                    LogSourceMetrics dropCount = LogSourceMetrics.newBuilder().setLogSource(logSource)
                            .setLogEventDroppedList(Collections.unmodifiableList(drops)).build();
                    builder.addLogSourceMetrics(dropCount);
                }
                // The window runs from the stored last_metrics_upload_ms to this clock reading; it
                // is read inside a transaction that is ended in finally even if the query throws.
                long now = eventStore.getClock().getTime();
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                TimeWindow globalState;
                try {
                    globalState = (TimeWindow) EventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new GlobalStateReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.setWindow(globalState);
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The reported limit is EventStoreConfig.DEFAULT, independent of the
                // store's own config used on insert.
                long maxSize = EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes();
                StorageMetrics storageMetrics = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(dbSize).setMaxCacheSizeBytes(maxSize).build();
                builder.setGlobalMetrics(GlobalMetrics.newBuilder().setStorageMetrics(storageMetrics).build());
                // The namespace comes from the package name provider, and the built report is
                // returned.
                builder.setAppNamespace(eventStore.getPackageNameProvider().get());
                return builder.build();
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The completed task itself is not inspected; data and extra are the listeners to attach
        // to the new fetch.
        RemoteConfigImpl remoteConfig = (RemoteConfigImpl) this.store;
        OnCompleteListener onCompleteListener = (OnCompleteListener) this.data;
        OnFailureListener onFailureListener = (OnFailureListener) this.extra;
        // Fetches, no sooner than the minimum interval of the settings just set, and activates
        // what was fetched. The caller's completion and failure listeners are attached to that
        // task.
        remoteConfig.firebaseConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener).addOnFailureListener(onFailureListener);
    }

    @Override
    public final CardOperationStatusResponse getStatus() throws IOException {
        // Commits activation of the card id in data with the AuthContainer in extra, and blocks
        // until the service answers; I/O failures propagate as IOException.
        CardViewModel cardViewModel = (CardViewModel) this.store;
        String cardId = (String) this.data;
        AuthContainer authContainer = (AuthContainer) this.extra;
        CardType cardType = CardViewModel.defaultCardType;
        CommitActivationData activationData = new CommitActivationData(cardId, authContainer);
        return cardViewModel.cardService.commitActivation(activationData).execute();
    }

    @Override
    public final Object execute() throws IOException {
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        Object store = this.store;
        switch (kind) {
            case 5: {
                CardViewModel cardViewModel = (CardViewModel) store;
                String cardId = (String) data;
                String reason = (String) extra;
                CardType cardType = CardViewModel.defaultCardType;
                CardOperationType type = CardOperationType.SUSPENSION;
                // The suspension is sent and followed through the operation poller before the
                // result is returned.
                SuspensionStatusListener listener = new SuspensionStatusListener(cardViewModel, cardId, reason);
                cardViewModel.pollingService.pollUntilDone(cardId, type, listener);
                return new SuspensionResult();
            }
            case 7: {
                // Kind 7 sends the parameters in extra as a change to the direct debit named in
                // data, and returns the service's reply.
                DirectDebitCommandHandler handler = (DirectDebitCommandHandler) store;
                String moduleId = (String) data;
                DirectDebitUserParameters parameters = (DirectDebitUserParameters) extra;
                return handler.repository.modifyDirectDebit(moduleId, parameters).execute();
            }
            default: {
                // Any kind other than 5 and 7 reactivates the direct debit named in data, with the
                // debtor account from extra.
                DirectDebitCommandHandler handler = (DirectDebitCommandHandler) store;
                String id = (String) data;
                String debtorAccount = (String) extra;
                DirectDebitReactivateRequest request = new DirectDebitReactivateRequest(debtorAccount);
                return handler.repository.reactivateDirectDebit(id, request).execute();
            }
        }
    }

    /**
     * Activates the fetched configs. Resolves to FALSE when there are none or when they match the
     * active ones.
     */
    @Override
    public final Object then(Task task) {
        // Returns the activate() task, so a chain continued here resolves to its result.
        RemoteConfigImpl remoteConfig = (RemoteConfigImpl) this.store;
        return remoteConfig.firebaseConfig.activate();
    }
}
