/*
 * Displays two yes/no answers from a KycTaxViewState held in the view model's state LiveData.
 * isUsPerson goes to the first text view and hasForeignTax to the second, each as the Yes or No
 * string resource. setViewModel, invalidateAll or a state change only sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers the state LiveData and
 * rewrites both texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.mivotec.viewstate.KycTaxViewModel;
import app.mivotec.viewstate.KycTaxViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.BaseViewModel2;

/**
 * Shows two yes/no answers taken from a KycTaxViewState. The bits are: 1 = state data changed, 2 =
 * view model replaced, 4 = full rebind from invalidateAll(). The mask 7 covers all three, and any of them
 * rewrites both texts.
 */
public final class TaxSituationBinding extends SingleFieldBinding {
    /**
     * Only slot 3 is found by id; slots 0 to 2 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * mboundView1 shows the US-person answer and mboundView2 the foreign-tax answer.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags;

    public TaxSituationBinding(View view, DataBindingComponent bindingComponent) {
        // 4 is the bindings array size for slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TaxSituationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(1, view, bindingComponent);
        // invalidateAll() at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView2 = (TextView) bindings[1];
        this.mboundView1 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[2];
        this.mboundView2 = textView3;
        textView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tax_situation_label, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String foreignTaxText;
        // Snapshot and clear under the lock, so changes arriving during the pass set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel2 baseViewModel2 = this.viewModel;
        long stateDirtyFlags = dirtyFlags & 7;
        KycTaxViewState state = null;
        String usPersonText = null;
        if (stateDirtyFlags != 0) {
            MutableLiveData stateData = baseViewModel2 != null ? baseViewModel2.state : null;
            boolean hasForeignTax = false;
            // Moves the slot 0 observer to the current state LiveData, or drops it when there is
            // no view model.
            updateLiveDataRegistration(0, stateData);
            if (stateData != null) {
                state = (KycTaxViewState) stateData.getValue();
            }
            boolean isUsPerson;
            // With no view model or no state, both flags stay false, so both texts read No.
            if (state != null) {
                hasForeignTax = state.hasForeignTax;
                isUsPerson = state.isUsPerson;
            } else {
                isUsPerson = false;
            }
            if (stateDirtyFlags != 0) {
                dirtyFlags |= hasForeignTax ? 16 : 8;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isUsPerson ? 64 : 32;
            }
            // If hasForeignTax is true and isUsPerson is false, mboundView2 gets the Yes string
            // and mboundView1 gets No.
            if (hasForeignTax) {
                foreignTaxText = this.mboundView2.getResources().getString(R.string.Yes);
            } else {
                foreignTaxText = this.mboundView2.getResources().getString(R.string.No);
            }
            if (isUsPerson) {
                usPersonText = this.mboundView1.getResources().getString(R.string.Yes);
            } else {
                usPersonText = this.mboundView1.getResources().getString(R.string.No);
            }
        } else {
            foreignTaxText = null;
        }
        // Both texts are written together whenever any bit is set, because one state object feeds
        // both.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, usPersonText);
            TextViewBindingAdapter.setText(this.mboundView2, foreignTaxText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since every check in executeBindings uses the mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelState(MutableLiveData stateData, int fieldId) {
        // Only fieldId 0 marks the state dirty and triggers a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the state LiveData, is the only registered observable.
        return localFieldId != 0 ? false : onChangeViewModelState((MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 55 is accepted; any other id returns false.
        if (55 != variableId) {
            return false;
        }
        setViewModel((KycTaxViewModel) variable);
        return true;
    }

    @Override // app.databinding2.SingleFieldBinding
    public void setViewModel(KycTaxViewModel kycTaxViewModel) {
        // executeBindings reads this field back as a BaseViewModel2 to reach its state LiveData.
        this.viewModel = kycTaxViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
