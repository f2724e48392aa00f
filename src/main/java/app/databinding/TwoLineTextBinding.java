/*
 * Binds two strings to a title and a subtitle TextView inside a LinearLayout. The two setters
 * store a value and set a dirty bit, and executeBindings copies the stored strings into the views
 * whose bits are set. Nothing is observed, since onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoLineTextBinding extends StringValuesBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    public long dirtyFlags;

    public TwoLineTextBinding(View mRoot, DataBindingComponent bindingComponent) {
        super(0, mRoot, bindingComponent);
        this.dirtyFlags = -1L;
        // No id map is passed; slot 0 is the root layout, slot 1 the title and slot 2 the
        // subtitle.
        final Object[] i02 = ViewDataBinding.mapBindings(bindingComponent, mRoot, 3, null, null);
        ((LinearLayout) i02[0]).setTag(null);
        this.titleView = (TextView) i02[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) i02[2];
        this.subtitleView.setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String firstValue = this.firstValue;
        final String secondValue = this.secondValue;
        final long n = dirtyFlags & 0x6;
        // Bit 0x1, set by setSecondValue, updates titleView, and bit 0x2, set by setFirstValue,
        // updates subtitleView. invalidateAll's 0x4 is in both masks: after a full rebind the
        // flags are 0x4, so 0x4 & 0x5 and 0x4 & 0x6 are both non-zero and both texts are written.
        boolean b = (dirtyFlags & 0x5) != 0x0;

        if (b) {
            TextViewBindingAdapter.setText(this.titleView, firstValue);
        }

        if (n != 0x0) {
            TextViewBindingAdapter.setText(this.subtitleView, secondValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 50 and 42 are the ones setSecondValue and setFirstValue announce through
        // notifyPropertyChanged; other ids return false.
        if (50 == variableId) {
            setSecondValue((String) variable);
            return true;
        } else if (42 == variableId) {
            setFirstValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFirstValue(String firstValue) {
        this.secondValue = firstValue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setSecondValue(String secondValue) {
        this.firstValue = secondValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }
}
