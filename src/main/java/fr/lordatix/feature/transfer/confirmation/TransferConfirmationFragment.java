/*
 * Shows the transfer confirmation screen and, for phone transfers, records a page-display tracking
 * event when the screen starts. initViews hands the fragment to the router component, binds the
 * view model to the layout, and then gives the view model this view and the fragment arguments.
 * onStart reads the channel from the view model's transfer state every time the fragment starts,
 * so tracking repeats on each start.
 */
package fr.lordatix.feature.transfer.confirmation;

import app.base.fragment.BaseFragment2;
import consent2.ConsentController;
import app.databinding2.ValueBinding;
import app.transfer.routing.TransferScreenRouter;

import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.consenttracker.TrackPageParameters;
import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;

import java.util.HashMap;

import transfer.confirmation.TransferConfirmationPresenter;
import transferconfirmation.TransferConfirmationView;

public class TransferConfirmationFragment extends BaseFragment2<TransferConfirmationPresenter> implements TransferConfirmationView {

    // class fields
    public ConsentController tracker;

    @Override
    public final int getLayoutId() {
        return R.layout.transfer_confirmation_fragment;
    }

    @Override
    public final void initViews() {
        ((TransferScreenRouter) getComponent()).showTransferConfirmation(this);
        ((ValueBinding) this.binding).setModel(this.viewModel);
        this.viewModel.setView(this);
        this.viewModel.setArguments(getArguments());
    }

    @Override
    public final void onStart() {

        super.onStart();
        // The details must be loaded before the screen starts; a form type outside the channels
        // gives a null channel, which throws here.
        TransferChannel channel = this.viewModel.transferState.details.resolveChannel();
        if (channel.equals(TransferChannel.PHONE)) {
            // tracker is used without a null check, so it must be set before the screen of a phone
            // transfer starts.
            final ConsentController consentController = this.tracker;
            final TrackEvent trackEvent = TrackEvent.PAGE_DISPLAY;
            // An anonymous subclass whose instance initializer adds the P2P confirmation page
            // parameter.
            final TrackPageParameters trackPageParametersList = new TrackPageParameters() {
                {
                    this.add(StaticTrackPageParameter.PAGE_CONFIRMATION_P2P);
                }
            };
            // No extra variables are sent with the event; the map stays empty.
            final HashMap<String, String> variables = new HashMap<String, String>();
            consentController.trackEvent(trackEvent, trackPageParametersList, variables);
        }
    }
}
