package ui.standingorder;

import app.intents.TransferNavigator;
import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel;

/**
 * Confirmation screen of a new standing order: the text that sums it up, and the transfer
 * navigator its button leaves through to the standing order list.
 */
public final class StandingOrderConfirmationViewModel implements StoreBase {
    public final TransferNavigator interactor;
    public final AndroidFacade androidFacade;
    public final ObservableString text = new ObservableString();

    public StandingOrderConfirmationViewModel(TransferNavigator interactor, AndroidFacade androidFacade) {
        this.interactor = interactor;
        this.androidFacade = androidFacade;
    }

    /** Amount, currency, recipient and periodicity of the order that was just created. */
    public void bind(StandingOrderConfirmationModel model) {
        text.set(androidFacade.getString(R.string.standing_order_confirmation_text,
                androidFacade.thousandsFormat(model.getAmount()), model.getCurrency(),
                model.getRecipientName(), model.getPeriodicityLiteral()));
    }

    @Override
    public Integer getErrorRes() {
        return R.string.confirmation;
    }
}
