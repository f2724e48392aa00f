package app.beneficiaries3;

import android.os.Bundle;

import app.base.fragment.BaseFragment2;
import app.databinding2.ListScreenBinding;

import beneficiaries.di.BeneficiariesComponent;

import fr.lordatix.R;

/**
 * The form for a new beneficiary: name, e-mail, phones and IBAN. A P2P transfer to an unknown
 * number opens it with that name and number already filled in.
 */
public class BeneficiariesAddFragment extends BaseFragment2<BeneficiaryEditViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.beneficiaries_add_fragment;
    }

    @Override
    public final void initViews() {
        ((BeneficiariesComponent) getComponent()).injectInteractor(this);
        ((ListScreenBinding) this.binding).setViewModel(this.viewModel);
        Bundle newBeneficiary = requireArguments().getBundle("p2p_new_beneficiary_bundle");
        if (newBeneficiary != null) {
            this.viewModel.restoreState(newBeneficiary);
        }
    }
}
