/*
 * Shows a carousel title by setting the CardMenuTitle's titleResId as the text of the single root
 * TextView. No observable fields are registered, so onFieldChange returns false and only
 * setCardItem or invalidateAll triggers a refresh.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;

public final class CarouselTitleBinding extends CarouselBinding  {

    public long mDirtyFlags = -1;
    public final TextView mboundView0;

    public CarouselTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CarouselTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root,
            bindingComponent);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardMenuItem.CardMenuTitle cardItem = this.cardItem;
        long cardItemDirtyFlags = dirtyFlags & 0x3L;
        // Mask 0x3 joins the item bit 0x1 and the full-invalidate bit 0x2. The resource id is read
        // only when one of these is set and the item exists; otherwise it stays 0.
        int cardItemTitleResId = cardItemDirtyFlags != 0 && cardItem != null ? cardItem.titleResId : 0;

        if (cardItemDirtyFlags != 0) {
            this.mboundView0.setText(cardItemTitleResId);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, so the next pass takes the title from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 30; any other id returns false.
        if (30 == variableId) {
            setCardItem((CardMenuItem.CardMenuTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(CardMenuItem.CardMenuTitle CardItem) {
        this.cardItem = CardItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Listeners of id 30 are notified before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
