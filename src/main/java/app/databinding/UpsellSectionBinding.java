/*
 * Binds an UpsellSectionItem to a row with a title, a subtitle and a divider. setItem sets bit 1
 * and invalidateAll sets bit 2, and either bit makes executeBindings rewrite all three views from
 * the item. Title and subtitle are given as string resource ids, and the divider's visibility
 * follows isLastItem. No fields are observed, so the row changes only when the item is replaced or
 * everything is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.features.upsell.UpsellSectionItem;

public final class UpsellSectionBinding extends UpsellSectionBaseBinding {
    // Bits: 1 = item, 2 = invalidate all.
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    public UpsellSectionBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, all found through binding tags: the root LinearLayout, the title, the
        // subtitle and the divider.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UpsellSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into just the invalidate-all bit, so the first pass binds the row.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UpsellSectionItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        boolean isLastItem;
        int itemLabel;
        int itemDescription;
        // With a dirty bit but no item, the label and description ids fall back to 0 and
        // isLastItem to false.
        if (itemDirty != 0L && item != null) {
            isLastItem = item.isLastItem();
            itemLabel = item.getItemLabel();
            itemDescription = item.getItemDescription();
        } else {
            isLastItem = false;
            itemLabel = 0;
            itemDescription = 0;
        }
        if (itemDirty != 0L) {
            // These are setText(int) calls, so the item's label and description values are used as
            // string resource ids, not as numbers to show.
            this.titleView.setText(itemLabel);
            this.subtitleView.setText(itemDescription);
            // The divider is shown between rows and hidden under the last item.
            BindingAdaptersKt.setVisible(this.divider, !isLastItem);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        if (30 == rawVariableId) {
            this.setItem((UpsellSectionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(UpsellSectionItem upsellSectionItem) {
        this.item = upsellSectionItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
