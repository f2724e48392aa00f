/*
 * Loads one direct debit's details, shows them through observable fields, and takes the user
 * through deleting or reactivating it with RSA authorization. init sends a details request tagged
 * with a new UUID and shows a loader; only a DirectDebitDetailsWithId reply that carries that same
 * id is bound. A confirmed dialog picks a DialogAction, wraps it in an AuthorizationScreen and
 * executes it. An AuthContainer event then puts RSA data into that screen and confirms through an
 * AuthPresenter, an AuthErrorEvent cancels that confirmation, and a DirectDebitCancelEvent calls
 * the action's goBack. The module id and contract number must be set before init, and events
 * arrive only between register and unregister.
 */
package directdebit3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;

import app.dialog.ConfirmDialogFragment;

import directdebit2.DirectDebitCancelEvent;
import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitDetailsWithId;

import app.dispatch2.DispatchRunnable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;
import fr.lordatix.services.directdebit.DirectDebitStatus;

import java.math.BigDecimal;
import java.util.UUID;

import lifecycle.Registrable;

import app.transfer.recipients.AuthErrorEvent;

import resources.StringProvider;

import app.state2.StoreBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel class for the Direct Debit Detail screen. The ViewModel manages the updates
 * of UI items, operations and related activities.
 *
 */
public final class DirectDebitDetailsViewModel implements StoreBase,
        StoreBase.Initializable,
        Registrable {

    public final DirectDebitCommandHandler manager;

    public final SellaLorNavigator navigator;

    public final NmbEventBus eventBus;

    public final AuthSession authorizer;

    public final StringProvider stringProvider;

    /**
     * Set only by bindDetails; null means no matching reply has been bound yet, and the actions
     * throw if they read it then.
     */
    public DirectDebitDetailsResponse directDebitDetailsResponse;

    /**
     * Replaced on each startAuthorization, so replies tagged with an earlier id no longer match
     * and are dropped.
     */
    public UUID requestId;

    public String directDebitModuleId;

    public String directDebitContractNumber;

    /**
     * Copied from the details' debtor account in bindDetails; the delete action adds it as the
     * first authorization code.
     */
    public String senderIBANNumber;

    /**
     * Created for each AuthContainer event; an AuthErrorEvent that arrives before any has been
     * created throws.
     */
    public AuthPresenter authorization;

    /**
     * Replaced each time a dialog is confirmed; the AuthContainer and DirectDebitCancelEvent
     * handlers act on the action it holds.
     */
    public AuthorizationScreen currentAuthorizationScreen;

    public final ObservableString title = new ObservableString();
    public final ObservableString subtitle = new ObservableString();
    public final ObservableString reference = new ObservableString();
    /**
     * Starts as accepted and not suspended until a reply is bound.
     */
    public final ObservableBoolean accepted = new ObservableBoolean(true);
    public final ObservableBoolean suspended = new ObservableBoolean();
    public final ObservableString suspendedText = new ObservableString();
    public final ObservableField<BigDecimal> amount = new ObservableField<>();
    /**
     * Shows EUR until a bound reply sets its own currency.
     */
    public final ObservableString currency = new ObservableString("EUR");
    public final ObservableString creditorName = new ObservableString();
    public final ObservableString debtorName = new ObservableString();
    public final ObservableString bankCode = new ObservableString();
    public final ObservableString payerName = new ObservableString();

    public DirectDebitDetailsViewModel(DirectDebitCommandHandler directDebitCommandHandler, SellaLorNavigator sellaLorNavigator, NmbEventBus nmbEventBus, AuthSession authorizer, StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(directDebitCommandHandler, "manager");
        Intrinsics.checkNotNullParameter(sellaLorNavigator, "navigator");
        Intrinsics.checkNotNullParameter(nmbEventBus, "eventBus");
        Intrinsics.checkNotNullParameter(authorizer, "authorizer");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.manager = directDebitCommandHandler;
        this.navigator = sellaLorNavigator;
        this.eventBus = nmbEventBus;
        this.authorizer = authorizer;
        this.stringProvider = stringProvider;
    }

    @Override
    public final void init() {
        // Requires setDirectDebitModuleId and setDirectDebitContractNumber to have been called
        // first; otherwise init throws.
        startAuthorization();
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.direct_debit_details_to_accept_title);
    }

    private final void bindDetails(DirectDebitDetailsResponse details) {
        this.directDebitDetailsResponse = details;
        title.set(details.getCreditorName());
        subtitle.set(details.getCreditorID());
        reference.set(details.getPaymentsIdentifier());
        currency.set(details.getCurrency());
        amount.set(details.getLastPaymentDecimal());
        // Field names differ from their sources: debtorName shows the acceptation date literal,
        // bankCode the expiration literal, creditorName the payment name and payerName the limit
        // literal.
        debtorName.set(details.getAcceptationDateLiteral());
        bankCode.set(details.getExpirationLiteral());
        creditorName.set(details.getPaymentName());
        payerName.set(details.getLimitDecimalLiteral());
        this.senderIBANNumber = details.getDebtorAccount();
        boolean isSuspended = false;
        // accepted and suspended are set separately from the status, so any status other than
        // ACCEPTED or SUSPENDED leaves both false.
        accepted.set(details.getStatus() == DirectDebitStatus.ACCEPTED);
        ObservableBoolean observableBoolean = suspended;
        if (details.getStatus() == DirectDebitStatus.SUSPENDED) {
            isSuspended = true;
        }
        observableBoolean.set(isSuspended);
        ObservableString observableString = suspendedText;
        StringProvider stringProvider2 = this.stringProvider;
        String suspensionEndDateLiteral = details.getSuspensionEndDateLiteral();
        // The suspension text is formatted whatever the status, with the end date literal as its
        // single argument.
        observableString.set(stringProvider2.getFormattedString(R.string.direct_debit_suspended_text, new Object[]{suspensionEndDateLiteral}));
    }

    public final void onEventMainThread(DirectDebitDetailsWithId directDebitDetailsWithId) {
        Intrinsics.checkNotNullParameter(directDebitDetailsWithId, "e");
        // Replies whose id differs from requestId, including replies to an earlier
        // startAuthorization, are ignored.
        if (!Intrinsics.areEqual(directDebitDetailsWithId.id, this.requestId)) {
            return;
        }
        bindDetails(directDebitDetailsWithId.response);
    }

    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent dialogDismissedEvent) {
        Intrinsics.checkNotNullParameter(dialogDismissedEvent, "e");
        // Only a resultCode of 1 goes on; any other dismissal does nothing.
        if (dialogDismissedEvent.resultCode != 1) {
            return;
        }
        String id = dialogDismissedEvent.dialogId;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        DialogAction dialogAction = null;
        // Dialog ids are matched exactly; an unknown id with result 1 throws
        // IllegalArgumentException.
        if (Intrinsics.areEqual(id, "delete_direct_debit_dialog")) {
            dialogAction = new DeleteDirectDebitDialogAction(this);
        } else if (Intrinsics.areEqual(id, "reactivate_direct_debit_dialog")) {
            dialogAction = new ReactivateDirectDebitDialogAction(this);
        }
        if (dialogAction != null) {
            // Stored before execute, so the AuthContainer and DirectDebitCancelEvent handlers that
            // follow find this action.
            this.currentAuthorizationScreen = new AuthorizationScreen(this.manager, this.authorizer, dialogAction);
            dialogAction.execute();
        } else {
            throw new IllegalArgumentException("Wrong standing order dialog id");
        }
    }

    public final void onEventMainThread(AuthContainer authContainer) {
        Intrinsics.checkNotNullParameter(authContainer, "authContainer");
        AuthorizationScreen authorizationScreen = this.currentAuthorizationScreen;
        if (authorizationScreen != null) {
            // The RSA data must be on the screen before confirm, because the screen's
            // getAuthContainer throws without it.
            RSAAuthData rsaData = authContainer.getRsaData();
            Intrinsics.checkNotNullExpressionValue(rsaData, "getRsaData(...)");
            authorizationScreen.setRsaAuthData(rsaData);
            AuthorizationScreen authorizationScreen2 = this.currentAuthorizationScreen;
            if (authorizationScreen2 != null) {
                // Stored so a later AuthErrorEvent can cancel this confirmation.
                this.authorization = new AuthPresenter(authorizationScreen2);
                this.authorization.confirm();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentAuthorizationScreen");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentAuthorizationScreen");
            throw null;
        }
    }

    public final void onEventMainThread(AuthErrorEvent recipientEvent) {
        Intrinsics.checkNotNullParameter(recipientEvent, "e");
        AuthPresenter authPresenter = this.authorization;
        if (authPresenter != null) {
            // Throws if no AuthContainer event has yet created an AuthPresenter.
            authPresenter.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("authorization");
            throw null;
        }
    }

    public final void onEventMainThread(DirectDebitCancelEvent directDebitCancelEvent) {
        Intrinsics.checkNotNullParameter(directDebitCancelEvent, "e");
        AuthorizationScreen authorizationScreen = this.currentAuthorizationScreen;
        if (authorizationScreen != null) {
            // Delegates to the current action: delete opens the main screen and reactivate
            // requests the details again.
            authorizationScreen.callback.goBack();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentAuthorizationScreen");
            throw null;
        }
    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }

    public final void startAuthorization() {
        // A new id on each call makes any reply to an earlier request fail the id check in the
        // DirectDebitDetailsWithId handler.
        this.requestId = UUID.randomUUID();
        DirectDebitCommandHandler directDebitCommandHandler = this.manager;
        String moduleId = this.directDebitModuleId;
        if (moduleId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directDebitModuleId");
            throw null;
        }
        String contractNumber = this.directDebitContractNumber;
        if (contractNumber != null) {
            UUID uuid = this.requestId;
            Intrinsics.checkNotNull(uuid);
            directDebitCommandHandler.submitRequest(moduleId, contractNumber, uuid);
            // The loader is shown after the request has been submitted, on the router's activity.
            Utils.showLoader(this.navigator.router.activity);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directDebitContractNumber");
        throw null;
    }

    public final void setDirectDebitModuleId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Rejects null; this value and the contract number must be set before init or before any
        // action's execute.
        this.directDebitModuleId = str;
    }

    public final void setDirectDebitContractNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.directDebitContractNumber = str;
    }

    /**
     * This class provides the data needed to collect the user
     * authorization for a specific operation.
     */
    public static final class AuthorizationScreen implements AuthHost {

        public final DirectDebitCommandHandler manager;

        public final AuthSession authorizer;

        /**
         * Replaced by a new container on every getAuthContainer call.
         */
        public AuthContainer rsaContainer;

        public final DialogAction callback;

        /**
         * Set from the view model's AuthContainer handler; it must be non-null before
         * getAuthContainer is called.
         */
        public RSAAuthData rsaAuthData;

        public AuthorizationScreen(DirectDebitCommandHandler directDebitCommandHandler, AuthSession authorizer, DialogAction callback) {
            Intrinsics.checkNotNullParameter(directDebitCommandHandler, "manager");
            Intrinsics.checkNotNullParameter(authorizer, "authorizer");
            this.manager = directDebitCommandHandler;
            this.authorizer = authorizer;
            this.callback = callback;
        }

        @Override
        public final AuthContainer getAuthContainer() {
            // Each call builds a new RSA container holding the latest rsaAuthData, and throws if
            // setRsaAuthData was never called.
            AuthContainer rsaContainer2 = new AuthContainer(AuthType.RSA);
            this.rsaContainer = rsaContainer2;
            RSAAuthData rSAAuthData = this.rsaAuthData;
            if (rSAAuthData != null) {
                rsaContainer2.setRsaData(rSAAuthData);
                AuthContainer authContainer = this.rsaContainer;
                if (authContainer != null) {
                    return authContainer;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rsaContainer");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rsaAuthData");
            throw null;
        }

        @Override
        public final AuthSession getAuthSession() {
            return this.authorizer;
        }

        @Override
        public final Runnable getSuccessAction() {
            // Returns a new DispatchRunnable on each call, built with 11 and this screen.
            return new DispatchRunnable(11, this);
        }

        /**
         * Lets the action add its own codes to the session: the debtor then the creditor account,
         * for both delete and reactivate.
         */
        @Override
        public final void setAuthSession(AuthSession authSession) {
            Intrinsics.checkNotNullParameter(authSession, "authorizer");
            // The action reads the view model's fields, so the details must be bound before the
            // session is set.
            this.callback.prepareAuthorization(authSession);
        }

        public final void setRsaAuthData(RSAAuthData rSAAuthData) {
            Intrinsics.checkNotNullParameter(rSAAuthData, "<set-?>");
            this.rsaAuthData = rSAAuthData;
        }
    }

    /**
     * Determines the action to run after the response from the dialog shown
     * to the user to confirm an specific operation.
     */
    public interface DialogAction {
        /**
         * Called right after a dialog is confirmed, to submit the operation through the command
         * handler.
         */
        void execute();

        /**
         * Called when a DirectDebitCancelEvent arrives.
         */
        void goBack();

        /**
         * Called from AuthorizationScreen.setAuthSession to add the codes that the operation is
         * authorized with.
         */
        void prepareAuthorization(AuthSession authSession);
    }
}
