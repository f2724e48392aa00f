/*
 * Binds a RecyclerView to the settings items of a NotificationsSettingsViewModel. The view model
 * is observed as local field 0 and its items list as local field 1; a change reported on either
 * sets bit 1 or bit 2. setViewModel sets bit 1 and invalidateAll sets bit 4. Any of these bits
 * makes executeBindings re-read the item factory and the list and install the adapter again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import factory.ArgumentFactory;
import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class NotificationsSettingsBinding2 extends NotificationsSettingsBinding {

    public long dirtyFlags;

    public NotificationsSettingsBinding2(Object bindingComponent, View root, RecyclerView settingsList) {
        super(bindingComponent, root, settingsList);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Both start null, so a missing view model binds a null list and an ItemBinding built from
        // null.
        ObservableArrayList settings = null;
        ArgumentFactory recyclerViewItem = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        NotificationsSettingsViewModel viewModel = this.viewModel;
        if ((flags & 7) != 0) {
            if (viewModel != null) {
                recyclerViewItem = viewModel.argumentFactory;
                settings = viewModel.items;
            } else {
                recyclerViewItem = null;
            }
            // Registers the current list as local field 1, replacing the previous one, so list
            // changes come back through onFieldChange. With a null view model the registration is
            // cleared.
            updateRegistration(1, settings);
        } else {
            settings = null;
        }
        if ((flags & 7) != 0) {
            // The adapter is set again on any of the three bits, including a change to the items
            // alone.
            BindingRecyclerViewAdapters.setAdapter(settingsList, ItemBinding.of(recyclerViewItem), settings, null, null, null, null);
        }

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
            // Assigns bit 4 and drops any pending bits. Those bits all fall under mask 7 anyway,
            // so nothing is lost.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setViewModel((NotificationsSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NotificationsSettingsViewModel viewModel) {
        // Local field 0 watches the view model, so a notification for the whole object re-reads
        // the factory and the list.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    private boolean onChangeViewModel(NotificationsSettingsViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelItems(ObservableList observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 its items list; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return onChangeViewModel((NotificationsSettingsViewModel) object, fieldId);
    }
}
