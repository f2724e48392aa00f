/*
 * Sets up the P2P transfer form screen. initViews passes the fragment to the component's
 * showP2pForm, then fills the data binding with the view model, the AppConfig singleton and three
 * validators, and attaches phone formatting to noteInput. onStart reports a page display event for
 * PAGE_P2P.
 */
package fr.lordatix.feature.transfer.form.p2p;

import android.telephony.PhoneNumberFormattingTextWatcher;

import app.base.fragment.BaseFragment2;
import app.beneficiaries.viewmodel.NewBeneficiaryViewModel;
import app.databinding2.P2pTransferBinding;
import app.transfer.routing.TransferScreenRouter;
import app.validation2.RequiredFieldValidator;

import config.AppConfig;

import consent2.ConsentController;

import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.consenttracker.TrackPageParameters;

import java.util.HashMap;

import validation.PathValidator;
import validation.PhoneNumberValidator;

public class TransferP2PFragment extends BaseFragment2<NewBeneficiaryViewModel> {

    /**
     * Never assigned in this class, yet onStart dereferences it, so it must be set before the
     * fragment starts.
     */
    public ConsentController eventTracker;

    @Override
    public final int getLayoutId() {
        return R.layout.transfer_p2p_fragment;
    }

    @Override
    public final void initViews() {
        ((TransferScreenRouter) getComponent()).showP2pForm(this);

        P2pTransferBinding viewDataBinding = (P2pTransferBinding) binding;

        viewDataBinding.setRecipientInput(viewModel);
        viewDataBinding.setTransferData(AppConfig.getInstance());
        viewDataBinding.setSenderInput(new PathValidator());
        viewDataBinding.setAmountInput(new RequiredFieldValidator());
        viewDataBinding.setFeeInfo(new PhoneNumberValidator());

        // Reformats noteInput's text as it is typed, using the phone-number rules for the "FR"
        // country code.
        PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher = new PhoneNumberFormattingTextWatcher("FR");

        viewDataBinding.noteInput.addTextChangedListener(phoneNumberFormattingTextWatcher);
    }

    @Override
    public final void onStart() {
        super.onStart();
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            new TrackPageParameters() {{
                add(StaticTrackPageParameter.PAGE_P2P);
            }},
            new HashMap<>()
        );
    }
}
