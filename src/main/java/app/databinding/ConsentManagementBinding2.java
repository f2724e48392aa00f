/*
 * Fills a RecyclerView with the consent list taken from the view model's LiveData state. The
 * setters for the view model (bit 2) and the items (bit 4), the LiveData callback (bit 1) and
 * invalidateAll (bit 8) each set one dirty bit. On any bit, executeBindings re-registers the
 * LiveData in slot 0, reads its current ConsentManagementViewState, and passes the items binding
 * and the list to the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.consent2.ConsentManagementViewState;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class ConsentManagementBinding2 extends ConsentManagementBaseBinding {
    // Bits: 1 = live state, 2 = view model, 4 = items, 8 = invalidate all.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        ItemBinding<ConsentListItem> items = this.items;
        // Any bit rebinds the list. Unlike JalneTraBinding2, bit 2 here is the view model and
        // bit 4 the items.
        long stateDirty = dirtyFlags & 0xfL;
        List<ConsentListItem> consentList = null;
        if (stateDirty != 0L) {
            MutableLiveData liveState;
            if (viewModel != null) {
                liveState = viewModel.liveState;
            } else {
                liveState = null;
            }
            // Slot 0 follows whichever LiveData the current view model exposes, and a null view
            // model unregisters it. Later value changes then come back through onFieldChange.
            updateLiveDataRegistration(0, liveState);
            ConsentManagementViewState state;
            if (liveState != null) {
                state = (ConsentManagementViewState) liveState.getValue();
            } else {
                state = null;
            }
            // A null view model, LiveData or state leaves consentList null, and that null list is
            // still handed to the adapter.
            if (state != null) {
                consentList = state.consentList;
            }
        }
        if (stateDirty != 0L) {
            // Runs on every dirty pass, so replacing only the items binding also rebuilds the
            // adapter with the current state's list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, items, consentList, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        // Id 55 selects the view model and id 31 the items. Each setter notifies the same id, and
        // any other id returns false.
        if (55 == rawVariableId) {
            this.setViewModel((ConsentManagementViewModel) variable);
        } else {
            if (31 != rawVariableId) {
                return false;
            }
            this.setItems((ItemBinding<ConsentListItem>) variable);
        }
        return true;
    }

    @Override
    public void setItems(ItemBinding<ConsentListItem> items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ConsentManagementViewModel consentManagementViewModel) {
        this.viewModel = consentManagementViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LiveData, is observed. fieldId 0 means a whole-value change, which sets
        // bit 1 and returns true so a rebind follows. Any other slot or field id is ignored.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public ConsentManagementBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
