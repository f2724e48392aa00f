/*
 * Binds an EnableBiometricsViewModel to two buttons in a scroll view: button calls
 * showPairing(true) on the model's navigator, and actionButton opens PairingSuccessActivity.
 * setViewModel registers the model itself as an observable under local id 0. A new model or a
 * whole-object change on it sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reuses
 * two cached runnables and updates only their viewModel field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import biometrics3.EnableBiometricsViewModel;
import fr.lordatix.feature.pairing.PairingSuccessActivity;

public final class PairingSuccessBinding extends ScrollButtonBinding2 {
    public final Button actionButton;
    public SetFlagRunnable flagAction;
    public long dirtyFlags = -1;
    public OpenActivityRunnable openAction;

    public PairingSuccessBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the NestedScrollView root, 1 the base class's button and 2
        // actionButton.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private PairingSuccessBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[1], (NestedScrollView) bindings[0]);
        this.button.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        OpenActivityRunnable openActivityRunnable;
        SetFlagRunnable setFlagRunnable;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnableBiometricsViewModel enableBiometricsViewModel = this.data;
        long changed = flags & 3;
        // With no data, both buttons receive null click runnables; for example after
        // setViewModel(null) flags are 1 and changed is 1, so both are reset.
        if (changed == 0 || enableBiometricsViewModel == null) {
            openActivityRunnable = null;
            setFlagRunnable = null;
        } else {
            // The runnables are created once per binding and kept, so later rebinds allocate
            // nothing new.
            SetFlagRunnable flagRunnable = this.flagAction;
            if (flagRunnable == null) {
                flagRunnable = new SetFlagRunnable();
                this.flagAction = flagRunnable;
            }
            flagRunnable.viewModel = enableBiometricsViewModel;
            OpenActivityRunnable openRunnable = this.openAction;
            if (openRunnable == null) {
                openRunnable = new OpenActivityRunnable();
                this.openAction = openRunnable;
            }
            openRunnable.viewModel = enableBiometricsViewModel;
            openActivityRunnable = openRunnable;
            setFlagRunnable = flagRunnable;
        }
        if (changed != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.button, setFlagRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, openActivityRunnable);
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((EnableBiometricsViewModel) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (55 != variableId) {
            return false;
        }
        setViewModel((EnableBiometricsViewModel) variable);
        return true;
    }

    @Override // app.databinding2.ScrollButtonBinding2
    public void setViewModel(EnableBiometricsViewModel enableBiometricsViewModel) {
        // Registration comes before the field is set, so the old model stops routing changes here
        // and the new one starts.
        updateRegistration(0, enableBiometricsViewModel);
        this.data = enableBiometricsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    private boolean onChangeData(EnableBiometricsViewModel enableBiometricsViewModel, int fieldId) {
        // Any fieldId other than 0 is ignored, so only whole-object notifications lead to a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public static final class OpenActivityRunnable implements Runnable {
        public EnableBiometricsViewModel viewModel;

        @Override // java.lang.Runnable
        public final void run() {
            // Reaches navigator and screenManager through viewModel, which executeBindings sets
            // before attaching this runnable.
            this.viewModel.navigator.screenManager.openScreen(PairingSuccessActivity.class);
        }
    }

    public static final class SetFlagRunnable implements Runnable {
        public EnableBiometricsViewModel viewModel;

        @Override // java.lang.Runnable
        public final void run() {
            this.viewModel.navigator.showPairing(true);
        }
    }
}
