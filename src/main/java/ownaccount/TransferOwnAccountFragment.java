/*
 * Screen for a transfer between the user's own accounts. It supplies its layout and asks its
 * component, cast to TransferScreenRouter, to show the beneficiary list. It then binds the view
 * model, the app config singleton and a new PathValidator into the layout binding.
 */
package ownaccount;

import fr.lordatix.R;

import app.base.fragment.BaseFragment2;
import app.databinding2.TransferAmountBinding3;
import app.transfer.routing.TransferScreenRouter;
import config.AppConfig;
import validation.PathValidator;

public class TransferOwnAccountFragment extends BaseFragment2<TransferOwnAccountViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.transfer_own_account_fragment;
    }

    @Override
    public final void initViews() {
        ((TransferScreenRouter) getComponent()).showBeneficiaryList(this);
        final TransferAmountBinding3 _binding = (TransferAmountBinding3) binding;
        _binding.setTransferModel(viewModel);
        _binding.setStateModel(AppConfig.getInstance());
        _binding.setAmountModel(new PathValidator());
    }
}
