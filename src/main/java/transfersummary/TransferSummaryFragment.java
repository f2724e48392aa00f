/*
 * Shows the transfer summary layout and wires it to its presenter.
 */
package transfersummary;

import fr.lordatix.R;

import app.base.fragment.BaseFragment2;
import app.databinding2.TransferSummaryBinding;
import app.transfer.routing.TransferScreenRouter;

public class TransferSummaryFragment extends BaseFragment2<TransferSummaryPresenter> {
    @Override
    public final int getLayoutId() {
        return R.layout.transfer_summary_fragment;
    }

    /**
     * Asks the router to show the details screen, binds the presenter, and hands it the arguments
     * it later gives to the confirmation fragment.
     */
    @Override
    public final void initViews() {
        ((TransferScreenRouter) getComponent()).showDetailsScreen(this);
        TransferSummaryBinding binding = (TransferSummaryBinding) this.binding;
        binding.setViewModel(this.viewModel);
        this.viewModel.setArguments(getArguments());
    }
}
