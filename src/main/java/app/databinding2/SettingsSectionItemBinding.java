/*
 * Binds one SettingsSection row to an icon and a label, and routes clicks on the row's root to the
 * presenter. The constructor builds an IndexedClickListener that calls back into this binding's
 * onItemClick. setVariable stores the presenter or the row through markDirty. executeBindings
 * attaches the listener only on the initial pass and refreshes the icon and label on a row change
 * or the initial pass. The presenter is read at click time, so replacing it needs no rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.settings.SettingsPresenter;
import app.ui.BindingAdaptersKt;
import dashboard.items.SettingsItem;
import fr.lordatix.feature.settings.model.SettingsSectionItem;

/**
 * Binds one settings row (item, 30) to its icon and label; a click on the root hands the row to
 * the presenter (vm, 55). Bits: 0x1 presenter, 0x2 row, 0x4 initial binding.
 */
public final class SettingsSectionItemBinding extends ViewDataBinding implements IndexedClickListener.IndexedClickHandler {
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final IndexedClickListener clickListener;

    public SettingsItem.SettingsSection item;
    public SettingsPresenter vm;

    public SettingsSectionItemBinding(View view, DataBindingComponent component) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the label at 2.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private SettingsSectionItemBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, 0);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        iconView = (ImageView) views[1];
        iconView.setTag(null);
        labelView = (TextView) views[2];
        labelView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so it already exists when the first pass attaches it; source
        // id 1 is passed back to onItemClick.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 4 attaches the listener, so it is set once. A presenter change alone leaves
        // flags 1; 1 & 4 and 1 & 6 are both 0, so that pass does nothing.
        if ((dirty & 4L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        // Mask 6 is the row bit plus the initial bit. setVariable(30, row) leaves flags 2, and 2 &
        // 6 = 2.
        if ((dirty & 6L) != 0L) {
            SettingsSectionItem type = item != null ? item.type : null;
            // A null row or type passes resource id 0 for both the icon and the label.
            BindingAdaptersKt.setImageDrawableRes(type != null ? type.getIconDrawable() : 0, iconView);
            labelView.setText(type != null ? type.getItemLabel() : 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 == variableId) {
            vm = (SettingsPresenter) value;
            markDirty(1L, 55);
        } else if (30 == variableId) {
            item = (SettingsItem.SettingsSection) value;
            markDirty(2L, 30);
        } else {
            // Unknown ids return false and nothing is marked dirty.
            return false;
        }
        return true;
    }

    /**
     * Sets the bit under the lock, then notifies observers of the variable id and schedules a
     * rebind.
     */
    private void markDirty(long bit, int variableId) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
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
            // Only bit 4 is set, and it meets both masks, so the first pass attaches the listener
            // and binds the row.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The source id is ignored, since this binding registers only one click source.
     */
    @Override
    public final void onItemClick(View view, int sourceId) {
        // Without a presenter the click does nothing.
        if (vm != null) {
            // Passes the row held at click time, which is null if no row has been set.
            vm.onItemClick(item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so there are never field changes.
        return false;
    }
}
