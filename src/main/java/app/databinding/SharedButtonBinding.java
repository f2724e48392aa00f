/*
 * Binds a one-button layout to an AliasErrorViewModel so that a tap posts to the model's
 * errorEvents. setOffer marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the
 * bits and, when either was set, attaches a reused ClickRunnable holding the offer, or null when
 * there is no offer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import aliaserror.AliasErrorViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class SharedButtonBinding extends ListItemBinding {

    /**
     * Reused across rebinds; only its value changes.
     */
    public ClickRunnable clickRunnable;
    public long mDirtyFlags = -1L;
    // views
    public final Button button;

    public SharedButtonBinding(View view, DataBindingComponent bindingComponent) {
        // The parent is built before the views are mapped, so the button field is assigned only
        // after super returns.
        super(0, view, bindingComponent);
        // Two slots: the root LinearLayout at 0 and the button at 1, both found through their
        // binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.button = (Button) bindings[1];
        this.button.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        switch (variableId) {
            // Only id 55 is handled; the value is cast without a check, so an object of another
            // type throws ClassCastException.
            case 55:
                setOffer((AliasErrorViewModel) variable);
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void setOffer(AliasErrorViewModel offer) {
        this.mOffer = offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AliasErrorViewModel offer = this.mOffer;
        ClickRunnable offerOnErrorButtonClick;

        // Example: setOffer(null) leaves dirty bit 0x1 set, so the button's click runnable is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0 && offer != null) {
            offerOnErrorButtonClick = this.clickRunnable;
            if (offerOnErrorButtonClick == null) {
                offerOnErrorButtonClick = new ClickRunnable();
                this.clickRunnable = offerOnErrorButtonClick;
            }
            offerOnErrorButtonClick.value = offer;
        } else {
            offerOnErrorButtonClick = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.button, offerOnErrorButtonClick);
        }
    }

    // callback impls
    public static final class ClickRunnable
            implements Runnable {
        public AliasErrorViewModel value;

        @Override
        public final void run() {
            // Each tap posts a Unit to the errorEvents of the offer stored by the last bind that
            // had a non-null offer.
            FragmentUtilsKt.postUnit(this.value.errorEvents);
        }
    }
}
