/*
 * Binds a scroll layout whose single button, on click, passes the TeltaVioViewModel's faqItems to
 * postUnit. setModel sets dirty bit 1 and invalidateAll sets bit 2; either bit makes
 * executeBindings install or clear the button's click runnable. The runnable is created once and
 * reused, with only its model reference updated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.teltavio.TeltaVioViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

/**
 * Wires the button click to the TeltaVioViewModel.
 */
public final class ScrollButtonBinding extends ScrollModelBinding {
    public final AppCompatButton button;
    /**
     * Cached across passes; it stays allocated even after the model becomes null.
     */
    public ScrollButtonRunnable clickRunnable;
    public long dirtyFlags;

    public static final class ScrollButtonRunnable implements Runnable {
        public TeltaVioViewModel model;

        @Override
        public final void run() {
            // Runs on click; it is only installed when the model is non-null.
            FragmentUtilsKt.postUnit(this.model.faqItems);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        ScrollButtonRunnable scrollButtonRunnable;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeltaVioViewModel teltaVioViewModel = this.model;
        // Mask 3 is model bit 1 plus refresh bit 2. For example, setModel(null) sets bit 1, so the
        // runnable is null and the button's click runnable is cleared.
        if ((dirty & 3) == 0 || teltaVioViewModel == null) {
            scrollButtonRunnable = null;
        } else {
            scrollButtonRunnable = this.clickRunnable;
            if (scrollButtonRunnable == null) {
                scrollButtonRunnable = new ScrollButtonRunnable();
                this.clickRunnable = scrollButtonRunnable;
            }
            scrollButtonRunnable.model = teltaVioViewModel;
        }
        if ((dirty & 3) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.button, scrollButtonRunnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside mask 3, so an invalidate reinstalls the runnable for the current
            // model.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(TeltaVioViewModel teltaVioViewModel) {
        this.model = teltaVioViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 55 is the one setVariable maps to setModel.
        notifyPropertyChanged(55);
        requestRebind();
    }

    public ScrollButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        // 2 slots: the scroll view at 0 and the button at 1, both found through binding tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ScrollButtonBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (NestedScrollView) bindings[0]);
        // -1 keeps the binding pending until invalidateAll sets 2 and the first pass clears it.
        this.dirtyFlags = -1;
        AppCompatButton appCompatButton = (AppCompatButton) bindings[1];
        this.button = appCompatButton;
        appCompatButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 != variableId) {
            return false;
        }
        setModel((TeltaVioViewModel) value);
        return true;
    }
}
