/*
 * Dialog for renaming an account. onCreate reads three string arguments (bank name, bank key and
 * account key), has the component inject this fragment, and copies the three values into the
 * AccountFormState. onCreateView inflates the rename layout and binds that state to it.
 */
package app.raltaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.EditTextWithIconBinding;
import app.dialog.BaseComponentFragment;
import telredor.TelreDorComponent;
import tellalix.AccountFormState;
import fr.lordatix.R;

public class RenameAccountDialogFragment extends BaseComponentFragment<TelreDorComponent> {

    public AccountFormState viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String selectedBankName = requireArguments().getString("selected_bank_name");
        String selectedBankKey = requireArguments().getString("selected_bank_key");
        String selectedAccountKey = requireArguments().getString("selected_account_key");

        // viewModel is assigned nowhere in this class, so the setters below must run after this
        // inject call.
        getComponent().injectAccountEditScreen(this);

        // The mapping is bank name to label, bank key to holder and account key to value; an
        // argument that is absent arrives here as null.
        viewModel.setLabel(selectedBankName);
        viewModel.setHolder(selectedBankKey);
        viewModel.setValue(selectedAccountKey);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditTextWithIconBinding binding = (EditTextWithIconBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.external_rename_account_dialog, container, true, androidx.databinding.DataBindingUtil.getDefaultComponent());

        binding.setInputModel(viewModel);

        return binding.getRoot();
    }
}
