/*
 * Abstract binding base whose constructor forwards the local field count, root and binding
 * component to ViewDataBinding, which takes them in the order component, root, count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.voucher2.EvdaZoViewModel2;

/**
 * Base holding one EvdaZoViewModel2 item, which subclasses assign in setItem.
 */
public abstract class SingleItemBinding extends ViewDataBinding {
    @Nullable
    public EvdaZoViewModel2 item;

    public abstract void setItem(@Nullable EvdaZoViewModel2 item);

    public SingleItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
