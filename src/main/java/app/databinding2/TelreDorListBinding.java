/*
 * Feeds a RecyclerView with the item list and item binding taken from the view model, replacing
 * the adapter whenever the model is set, the list changes or the binding is invalidated.
 * setAccountsModel sets bit 2, a change to the observed list sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. If any of these bits is set, executeBindings re-reads the model,
 * registers its list as local field 0 and hands both values to the adapter helper.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class TelreDorListBinding extends TelreDorBinding2 {

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until a setter, a
     * list change or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public TelreDorListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {

        super(bindingComponent, view, recyclerView);
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ObservableArrayList items = null;

        OnItemBind itemBinding = null;

        TelreDorManagementViewModel accountsModel = this.accountsModel;

        long dirtyFlagOfParam23 = localDirtyFlags & 7; /* 0b00000111 */

        if (dirtyFlagOfParam23 != 0) {

            // With a null model the list and the item binding both stay null, and the adapter is
            // set with those nulls.
            if (accountsModel != null) {
                itemBinding = accountsModel.itemBinding;
                items = accountsModel.items;
            }
            updateRegistration(0, items);
        }

        if (dirtyFlagOfParam23 != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.accountsList, ItemBinding.of(itemBinding), items, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean redress = false;

        if (54 == variableId) {
            setAccountsModel((TelreDorManagementViewModel) variable);
            redress = true;
        }

        return redress;
    }

    @Override
    public void setAccountsModel(TelreDorManagementViewModel model) {
        this.accountsModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean redress = false;

        // Only local field 0, the registered item list, is tracked. Change id 0 sets bit 1 and
        // returns true; any other id returns false.
        if (localFieldId != 0) return false;
        else {
            ObservableList observedObject = (ObservableList) object;

            if (fieldId == 0) {
                synchronized (this) {
                    redress = true;
                    this.dirtyFlags |= 1L;
                }
            }

            return redress;
        }
    }
}
