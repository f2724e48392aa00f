/*
 * Binds one AliasItem to a row of two text views, with the alias as the title and the name as the
 * subtitle. Setting the item or invalidating sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, then writes both texts
 * when bit 1 or 2 was set. No fields are observed, so a change inside an item already shown
 * appears only after setItem is called again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.aliases.AliasItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class AliasItemBinding extends TextPairBinding2 {
    /**
     * Maps the icon's view id to slot 3 of the bindings array, so mapBindings also returns that
     * view alongside the slots used below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bits: 1 = item, 2 = invalidate all.
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.alias_item_icon, 3);
    }

    public AliasItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root ConstraintLayout at 0, the subtitle at 1, the title at 2 and the
        // icon from viewIdMap at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AliasItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit alone, so the first executeBindings
        // writes both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setItem that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AliasItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String alias;
        String name;
        // A dirty pass with a null item still reaches the setters, with nulls. For example,
        // setItem(null) sets flags to 1, itemDirty is 1, and both texts are cleared.
        if (itemDirty != 0L && item != null) {
            alias = item.alias;
            name = item.name;
        } else {
            alias = null;
            name = null;
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, alias);
            TextViewBindingAdapter.setText(this.subtitleView, name);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        // Only variable id 30 is accepted. setItem notifies the same id, and any other id returns
        // false so the caller knows it was not handled.
        if (30 == rawVariableId) {
            this.setItem((AliasItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AliasItem aliasItem) {
        this.item = aliasItem;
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
