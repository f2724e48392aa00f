/*
 * Binding for a carousel divider layout that binds no data. It maps only its root view, accepts
 * the item variable without storing it, and its executeBindings just clears the pending flag set
 * by invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;

public final class CarouselItemBinding extends CardCarouselBinding2 {

    public long mDirtyFlags = -1L;

    public CarouselItemBinding(View _root, DataBindingComponent bindingComponent) {
        // The binding array has one entry, the root view, since no child view is referenced.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null));
    }

    private CarouselItemBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, _root, (bindingComponent));
        DataBindingComponent _bindingComponent = bindingComponent;
        ((View) bindings[0]).setTag((Object) null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is reported as set even though setItem discards the value, so callers can assign
        // it like any other layout's item.
        if (30 == variableId) {
            setItem((CardMenuItem.CardMenuDivider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CardMenuItem.CardMenuDivider item) {
        // The item is not bound to any view.
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
