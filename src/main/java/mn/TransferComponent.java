package mn;

import app.transfer.routing.TransferScreenRouter;
import app.transfer.ui.PersonalUiState;
import fr.lordatix.feature.transfer.view.TransferActivity;
import standingorder.di.StandingOrderComponent;

/**
 * The transfer screen's component: it fills the activity, the transfer screens and the standing
 * order list that the activity hosts.
 */
public interface TransferComponent extends TransferScreenRouter, StandingOrderComponent {

    void injectActivity(TransferActivity activity);

    void inject(PersonalUiState fragment);
}
