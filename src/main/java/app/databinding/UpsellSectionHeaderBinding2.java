/*
 * Binds an upsell section header: one TextView shows the label from the UpsellSectionHeaderItem
 * set through setHeader. setHeader sets bit 1 and invalidateAll sets bit 2 in mDirtyFlags;
 * executeBindings clears both and rewrites the title when either is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.upsell.UpsellSectionHeaderItem;

public final class UpsellSectionHeaderBinding2 extends UpsellSectionHeaderBinding {

    public long mDirtyFlags = -1L;

    public final TextView titleView;

    public UpsellSectionHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        // With no id map, mapBindings finds both views by their binding tags: slot 0 is the root
        // ConstraintLayout and slot 1 is the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private UpsellSectionHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No observed-field slots: the header is read as a plain value.
        super(0, root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpsellSectionHeaderItem model = this.header;
        long bitmaskFlags = dirtyFlagsCopy & 3L;
        // Stays 0 when the header is null.
        int menuLabel = 0;
        if ((bitmaskFlags != 0L) && (model != null)) {
            menuLabel = model.getSectionLabel();
        }
        if (bitmaskFlags != 0L) {
            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.titleView.setText(menuLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3, so the title is rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            this.setHeader((UpsellSectionHeaderItem) variable);
        } else
            return false;
        return true;
    }

    @Override
    public void setHeader(UpsellSectionHeaderItem header) {
        this.header = header;
        synchronized (this) {
            // Example: setHeader with the flags at 0 leaves them at 1, and 1 & 3 is non-zero, so
            // the next executeBindings rewrites the title.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
