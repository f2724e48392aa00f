/*
 * Shows one alert and drives an optional direct debit flow from it, with each step triggered by an
 * event from the bus it registers with. setAlertId must come before init, which finds the first
 * message whose id equals alertId and fills the title, date, detail lists and type. Confirming the
 * dialog with result 1 stores a fresh request id and sends a tag-10 request for the alert; the
 * details reply carrying that id creates an AuthorizationScreen and sends a tag-8 request with a
 * reject model. An RSA AuthContainer event then either dismisses that screen or confirms through
 * an AuthPresenter, and a CommandResult pops the back stack.
 */
package app.brirelix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.alerts.SellaLorViewModel;
import app.alerts.AlertMessageItem;
import app.alerts.TitledMessage;
import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.dialog.ConfirmDialogFragment;
import app.state2.StoreBase;
import directdebit2.DirectDebitCancelEvent;
import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitDetailsWithId;
import events.CommandResult;
import factory.ArgumentFactory;
import fr.lordatix.R;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.services.sellalor.Message;
import fr.lordatix.services.sellalor.MessageDetail;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;
import fr.lordatix.services.directdebit.DirectDebitRejectModel;
import lifecycle.Registrable;
import tasks.PersoneticsRequestTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SellaLorPresenter implements StoreBase, StoreBase.Initializable, Registrable {

    /**
     * Id of the last request started from the dialog; replies are matched against it by reference,
     * so only the same UUID object counts, not an equal copy.
     */
    @Nullable
    public UUID pendingRequestId;

    /**
     * Assigned only when a matching details reply arrives; until then the cancel handler and the
     * RSA handler do nothing.
     */
    @Nullable
    public AuthorizationScreen authorizationScreen;

    /**
     * Set through setAlertId; init uses it to pick the message, and the dialog handler sends it,
     * skipping the request while it is null.
     */
    @Nullable
    public String alertId;

    @NonNull
    public final NmbEventBus eventBus;

    @NonNull
    public final SellaLorViewModel sellaLorManager;

    @NonNull
    public final SellaLorNavigator navigator;

    @NonNull
    public final DirectDebitCommandHandler directDebitManager;

    @NonNull
    public final AuthSession authorizer;

    @NonNull
    public final ObservableField<String> alertTitle;

    @NonNull
    public final ObservableField<String> alertDate;

    @NonNull
    public final ObservableField<Message.AlertType> alertType;

    /**
     * populate appends to this list and to otherDetailItems without clearing them, so each call
     * adds its rows after any already present.
     */
    @NonNull
    public final ObservableArrayList detailItems;

    @NonNull
    public final ObservableArrayList otherDetailItems;

    @NonNull
    public final ArgumentFactory pool;

    /**
     * Any CommandResult pops the back stack, whatever it carries.
     */
    public final void onEventMainThread(@NonNull CommandResult e) {
        this.navigator.router.popBackStack();
    }

    public final void onEventMainThread(@NonNull DirectDebitCancelEvent e) {
        AuthorizationScreen screen = this.authorizationScreen;

        // Before a matching details reply there is no screen, and the event is dropped.
        if (screen != null) {
            screen.navigator.dismissRelay.invoke();
        }
    }

    public final void onEventMainThread(@NonNull DirectDebitDetailsWithId e) {
        // only the answer to the request sent last is handled
        if (e.id == this.pendingRequestId) {
            DirectDebitDetailsResponse response = e.response;
            String directDebitId = response.getId();
            String debtorAccount = response.getDebtorAccount();
            String creditorAccount = response.getCreditorAccount();
            DirectDebitCommandHandler manager = this.directDebitManager;
            // Replaces any earlier screen, so RSA data and dismissals from now on go to this one.
            this.authorizationScreen = new SellaLorPresenter
                    .AuthorizationScreen(manager, this.navigator, this.authorizer, directDebitId, debtorAccount,
                    creditorAccount);
            // The reject model carries only the debtor account; the request goes out under tag 8
            // with the direct debit id.
            DirectDebitRejectModel rejectRequest = new DirectDebitRejectModel(debtorAccount);
            PersoneticsRequestTask task = new PersoneticsRequestTask(manager, 8, directDebitId, rejectRequest);
            manager.executor.execute(task);
        }

    }

    public final void onEventMainThread(@NonNull ConfirmDialogFragment.DialogDismissedEvent e) {
        // Other result codes start nothing.
        if (e.resultCode == 1) {
            UUID requestId = UUID.randomUUID();
            // Stored before the alertId check, so even with no alertId the old id is replaced, and
            // a late reply to an earlier request no longer matches.
            this.pendingRequestId = requestId;
            String alertIdValue = this.alertId;
            if (alertIdValue != null) {
                DirectDebitCommandHandler manager = this.directDebitManager;

                PersoneticsRequestTask task = new PersoneticsRequestTask(manager, 10, alertIdValue, requestId);
                manager.executor.execute(task);
            }
        }

    }

    public final void onEventMainThread(@NonNull AuthContainer e) {
        RSAAuthData rsaData = e.getRsaData();
        // RSA data that arrives before the screen exists, or an event without RSA data, is ignored
        // rather than kept.
        if (rsaData == null || this.authorizationScreen == null) {
            return;
        }
        this.applyRsaAuth(rsaData);
    }

    public SellaLorPresenter(
            @NonNull NmbEventBus eventBus,
            @NonNull SellaLorViewModel sellaLorManager,
            @NonNull SellaLorNavigator navigator,
            @NonNull DirectDebitCommandHandler directDebitManager,
            @NonNull AuthSession authorizer
    ) {
        this.eventBus = eventBus;
        this.sellaLorManager = sellaLorManager;
        this.navigator = navigator;
        this.directDebitManager = directDebitManager;
        this.authorizer = authorizer;
        this.alertTitle = new ObservableField<>();
        this.alertDate = new ObservableField<>();
        this.alertType = new ObservableField<>();
        this.detailItems = new ObservableArrayList<>();
        this.otherDetailItems = new ObservableArrayList<>();
        this.pool = new ArgumentFactory(16);
    }

    private void populate(@NonNull AlertMessageItem alertMessage) {
        // binding variables
        this.alertTitle.set(alertMessage.body);
        ObservableField<String> dateField = this.alertDate;
        Date date = alertMessage.date;
        // Uses the dd-MM-yyyy pattern in the default locale and time zone; a null date shows as an
        // empty string.
        String formattedDate = date == null ? "" : new SimpleDateFormat("dd-MM-yyyy").format(date);
        dateField.set(formattedDate);

        // detail lists
        ArrayList<TitledMessage> internalDetails = new ArrayList();
        List list = alertMessage.details;

        // Each detail becomes a TitledMessage of its key and value, in list order; extraDetails
        // below go the same way into otherDetailItems.
        for (MessageDetail alert_detail : (List<MessageDetail>) list) {
            TitledMessage detailItem = new TitledMessage(alert_detail.getKey(), alert_detail.getValue());
            internalDetails.add(detailItem);
        }

        this.detailItems.addAll(internalDetails);
        ArrayList<TitledMessage> otherInternalDetails = new ArrayList();
        list = alertMessage.extraDetails;

        for (MessageDetail alert_detail : (List<MessageDetail>) list) {
            TitledMessage detailItem = new TitledMessage(alert_detail.getKey(), alert_detail.getValue());
            otherInternalDetails.add(detailItem);
        }

        this.otherDetailItems.addAll(otherInternalDetails);
        this.alertType.set(alertMessage.alertType);
    }

    /**
     * Needs a non-null authorizationScreen, which the AuthContainer handler checks first; the data
     * is stored on the screen before either branch, so the success action can read it.
     */
    private void applyRsaAuth(RSAAuthData rsaData) {

        this.authorizationScreen.setRsaData(rsaData);
        // Without a server challenge the screen is dismissed, and no confirmation runs.
        if (rsaData.getServerChallenge() == null) {
            this.authorizationScreen.navigator.dismissRelay.invoke();
        } else {
            AuthPresenter authPresenter = new AuthPresenter(authorizationScreen);
            authPresenter.confirm();
        }
    }

    public final void setAlertId(@Nullable String alertId) {
        this.alertId = alertId;
    }

    /**
     * A linear search where the first match wins; Objects.equals lets a null alertId match a
     * message whose id is null, and with no match, message stays null when passed to
     * AlertMessageItem.
     */
    @Override
    public void init() {
        SellaLorViewModel viewModel = this.sellaLorManager;
        List<Message> messageList = viewModel.messages;
        String alertIdValue = alertId;

        Message message = null;

        Iterator iterator = messageList.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            String elementId = ((Message) element).getMessageId();

            if (Objects.equals(elementId, alertIdValue)) {
                message = (Message) element;
                break;
            }
        }

        this.populate(new AlertMessageItem(message));
    }

    @NonNull
    @Override
    public Integer getErrorRes() {
        return R.string.alert_center_label;
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Host for the RSA confirmation of one direct debit. It keeps the two account strings and the
     * RSA data, and puts that data into an RSA AuthContainer for the handler's fetchDetails call
     * on success.
     */
    public static final class AuthorizationScreen implements AuthHost {

        /**
         * Null until setRsaData is called; each getAuthContainer call reads the value at that
         * moment.
         */
        @Nullable
        public RSAAuthData rsaData;

        @NonNull
        public final DirectDebitCommandHandler directDebitManager;

        @NonNull
        public final SellaLorNavigator navigator;

        @NonNull
        public final AuthSession authorizer;

        @NonNull
        public final String debtorAccount;

        @NonNull
        public final String creditorAccount;

        public AuthorizationScreen(
                @NonNull DirectDebitCommandHandler directDebitManager,
                @NonNull SellaLorNavigator navigator,
                @NonNull AuthSession authorizer,
                @NonNull String directDebitId,
                @NonNull String debtorAccount,
                @NonNull String creditorAccount
        ) {
            this.directDebitManager = directDebitManager;
            this.navigator = navigator;
            this.authorizer = authorizer;
            this.debtorAccount = debtorAccount;
            this.creditorAccount = creditorAccount;
        }

        @Override
        @NonNull
        public AuthSession getAuthSession() {
            return authorizer;
        }

        public void setRsaData(@Nullable RSAAuthData rsaData) {
            this.rsaData = rsaData;
        }

        @Override
        @NonNull
        public Runnable getSuccessAction() {
            // rsaData is read when the action runs, not when it is created; the signed container
            // goes out through the direct debit handler.
            return () -> {
                directDebitManager.fetchDetails(getAuthContainer());
                navigator.dismissRelay.invoke();
            };
        }

        /**
         * Adds the debtor account and then the creditor account as codes to the session passed in;
         * that session is not stored, and getAuthSession keeps returning the constructor's
         * session.
         */
        @Override
        public void setAuthSession(@NonNull AuthSession authorizer) {
            authorizer.addCode(debtorAccount);
            authorizer.addCode(creditorAccount);
        }

        @Override
        @NonNull
        public AuthContainer getAuthContainer() {
            // Builds a new container per call, typed RSA, so each success run sends the RSA data
            // current at that time.
            AuthContainer authContainer = new AuthContainer(AuthType.RSA);
            authContainer.setRsaData(rsaData);
            return authContainer;
        }
    }


}
