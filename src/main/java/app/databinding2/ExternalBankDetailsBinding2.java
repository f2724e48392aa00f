/*
 * Binds a RecyclerView to an ExternalBankDetailsViewModel through the binding-collection adapter
 * library: the model's items list and item binding are passed to setAdapter on each rebind. The
 * items list is observed as local field 0, so list changes set a dirty bit and request a rebind
 * just as a new view model does.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel.ExternalBankDetailsItem;
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class ExternalBankDetailsBinding2 extends ExternalBankDetailsBinding {

    /**
     * Bit 0x1 marks a change in the items list, 0x2 a new view model and 0x4 a full invalidation.
     * It starts at 0, so hasPendingBindings is false until setViewModel or invalidateAll runs.
     */
    public long dirtyFlags;

    public ExternalBankDetailsBinding2(Object _bindingComponent, View _root, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, mRecyclerView);
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            _flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExternalBankDetailsViewModel viewModel = this.mViewModel;

        // All three bits lead to the same work. For example, a list change alone (flags 0x1) still
        // repeats the adapter call with the current items and item binding.
        long _b = _flags & 0x7;
        ObservableArrayList twoBindingConflictNamesLast = null;
        OnItemBind<ExternalBankDetailsItem> observableArrayListObservableItemBinding = null;
        if (_b != 0) {
            if (viewModel != null) {
                observableArrayListObservableItemBinding = viewModel.itemBinding;
                twoBindingConflictNamesLast = viewModel.items;
            }
            // Passing null when there is no model or list drops any earlier observation of the old
            // list.
            updateRegistration(0, twoBindingConflictNamesLast);
        }
        if (_b != 0) {
            // ItemBinding.of wraps the model's OnItemBind so each item can choose its own layout;
            // the trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(mRecyclerView, ItemBinding.of(observableArrayListObservableItemBinding), twoBindingConflictNamesLast, null, null, null, null);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((ExternalBankDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExternalBankDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
