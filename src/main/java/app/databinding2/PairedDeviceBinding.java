/*
 * Binds the paired-devices layout to a MyDevicesViewModel and an ItemBinding of device rows.
 * Setters, field-change callbacks and invalidateAll only set bits in dirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. It registers listeners on three observables of the current model, hasDevices,
 * headerText and devices, so changes to them come back through onFieldChange as further dirty
 * bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.MyDevicesViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dashboard.items.MyDevicesItem;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class PairedDeviceBinding extends RecyclerButtonBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is hasDevices, 2 headerText, 4 the devices list, 8 items, 16 the model and 32
     * invalidateAll; the value starts as all ones until the constructor's invalidateAll sets it to
     * 32.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;

    static {
        viewIds.put(R.id.current_device_layout, 5);
        viewIds.put(R.id.unpair_device_button, 6);
    }

    public PairedDeviceBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Seven slots: 0 scroll root, 1 subtitle, 2 title, 3 recycler, 4 status, 5 device layout,
        // 6 unpair button; the private constructor relies on this order.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private PairedDeviceBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[6]);
        LinearLayout currentDeviceLayout = (LinearLayout) bindings[5];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the bits in one lock, so a change that arrives during binding sets
            // fresh bits and gets its own pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean ownedByNone;
        ObservableBoolean domainOwnedByNone;
        ObservableString domainSubtitle;
        ItemBinding<MyDevicesItem> itemsPtr = this.items;
        MyDevicesViewModel summaryModelPtr = this.summaryModel;
        ObservableArrayList<MyDevicesItem> observableArrayList = null;
        ownedByNone = false;
        String subtitle = null;
        observableArrayList = null;

        // bits 2, 3 and 4: the device list, the item bindings or the model changed
        long listDirty = dirty & 60L;
        if ((dirty & 63L) != 0) {
            // 49 is 1+16+32: hasDevices changed, the model was replaced, or everything was
            // invalidated; likewise, 50 is 2+16+32 for the header text.
            if ((dirty & 49L) != 0) {
                // With no model the observable is null, the old listener is dropped, and
                // ownedByNone stays false for both views below.
                domainOwnedByNone = summaryModelPtr != null ? summaryModelPtr.hasDevices : null;

                // Slot 0 now listens to the current model's hasDevices; when the model changes,
                // the old field's listener is replaced.
                this.updateRegistration(0, domainOwnedByNone);

                if (domainOwnedByNone != null) {
                    ownedByNone = domainOwnedByNone.get();
                }
            }

            if ((dirty & 50L) != 0) {
                domainSubtitle = summaryModelPtr != null ? summaryModelPtr.headerText : null;

                this.updateRegistration(1, domainSubtitle);

                if (domainSubtitle != null) {
                    subtitle = domainSubtitle.get();
                }
            }

            if (listDirty != 0L) {
                observableArrayList =
                        summaryModelPtr != null ? summaryModelPtr.devices : null;

                this.updateRegistration(2, observableArrayList);
            }
        } else {
            domainOwnedByNone = null;
            domainSubtitle = null;
        }

        // Example: a headerText change sets only bit 2, so just the subtitle text is rewritten;
        // setSummaryModel sets 16, which lies in all three masks and rebinds everything.
        if ((dirty & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((dirty & 49L) != 0L) {
            // Status and title visibility both follow the same hasDevices value.
            BindingAdaptersKt.setVisible(this.statusText, ownedByNone);
            BindingAdaptersKt.setVisible(this.titleText, ownedByNone);
        }

        if (listDirty != 0L) {
            // The adapter is set from the item bindings and the model's devices list together, so
            // changing either one rebinds the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsPtr, observableArrayList, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableIndex, @Nullable Object variableValue) {
        // Variable id 31 is the item binding and 55 is the model; any other id returns false, so
        // the caller knows it was not taken.
        if (31 == variableIndex) {
            this.setItems((ItemBinding<MyDevicesItem>) variableValue);
        } else {
            if (55 != variableIndex) {
                return false;
            }
            this.setSummaryModel((MyDevicesViewModel) variableValue);
        }

        return true;
    }

    @Override
    public void setItems(@Nullable ItemBinding<MyDevicesItem> itemsPtr) {
        this.items = itemsPtr;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(31);

        super.requestRebind();
    }

    @Override
    public void setSummaryModel(@Nullable MyDevicesViewModel modelPtr) {
        this.summaryModel = modelPtr;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(55);

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than or-ing into them, which is enough because 32 is in
            // every mask.
            this.dirtyFlags = 32L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 hasDevices, 1
        // headerText, 2 devices.
        switch (localFieldId) {
            case 0:
                return this.onChangeSummaryModelHasDevices((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeSummaryModelHeaderText((ObservableString) object, fieldId);
            case 2:
                return this.onChangeSummaryModelDevices((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSummaryModelHasDevices(
            ObservableBoolean fieldObject, int bindingChange) {
        // Only field id 0 counts as a change of the observable; any other id is ignored and
        // returns false.
        if (bindingChange != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeSummaryModelHeaderText(
            ObservableString fieldObject, int bindingChange) {
        if (bindingChange != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeSummaryModelDevices(ObservableArrayList fieldObject, int bindingChange) {
        if (bindingChange != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        return true;
    }
}
