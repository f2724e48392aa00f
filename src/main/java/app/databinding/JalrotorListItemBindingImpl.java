/*
 * setItem stores the item, sets bit 0x1 and requests a pass. executeBindings then reads the icon
 * and label resource ids from the item and writes them into the two cached views. The constructor
 * maps four slots, clears the binding tags and calls invalidateAll, so a first full pass runs even
 * before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorListItem;

/**
 * Binds one JalrotorListItem to its icon and title views.
 */
public final class JalrotorListItemBindingImpl extends JalrotorListItemBinding {

    /**
     * Puts the guideline at slot 3 so mapBindings finds it, though no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jalrotor_list_item_guideline, 3);
    }
    // Dirty bits: 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public JalrotorListItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private JalrotorListItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Registers zero local field slots. The item is not observed, so only setItem or
        // invalidateAll triggers a rebind.
        super(0, root, bindingComponent);
        Guideline guideline = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 matches the 0x3 mask in executeBindings, so the views
                // are rewritten even when the item is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 30 sets the item. Any other id returns false.
        if (30 == variableId) {
            setItem((JalrotorListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(JalrotorListItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalrotorListItem item = this.item;
        // Mask 0x3 covers a new item and a full rebind, and both lead to the same view updates.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int itemIconRes;
        int itemTitleRes;

        // A null item gives resource id 0 for both icon and label.
        if (itemDirtyFlags != 0 && item != null) {
            itemIconRes = item.getIconDrawable();
            itemTitleRes = item.getLabel();
        } else {
            itemIconRes = 0;
            itemTitleRes = 0;
        }
        if (itemDirtyFlags != 0) {
            // Id 0 means no icon, so the image is cleared instead of loading a resource. A reused
            // row bound to an item without an icon then shows nothing.
            if (itemIconRes != 0) {
                BindingAdaptersKt.setImageDrawableRes(itemIconRes, this.mboundView1);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
            // Example: a non-zero label id is resolved through the view's context to its text. A
            // label id of 0 sets null, which leaves the TextView empty.
            this.mboundView2.setText(itemTitleRes != 0 ? this.mboundView2.getContext().getText(itemTitleRes) : null);
        }
    }
}
