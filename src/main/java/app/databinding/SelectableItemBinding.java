/*
 * Binds an EvdaZoModel to a selectable chip: a FrameLayout background plus a label whose text and
 * colour depend on isSelected. setItem sets bit 1 and invalidateAll sets bit 4. Either bit
 * restyles the chip, and only bit 4 attaches the click listener. A click is routed through
 * ViewClickListener to onViewClicked, which reads the current item and itemsSource at click time
 * and reports the item to the callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.ui.listeners.ViewClickListener;
import app.evdazo.EvdaZoModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import androidx.core.content.ContextCompat;

public final class SelectableItemBinding extends SingleItemBinding2 implements ViewClickListener.ViewClickCallback {
    // Bits: 1 = item, 2 = items source, 4 = invalidate all.
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView labelView;
    /**
     * Created once with this binding as its callback and attached once, so later setItem or
     * setItemsSource calls take effect on clicks without reattaching.
     */
    public final ViewClickListener itemsSourceAndroid_viewClickListener;

    public SelectableItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the container at 0 and the label at 1, both found through their binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectableItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        this.itemsSourceAndroid_viewClickListener = new ViewClickListener(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EvdaZoModel item = this.item;
        // Mask 5 is the item bit plus invalidate-all. The items-source bit 2 is excluded, because
        // the callback is read only when the chip is clicked. For example, a null item leaves
        // selected false, so the chip gets the unselected background, dark blue text and no text.
        long itemDirty = dirtyFlags & 5L;
        String value = null;
        Drawable background = null;
        boolean selected = false;
        int textColor = 0;
        if (itemDirty != 0L) {
            if (item != null) {
                selected = item.isSelected;
                value = item.value;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= selected ? 80L : 40L;
            }
            // Selected chips get white text on the selected background, and unselected chips get
            // dark blue text on the unselected background.
            textColor = ViewDataBinding.getColorFromResource(this.labelView, selected ? R.color.white : R.color.dark_blue);
            background = ContextCompat.getDrawable(this.container.getContext(),
                    selected ? R.drawable.bg_sky_blue_rounded_rectangle_selected
                    : R.drawable.bg_sky_blue_rounded_rectangle_unselected);
        }
        if ((5L & dirtyFlags) != 0L) {
            this.container.setBackground(background);
            TextViewBindingAdapter.setText(this.labelView, value);
            this.labelView.setTextColor(textColor);
        }
        // Only the invalidate-all pass attaches the listener, which includes the first pass after
        // construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.itemsSourceAndroid_viewClickListener);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        // Id 30 sets the item and id 33 the items source. Any other id returns false.
        if (30 == rawVariableId) {
            this.setItem((EvdaZoModel) variable);
        } else {
            if (33 != rawVariableId) {
                return false;
            }
            this.setItemsSource((ItemCallback<EvdaZoModel>) variable);
        }
        return true;
    }

    @Override
    public void setItem(EvdaZoModel evdaZoModel) {
        this.item = evdaZoModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setItemsSource(ItemCallback<EvdaZoModel> itemCallbackEvdaZoModel) {
        this.itemsSource = itemCallbackEvdaZoModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(33);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int viewId) {
        // Both fields are read when the click happens. With no items source the click is dropped,
        // while a null item is still passed to the callback.
        final EvdaZoModel evdaZoModel = this.item;
        final ItemCallback<EvdaZoModel> callback = this.itemsSource;
        if (callback != null) {
            callback.onItemClick(evdaZoModel);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
