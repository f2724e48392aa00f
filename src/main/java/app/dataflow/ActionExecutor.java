/*
 * Carries a kind, an owner and an argument in one object that can act as several callbacks: an
 * error-dialog hook that runs the exception's action and then starts the main activity, a database
 * check for whether a transport context has any stored event, a review-flow starter, a Command and
 * a Task continuation. Every method casts owner and argument to the types its branch expects, so
 * the constructor values must match the branch that will run. execute picks by kind among card
 * activation, card limits, external-bank sync, loans, notifications, 3-D Secure refusal, direct
 * debit and transfer-template branches, and rethrows any Throwable unchanged. then picks by kind
 * between handing a messaging intent on and recording the outcome of a remote-config fetch.
 */
package app.dataflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.biometric.u_2;
import androidx.fragment.app.FragmentActivity;

import app.card.ActivationDenied;
import app.card.AuthResult;
import app.card.CardUsageLimitsResult;
import app.card.CardViewModel;
import app.dialog2.FragmentListener;
import directdebit2.DirectDebitCancelEvent;
import directdebit2.DirectDebitCommandHandler;
import app.errors.ErrorPresenter;
import raltaren.TelreDorRepository;
import raltaren.ExternalBanksLoadCommand;
import app.loans5.LoansViewModel;
import app.loans.RegisterVelocityResult;
import notificationsdata.GroupUpdatedEvent;
import notificationsdata.NotificationsDataSource;
import app.zalrerel.BooleanResultEvent;
import app.zalrerel.tasks.ActivationRequestCallable;
import app.transfer.TransferFormWrapper;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.recipients.TransferRecipientsContext;
import app.transfer.state.TransferPresenter;
import app.transfer.state.TransferState;

import com.alremex.bfi.wta.protocol.common.SdkDataRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;


import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.card.BeginActivationData;
import fr.lordatix.services.card.CardActivationData;
import fr.lordatix.services.card.CardActivationResponse;
import fr.lordatix.services.card.CardLimitsData;
import fr.lordatix.services.card.CardType;
import fr.lordatix.services.card.CardUsageLimits;
import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus;
import fr.lordatix.services.loans.LoansRegisterVelocityModel;
import fr.lordatix.services.loans.RepaymentSpeed;
import fr.lordatix.services.transfer.TransferOptionsResponse;

import app.eventstore.EventStore;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ActionExecutor implements SynchronizationGuard.CriticalSection, EventStore.CursorFunction, Continuation, FragmentListener, OnCompleteListener, Command {
    /**
     * Read only by execute and then; onAttached, apply and onComplete ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionExecutor(int kind, Object owner, Object argument) {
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
        ServiceLocator.get(NavigationHelper.class).startMainActivity();
    }

    @Override
    public final Object apply(Object rawDatabase) {
        EventStore contactsRepository = (EventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) rawDatabase;
        Encoding contactLookupCache = EventStore.DEFAULT_ENCODING;
        contactsRepository.getClass();
        Long findContextId = EventStore.getTransportContextId(database, transportContext);
        return findContextId == null ? Boolean.FALSE : (Boolean) EventStore.tryWithCursor(contactsRepository.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), new app.dispatch3.ActionDispatcher(3));
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = (ReviewManager) this.owner;
        Activity activity = (Activity) this.argument;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                zy.a_2.a.f(reviewInfo.toString());
                // The review flow is launched on the activity given at construction, and
                // app.dispatch3.ActionDispatcher(6) is attached to the flow's task.
                Task flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
                flowTask.addOnCompleteListener(new app.dispatch3.ActionDispatcher(6));
            }
        }
    }

    @Override // fr.lordatix.core.mvvm.model.command.Command
    public final Object execute() {
        try {
            switch (this.kind) {
                case 0:
                    return ((i_2) this.owner).c.hasPendingEvents((TransportContext) this.argument);
                case 6:
                    CardViewModel cardViewModel2 = (CardViewModel) this.owner;
                    CardActivationData cardActivationData = (CardActivationData) this.argument;
                    Object activationResult;
                    // Eligibility is checked first; only when canActivate is true is the card
                    // selected and activation started, otherwise ActivationDenied is returned with
                    // no further call.
                    if (cardViewModel2.cardService.checkActivationEligibility(cardActivationData).execute().getCanActivate()) {
                        // The card is selected before the activation call, so the selection stays
                        // set even if activation then throws.
                        cardViewModel2.onCardSelected(cardActivationData.getCardNumber());
                        AuthContainer authContainer = cardViewModel2.cardService.activateCard(new BeginActivationData(cardActivationData.getCardUniqueId())).execute();
                        activationResult = new AuthResult(authContainer);
                    } else {
                        activationResult = new ActivationDenied();
                    }
                    return activationResult;
                case 7:
                    CardViewModel cardViewModel = (CardViewModel) this.owner;
                    String encryptedCardNumber = (String) this.argument;
                    cardViewModel.getClass();
                    // The encrypted card number is wrapped in CardLimitsData and the limits
                    // response is returned inside CardUsageLimitsResult.
                    return new CardUsageLimitsResult(cardViewModel.cardService.getCardLimits(new CardLimitsData(encryptedCardNumber)).execute());
                case 8:
                    TelreDorRepository telreDorRepository = (TelreDorRepository) this.owner;
                    String providerId = (String) this.argument;
                    telreDorRepository.getClass();
                    try {
                        // The status is checked once, only when waitForSyncCompletion returns
                        // true; a done sync gives SyncFinishedEvent, a sync that is not done is
                        // passed to handleError with the default error text.
                        if (telreDorRepository.syncStatusManager.waitForSyncCompletion(new androidx.fragment.app.f_2(4, telreDorRepository, providerId), new ExternalBanksLoadCommand(telreDorRepository, 2))) {
                            if (telreDorRepository.service.getSynchronizationStatus(providerId).execute().isSyncDone()) {
                                return new raltaren.SyncFinishedEvent();
                            }
                            telreDorRepository.handleError(new ServiceException(telreDorRepository.androidFacade.getString(R.string.external_account_error_description_default, "ErrorSystemError")));
                        }
                    } catch (ServiceException e) {
                        // Any ServiceException from the wait or the status call goes to
                        // handleError instead of propagating.
                        telreDorRepository.handleError(e);
                    }
                    // Null is returned whenever the wait returns false, the sync is not done or an
                    // error was handled.
                    return null;
                case 9:
                    LoansViewModel loansViewModel = (LoansViewModel) this.owner;
                    RepaymentSpeed repaymentSpeed = (RepaymentSpeed) this.argument;
                    loansViewModel.getClass();
                    // The repayment speed is sent as its int value; the service response is not
                    // used, and an empty RegisterVelocityResult signals success.
                    loansViewModel.loansService.registerVelocity(new LoansRegisterVelocityModel(repaymentSpeed.getIntValue())).execute();
                    return new RegisterVelocityResult();
                case 10:
                    NotificationsDataSource notificationsDataSource = (NotificationsDataSource) this.owner;
                    String groupId = (String) this.argument;
                    Intrinsics.checkNotNullParameter(notificationsDataSource, "this$0");
                    Intrinsics.checkNotNullParameter(groupId, "$groupId");
                    notificationsDataSource.service.deactivateNotification(groupId).execute();
                    // After deactivation, reports the group with an empty list.
                    return new GroupUpdatedEvent(groupId, Collections.emptyList());
                case 11:
                    GardaZaServiceCaller gardaZaServiceCaller = (GardaZaServiceCaller) this.owner;
                    ThreeDSecureTransaction threeDSecureTransaction = (ThreeDSecureTransaction) this.argument;
                    Intrinsics.checkNotNullParameter(gardaZaServiceCaller, "this$0");
                    Intrinsics.checkNotNullParameter(threeDSecureTransaction, "$threeDSecureTransaction");
                    try {
                        ThreeDSecureWrapperInterface threeDSecureWrapperInterface = gardaZaServiceCaller.getThreeDSecureWrapper();
                        String contextId = threeDSecureTransaction.getContextId();
                        ThreeDSecureWrapperImpl threeDSecureWrapperImpl = (ThreeDSecureWrapperImpl) threeDSecureWrapperInterface;
                        threeDSecureWrapperImpl.getClass();
                        Intrinsics.checkNotNullParameter(contextId, "contextId");
                        // The transaction's context id goes into an SdkDataRequest under the
                        // "contextId" key, and the response is checked twice under the "refuse"
                        // label.
                        List list = u_2.M(new SdkDataRequest("contextId", contextId));
                        ThreeDSecureWrapperImpl.checkResponse("refuse", SdkResponseChecker.checkResponse("refuse", new ActivationRequestCallable(threeDSecureWrapperImpl, list, 1)));
                        return new BooleanResultEvent(true);
                    } catch (Exception e) {
                        zy.a_2.a.c(e);
                        return new BooleanResultEvent(false);
                    }
                case 12:
                    DirectDebitCommandHandler directDebitCommandHandler = (DirectDebitCommandHandler) this.owner;
                    AuthContainer authContainer = (AuthContainer) this.argument;
                    Intrinsics.checkNotNullParameter(directDebitCommandHandler, "this$0");
                    Intrinsics.checkNotNullParameter(authContainer, "$authContainer");
                    try {
                        // Success returns DirectDebitCancelEvent; on a ServiceException a null
                        // title throws NullPointerException at the check below.
                        directDebitCommandHandler.repository.commitDirectDebit(authContainer).execute();
                        return new DirectDebitCancelEvent();
                    } catch (ServiceException e) {
                        String title = e.getTitle();
                        Intrinsics.checkNotNull(title);
                        // Only when mx.h_2.B0 accepts "ErrorCodeAuth" and the title is
                        // AuthErrorEvent returned; every other ServiceException is rethrown.
                        if (mx.h_2.B0("ErrorCodeAuth", title)) {
                            return new AuthErrorEvent();
                        }
                        throw e;
                    }
                default:
                    // Any kind without its own case above lands here, so owner must then be a
                    // TransferPresenter and argument a TransferTemplate.
                    TransferPresenter transferPresenter = (TransferPresenter) this.owner;
                    TransferTemplate transferTemplate = (TransferTemplate) this.argument;
                    TransferFormWrapper fromTemplate = transferPresenter.transferFlow.fromTemplate(transferTemplate);
                    // Options are fetched for the form built from the template before either value
                    // is written to state, so a failing call leaves state unchanged.
                    TransferOptionsResponse options = transferPresenter.transferFlow.getOptions(fromTemplate);
                    TransferState transferState = transferPresenter.state;
                    transferState.setForm(fromTemplate);
                    transferState.setOptions(options);
                    // Wraps state.form as read after both setters have run.
                    return new TransferRecipientsContext(transferState.form);
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw lets the compiler treat this path as
            // ending.
            throw rethrow(th);
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 2:
                // Owner and argument here are the context and intent handed on when the task
                // result is 402.
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.argument;
                // The task result is unboxed, so a null result throws. Only 402 (the service could
                // not be started) hands the intent to Firebase's broadcast processor, which binds to
                // the messaging service instead; any other value returns the task as is.
                return ((Integer) task.getResult()).intValue() == 402 ? new com.google.firebase.messaging.FcmBroadcastProcessor(context).process(intent) : task;
            default:
                // Records a remote-config fetch outcome: success writes status -1 and the fetch
                // time in epoch milliseconds, a throttled failure writes 2, any other failure
                // writes 1, and a failed task with a null exception writes nothing.
                com.google.firebase.remoteconfig.internal.b_2 fetchOwner = (com.google.firebase.remoteconfig.internal.b_2) this.owner;
                Date date = (Date) this.argument;
                int[] values = com.google.firebase.remoteconfig.internal.b_2.j;
                fetchOwner.getClass();
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.c_2 settings = fetchOwner.g;
                    // Each edit is made while holding the monitor of settings.b.
                    synchronized (settings.b) {
                        settings.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            com.google.firebase.remoteconfig.internal.c_2 settings2 = fetchOwner.g;
                            synchronized (settings2.b) {
                                settings2.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.c_2 settings3 = fetchOwner.g;
                            synchronized (settings3.b) {
                                settings3.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The same task is returned, so the next step in the chain sees the original
                // result or failure.
                return task;
        }
    }

    // Rethrows checked exceptions from the service calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable is thrown unchanged.
        throw (T) th;
    }
}
