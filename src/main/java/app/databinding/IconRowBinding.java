/*
 * Binds one voucher list row. executeBindings copies a VoucherListSectionItem's description, brand
 * name and icon URL into the row's views and colours the background according to its highlight
 * flag. Clicks on the row pass through ViewClickListener back to this binding, which hands the
 * current item to the ItemCallback set by setClickListener. Setters record each change as a bit in
 * dirtyFlags under the binding's lock and then request a rebind. executeBindings takes and clears
 * those bits, then updates only the views that the set bits cover.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.ViewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import vouchers2.VoucherListSectionItem;

public final class IconRowBinding extends SummaryBinding
            implements ViewClickListener.ViewClickCallback {
    /**
     * Maps R.id.icon to slot 4 of the five-slot array from mapBindings; the other slots are filled
     * from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.icon, 4);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and installed on the root layout only during a rebind-all
     * pass.
     */
    public final ViewClickListener itemClickHandler;

    // bit 0: item, bit 1: click listener, bit 2: rebind all
    public long dirtyFlags = -1L;

    public IconRowBinding(View root, DataBindingComponent Component) {
        // Builds the five-slot view array first, because the private constructor picks each view
        // out of it by index.
        this(root, Component, ViewDataBinding.mapBindings(Component, root, 5, null, VIEW_ID_MAP));
    }

    private IconRowBinding(View root, DataBindingComponent Component, Object[] views) {
        super(root, (ImageView) views[1], (TextView) views[3], (TextView) views[2], Component);
        // Clearing the tags after mapping removes the binding tags that were used to find these
        // views.
        labelText.setTag(null);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        valueText.setTag(null);

        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        itemClickHandler = new ViewClickListener(this);
        // Sets the rebind-all bit, replacing the starting value of -1 with 0x4, so the first pass
        // binds every view and attaches the click handler.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under one lock means a setter running at the
            // same time leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VoucherListSectionItem summaryItem = this.summaryItem;
        String summaryItemDescription = null;
        String summaryItemIconUrl = null;
        String summaryItemBrandName = null;
        int backgroundColor = 0;

        // Mask 0x5 means the item bit or the rebind-all bit. Example: after setItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the item's fields are read; a null item leaves the three
        // strings null and the highlight false.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean summaryItemShouldBeHighlighted = false;
            if (summaryItem != null) {
                summaryItemIconUrl = summaryItem.iconUrl;
                summaryItemShouldBeHighlighted = summaryItem.shouldBeHighlighted;
                summaryItemDescription = summaryItem.description;
                summaryItemBrandName = summaryItem.brandName;
            }
            if(summaryItemShouldBeHighlighted) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // A highlighted item gets light_blue; any other item, including a null one, gets
            // white.
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, summaryItemShouldBeHighlighted ? R.color.light_blue : R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(labelText, summaryItemDescription);
            BindingAdaptersKt.loadImageUrl(iconView, summaryItemIconUrl);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(valueText, summaryItemBrandName);
        }
        // Only the rebind-all bit reattaches the click handler; the 0x2 bit from setClickListener
        // matches neither mask, because the callback is read only when the row is clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(this.itemClickHandler);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // summaryItem
        final VoucherListSectionItem summaryItem = this.summaryItem;
        // summaryItems
        final ItemCallback<VoucherListSectionItem> summaryItems = this.summaryItems;
        // summaryItems != null
        final boolean summaryItemsJavaLangObjectNull = (summaryItems) != (null);

        // The item and the callback are read at click time, so the latest setItem and
        // setClickListener values apply without a rebind; if no callback is set, the click does
        // nothing.
        if(summaryItemsJavaLangObjectNull) {
            summaryItems.onItemClick(summaryItem);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the id that setItem reports through notifyPropertyChanged, and 33 is the one
        // setClickListener reports; any other id is refused.
        if (30 == variableId) {
            setItem((VoucherListSectionItem) variable);
        } 
        else if (33 == variableId) {
            setClickListener((ItemCallback<VoucherListSectionItem>) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the rebind-all bit instead of adding it, since 0x4
            // alone drives both update blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(VoucherListSectionItem Item) {
        this.summaryItem = Item;
        synchronized (this) {
            // Bit 0x1 matches the 0x5 mask in executeBindings, so the item views are refreshed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setClickListener(ItemCallback<VoucherListSectionItem> ClickListener) {
        this.summaryItems = ClickListener;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; it only keeps hasPendingBindings true
            // until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
