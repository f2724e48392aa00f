/*
 * Binds one list row to a RibItem: the item's value and title fill two text views, and a click on
 * the row layout reaches onDelayed through a DelayedCallback. onDelayed hands the current item to
 * the current ItemCallback. Setters record which variable changed in dirtyFlags and request a
 * rebind, and executeBindings copies and clears the bits and updates only the views whose masks
 * match. The click handler is created once in the constructor and attached on invalidateAll, so
 * later item or callback changes are picked up when a click fires, not by rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.rib.RibItem;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.DelayedCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

/**
 * Binds a RibItem row and forwards clicks to an ItemCallback. Dirty bits: 1 item, 2 itemCallback, 4
 * invalidateAll.
 */
public final class CopyItemBinding extends JalneTraBaseBinding implements DelayedCallback.DelayedActionCallback {

    /**
     * The image and the copy icon are located by id into slots 3 and 4, but neither is kept as a
     * field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image_view, 3);
        sViewsWithIds.put(R.id.icon_copy, 4);
    }

    public final DelayedCallback copyClickHandler;
    public long dirtyFlags = -1;

    public CopyItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private CopyItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 2 becomes titleView, slot 1 subtitleView and slot 0 the root ConstraintLayout in
        // the base binding.
        super(rootView, ((TextView) objs[2]), (TextView) objs[1], ((ConstraintLayout) objs[0]), bindingComponent);
        TextView valv = (TextView) objs[2];
        ImageView iconCopy = (ImageView) objs[4];
        ImageView itemImage = (ImageView) objs[3];
        ConstraintLayout root = (ConstraintLayout) objs[0];
        titleView.setTag(null);
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        setRootTag(rootView);
        // Created once per binding, with this as its callback and 1 as its argument. The same
        // instance is bound to rootLayout on every invalidateAll.
        copyClickHandler = new DelayedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RibItem localItem = item;
        String itemRibItemValue = null;
        int itemRibItemTitle = 0;
        // Bit 2 (itemCallback) is in no mask. onDelayed reads the itemCallback when the click fires, so
        // replacing it needs no view update.
        long dirtyFlagsWith5 = localDirtyFlags & 5L;
        // Mask 5 means the item was replaced (1) or invalidateAll ran (4).
        if (dirtyFlagsWith5 != 0L) {

            if (localItem != null) {
                // read item.ribItemValue
                itemRibItemValue = localItem.ribItemValue;
                // read item.ribItemTitle
                itemRibItemTitle = localItem.ribItemTitle;
            }
        }

        if ((localDirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemRibItemValue);
            // ribItemTitle is an int, so this setText overload takes it as a string resource id,
            // not as text.
            this.subtitleView.setText(itemRibItemTitle);
        }
        // Only bit 4 reattaches the click handler, because the handler object never changes after
        // construction.
        if ((localDirtyFlags & 4L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.rootLayout, copyClickHandler);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30 routes to setItem and id 33 to setItemCallback; any other id returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setItem((RibItem) variable);

        } else if (33 == variableId) {
            setItemCallback((ItemCallback<RibItem>) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onDelayed(int v) {
        // read item
        RibItem localItem = item;

        // Item and itemCallback are read when the click fires, not when bound. A null itemCallback drops
        // the click, a null item is passed on unchanged, and the argument v is not used.
        ItemCallback<RibItem> localCallback = itemCallback;

        if (localCallback != null) {
            localCallback.onItemClick(localItem);
        }
    }

    @Override
    public void setItem(RibItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemCallback(ItemCallback<RibItem> itemCallback) {
        // No mask in executeBindings matches bit 2, so the rebind requested here updates no views.
        this.itemCallback = itemCallback;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
