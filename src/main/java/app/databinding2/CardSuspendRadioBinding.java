/*
 * Binds one radio button to a card suspension reason. Its label comes from the CardSuspendItem,
 * and it is checked when that item's reason code equals the code of the view model's selectedItem.
 * setSuspendItem and setViewModel set dirty bits 2 and 4, and a change inside the observed
 * selectedItem field arrives through onFieldChange as bit 1. executeBindings recomputes the
 * checked state for any bit, sets the text only for bits 2 or 8, and attaches mCallback only on a
 * full rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.listeners.CardSuspendToggleListener;
import fr.lordatix.feature.card.viewmodel.CardSuspendItem;
import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel;

public final class CardSuspendRadioBinding extends SuspendCardBindingBase implements CardSuspendToggleListener.ToggleHost {
    // Dirty bits: 1 selected item, 2 suspend item, 4 view model, 8 full rebind
    public long mDirtyFlags = -1L;
    public final RadioButton mboundView1;
    /**
     * Created once with this binding as its host and never replaced, which is why executeBindings
     * attaches it only on a full rebind.
     */
    public final CardSuspendToggleListener mCallback;

    public CardSuspendRadioBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private CardSuspendRadioBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // One observed local field: slot 0, which holds the view model's selectedItem.
        super(1, view, dataBindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so it already exists when the first full rebind passes it
        // to setListeners.
        this.mCallback = new CardSuspendToggleListener(this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered field, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> field = (ObservableField<?>) object;
        // fieldId 0 is the whole-value change that ObservableField.set reports. It sets bit 1,
        // which recomputes the checked state but, since 1 & 10 and 1 & 8 are 0, leaves the text
        // and listener alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 routes to setSuspendItem and 52 to setViewModel; any other id returns false.
        if (30 == variableId) {
            setSuspendItem((CardSuspendItem) variable);
        } else if (52 != variableId) {
            return false;
        } else {
            setViewModel((CardSuspendViewModel) variable);
        }
        return true;
    }

    @Override
    public void setSuspendItem(CardSuspendItem cardSuspendItem) {
        this.suspendItem = cardSuspendItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CardSuspendViewModel cardSuspendViewModel) {
        this.viewModel = cardSuspendViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardSuspendItem cardSuspendItem = this.suspendItem;
        CardSuspendViewModel cardSuspendViewModel = this.viewModel;
        // Mask 15 covers every bit, so any change recomputes the checked state.
        long j2 = 15 & dirtyFlags;
        boolean isChecked = false;
        String reasonLabel;
        if (j2 != 0) {
            // The label is read only when the item changed or a full rebind is running. For
            // example, flags of 4 (view model only) give 4 & 10 = 0, so reasonLabel stays null,
            // and the text is not written below.
            reasonLabel = ((dirtyFlags & 10) == 0 || cardSuspendItem == null) ? null : cardSuspendItem.getSuspendReasonLabel();
            String reasonCode = cardSuspendItem != null ? cardSuspendItem.getSuspendReasonCode() : null;
            ObservableField<CardSuspendItem> selectedItem = cardSuspendViewModel != null ? cardSuspendViewModel.selectedItem : null;
            // Moves the slot 0 listener to the current view model's selectedItem, or drops it when
            // there is no view model.
            updateRegistration(0, selectedItem);
            CardSuspendItem selected = selectedItem != null ? selectedItem.get() : null;
            String selectedCode = selected != null ? selected.getSuspendReasonCode() : null;
            // A null item code leaves isChecked false. A null selected code fails equals, so
            // having no selection also means unchecked.
            if (reasonCode != null) {
                isChecked = reasonCode.equals(selectedCode);
            }
        } else {
            reasonLabel = null;
        }
        if (j2 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, isChecked);
        }
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonLabel);
        }
        if ((dirtyFlags & 8) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, this.mCallback, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
