/*
 * A fragment for editing a beneficiary, shown in beneficiaries_edit_fragment. initViews first
 * injects the fragment's dependencies. It then binds the view model and gives it the screen,
 * followed by the status, edit state and template from the arguments bundle. An optional new
 * contact goes to the view model, and an optional contact id goes to the presenter. onCreateView
 * sets the window's soft-input mode and hides the keyboard before the base class inflates the
 * view.
 */
package beneficiaries.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.beneficiaries.BeneficiariesEditScreen;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.base.fragment.BaseFragment2;
import app.databinding2.BeneficiaryEditBinding;
import beneficiaries.di.BeneficiariesComponent;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.EditState;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.BeneficiaryContactToSend;
import fr.lordatix.services.transfer.Status;

public class BeneficiariesEditFragment extends BaseFragment2<BeneficiaryEditViewModel> implements BeneficiariesEditScreen {
    /**
     * Set by the injection call at the top of initViews. It must be non-null by the time
     * setBeneficiaryId is reached.
     */
    public BeneficiariesListPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.beneficiaries_edit_fragment;
    }

    @Override
    public final void initViews() {
        ((BeneficiariesComponent) getComponent()).injectAdapter(this);
        BeneficiaryEditBinding beneficiaryEditBinding = (BeneficiaryEditBinding) this.binding;
        // Turning off nested scrolling on all three lists stops them taking part in nested
        // scrolling, so they no longer hand scroll events to an enclosing scrolling parent.
        beneficiaryEditBinding.accountsList.setNestedScrollingEnabled(false);
        beneficiaryEditBinding.phoneList.setNestedScrollingEnabled(false);
        beneficiaryEditBinding.editPhoneList.setNestedScrollingEnabled(false);
        beneficiaryEditBinding.setModel(this.viewModel);
        // The screen is attached before any state setter runs on the view model.
        this.viewModel.setScreen(this);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        // getSerializable returns null for a missing key, so the status, edit state and template
        // can each reach the view model as null.
        this.viewModel.setStatus((Status) requireArguments().getSerializable("iban_status"));
        EditState editState = (EditState) requireArguments().getSerializable("edit_state");
        TransferTemplate transferTemplate = (TransferTemplate) requireArguments().getSerializable("default_template");
        this.viewModel.setEditState(editState);
        this.viewModel.setTemplate(transferTemplate);
        BeneficiaryContactToSend beneficiaryContactToSend = (BeneficiaryContactToSend) requireArguments().getSerializable("new_beneficiary");
        // The new contact is passed only when the key is present. Without it, the view model's
        // contact is left untouched.
        if (beneficiaryContactToSend != null) {
            this.viewModel.setContactToSend(beneficiaryContactToSend);
        }
        String string = requireArguments().getString("contact_id");
        // A missing contact_id skips the presenter, so no beneficiary id is set.
        if (string != null) {
            this.presenter.setBeneficiaryId(string);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which keeps the form's
        // lower fields within the visible area. It is set before the view is inflated.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Utils.hideKeyboard(requireActivity());
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
