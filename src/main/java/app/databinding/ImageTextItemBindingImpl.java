/*
 * Shows a voucher code in a text view and makes an image clickable so that it reports the item to
 * a callback. setItem sets 0x1, setCallback sets 0x2 and invalidateAll sets 0x4. Only the text
 * depends on the item, and the click is wired only on a full rebind. Clicks go through mCallback4,
 * which is built with this binding as its DelayedActionCallback and reaches onDelayed. onDelayed
 * reads the current item and callback fields, so later setters take effect without rebinding the
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.DelayedCallback;
import app.vouchers3.UserVoucherDetailsCopyItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextItemBindingImpl extends ItemBinding implements DelayedCallback.DelayedActionCallback {

    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    public final ImageView mboundView2;
    /**
     * Created once in the constructor with this binding as target and source id 1, and installed
     * on the image only when bit 0x4 is set.
     */
    public final DelayedCallback mCallback4;

    public ImageTextItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new DelayedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 takes the item and id 33 the callback; the casts throw if an object of the wrong
        // type is passed, and other ids return false.
        if (30 == variableId) {
            setItem((UserVoucherDetailsCopyItem) variable);
        }
        else
        if (33 == variableId) {
            setCallback((ItemCallback<UserVoucherDetailsCopyItem>) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(UserVoucherDetailsCopyItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setCallback(ItemCallback<UserVoucherDetailsCopyItem> Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoucherCode = null;
        UserVoucherDetailsCopyItem item = this.item;

        // Mask 0x5 reacts to item changes and full rebinds but not to a callback change (0x2),
        // because the callback is read only on click. Example: setCallback alone leaves 0x2, 0x2 &
        // 0x5 is 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.voucherCode
                        itemVoucherCode = item.voucherCode;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemVoucherCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mboundView2, this.mCallback4);
        }
    }

    @Override
    public final void onDelayed(int sourceId) {
        UserVoucherDetailsCopyItem item = this.item;
        ItemCallback<UserVoucherDetailsCopyItem> callback = this.callback;

        // With a null callback the click does nothing; with a callback set, a null item is still
        // passed on.
        if ((callback != null)) {
            callback.onItemClick(item);
        }
    }
}
