/*
 * Shows a confirmation dialog whose title and message come from string resource ids passed in the
 * fragment arguments. onCreateView inflates the layout into a ButtonPairBinding. onViewCreated
 * then injects the view model through the component, binds it to the layout and attaches the
 * fragment as its view. Finally it resolves the two ids and pushes the strings into the view
 * model.
 */
package app.beneficiary.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ButtonPairBinding;
import app.dialog.BaseComponentFragment;

import beneficiaries.di.BeneficiariesComponent;

import fr.lordatix.R;

public class ConfirmDeleteBeneficiaryFragment extends BaseComponentFragment<BeneficiariesComponent> implements ConfirmDeleteBeneficiaryView {
    public ConfirmDeleteBeneficiaryViewModel viewModel;
    public ButtonPairBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonPairBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_delete_beneficiary, container, false, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before viewModel is used on the next lines, because the field has no other
        // assignment in this class.
        getComponent().injectEditor(this);
        binding.setViewModel(viewModel);
        viewModel.attachView(this);
        // requireArguments throws if the fragment has no arguments bundle. A missing key makes
        // getInt return 0, and getString(0) then fails with a resource-not-found error.
        int titleId = requireArguments().getInt("title_id");
        int messageId = requireArguments().getInt("message_id");

        viewModel.setTitle(getString(titleId));
        viewModel.setMessage(getString(messageId));
    }
}
