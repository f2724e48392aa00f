/*
 * Binds a ShowcaseItem to an icon and text row and forwards row clicks to an ItemCallback.
 * setModel marks bit 1, setList bit 2 and invalidateAll bit 4. executeBindings copies and clears
 * the flags under the lock. It attaches clickHandler to the root on bit 4 and sets the icon and
 * text resources on bit 1 or 4. clickHandler calls onItemClick, which hands the current model to
 * the list callback.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;
import feature.showcase.model.ShowcaseItem;

public final class ItemClickBinding extends ImageTextBinding2 implements IndexedClickListener.IndexedClickHandler {

    public final IndexedClickListener clickHandler;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means model replaced, bit 2 list replaced and bit 4 full invalidation; all bits stay
     * set until invalidateAll replaces them with 4.
     */
    public long dirtyFlags;

    public ItemClickBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root, 1 the image and 2 the text.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemClickBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[1], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(view);
        // Routes root clicks to onItemClick. It is assigned before invalidateAll requests the
        // first pass, which attaches it.
        this.clickHandler = new IndexedClickListener((IndexedClickListener.IndexedClickHandler)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShowcaseItem model = this.model;
        int imageRes = 0;
        int textRes = 0;
        // Mask 5 matches a new model or full invalidation; with a null model, both resource ids
        // stay 0 and are still passed to the adapters.
        if (((5L & dirtyFlags) != 0L) && model != null) {
            textRes = model.labelRes;
            imageRes = model.iconRes;
        }

        // Bit 2 alone runs no step, because the list is read only in onItemClick.
        if ((4L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

        if ((5L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setImageDrawableRes(imageRes, this.imageView);
            BindingAdaptersKt.setTextRes(this.textView, textRes);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // No observable is registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 30 and 33 are accepted; any other id returns false.
        if (30 == variableId) {
            this.setModel((ShowcaseItem)value);
        } else if (33 == variableId) {
            this.setList((ItemCallback<ShowcaseItem>) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(ShowcaseItem model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setList(ItemCallback<ShowcaseItem> list) {
        this.list = list;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBinding = false;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                hasPendingBinding = true;
            } else {
                hasPendingBinding = false;
            }
        }

        return hasPendingBinding;
    }

    @Override
    public final void onItemClick(View view, int position) {
        ItemCallback<ShowcaseItem> listener = this.list;
        ShowcaseItem item = this.model;

        // Without a list, the click is dropped; the model is passed as is, even when it is null.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
