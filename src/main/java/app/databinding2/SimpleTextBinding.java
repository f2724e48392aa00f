/*
 * Shows a KycKeyValueModel's value in a single text view, which is also the root view. Setting the
 * item or invalidating sets a dirty bit and requests a rebind. executeBindings then copies
 * item.value, or null when there is no item, into the text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kyc.KycKeyValueModel;

public final class SimpleTextBinding extends DesktopItemBindingBase {

    /**
     * Bit 0 means the item changed and bit 1 means invalidate all; the constructor replaces -1
     * with 0x2.
     */
    public long dirtyFlags = -1;
    public final TextView textView;

    public SimpleTextBinding(View view, DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        // Maps exactly one view, and slot 0 is the root view itself.
        Object[] fields = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);

        this.textView = (TextView)fields[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        KycKeyValueModel item = this.item;
        String itemValue = null;


        // Mask 0x3 accepts either bit; with a null item the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemValue = item.value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemValue);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the binding variable id of the item
        if (30 == variableId) {
            setItem((KycKeyValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 0, so the requested rebind sees it.
     */
    @Override
    public void setItem(KycKeyValueModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L << 0x0L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Assigns instead of ORing, since bit 1 alone passes the 0x3 mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L << 0x1L;
        }
        requestRebind();
    }


    /**
     * Always false: the value is read as a plain field, not registered as an observable.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
