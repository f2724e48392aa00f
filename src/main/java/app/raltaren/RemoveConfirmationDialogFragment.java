/*
 * Confirmation dialog for a selected bank. onCreate reads the bank key from the arguments, has the
 * component inject this fragment and stores the key as the view model's name. onCreateView then
 * inflates the confirmation layout, drops the dialog's title bar and binds the view model to the
 * layout.
 */
package app.raltaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseComponentFragment;
import app.databinding2.InsuranceBindingBase;
import telredor.TelreDorComponent;
import tellalix.BankNameInputViewModel;
import fr.lordatix.R;

public class RemoveConfirmationDialogFragment extends BaseComponentFragment<TelreDorComponent> {
    public BankNameInputViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException if no arguments bundle was set; if the key
        // is absent, null is passed on to setName.
        String selectedBankKey = requireArguments().getString("selected_bank_key");

        // viewModel is assigned nowhere in this class, so it is read only after this inject call.
        getComponent().injectAccountStatusScreen(this);
        viewModel.setName(selectedBankKey);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InsuranceBindingBase binding = (InsuranceBindingBase) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.external_remove_confirmation_dialog, container, true, androidx.databinding.DataBindingUtil.getDefaultComponent());

        // Window.FEATURE_NO_TITLE
        requireDialog().requestWindowFeature(1);
        binding.setItem(viewModel);

        return binding.getRoot();
    }
}
