/*
 * Bundles a numeric kind, an owner and an argument so that one object can serve as several
 * callbacks: an error-dialog hook, a database read run inside a critical section, and a Command
 * whose body is picked by kind. Each method casts owner and argument to the types its own branch
 * expects, so the three constructor values must match the branch that will run; a mismatch fails
 * with ClassCastException only when that branch is called. The database branch loads a batch of
 * events for one transport context, then reads their metadata in a single query and rebuilds each
 * event that has any. The Command branches call remote services, turn selected service errors into
 * event-bus posts and return a result object.
 */
package app.dataflow;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.beneficiaries2.BeneficiariesListPresenter;
import app.dialog2.FragmentListener;
import encoding.Base64Decoder;
import app.errors.ErrorPresenter;
import app.feature.history.HistoryFilterWithIndex;
import app.history.HistoryViewModel;
import app.loans5.LoansOfferWithAccounts;
import app.loans5.LoansViewModel;
import app.support.PdfDocumentHandler;
import standingorder2.StandingOrderRepository;
import app.standingorder.StandingOrderSuccess;
import app.zalrerel.BooleanEvent;
import app.transfer.TransferFormWrapper;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.recipients.RecipientsChangedEvent;
import app.transfer.recipients.TransferRecipientsContext;
import app.transfer.state.BundleHolder;
import app.transfer.state.TransferPresenter;
import app.transfer.state.TransferState;

import bytes.RawBytes;


import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.services.account.RibDocument;
import fr.lordatix.services.accounts.AccountIdRequest;
import fr.lordatix.services.history.Product;
import fr.lordatix.services.loans.LoansOfferResponse;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse;
import fr.lordatix.services.transfer.AuthContainerWithData;
import fr.lordatix.services.transfer.BeneficiaryContact;

import app.eventstore.EventStore;
import app.eventstore.EventStoreTask;
import app.eventstore.PersistedEvent;
import app.eventstore.PersistedEventImpl;
import app.dispatch.TaggedCallback;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ActionDispatcher implements SynchronizationGuard.CriticalSection, EventStore.CursorFunction, FragmentListener, Command {
    /**
     * Picks the branch in execute only; onAttached and apply ignore it.
     */
    public final int kind;
    /**
     * Object whose services and state the chosen branch uses; its expected type depends on kind.
     */
    public final Object owner;
    /**
     * Per-call input for the chosen branch, cast to a type that also depends on kind.
     */
    public final Object argument;

    public ActionDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // app.dialog2.FragmentListener
    public final void onAttached(FragmentActivity activity) {
        ErrorPresenter errorPresenter = (ErrorPresenter) this.owner;
        ServiceException serviceException = (ServiceException) this.argument;
        // getClass() throws NullPointerException when owner is null, so a missing owner fails
        // here.
        errorPresenter.getClass();
        serviceException.getAction().onAttached(activity);
        ServiceLocator.get(NavigationHelper.class).killApp(activity);
    }

    @Override
    public final Object apply(Object rawDatabase) {
        EventStore contactsRepository = (EventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) rawDatabase;
        Encoding contactLookupCache = EventStore.DEFAULT_ENCODING;
        contactsRepository.getClass();
        // Filled by the EventStoreTask callback while the events cursor is read.
        ArrayList arrayList = new ArrayList();
        // A null id means the context has no stored row, so the events query is skipped and the
        // list stays empty.
        Long findContextId = EventStore.getTransportContextId(database, transportContext);
        if (findContextId != null) {
            // The last query argument is the row limit, so at most the config's load batch size of events
            // are read.
            EventStore.tryWithCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{findContextId.toString()}, null, null, null, String.valueOf(contactsRepository.getConfig().getLoadBatchSize())), new EventStoreTask(contactsRepository, 1, arrayList, transportContext));
        }
        // Read below as event id (Long) mapped to a set of ContactEntry key/value pairs, filled by
        // the TaggedCallback while the metadata cursor is read.
        HashMap hashMap = new HashMap();
        // Builds the id list for one metadata query instead of one query per event; ids 5, 7 and 9
        // give "event_id IN (5,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((PersistedEvent) arrayList.get(i)).getSequenceNumber());
            // Adds a comma after every id except the last, so ids 5 and 7 give "5,7" with no
            // trailing comma.
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        EventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new TaggedCallback(4, hashMap));
        // A ListIterator lets each event be replaced in place with set, keeping list positions
        // unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are left exactly as loaded.
            if (hashMap.containsKey(Long.valueOf(persistedEvent.getSequenceNumber()))) {
                // The event is copied into a builder and every stored pair is added, in the set's
                // iteration order.
                EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
                for (EventStore.ContactEntry contactEntry : (Set<EventStore.ContactEntry>) hashMap.get(Long.valueOf(persistedEvent.getSequenceNumber()))) {
                    builder.addMetadata(contactEntry.key, contactEntry.value);
                }
                long sequenceNumber = persistedEvent.getSequenceNumber();
                TransportContext transportContext2 = persistedEvent.getTransportContext();
                EventInternal build = builder.build();
                // Sequence number and transport context are kept; only the event object is swapped
                // for the one carrying metadata.
                listIterator.set(new PersistedEventImpl(sequenceNumber, transportContext2, build));
            }
        }
        // Returns the same list instance that was filled above, now holding the rebuilt events.
        return arrayList;
    }

    @Override // fr.lordatix.core.mvvm.model.command.Command
    public final Object execute() {
        try {
            Object argument = this.argument;
            Object owner = this.owner;
            switch (this.kind) {
                case 0:
                    return ((i_2) owner).c.loadBatch((TransportContext) argument);
                case 1:
                    ((i_2) owner).c.recordSuccess((Iterable) argument);
                    // Returns null after the call, discarding any value it might give.
                    return null;
                case 6:
                    HistoryViewModel historyViewModel = (HistoryViewModel) owner;
                    HistoryFilter historyFilter = (HistoryFilter) argument;
                    // Caches are cleared before the filters change; filters gets a new list
                    // instead of the old one being emptied, so the old list object is left
                    // untouched.
                    historyViewModel.clearCaches();
                    historyViewModel.filters = new ArrayList();
                    // Only selected products add their id: products A (selected), B (not) and C
                    // (selected) give filters [A's id, C's id].
                    for (Product product : historyFilter.searchFilters.getProducts()) {
                        if (product.isSelected()) {
                            historyViewModel.filters.add(product.getId());
                        }
                    }
                    // Pairs the view model's current page with the filter that was applied.
                    return new HistoryFilterWithIndex(historyViewModel.page, historyFilter);
                case 7:
                    LoansViewModel loansViewModel = (LoansViewModel) owner;
                    BigDecimal bigDecimal = (BigDecimal) argument;
                    // Each execute() result is used directly, so the offer for the amount is
                    // fetched first and the accounts second; if either call throws, no result is
                    // built.
                    return new LoansOfferWithAccounts(loansViewModel.loansService.getOffer(bigDecimal).execute(), (List) loansViewModel.accountsService.getAccounts(false).execute());
                case 8:
                    PdfDocumentHandler ribRepository = (PdfDocumentHandler) owner;
                    String iban = (String) argument;
                    // Both checks throw before any request is sent when the owner or the IBAN is
                    // null.
                    Intrinsics.checkNotNullParameter(ribRepository, "this$0");
                    Intrinsics.checkNotNullParameter(iban, "$iban");
                    AccountIdRequest accountIdRequest = new AccountIdRequest(iban);
                    // The RIB document's Base64 content is decoded and returned as raw bytes.
                    byte[] decoded = Base64Decoder.decode(ribRepository.accountRESTService.getRibDocument(accountIdRequest).execute().getContentBase64());
                    return new RawBytes(decoded);
                case 9:
                    GardaZaServiceCaller gardaZaServiceCaller = (GardaZaServiceCaller) owner;
                    ThreeDSecureTransaction threeDSecureTransaction = (ThreeDSecureTransaction) argument;
                    Intrinsics.checkNotNullParameter(gardaZaServiceCaller, "this$0");
                    Intrinsics.checkNotNullParameter(threeDSecureTransaction, "$threeDSecureTransaction");
                    // Any Exception from accepting the transaction is caught and reported as
                    // BooleanEvent(false) instead of propagating; success gives
                    // BooleanEvent(true).
                    try {
                        ((ThreeDSecureWrapperImpl) gardaZaServiceCaller.getThreeDSecureWrapper()).accept(threeDSecureTransaction.getContextId());
                        return new BooleanEvent(true);
                    } catch (Exception e) {
                        zy.a_2.a.c(e);
                        return new BooleanEvent(false);
                    }
                case 10:
                    BeneficiariesListPresenter beneficiariesListPresenter = (BeneficiariesListPresenter) owner;
                    BeneficiaryContact beneficiaryContact = (BeneficiaryContact) argument;
                    beneficiariesListPresenter.getClass();
                    // Sends the contact's own id together with the contact itself and returns the
                    // service's response.
                    return beneficiariesListPresenter.service.updateBeneficiaryContact(beneficiaryContact.getId(), beneficiaryContact).execute();
                case 11:
                    // The argument is the template id given to the delete call; the response is
                    // returned as is.
                    return ((BeneficiariesListPresenter) owner).service.deleteTransferTemplate((String) argument).execute();
                case 12:
                    TransferPresenter transferPresenter = (TransferPresenter) owner;
                    Bundle bundle = (Bundle) argument;
                    transferPresenter.getClass();
                    // The built confirmation is stored in the presenter's state before the bundle
                    // is wrapped and returned.
                    try {
                        transferPresenter.state.setDetails(transferPresenter.buildConfirmation());
                        return new BundleHolder(bundle);
                    } catch (ServiceException e) {
                        String title = e.getTitle();
                        String displayMessage = e.getDisplayMessage();
                        // A missing title is rethrown first, so equals is never called on null.
                        if (title == null) {
                            throw e;
                        }
                        // The two known titles are turned into event-bus posts with the server's
                        // display message and a null result; every other title is rethrown.
                        if (title.equals("ErrorCustomerNotEligibleForHighAmountTransfer")) {
                            transferPresenter.eventBus.post(new TransferPresenter.TemplateKey(displayMessage));
                            return null;
                        }
                        if (!title.equals("ErrorInsufficientAvailableBalance")) {
                            throw e;
                        }
                        transferPresenter.eventBus.post(new TransferPresenter.AccountSelection(displayMessage, true));
                        return null;
                    }
                case 13:
                    TransferPresenter transferPresenter2 = (TransferPresenter) owner;
                    String channelName = (String) argument;
                    TransferState transferState = transferPresenter2.state;
                    // Builds a form from the state's current form and the channel name; the new
                    // form is returned inside the context and is not written back to state here.
                    TransferFormWrapper buildForm = transferPresenter2.transferFlow.buildForm(transferState.form, channelName);
                    // RecipientsChangedEvent is posted only when state.options is non-null.
                    if (transferState.options != null) {
                        transferPresenter2.eventBus.post(new RecipientsChangedEvent());
                    }
                    return new TransferRecipientsContext(buildForm);
                case 14:
                    StandingOrderRepository standingOrderRepository = (StandingOrderRepository) owner;
                    AuthContainer authContainer = (AuthContainer) argument;
                    Intrinsics.checkNotNullParameter(standingOrderRepository, "this$0");
                    Intrinsics.checkNotNullParameter(authContainer, "$authContainer");
                    // Success returns StandingOrderSuccess; every ServiceException that is handled
                    // returns Unit.INSTANCE instead, so callers tell the outcome by the result's
                    // type.
                    try {
                        standingOrderRepository.api.confirmWithAuth(authContainer).execute();
                        return new StandingOrderSuccess();
                    } catch (ServiceException e) {
                        String title = e.getTitle();
                        // A ServiceException with a null title makes this check throw
                        // NullPointerException.
                        Intrinsics.checkNotNull(title);
                        // Each case constant is compared with title.hashCode() and then confirmed
                        // with equals; when equals fails, the branch does the same as default and
                        // posts AccountSelection with the display message and false.
                        switch (title.hashCode()) {
                            case -965360934:
                                if (title.equals("ErrorInsufficientAvailableBalanceSO")) {
                                    // Only this title posts AccountSelection with true; the other
                                    // fallbacks pass false.
                                    standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), true));
                                    break;
                                } else {
                                    standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), false));
                                    break;
                                }
                            case -961863875:
                                if (title.equals("ErrorCodeAuth")) {
                                    standingOrderRepository.eventBus.post(new AuthErrorEvent());
                                    break;
                                } else {
                                    standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), false));
                                    break;
                                }
                            case 706911886:
                                if (title.equals("ErrorDefaultMessage")) {
                                    // Shows the technical-error string from resources instead of
                                    // the server's display message.
                                    standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(standingOrderRepository.store.getString(R.string.error_technical_message), false));
                                    break;
                                } else {
                                    standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), false));
                                    break;
                                }
                            case 1000481048:
                                if (title.equals("ErrorThreeTimesWrongPIN")) {
                                    // Unlike every other title, this one is rethrown to the caller
                                    // instead of being posted.
                                    throw e;
                                }
                                standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), false));
                                break;
                            default:
                                standingOrderRepository.eventBus.post(new TransferPresenter.AccountSelection(e.getDisplayMessage(), false));
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    // Any kind without its own case above lands here, so owner must then be a
                    // StandingOrderRepository.
                    StandingOrderRepository standingOrderRepository2 = (StandingOrderRepository) owner;
                    StandingOrderIntermediateRequest standingOrderIntermediateRequest = (StandingOrderIntermediateRequest) argument;
                    Intrinsics.checkNotNullParameter(standingOrderRepository2, "this$0");
                    Intrinsics.checkNotNullParameter(standingOrderIntermediateRequest, "$request");
                    return standingOrderRepository2.api.fetchStandingOrder(standingOrderIntermediateRequest).execute();
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw lets the compiler treat this path as
            // ending.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from the service calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable is thrown unchanged.
        throw (T) th;
    }
}
