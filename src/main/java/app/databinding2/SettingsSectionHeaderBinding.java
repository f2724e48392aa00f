/*
 * Binds a settings section header whose text is a string resource id taken from the model's
 * section type. Bit 1 marks a new model and bit 2 a full invalidate, and either makes
 * executeBindings re-read the id and set the text. Nothing is registered as an observable, so the
 * text changes only through setModel or invalidateAll.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dashboard.items.SettingsItem;
import fr.lordatix.feature.settings.model.SettingsSectionHeaderItem;

public final class SettingsSectionHeaderBinding extends LabelBinding {
    // One bit per observed field or variable; -1 forces a full first bind.
    public long dirtyFlags = -1L;

    public SettingsSectionHeaderBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps 2 views: 0 is the ConstraintLayout root and 1 the inherited textView.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private SettingsSectionHeaderBinding(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, (TextView) os[1]);
        ConstraintLayout linearLayout = (ConstraintLayout) os[0];
        linearLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j6;
        int i6;
        synchronized (this) {
            j6 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsItem.SettingsHeaderItem model = this.model;
        // Mask 3 is bits 1 and 2; the id falls back to 0 when the model or its type is null.
        if ((j6 & 3) != 0) {
            SettingsSectionHeaderItem type = model != null ? model.type : null;
            if (type != null) {
                i6 = type.getSectionLabel();
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        if ((j6 & 3) != 0) {
            // The int overload of setText is used, so i6 is treated as a resource id, not as text.
            this.textView.setText(i6);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 30 is the only accepted variable; anything else returns false.
        if (30 != variableId) {
            z = false;
        } else {
            setModel((SettingsItem.SettingsHeaderItem) variable);
        }
        return z;
    }

    @Override
    public void setModel(SettingsItem.SettingsHeaderItem settingsHeaderItem) {
        this.model = settingsHeaderItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which mask 3 contains, so the first pass fills the text.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered through updateRegistration here, so every call reports no
        // change.
        return false;
    }
}
