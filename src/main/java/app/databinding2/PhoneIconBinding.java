/*
 * Binds a MyDevicesItem, set as variable 30, to one device row: the name text, and a divider whose
 * visibility depends on whether the row is the last one. setVariable stores the item, sets bit 1
 * and schedules a rebind. executeBindings refreshes both views whenever bit 1 or bit 2 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import dashboard.items.MyDevicesItem;

/**
 * One row of the paired devices list: the device name, and a divider that the last row hides.
 * Bits: 0x1 a new item, 0x2 a full rebind.
 */
public final class PhoneIconBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public final TextView deviceNameText;
    public final View divider;

    public MyDevicesItem item;

    public PhoneIconBinding(View view, DataBindingComponent component) {
        // Three slots: the root ConstraintLayout at 0, the name text at 1 and the divider at 2.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private PhoneIconBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        deviceNameText = (TextView) views[1];
        deviceNameText.setTag(null);
        divider = (View) views[2];
        divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers both bits, so a new item and a full rebind do the same work.
        if ((dirty & 3L) != 0L) {
            MyDevicesItem row = item;
            // A null row clears the name by passing null.
            TextViewBindingAdapter.setText(deviceNameText, row != null ? row.deviceName : null);
            // Shown unless the row is the last one. With isLastItem true the value is false and
            // the divider hides; a null row shows it.
            BindingAdaptersKt.setVisible(divider, row == null || !row.isLastItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Other ids return false before anything is stored.
        if (30 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException before the flags change.
        item = (MyDevicesItem) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within the binding mask of 3, so the first pass binds the initial item,
            // or null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so no field changes arrive.
        return false;
    }
}
