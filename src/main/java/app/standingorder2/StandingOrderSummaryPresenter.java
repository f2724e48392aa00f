/*
 * Drives the summary screen of a new standing order through observable fields and bus events. The
 * request passed to setStandingOrderRequest is formatted into the fields that the layout binds.
 * The bus brings three events. The server's challenge starts a PIN prompt through AuthPresenter,
 * with authorizationScreen as host. A refusal cancels the current prompt. Success opens the
 * confirmation fragment. StandingOrderAuthorization is that host: it holds the challenge, builds
 * the RSA container and adds both IBANs to the session.
 */
package app.standingorder2;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import annotations.Injectable;
import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.helpers.AmountFormatter;
import app.helpers.DateFormatter;
import app.helpers.IbanFormatter;
import app.intents.TransferNavigator;
import app.standingorder.StandingOrderSuccess;
import app.state2.StoreBase;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.state.TransferPresenter;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel;
import fr.lordatix.services.desktop.Currency;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;

import java.math.BigDecimal;

import lifecycle.Registrable;

import standingorder2.StandingOrderRepository;

import ui.standingorder.StandingOrderConfirmationFragment;

/**
 * Summary of a new standing order before it is signed. setStandingOrderRequest fills the shown
 * fields; confirming sends the request, signs the server's challenge and commits it, then the
 * confirmation screen follows. Bus events arrive only while it is registered.
 */
@Injectable
public final class StandingOrderSummaryPresenter implements StoreBase, Registrable {
    public final StandingOrderRepository standingOrderManager;
    public final AuthSession authorizer;
    public final TransferNavigator transferNavigator;
    public final NmbEventBus eventBus;
    /**
     * Null until setStandingOrderRequest runs; getStandingOrderRequest returns it as it is.
     */
    public StandingOrderIntermediateRequest standingOrderRequest;
    /**
     * Never assigned in this class. It must be set before the challenge or success event arrives,
     * because both handlers dereference it.
     */
    public StandingOrderAuthorization authorizationScreen;
    /**
     * Replaced by a new AuthPresenter for each challenge. The AuthErrorEvent handler cancels
     * whichever one is current, so that event expects a challenge to have come first.
     */
    public AuthPresenter authorization;
    public final ObservableString description = new ObservableString();
    public final ObservableString recipientName = new ObservableString();
    public final ObservableString reference = new ObservableString();
    public final ObservableString accountLabel = new ObservableString();
    public final ObservableString accountNumber = new ObservableString();
    public final ObservableString comment = new ObservableString();
    public final ObservableString summaryText = new ObservableString();
    public final ObservableString periodText = new ObservableString();
    public final ObservableString startDate = new ObservableString();
    public final ObservableString endDate = new ObservableString();
    /**
     * The raw amount; summaryText holds the formatted one.
     */
    public final ObservableField<BigDecimal> amount = new ObservableField<>();

    public StandingOrderSummaryPresenter(StandingOrderRepository standingOrderManager, AuthSession authorizer, TransferNavigator transferNavigator, NmbEventBus eventBus) {
        this.standingOrderManager = standingOrderManager;
        this.authorizer = authorizer;
        this.transferNavigator = transferNavigator;
        this.eventBus = eventBus;
    }

    public final StandingOrderIntermediateRequest getStandingOrderRequest() {
        return standingOrderRequest;
    }

    /**
     * The period shown on the confirmation screen, for example "1 Mois".
     */
    public final String getConfirmationLabel() {
        return periodText.get();
    }

    public final void setStandingOrderRequest(StandingOrderIntermediateRequest request) {
        this.standingOrderRequest = request;
        recipientName.set(request.getRecipientData().getName());
        reference.set(request.getCurrency());
        accountLabel.set(request.getAccountFromListCoowner().getSelectedCoSenderDisplayName());
        // The sender account's IBAN, as IbanFormatter lays it out for display.
        accountNumber.set(IbanFormatter.formatIban(request.getAccountFromListCoowner().getSelectedAccountIBAN()));
        comment.set(request.getStandingOrderTitle());
        amount.set(request.getAmount());
        // The currency symbol is looked up from the request's ISO code, and AmountFormatter joins
        // it to the amount.
        summaryText.set(AmountFormatter.formatWithSuffix(request.getAmount(), Currency.Companion.getSymbolByIsoCode(request.getCurrency())));
        StandingOrderRepeatFor repeatFor = request.getStandingOrderRepeatFor();
        // With no repeat settings, the period and date fields are left as they were, so values
        // from an earlier request can remain.
        if (repeatFor != null) {
            // The counter, a space, then the label of the entry that the selected index picks in
            // the period list. For example, counter 3 with the entry labelled Mois at that index
            // gives "3 Mois".
            periodText.set(repeatFor.getRepeatCounter() + " " + repeatFor.getRepeatTypePeriod().get(repeatFor.getSelectedRepeatTypePeriod()).getLabel());
            startDate.set(DateFormatter.formatDateTime(repeatFor.getStartDate()));
            // An order that runs until cancelled says so in place of an end date.
            endDate.set(repeatFor.getUntilCancellation() ? AndroidFacade.getInstance().getString(R.string.standing_order_until_cancelled)
                    : DateFormatter.formatDateTime(repeatFor.getEndDate()));
        }
    }

    /**
     * The server's challenge for the request sent on confirm: the PIN is asked for it.
     */
    public final void onEventMainThread(StandingOrderIntermediateResponse e) {
        // The challenge is stored on the host before the presenter is built, so the container the
        // host builds carries it.
        authorizationScreen.setRsaAuthData(e.getRsaData());
        authorization = new AuthPresenter(authorizationScreen);
        authorization.confirm();
    }

    /**
     * The bank refused the signature, so the PIN is asked again.
     */
    public final void onEventMainThread(AuthErrorEvent e) {
        authorization.cancel();
    }

    public final void onEventMainThread(TransferPresenter.AccountSelection e) {
        // Passes the event's account id and its source flag to the navigator's error display.
        transferNavigator.showError(e.accountId, e.isSource);
    }

    /**
     * The order is created: the confirmation screen replaces the flow, with the model built on
     * confirm under "confirmation".
     */
    public final void onEventMainThread(StandingOrderSuccess e) {
        StandingOrderConfirmationFragment fragment = new StandingOrderConfirmationFragment();
        Bundle arguments = new Bundle();
        // The model read here is the one that authorizationScreen was built with.
        arguments.putSerializable("confirmation", authorizationScreen.confirmationModel);
        fragment.setArguments(arguments);
        transferNavigator.getScreenManager().replaceAllWithFragment(fragment, R.id.container);
    }

    @Override
    public final Integer getTitleRes() {
        return R.string.transfer_standing_order_label;
    }

    @Override
    public final void register() {
        // Pairs with unregister; both pass this presenter itself as the subscriber.
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Signs the new standing order: both accounts' IBANs are signed, sender first, and after the
     * signature the order is committed with the signed container.
     */
    public static final class StandingOrderAuthorization implements AuthHost {
        public final StandingOrderRepository standingOrderManager;
        public final AuthSession authorizer;
        public final TransferNavigator transferNavigator;
        public final StandingOrderIntermediateRequest request;
        public final StandingOrderConfirmationModel confirmationModel;
        /**
         * The challenge from setRsaAuthData; getAuthContainer copies it into each container it
         * builds.
         */
        public RSAAuthData rsaAuthData;
        /**
         * The last container that getAuthContainer built; each call replaces it.
         */
        public AuthContainer rsaContainer;

        public StandingOrderAuthorization(StandingOrderRepository standingOrderManager, AuthSession authorizer, TransferNavigator transferNavigator, StandingOrderIntermediateRequest request, StandingOrderConfirmationModel confirmationModel) {
            this.standingOrderManager = standingOrderManager;
            this.authorizer = authorizer;
            this.transferNavigator = transferNavigator;
            this.request = request;
            this.confirmationModel = confirmationModel;
        }

        public final void setRsaAuthData(RSAAuthData rsaAuthData) {
            this.rsaAuthData = rsaAuthData;
        }

        @Override
        public final AuthContainer getAuthContainer() {
            // Builds a new RSA container on each call and keeps it in rsaContainer. It then fills
            // in the stored challenge, which is null if setRsaAuthData has not run.
            AuthContainer container = this.rsaContainer = new AuthContainer(AuthType.RSA);
            container.setRsaData(rsaAuthData);
            return container;
        }

        @Override
        public final AuthSession getAuthSession() {
            // The session given at construction; setAuthSession does not replace it.
            return authorizer;
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            // The session passed in only receives the two IBANs as codes; nothing is stored on
            // this host.
            authSession.addCode(request.getAccountFromListCoowner().getSelectedAccountIBAN());
            authSession.addCode(request.getRecipientData().getAccountIBAN());
        }

        @Override
        public final Runnable getSuccessAction() {
            return new androidx.activity.b_2(16, this);
        }
    }
}
