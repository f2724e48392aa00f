/*
 * Binds the professional-situation step of a KYC form. A KycProfessionalViewModel exposes a
 * LiveData of KycProfessionalViewState, and each field of that state is copied into spinners, edit
 * texts, error labels and row visibility. Five dirty bits drive executeBindings: 1 for a new state
 * value, 2 for errorMessage, 4 for viewModel, 8 for stateModel and 16 for a full invalidation.
 * Each bit is set under the object's lock by a setter, the LiveData callback or invalidateAll.
 * executeBindings clears the bits first, reads every input into locals, then applies each group of
 * views only when one of that group's bits is set.
 */
package app.databinding2;

import android.text.InputFilter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import config.AppConfig;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewModel;
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewState;
import app.ui.PatternInputFilter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kyc.KycKeyValueModel;
import app.ui.BindingAdaptersKt;

import java.util.List;
import java.util.regex.Pattern;

public final class KycProfessionalBinding2 extends KycProfessionalBinding {
    /**
     * These views carry no binding expressions. They are mapped by id to slots 27 to 29 of the
     * 30-entry array built in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kyc_user_data_work_situation, 27);
        sViewsWithIds.put(R.id.kyc_user_data_work_situation_line, 28);
        sViewsWithIds.put(R.id.socio_professional_label, 29);
    }

    public final TextView employmentRow;
    public final TextView fieldLabel;
    public final LinearLayout fieldRow;
    public final TextView fieldValue;
    public final LinearLayout incomeRow;
    public final TextView incomeValue;
    public final LinearLayout phoneRow;
    public final TextView phoneValue;
    public final TextView professionRow;
    public final LinearLayout professionNoEditRow;

    public final LinearLayout sectorRow;
    public final LinearLayout sectorValue;

    public final LinearLayout workSituationRow;
    public final LinearLayout workSituationLine;
    public final TextView workSituationValue;
    public final TextView wealthLabel;
    public final LinearLayout wealthRow;
    public final TextView wealthValue;
    public final TextView addressValue;
    public final LinearLayout addressRow;
    public ViewModelRunnable mViewModelRunnable;
    /**
     * The -1 start value is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public KycProfessionalBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 30, null, sViewsWithIds));
    }

    private KycProfessionalBinding2(View root, DataBindingComponent component, Object[] bindings) {
        // bindings holds views by layout slot. The six passed up belong to the superclass, the
        // others are kept as fields here, and slots 27 to 29 are read into locals only.
        super(component, root, (EditText) bindings[25], (Spinner) bindings[13], (Spinner) bindings[16],
                (Spinner) bindings[19], (EditText) bindings[22], (ImageButton) bindings[2]);
        TextView workSituationTitle = (TextView) bindings[27];
        ImageView workSituationLineImage = (ImageView) bindings[28];
        TextView socioProfessionalLabel = (TextView) bindings[29];
        userDataEditText.setTag(null);
        professionalStatusSpinner.setTag(null);
        csp1Spinner.setTag(null);
        csp2Spinner.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        workSituationRow = (LinearLayout) bindings[1];
        workSituationRow.setTag(null);
        workSituationLine = (LinearLayout) bindings[10];
        workSituationLine.setTag(null);
        workSituationValue = (TextView) bindings[11];
        workSituationValue.setTag(null);
        sectorRow = (LinearLayout) bindings[12];
        sectorRow.setTag(null);
        wealthLabel = (TextView) bindings[14];
        wealthLabel.setTag(null);
        phoneRow = (LinearLayout) bindings[15];
        phoneRow.setTag(null);
        professionRow = (TextView) bindings[17];
        professionRow.setTag(null);
        sectorValue = (LinearLayout) bindings[18];
        sectorValue.setTag(null);
        employmentRow = (TextView) bindings[20];
        employmentRow.setTag(null);
        incomeRow = (LinearLayout) bindings[21];
        incomeRow.setTag(null);
        incomeValue = (TextView) bindings[23];
        incomeValue.setTag(null);
        wealthRow = (LinearLayout) bindings[24];
        wealthRow.setTag(null);
        wealthValue = (TextView) bindings[26];
        wealthValue.setTag(null);
        fieldLabel = (TextView) bindings[3];
        fieldLabel.setTag(null);
        fieldRow = (LinearLayout) bindings[4];
        fieldRow.setTag(null);
        fieldValue = (TextView) bindings[5];
        fieldValue.setTag(null);
        addressRow = (LinearLayout) bindings[6];
        addressRow.setTag(null);
        addressValue = (TextView) bindings[7];
        addressValue.setTag(null);
        professionNoEditRow = (LinearLayout) bindings[8];
        professionNoEditRow.setTag(null);
        phoneValue = (TextView) bindings[9];
        phoneValue.setTag(null);
        professionEditText.setTag(null);
        customerFormNextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // errorMessage is read on every bind but is applied only in the spinner block.
        ItemBinding<String> errorMessage = this.errorMessage;
        KycProfessionalViewModel viewModel = this.viewModel;
        AppConfig callback = stateModel;
        boolean csp1ListVisible = false;
        ViewModelRunnable runnable;
        String csp1ErrorText;
        SpannableString professionalStatus;
        SpannableString professionNoEdit;
        SpannableString csp2Value;
        boolean professionNoEditVisible;
        SpannableString csp1Value;
        String employerNameErrorText;
        String professionErrorText;
        boolean notEdited;
        String profession;
        boolean csp1NoEditVisible;
        String employerName;
        List<KycKeyValueModel> csp2List;
        boolean edited;
        SpannableString employerNameNoEdit;
        boolean csp2ListVisible;
        String csp2ErrorText;
        boolean professionVisible;
        String selectedCsp2Key;
        String professionalStatusErrorText;
        List<KycKeyValueModel> csp1Options;
        boolean employerNameVisible;
        List<KycKeyValueModel> csp1List;
        String selectedCsp1Key;
        boolean employerNameNoEditVisible;
        String selectedProfessionalStatusKey;
        int spinnerLayout;
        // Mask 23 is bits 1, 2, 4 and 16: state, errorMessage, viewModel or full invalidation.
        // These are all the bits that any spinner or state-driven view depends on.
        if ((flags & 23) != 0) {
            // Mask 20 is bits 4 and 16. The runnable is created once and then reused, with only
            // its viewModel field swapped, so the button keeps the same Runnable across binds.
            if ((flags & 20) != 0 && viewModel != null) {
                runnable = mViewModelRunnable;
                if (runnable == null) {
                    runnable = new ViewModelRunnable();
                    mViewModelRunnable = runnable;
                }
                runnable.viewModel = viewModel;
            } else {
                // A null view model, or a bind with only bits 1 or 2, leaves runnable null. That
                // value reaches the button only under bit 4 or 16.
                runnable = null;
            }
            androidx.lifecycle.MutableLiveData<KycProfessionalViewState> viewState;
            if (viewModel != null) {
                viewState = viewModel.state;
            } else {
                viewState = null;
            }
            // Registers the LiveData as local field 0, dropping the earlier one when the view
            // model changes; a null view model clears the registration. Changes to the LiveData
            // come back through onFieldChange as bit 1.
            updateLiveDataRegistration(0, viewState);
            KycProfessionalViewState state;
            if (viewState != null) {
                // getValue is null until the LiveData holds a value, and in that case every
                // state-derived local keeps its default.
                state = viewState.getValue();
            } else {
                state = null;
            }
            // Mask 21 is bits 1, 4 and 16. When only bit 2 is set (an errorMessage change), the
            // state locals are reset to defaults here but never applied, because the block that
            // uses them also needs mask 21.
            if ((flags & 21) != 0) {
                boolean isEdited;
                if (state != null) {
                    selectedCsp1Key = state.selectedCsp1Key;
                    csp2ErrorText = state.csp2ErrorText;
                    csp1ListVisible = state.csp1ListVisible;
                    selectedProfessionalStatusKey = state.selectedProfessionalStatusKey;
                    profession = state.profession;
                    employerNameNoEditVisible = state.employerNameNoEditVisible;
                    csp1NoEditVisible = state.csp1NoEditVisible;
                    employerNameVisible = state.employerNameVisible;
                    csp1ErrorText = state.csp1ErrorText;
                    isEdited = state.isEdited;
                    selectedCsp2Key = state.selectedCsp2Key;
                    professionVisible = state.professionVisible;
                    professionalStatus = state.professionalStatus;
                    professionNoEdit = state.professionNoEdit;
                    professionalStatusErrorText = state.professionalStatusErrorText;
                    employerNameNoEdit = state.employerNameNoEdit;
                    csp2ListVisible = state.csp2ListVisible;
                    csp2Value = state.csp2Value;
                    professionNoEditVisible = state.professionNoEditVisible;
                    csp1Value = state.csp1Value;
                    employerNameErrorText = state.employerNameErrorText;
                    professionErrorText = state.professionErrorText;
                    employerName = state.employerName;
                } else {
                    isEdited = false;
                    csp1ListVisible = false;
                    employerNameNoEditVisible = false;
                    csp1NoEditVisible = false;
                    employerNameVisible = false;
                    professionVisible = false;
                    csp2ListVisible = false;
                    professionNoEditVisible = false;
                    csp1ErrorText = null;
                    employerName = null;
                    profession = null;
                    selectedCsp1Key = null;
                    selectedProfessionalStatusKey = null;
                    csp2ErrorText = null;
                    selectedCsp2Key = null;
                    professionalStatus = null;
                    professionNoEdit = null;
                    professionalStatusErrorText = null;
                    employerNameNoEdit = null;
                    csp2Value = null;
                    csp1Value = null;
                    employerNameErrorText = null;
                    professionErrorText = null;
                }
                // The two flags are complements: workSituationRow shows while the state is not
                // edited and sectorRow while it is.
                notEdited = !isEdited;
                edited = isEdited;
            } else {
                edited = false;
                employerNameNoEditVisible = false;
                csp1NoEditVisible = false;
                employerNameVisible = false;
                professionVisible = false;
                csp2ListVisible = false;
                professionNoEditVisible = false;
                notEdited = false;
                csp1ErrorText = null;
                employerName = null;
                profession = null;
                selectedCsp1Key = null;
                selectedProfessionalStatusKey = null;
                csp2ErrorText = null;
                selectedCsp2Key = null;
                professionalStatus = null;
                professionNoEdit = null;
                professionalStatusErrorText = null;
                employerNameNoEdit = null;
                csp2Value = null;
                csp1Value = null;
                employerNameErrorText = null;
                professionErrorText = null;
            }
            if (state != null) {
                csp1Options = state.csp1Options;
                csp1List = state.csp1List;
                csp2List = state.csp2List;
                // The spinner item layout is the same with or without a state. spinnerLayout is 0
                // only when no spinner is rebound.
                spinnerLayout = R.layout.kyc_spinner_item;
            } else {
                spinnerLayout = R.layout.kyc_spinner_item;
                csp2List = null;
                csp1List = null;
                csp1Options = null;
            }
        } else {
            edited = false;
            employerNameNoEditVisible = false;
            csp2ListVisible = false;
            notEdited = false;
            csp1NoEditVisible = false;
            employerNameVisible = false;
            professionVisible = false;
            professionNoEditVisible = false;
            spinnerLayout = 0;
            selectedCsp2Key = null;
            csp1ErrorText = null;
            employerNameNoEdit = null;
            professionalStatusErrorText = null;
            employerName = null;
            selectedCsp1Key = null;
            selectedProfessionalStatusKey = null;
            csp2List = null;
            csp1List = null;
            csp1Options = null;
            profession = null;
            csp2ErrorText = null;
            runnable = null;
            professionalStatus = null;
            professionNoEdit = null;
            csp2Value = null;
            csp1Value = null;
            employerNameErrorText = null;
            professionErrorText = null;
        }

        // Mask 24 is bits 8 and 16. stateModel is tested only for null, and none of its values is
        // read.
        String allowedCharacters;
        // The filter is set each time bit 8 or 16 is bound and stateModel is non-null.
        if ((flags & 24) != 0 && callback != null) {
            // Characters accepted in the free-text fields
            allowedCharacters = "^[0-9a-zA-Z `!@#$%^&*()_\\-=+{};:',.?/àâäçéèêëîïôœùûüÿÀÂÄÇÉÈÊËÎÏÔŒÙÛÜŸ]*$";
        } else {
            // With a null stateModel the pattern stays null, no setFilters call is made, and both
            // edit texts keep their current filters.
            allowedCharacters = null;
        }

        // Spinners take errorMessage as well as the options, so an errorMessage change alone
        // rebinds all three. They come before the selections below, which look for the selected
        // keys among the current options.
        if ((flags & 23) != 0) {
            // The three spinners differ only in their option list: csp1Options for the status
            // spinner, csp1List and csp2List for the other two.
            BindingCollectionAdapters.setAdapter(professionalStatusSpinner, errorMessage, null, csp1Options, null, spinnerLayout, null, null);
            BindingCollectionAdapters.setAdapter(csp1Spinner, errorMessage, null, csp1List, null, spinnerLayout, null, null);
            BindingCollectionAdapters.setAdapter(csp2Spinner, errorMessage, null, csp2List, null, spinnerLayout, null, null);
        }
        if ((flags & 21) != 0) {
            TextViewBindingAdapter.setText(userDataEditText, employerName);
            kyc.KycKeyValueModel.selectKey(professionalStatusSpinner, selectedProfessionalStatusKey);
            kyc.KycKeyValueModel.selectKey(csp1Spinner, selectedCsp1Key);
            kyc.KycKeyValueModel.selectKey(csp2Spinner, selectedCsp2Key);
            // Each setVisible call takes one boolean straight from the state. With no state every
            // one of them gets false.
            BindingAdaptersKt.setVisible(workSituationRow, notEdited);
            BindingAdaptersKt.setVisible(workSituationLine, employerNameNoEditVisible);
            TextViewBindingAdapter.setText(workSituationValue, employerNameNoEdit);
            BindingAdaptersKt.setVisible(sectorRow, edited);
            TextViewBindingAdapter.setText(wealthLabel, professionalStatusErrorText);
            BindingAdaptersKt.setVisible(phoneRow, csp1ListVisible);
            TextViewBindingAdapter.setText(professionRow, csp1ErrorText);
            BindingAdaptersKt.setVisible(sectorValue, csp2ListVisible);
            TextViewBindingAdapter.setText(employmentRow, csp2ErrorText);
            BindingAdaptersKt.setVisible(incomeRow, professionVisible);
            TextViewBindingAdapter.setText(incomeValue, professionErrorText);
            BindingAdaptersKt.setVisible(wealthRow, employerNameVisible);
            TextViewBindingAdapter.setText(wealthValue, employerNameErrorText);
            TextViewBindingAdapter.setText(fieldLabel, professionalStatus);
            BindingAdaptersKt.setVisible(fieldRow, csp1NoEditVisible);
            TextViewBindingAdapter.setText(fieldValue, csp1Value);
            BindingAdaptersKt.setVisible(addressRow, csp2ListVisible);
            TextViewBindingAdapter.setText(addressValue, csp2Value);
            BindingAdaptersKt.setVisible(professionNoEditRow, professionNoEditVisible);
            TextViewBindingAdapter.setText(phoneValue, professionNoEdit);
            TextViewBindingAdapter.setText(professionEditText, profession);
        }
        // Bit 16 is set only by invalidateAll, so the focus highlight is attached after
        // construction and on later full invalidations, never on ordinary state changes.
        if ((flags & 16) != 0) {
            BindingAdaptersKt.attachFocusHighlight(userDataEditText);
            BindingAdaptersKt.attachFocusHighlight(professionEditText);
        }
        // The pattern is compiled afresh on each such bind. Each edit text gets a new one-element
        // filter array that replaces its previous filters, and the two filters differ only in the
        // number after the pattern, 50 and 35.
        if ((flags & 24) != 0 && allowedCharacters != null) {
            Pattern allowed = Pattern.compile(allowedCharacters);
            userDataEditText.setFilters(new InputFilter[]{new PatternInputFilter(userDataEditText, allowed, 50, 0)});
            professionEditText.setFilters(new InputFilter[]{new PatternInputFilter(professionEditText, allowed, 35, 0)});
        }
        if ((flags & 20) != 0) {
            // With a null view model runnable is null here, so on bit 4 or 16 the button is given
            // a null runnable.
            BindingAdaptersKt.setOnClickRunnable(customerFormNextButton, runnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any of the five bits is still set, that is, between a setter or
            // callback and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits from earlier setters are dropped. Nothing is lost,
            // because 16 is part of every mask in executeBindings: 23, 21, 20, 24 and 16 all
            // include it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 31, 55 and 4 select errorMessage, viewModel and stateModel, and any other id returns
        // false.
        if (31 == variableId) {
            setErrorMessage((ItemBinding<String>) variable);
            return true;
        } else if (55 == variableId) {
            setViewModel((KycProfessionalViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setStateModel((AppConfig) variable);
            return true;
        }
    }

    @Override
    public void setStateModel(AppConfig stateModel) {
        // No observer is registered for stateModel. Only bit 8 is marked, and that bit matters
        // only to the filter block.
        this.stateModel = stateModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setErrorMessage(ItemBinding<String> errorMessage) {
        // Bit 2 rebinds all three spinners but none of the state-driven views.
        this.errorMessage = errorMessage;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(KycProfessionalViewModel viewModel) {
        // The view model itself is not observed, only its state LiveData. That registration is
        // renewed in executeBindings on the next bind carrying bit 4.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings, the only local field
        // this class registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    /**
     * Kept in mViewModelRunnable so one instance serves every bind. Its public viewModel field is
     * overwritten on each bind that has bit 4 or 16 and a non-null view model.
     */
    public static final class ViewModelRunnable implements Runnable {
        public KycProfessionalViewModel viewModel;

        @Override
        public final void run() {
            // Opens the step for editing on whichever view model was assigned at the last bind with
            // bit 4 or 16.
            viewModel.onEditProfessionalSituationClicked();
        }
    }
}
