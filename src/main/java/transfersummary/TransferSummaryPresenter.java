/*
 * Drives the transfer summary screen by building a pinpad signing request from the transfer form
 * held in the TransferPresenter's state, then reacting to the outcome. A successful signature
 * queues a finalizing task on that presenter's executor. A signing error or an AuthErrorEvent
 * rebuilds the request and shows the pinpad again with the WRONGPIN flag. A TransferFormBuilder
 * event clears the back stack and opens the confirmation fragment with the Bundle stored by
 * setArguments, and register and unregister attach this object to the event bus.
 */
package transfersummary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import annotations.Injectable;

import app.state2.StoreBase;
import app.transfer.TransferChannelResolver;
import app.transfer.TransferFormBuilder;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.state.TransferPresenter;
import app.intents.TransferNavigator;
import config.AppConfig;
import lifecycle.Registrable;
import logging.AppLogger;
import navigation2.FragmentNavigator;
import app.piggybank.settings.MultiTypeHandler;

import fr.lordatix.R;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.RsaSigner;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.confirmation.TransferConfirmationFragment;
import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;
import fr.lordatix.services.transfer.TransferForm;

@Injectable
public final class TransferSummaryPresenter implements StoreBase, RsaSigner.ResultListener, RsaSigner.ErrorListener, Registrable {
    public final NmbEventBus eventBus;

    public final FragmentNavigator summaryRepository;

    public final TransferNavigator transferRepository;

    public final TransferPresenter interactor;
    public Bundle arguments;

    /**
     * Returns null when the form's auth data is not authorizable. Otherwise the signer collects
     * the source account number, the recipient number (kind 3 for the PHONE channel, kind 2
     * otherwise) and the formatted amount, and both listeners point back to this presenter.
     */
    public final RsaSigner buildPinpadRequest() {
        TransferChannelResolver transferSummary = getTransferSummary();
        TransferForm transferForm = transferSummary.form;
        RsaSigner rsaSigner = null;
        if (transferForm.getAuthData().isAuthorizable()) {
            rsaSigner = new RsaSigner(transferForm.getAuthData(), AppConfig.getInstance());
            rsaSigner.collect(1, transferForm.getFromAccountIntermediateResult().getAccountNo());
            if (transferSummary.resolveChannel().equals(TransferChannel.PHONE)) {
                rsaSigner.collect(3, transferForm.getRecipientAccountNo());
            } else {
                rsaSigner.collect(2, transferForm.getRecipientAccountNo());
            }
            rsaSigner.addFormattedAmount(transferForm.getAmount(), transferForm.getCurrency());
        }
        if (rsaSigner != null) {
            rsaSigner.setResultListener(this);
        }
        if (rsaSigner != null) {
            rsaSigner.setErrorListener(this);
        }
        return rsaSigner;
    }

    /**
     * Reads the details from the interactor's state on every call, so each rebuilt signer uses the
     * current form.
     */
    public final TransferChannelResolver getTransferSummary() {
        return this.interactor.state.details;
    }

    public void setArguments(Bundle bundle) {
        arguments = bundle;
    }

    @Override
    public final void onSigned(AuthContainer authContainer) {
        TransferPresenter presenter = interactor;
        Object[] args = new Object[0];
        AppLogger.DEFAULT.log("finalizing transfer", args);
        // The finalizing work runs on the interactor's executor rather than on this call.
        MultiTypeHandler task = new MultiTypeHandler(9, presenter);
        presenter.executor.execute(task);
    }

    @Override
    public final void onError() {
        // Each retry builds a fresh signer; if the form is not authorizable, showPinpad receives
        // null.
        RsaSigner signer = buildPinpadRequest();
        PinpadParams.FLAG flag = PinpadParams.FLAG.WRONGPIN;
        FragmentNavigator navigator = summaryRepository;
        ServiceLocator.get(PinPadManager.class).showPinpad(navigator.currentFragmentManager(), flag, signer);
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.transferSummaryWindowTitle;
    }

    /**
     * Handled exactly like onError: the pinpad reopens with WRONGPIN on the current fragment
     * manager.
     */
    public void onEventMainThread(AuthErrorEvent event) {
        RsaSigner signer = buildPinpadRequest();
        PinpadParams.FLAG flag = PinpadParams.FLAG.WRONGPIN;
        FragmentNavigator navigator = summaryRepository;
        ServiceLocator.get(PinPadManager.class).showPinpad(navigator.currentFragmentManager(), flag, signer);
    }

    public void onEventMainThread(TransferFormBuilder event) {
        // The Bundle comes from setArguments; if that was never called, the confirmation fragment
        // gets null arguments.
        Bundle bundle = arguments;
        TransferNavigator navigator = transferRepository;
        FragmentNavigator router = navigator.getScreenManager();
        router.clearBackStack();
        Fragment fragment = new TransferConfirmationFragment();
        fragment.setArguments(bundle);
        router.showFragment(fragment);
    }

    public void onEventMainThread(TransferPresenter.AccountSelection event) {
        // Forwards the account id and whether it is the source account to the navigator's error
        // display.
        transferRepository.showError(event.accountId, event.isSource);
    }

    @Override
    public final void register() {
        eventBus.registerByName(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregisterByName(this);
    }

    /**
     * Parameters are assigned by type, not by name. The TransferPresenter becomes interactor, the
     * TransferNavigator becomes transferRepository, and the FragmentNavigator becomes
     * summaryRepository.
     */
    public TransferSummaryPresenter(TransferPresenter transferRepository1, TransferNavigator summaryRepository1, FragmentNavigator eventBus2, NmbEventBus eventBus1) {
        interactor = transferRepository1;
        transferRepository = summaryRepository1;
        summaryRepository = eventBus2;
        eventBus = eventBus1;
    }
}
