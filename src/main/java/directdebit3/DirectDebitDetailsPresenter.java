/*
 * Drives a direct debit details screen: it requests the details, exposes three of the returned
 * fields as observable strings, sends a reject request after the user confirms a dialog, and runs
 * RSA authorization. setDirectDebitModuleId and setDirectDebitContractNumber must be called before
 * init or a confirmed dialog, since both stop with an exception while either value is null. init
 * stores a fresh request UUID and submits the request, and the matching details event then fills
 * the fields. Events reach the onEventMainThread handlers only between register and unregister on
 * the shared event bus.
 */
package directdebit3;

import annotations.Injectable;

import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.dialog.ConfirmDialogFragment;
import app.state2.StoreBase;
import app.transfer.recipients.AuthErrorEvent;

import directdebit2.DirectDebitCancelEvent;
import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitDetailsWithId;

import tasks.PersoneticsRequestTask;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;
import fr.lordatix.services.directdebit.DirectDebitRejectModel;

import lifecycle.Registrable;

import zu.h_2;

import java.util.UUID;

@Injectable
public final class DirectDebitDetailsPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    /**
     * Created by authorize only when the RSA data carries a server challenge; an AuthErrorEvent
     * that arrives before that stops with an exception.
     */
    public AuthPresenter authorization;
    public final AuthSession authorizer;
    public final ObservableString creditorLabel;
    public final ObservableString debtorName;
    /**
     * Filled by bindDetails from the response's debtor account.
     */
    public String mandateId;
    public final SellaLorNavigator navigator;
    /**
     * Replaced on every init, so a details event carrying the id of an earlier request is not
     * bound.
     */
    public UUID requestUuid;
    public String directDebitModuleId;
    public String directDebitContractNumber;
    /**
     * Filled by bindDetails from the response's creditor account.
     */
    public String mandateReference;
    /**
     * Not assigned in this class; it must be set before a cancel or AuthContainer event arrives,
     * because those handlers stop with an exception while it is null.
     */
    public RsaAuthorizationScreen currentAuthorizationScreen;
    public final ObservableString amountLabel;
    public final NmbEventBus eventBus;
    public final DirectDebitCommandHandler manager;

    /**
     * Authorization host handed to AuthPresenter: it supplies an RSA container built from the data
     * stored by setRsaAuthData and the shared session, and it adds the module and contract keys as
     * codes to a session.
     */
    public static final class RsaAuthorizationScreen implements AuthHost {
        public final AuthSession authorizer;
        public final String directDebitContractKey;
        public final String directDebitModuleIdKey;
        public AuthContainer rsaContainer;
        public RSAAuthData rsaAuthData;
        public final DirectDebitCommandHandler manager;
        public final SellaLorNavigator navigator;

        public RsaAuthorizationScreen(DirectDebitCommandHandler manager, SellaLorNavigator navigator,
                AuthSession authorizer, String directDebitModuleIdKey, String directDebitContractKey) {
            h_2.f(manager, "manager");
            h_2.f(navigator, "navigator");
            h_2.f(authorizer, "authorizer");
            this.manager = manager;
            this.navigator = navigator;
            this.authorizer = authorizer;
            this.directDebitModuleIdKey = directDebitModuleIdKey;
            this.directDebitContractKey = directDebitContractKey;
        }

        /**
         * Builds a new RSA container on each call and keeps it in rsaContainer; setRsaAuthData
         * must have run first, otherwise the method stops with an exception before returning.
         */
        @Override
        public final AuthContainer getAuthContainer() {
            AuthContainer authContainer = new AuthContainer(AuthType.RSA);
            this.rsaContainer = authContainer;
            RSAAuthData rsaData = this.rsaAuthData;
            if (rsaData == null) {
                h_2.l("rsaAuthData");
                throw null;
            }
            authContainer.setRsaData(rsaData);
            AuthContainer authContainer2 = this.rsaContainer;
            if (authContainer2 != null) {
                return authContainer2;
            }
            h_2.l("rsaContainer");
            throw null;
        }

        @Override
        public final AuthSession getAuthSession() {
            return this.authorizer;
        }

        public final void setRsaAuthData(RSAAuthData rsaAuthData) {
            h_2.f(rsaAuthData, "<set-?>");
            this.rsaAuthData = rsaAuthData;
        }

        @Override
        public final Runnable getSuccessAction() {
            return new androidx.activity.b_2(15, this);
        }

        /**
         * Adds codes to the session passed in, not to the stored authorizer: the module id key
         * first, then the contract key.
         */
        @Override
        public final void setAuthSession(AuthSession authSession) {
            h_2.f(authSession, "authorizer");
            authSession.addCode(this.directDebitModuleIdKey);
            authSession.addCode(this.directDebitContractKey);
        }
    }

    public DirectDebitDetailsPresenter(DirectDebitCommandHandler manager, SellaLorNavigator navigator,
            NmbEventBus eventBus, AuthSession authorizer) {
        h_2.f(manager, "manager");
        h_2.f(navigator, "navigator");
        h_2.f(eventBus, "eventBus");
        h_2.f(authorizer, "authorizer");
        this.manager = manager;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.authorizer = authorizer;
        this.debtorName = new ObservableString();
        this.creditorLabel = new ObservableString();
        this.amountLabel = new ObservableString();
    }

    /**
     * Copies response fields into the screen state: creditor name into debtorName, creditor ID
     * into creditorLabel, payments identifier into amountLabel, creditor account into
     * mandateReference and debtor account into mandateId.
     */
    public final void bindDetails(DirectDebitDetailsResponse directDebitDetailsResponse) {
        h_2.f(directDebitDetailsResponse, "directDebitDetails");
        this.debtorName.set(directDebitDetailsResponse.getCreditorName());
        this.creditorLabel.set(directDebitDetailsResponse.getCreditorID());
        this.amountLabel.set(directDebitDetailsResponse.getPaymentsIdentifier());
        this.mandateReference = directDebitDetailsResponse.getCreditorAccount();
        setMandateId(directDebitDetailsResponse.getDebtorAccount());
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.direct_debit_details_to_accept_title);
    }

    /**
     * Each call makes a new UUID, stores it before submitting, and passes it with the request so
     * the later details event can be matched against requestUuid.
     */
    @Override
    public final void init() {
        UUID randomUUID = UUID.randomUUID();
        this.requestUuid = randomUUID;
        String moduleId = this.directDebitModuleId;
        if (moduleId == null) {
            h_2.l("directDebitModuleId");
            throw null;
        }
        String contractNumber = this.directDebitContractNumber;
        if (contractNumber == null) {
            h_2.l("directDebitContractNumber");
            throw null;
        }
        this.manager.submitRequest(moduleId, contractNumber, randomUUID);
    }

    /**
     * Only a dismissal with result code 1 continues; any other code returns without a request. The
     * reject model carries the contract number, while the module id goes to the task separately.
     */
    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent dialogDismissedEvent) {
        h_2.f(dialogDismissedEvent, "e");
        if (dialogDismissedEvent.resultCode != 1) {
            return;
        }
        String moduleId = this.directDebitModuleId;
        if (moduleId == null) {
            h_2.l("directDebitModuleId");
            throw null;
        }
        String contractNumber = this.directDebitContractNumber;
        if (contractNumber == null) {
            h_2.l("directDebitContractNumber");
            throw null;
        }
        DirectDebitRejectModel model = new DirectDebitRejectModel(contractNumber);
        DirectDebitCommandHandler handler = this.manager;
        // runs the reject request on the manager's executor
        handler.executor.execute(new PersoneticsRequestTask(handler, 8, moduleId, model));
    }

    /**
     * Cancelling sends the user to the main screen through the authorization screen's navigator,
     * not through this presenter's own navigator field.
     */
    public final void onEventMainThread(DirectDebitCancelEvent directDebitCancelEvent) {
        h_2.f(directDebitCancelEvent, "e");
        RsaAuthorizationScreen rsaAuthorizationScreen = this.currentAuthorizationScreen;
        if (rsaAuthorizationScreen != null) {
            rsaAuthorizationScreen.navigator.openMainScreen();
        } else {
            h_2.l("currentAuthorizationScreen");
            throw null;
        }
    }

    /**
     * Cancels the presenter created by authorize, and stops with an exception if no
     * challenge-bearing authorization has started.
     */
    public final void onEventMainThread(AuthErrorEvent recipientsEvent) {
        h_2.f(recipientsEvent, "e");
        AuthPresenter authPresenter = this.authorization;
        if (authPresenter != null) {
            authPresenter.cancel();
        } else {
            h_2.l("authorization");
            throw null;
        }
    }

    /**
     * Binds the response only when the check of the event id against requestUuid passes; events
     * for other requests are ignored.
     */
    public final void onEventMainThread(DirectDebitDetailsWithId directDebitDetailsWithId) {
        h_2.f(directDebitDetailsWithId, "e");
        if (h_2.a(directDebitDetailsWithId.id, this.requestUuid)) {
            bindDetails(directDebitDetailsWithId.response);
        }
    }

    /**
     * Extracts the RSA data from the incoming container and hands it to authorize.
     */
    public final void onEventMainThread(AuthContainer authContainer) {
        h_2.f(authContainer, "e");
        RSAAuthData rsaData = authContainer.getRsaData();
        h_2.e(rsaData, "getRsaData(...)");
        authorize(rsaData);
    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    public final void setMandateId(String str) {
        h_2.f(str, "<set-?>");
        this.mandateId = str;
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }

    /**
     * The data is stored on the screen first because getAuthContainer() reads it later. With no
     * server challenge there is nothing to confirm, so the user goes to the main screen. Otherwise
     * the presenter is kept so an AuthErrorEvent can cancel it.
     */
    private final void authorize(RSAAuthData rSAAuthData) {
        RsaAuthorizationScreen rsaAuthorizationScreen = this.currentAuthorizationScreen;
        if (rsaAuthorizationScreen == null) {
            h_2.l("currentAuthorizationScreen");
            throw null;
        }
        rsaAuthorizationScreen.setRsaAuthData(rSAAuthData);
        if (rSAAuthData.getServerChallenge() == null) {
            RsaAuthorizationScreen screen = this.currentAuthorizationScreen;
            if (screen == null) {
                h_2.l("currentAuthorizationScreen");
                throw null;
            }
            screen.navigator.openMainScreen();
            return;
        }
        RsaAuthorizationScreen screen = this.currentAuthorizationScreen;
        if (screen == null) {
            h_2.l("currentAuthorizationScreen");
            throw null;
        }
        // The same screen is the host, so its getAuthContainer returns the RSA data stored just
        // above.
        AuthPresenter authPresenter = new AuthPresenter(screen);
        this.authorization = authPresenter;
        authPresenter.confirm();
    }

    /**
     * Required before init and before a confirmed reject dialog.
     */
    public final void setDirectDebitContractNumber(String str) {
        h_2.f(str, "<set-?>");
        this.directDebitContractNumber = str;
    }

    public final void setDirectDebitModuleId(String str) {
        h_2.f(str, "<set-?>");
        this.directDebitModuleId = str;
    }
}
