/*
 * Wires the button of a three-D Secure no-eligible screen to a runnable that opens the main
 * activity through the view model. setViewModel stores the model, sets bit 1 and schedules a
 * rebind. executeBindings then points a reused StartMainTask at the current model and installs it
 * as the button's click action.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.threedsecure.ui.ThreeDSecureNoEligibleViewModel;
import app.ui.BindingAdaptersKt;

/**
 * Binding of three_d_secure_no_eligible_fragment: the button opens the main activity through the
 * view model's navigationHelper. Bit 0x1 marks the view model and 0x2 a full rebind.
 */
public final class ScrollButtonBinding extends ItemBinding {
    public final Button actionButton;
    public StartMainTask navigationTask;
    public long dirtyFlags = -1L;

    public ScrollButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the ScrollView root at 0 and the button at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ScrollButtonBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Zero observable slots are reserved, and the argument order here is (slots, root,
        // component).
        super(0, root, bindingComponent);
        ((ScrollView) views[0]).setTag(null);
        this.actionButton = (Button) views[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ThreeDSecureNoEligibleViewModel model = this.viewModel;
        // Stays null when the model is null, so the button is then given a null runnable.
        StartMainTask task = null;
        // Mask 3 covers the model bit and the full rebind. For example, setViewModel leaves flags
        // 1, and 1 & 3 = 1.
        if ((flags & 3L) != 0L && model != null) {
            task = navigationTask;
            if (task == null) {
                task = new StartMainTask();
                // Created once and kept, so later binds only swap the view model it points to.
                navigationTask = task;
            }
            task.viewModel = model;
        }
        if ((flags & 3L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, task);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (52 == variableId) {
            setViewModel((ThreeDSecureNoEligibleViewModel) value);
            return true;
        }
        // Other ids are rejected without any change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 meets the mask of 3, so the first pass installs the click action, or null if
            // no model is set yet.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so no field changes arrive.
        return false;
    }

    @Override
    public void setViewModel(ThreeDSecureNoEligibleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public static final class StartMainTask implements Runnable {
        public ThreeDSecureNoEligibleViewModel viewModel;

        @Override
        public final void run() {
            // Uses the model recorded at the last bind; the task is only installed after that
            // field has been set to a non-null model.
            this.viewModel.navigationHelper.startMainActivity();
        }
    }
}
