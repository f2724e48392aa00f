/*
 * Binds a view model's navigate-back action to the button inside a nested scroll view, using the
 * data binding dirty-flag cycle. setDetail stores the model and sets bit 0x1, and invalidateAll
 * sets bit 0x2. Either bit makes executeBindings reattach the click. The click goes through one
 * cached ClickRunnable whose action field is pointed at the current model on each rebind, so no
 * new listener object is made per bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quavalia.VellenorQuavaLiaPolicyViewModel;
import app.ui.BindingAdaptersKt;

public final class ActionButtonBindingImpl extends ScrollDetailBinding   {

    /**
     * Created lazily on the first bind that has a non-null model and kept for later binds; only
     * its action target changes.
     */
    public ClickRunnable clickRunnable;
    /**
     * Starts with every bit set; the constructor's closing invalidateAll then replaces it with the
     * full-bind bit 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Button mboundView1;

    public ActionButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollView) bindings[0]
            );
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 55 is accepted; any other id returns false, which tells the caller this
        // binding did not take the variable.
        if (55 == variableId) {
            setDetail((VellenorQuavaLiaPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(VellenorQuavaLiaPolicyViewModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            // Flags are copied and cleared under the lock, so a setDetail that arrives during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VellenorQuavaLiaPolicyViewModel detail = this.detail;
        ClickRunnable detailNavigateBackRunnable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the runnable stays null and the button is given a null
                    // click runnable. Example: setDetail(model) leaves flags at 0x1; 0x1 & 0x3 is
                    // non-zero, so the cached runnable is pointed at model.
                    if (detail != null) {
                        // reuse the cached runnable for detail::navigateBack
                        detailNavigateBackRunnable = clickRunnable;
                        if (detailNavigateBackRunnable == null) {
                            detailNavigateBackRunnable = new ClickRunnable();
                            clickRunnable = detailNavigateBackRunnable;
                        }
                        detailNavigateBackRunnable.action = detail;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mboundView1, detailNavigateBackRunnable);
        }
    }

    public static final class ClickRunnable implements java.lang.Runnable {
        public VellenorQuavaLiaPolicyViewModel action;

        @Override
        public final void run() {
            // Reads action at click time, so it calls navigateBack on whichever model the last
            // bind stored; a bind with a non-null model must have run first.
            action.navigateBack();
        }
    }
}
