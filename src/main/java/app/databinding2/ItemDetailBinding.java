/*
 * Binds one category row. A CategoryItem set as the view model supplies the formatted total, a
 * percentage, a name, an icon and a colour that fades as progress grows, and a BindingObservable
 * item model receives the row's clicks. Setters and the observable callback OR bits into
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits in one step,
 * then rewrites only the views they cover. Bit 1 marks the view model, bit 2 the item model and
 * bit 4 a full invalidation, and the click listener is attached only on bit 4.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.contract.BindingObservable;
import androidx.core.content.ContextCompat;
import app.helpers.AmountFormatter;
import app.history.CategoryItem;
import app.listeners.IndexedClickListener;

public final class ItemDetailBinding extends TextImageBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any bind, so the
     * first executeBindings sees only the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout container;
    public final IndexedClickListener clickHandler;

    public ItemDetailBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private ItemDetailBinding(View root, DataBindingComponent component, Object[] bindings) {
        // mapBindings returned five views by layout slot. Slot 0 is kept here as container, and
        // slots 1 to 4 go to the superclass in the order it takes them.
        super(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], component);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        this.amount.setTag(null);
        setRootTag(root);
        // One listener instance is shared for the row. The 1 comes back as sourceId in
        // onItemClick, which does not read it.
        clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryItem viewModel = this.viewModel;
        // Mask 5 is bits 1 and 4, meaning a new or changed view model or a full invalidation. Bit
        // 2 alone changes nothing on screen, because the item model is read only on click.
        long bindFlags = dirtyFlags & 5L;
        String formatted;
        String percentage;
        String name;
        float progress;
        int iconRes;
        int colorRes;
        // With no view model the views are still rewritten, with null texts, resource 0 and a
        // transparent background.
        if (bindFlags != 0L && viewModel != null) {
            formatted = String.format("%s \u20ac", AmountFormatter.formatDecimal(viewModel.total));
            percentage = viewModel.percentage.toString() + "%";
            name = viewModel.name;
            progress = viewModel.progress;
            iconRes = viewModel.categoryType.getIconResource();
            colorRes = viewModel.categoryType.getColour();
        } else {
            formatted = null;
            progress = 0.0f;
            colorRes = 0;
            iconRes = 0;
            percentage = null;
            name = null;
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.title, formatted);
            this.icon.setImageResource(iconRes);
            ImageView imageView = icon;
            Drawable background = imageView.getBackground();
            Context context = imageView.getContext();

            // A colour resource of 0 gives transparent, whose alpha of 0 keeps the faded alpha at
            // 0 whatever the progress.
            int color = colorRes != 0 ? ContextCompat.getColor(context, colorRes) : Color.TRANSPARENT;
            // The background color fades out as the progress grows
            int argb = Color.argb(Math.round((1.0f - progress) * Color.alpha(color)), Color.red(color),
                    Color.green(color), Color.blue(color));
            // Worked example: an opaque colour (alpha 255) with progress 0.25 gives round(0.75 ×
            // 255) = 191, and progress 1 gives 0. Only these three drawable types are recoloured,
            // and any other background is left unchanged.
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(argb);
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(argb);
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(argb);
            }
            TextViewBindingAdapter.setText(this.subtitle, name);
            this.container.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.amount, percentage);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached after construction and
        // again on later full invalidations.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 == variableId) {
            setViewModel((CategoryItem) value);
        } else if (33 == variableId) {
            setItemModel((BindingObservable) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CategoryItem viewModel) {
        // Registers the item as local field 0, replacing any earlier registration, so its
        // notifications reach onFieldChange and mark bit 1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemModel(BindingObservable text) {
        this.itemModel = text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the registered CategoryItem is watched. fieldId 0 is the data binding id for a
        // change to the whole object, and a change reported for a single property is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        CategoryItem item = (CategoryItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Both fields are read at click time, so the item model receives whichever view model is
        // bound now, even null.
        CategoryItem viewModel = this.viewModel;
        BindingObservable itemModel = this.itemModel;
        if (itemModel != null) {
            itemModel.addCallback(viewModel);
        }
    }

}
