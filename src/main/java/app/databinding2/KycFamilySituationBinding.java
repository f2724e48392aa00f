/*
 * Binds the family situation card to a KycFamilySituationViewModel and to an item binding shared
 * by its two spinners. The model's state LiveData is watched in slot 0. Its view state supplies
 * the two option lists, the selected keys, two display texts and an edited flag. Bit 0x1 marks a
 * state change, 0x2 new options, 0x4 a new model and 0x8 a full refresh. executeBindings rebuilds
 * the spinner adapters on any bit, but refreshes selections, texts and row visibility only on 0x1,
 * 0x4 or 0x8. The image button calls the model's edit handler through a cached runnable.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mivotec.viewstate.KycFamilySituationViewState;
import app.ui.BindingAdaptersKt;

import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.KycFamilySituationViewModel;

import kyc.KycKeyValueModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public final class KycFamilySituationBinding extends KycFamilySituationBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused across passes; only its viewModel is replaced, so the button keeps the same runnable
     * instance.
     */
    public FamilySituationRunnable dependentsRunnable;
    public long dirtyFlags = -1;
    public final LinearLayout headerRow;
    public final TextView valueLabel;
    public final TextView subtitleLabel;
    public final LinearLayout extraRow;

    public KycFamilySituationBinding(final View view, final DataBindingComponent component) {
        // Twelve slots. Slots 8 to 11 are the id-only views from sViewsWithIds, which are cast but
        // not kept.
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private KycFamilySituationBinding(final View view, final DataBindingComponent component, final Object[] bindings) {
        super(component, view,
                (ImageButton) bindings[2],
                (Spinner) bindings[7],
                (Spinner) bindings[6]);
        // Views bound only by id, cast to check their types
        final TextView dependentsNumber = (TextView) bindings[11];
        final TextView currentFamilySituation = (TextView) bindings[10];
        final TextView familySituation = (TextView) bindings[8];
        final ImageView familySituationLine = (ImageView) bindings[9];
        this.button.setTag(null);
        this.spinner.setTag(null);
        this.spinner2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerRow = (LinearLayout) bindings[1];
        this.headerRow.setTag(null);
        this.valueLabel = (TextView) bindings[3];
        this.valueLabel.setTag(null);
        this.subtitleLabel = (TextView) bindings[4];
        this.subtitleLabel.setTag(null);
        this.extraRow = (LinearLayout) bindings[5];
        this.extraRow.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemBinding<String> options = this.options;
        final KycFamilySituationViewModel model = this.model;
        final long n = 0xFL & dirtyFlags;
        boolean b = false;
        SpannableString maritalStatus = null;
        String selectedMaritalStatusKey = null;
        String selectedHouseholdMembersKey = null;
        List<KycKeyValueModel> maritalStatusOptions = null;
        List<KycKeyValueModel> householdMembersOptions = null;
        boolean b2 = false;
        SpannableString householdMembers = null;
        FamilySituationRunnable dependentsRunnable = null;
        // Any bit reloads the view state, because the spinner item lists below need it
        // together with options.
        if (n != 0x0L) {
            androidx.lifecycle.MutableLiveData<KycFamilySituationViewState> state;
            if (model != null) {
                state = model.state;
            } else {
                state = null;
            }
            // The LiveData is observed through the binding. A replaced LiveData moves the
            // registration, and null clears it. getValue returns null before a first value is
            // posted, which leaves every local at its default.
            this.updateLiveDataRegistration(0, state);
            KycFamilySituationViewState kycFamilySituationViewState;
            if (state != null) {
                kycFamilySituationViewState = state.getValue();
            } else {
                kycFamilySituationViewState = null;
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (kycFamilySituationViewState != null) {
                    selectedMaritalStatusKey = kycFamilySituationViewState.selectedMaritalStatusKey;
                    selectedHouseholdMembersKey = kycFamilySituationViewState.selectedHouseholdMembersKey;
                    maritalStatus = kycFamilySituationViewState.maritalStatus;
                    b = kycFamilySituationViewState.isEdited;
                    householdMembers = kycFamilySituationViewState.householdMembers;
                }
                // b2 keeps isEdited and b becomes its inverse. Example: isEdited true shows
                // extraRow and hides headerRow. With no view state the flag reads as false, so
                // headerRow shows and extraRow hides.
                b2 = b;
                b = !b2;
            }
            // The option lists are read whenever any bit is set, even 0x2 from setOptions alone,
            // because the adapters are rebuilt in that case too.
            if (kycFamilySituationViewState != null) {
                maritalStatusOptions = kycFamilySituationViewState.maritalStatusOptions;
                householdMembersOptions = kycFamilySituationViewState.householdMembersOptions;
            }
            // 0xC means a full refresh or a new model. With no model the local stays null and the
            // button is given a null runnable.
            if ((dirtyFlags & 0xCL) != 0x0L && model != null) {
                FamilySituationRunnable dependentsRunnable2;
                if ((dependentsRunnable2 = this.dependentsRunnable) == null) {
                    dependentsRunnable2 = new FamilySituationRunnable();
                    this.dependentsRunnable = dependentsRunnable2;
                }
                dependentsRunnable2.viewModel = model;
                dependentsRunnable = dependentsRunnable2;
            }
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            BindingAdaptersKt.setOnClickRunnable(this.button, dependentsRunnable);
        }
        // The item lists come before the selections below, which look for the held keys among them.
        if (n != 0x0L) {
            BindingCollectionAdapters.setAdapter(this.spinner, options, null, householdMembersOptions, null, R.layout.kyc_spinner_item, null, null);
            BindingCollectionAdapters.setAdapter(this.spinner2, options, null, maritalStatusOptions, null, R.layout.kyc_spinner_item, null, null);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // spinner (slot 7) carries household members and spinner2 (slot 6) carries marital
            // status, here and in the item lists above.
            kyc.KycKeyValueModel.selectKey(this.spinner, selectedHouseholdMembersKey);
            kyc.KycKeyValueModel.selectKey(this.spinner2, selectedMaritalStatusKey);
            BindingAdaptersKt.setVisible(this.headerRow, b);
            // Both texts become null when there is no view state.
            TextViewBindingAdapter.setText(this.valueLabel, maritalStatus);
            TextViewBindingAdapter.setText(this.subtitleLabel, householdMembers);
            BindingAdaptersKt.setVisible(this.extraRow, b2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        if (31 == n) {
            this.setOptions((ItemBinding<String>) o);
        } else {
            if (55 != n) {
                return false;
            }
            this.setModel((KycFamilySituationViewModel) o);
        }
        return b;
    }

    /**
     * Only bit 0x2 is set here, so the next pass rebuilds both adapters but leaves selections,
     * texts and visibility as they were.
     */
    @Override
    public void setOptions(final ItemBinding<String> options) {
        this.options = options;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setModel(final KycFamilySituationViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                b = true;
            }
        }
        return b;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.kyc_user_data_family_situation, 8);
        sViewsWithIds.put(R.id.kyc_user_data_family_situation_line, 9);
        sViewsWithIds.put(R.id.kyc_user_data_current_family_situation, 10);
        sViewsWithIds.put(R.id.dependents_number, 11);
    }

    /**
     * Click action for the image button. executeBindings sets viewModel before attaching it, and
     * run calls that model's edit handler.
     */
    public static final class FamilySituationRunnable implements Runnable {

        public KycFamilySituationViewModel viewModel;

        @Override
        public final void run() {
            this.viewModel.onEditFamilySituationClicked();
        }
    }
}
