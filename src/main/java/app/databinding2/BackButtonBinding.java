/*
 * Wires the back button of a layout to its bound view model. setItem stores the item and marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings installs a cached
 * BackPressRunnable as the button's click action. Dirty bits are read and cleared under the
 * object's lock, so a change made during a pass sets them again for the next pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import app.kyc.MivoTecSuccessViewModel;

/**
 * Binds a MivoTecSuccessViewModel item to backButton, whose click calls onBackPressed on the
 * navigator's activity. Bit 1 marks setItem and bit 2 invalidateAll, and both fall within the mask
 * 3.
 */
public final class BackButtonBinding extends ArchiveItemBinding {
    public final Button backButton;
    public BackPressRunnable backPressAction;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 2
     * before any binding runs.
     */
    public long dirtyFlags = -1;

    public BackButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private BackButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(0, view, dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        BackPressRunnable backPressRunnable;
        long flags;
        // Snapshotting and zeroing under the lock lets the rest of the method work on a stable
        // copy of the bits.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MivoTecSuccessViewModel mivoTecSuccessViewModel = this.item;
        long changed = flags & 3;
        // With no item, null is handed to the click adapter and replaces any earlier action; for
        // example setItem(null) gives flags 1, changed 1, and the button gets null.
        if (changed == 0 || mivoTecSuccessViewModel == null) {
            backPressRunnable = null;
        } else {
            // The runnable is created once and reused, and only its viewModel field changes on
            // each pass.
            BackPressRunnable cachedRunnable = this.backPressAction;
            if (cachedRunnable == null) {
                cachedRunnable = new BackPressRunnable();
                this.backPressAction = cachedRunnable;
            }
            cachedRunnable.viewModel = mivoTecSuccessViewModel;
            backPressRunnable = cachedRunnable;
        }
        if (changed != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.backButton, backPressRunnable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 55 is accepted; any other id returns false.
        if (55 != variableId) {
            return false;
        }
        setItem((MivoTecSuccessViewModel) variable);
        return true;
    }

    @Override // app.databinding2.ArchiveItemBinding
    public void setItem(MivoTecSuccessViewModel mivoTecSuccessViewModel) {
        this.item = mivoTecSuccessViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    public static final class BackPressRunnable implements Runnable {
        public MivoTecSuccessViewModel viewModel;

        @Override // java.lang.Runnable
        public final void run() {
            // Relies on viewModel having been set by executeBindings, which happens only when the
            // item is non-null.
            this.viewModel.dependencies.navigator.activity.onBackPressed();
        }
    }
}
