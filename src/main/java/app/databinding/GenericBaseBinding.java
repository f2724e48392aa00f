/*
 * Base binding for an item bound to a VouchersFaqViewModel through the abstract setItem. Its
 * constructor reorders its arguments into ViewDataBinding's component, root, field-count order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vouchers.faq.VouchersFaqViewModel;

public abstract class GenericBaseBinding extends ViewDataBinding {

    public VouchersFaqViewModel mItem;
    
    public abstract void setItem(VouchersFaqViewModel item);
    
    public GenericBaseBinding(int localFieldCount, View root,
        Object component) {
        super(component, root, localFieldCount);
    }
}
