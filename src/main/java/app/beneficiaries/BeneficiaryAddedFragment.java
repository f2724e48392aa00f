/*
 * Shows the screen confirming that a beneficiary was added. It injects dependencies, binds the
 * view model to the layout, then reads the fragment arguments to choose between showing a plain
 * message and showing a success summary.
 */
package app.beneficiaries;

import fr.lordatix.R;
import fr.lordatix.feature.transfer.beneficiaries.done.BeneficiaryAddedViewModel;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import app.base.fragment.BaseFragment2;

import app.databinding2.BeneficiaryAddedBinding;

import beneficiaries.di.BeneficiariesComponent;

public class BeneficiaryAddedFragment extends BaseFragment2<BeneficiaryAddedViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.beneficiaries_confirmation_fragment;
    }

    @Override
    public final void initViews() {
        ((BeneficiariesComponent) getComponent()).injectRepository(this);

        ((BeneficiaryAddedBinding) this.binding).setViewModel(this.viewModel);

        // A "MESSAGE_ID" argument holds a string resource id that is shown on its own, and the
        // success path is skipped. Without it, all four success arguments are read, and missing
        // ones fall back to the Bundle defaults (false or null).
        if (requireArguments().containsKey("MESSAGE_ID")) {
            this.viewModel.showMessage(getString(requireArguments().getInt("MESSAGE_ID")));
            return;
        }
        this.viewModel.showSuccess(
                requireArguments().getBoolean("HAS_IBAN_ARG"),
                requireArguments().getString("DELAY_ARG"),
                requireArguments().getBoolean("HAS_PHONE_ARG"),
                (Recipient) requireArguments().getSerializable("recipient")
        );
    }
}
