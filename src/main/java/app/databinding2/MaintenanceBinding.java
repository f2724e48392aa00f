/*
 * Shows the title and message of a HeaderPresenter, set as variable 52, in two TextViews. No
 * observables are registered, so later changes to the presenter's fields are not seen until the
 * presenter is set again or invalidateAll runs. Each pass takes the flags under the lock and
 * rewrites both texts when either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import feature.dashboard.HeaderPresenter;

/**
 * Binding of not_authenticated_maintenance_mode: the page title and message of the view model.
 * Dirty bits: 1 the view model, 2 a full rebind.
 */
public final class MaintenanceBinding extends DashboardBinding {
    public long dirtyFlags = -1L;

    public MaintenanceBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayout at 0, then the title and message views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone already meets the executeBindings mask of 3, so a full rebind needs no
            // other bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setDashboardViewModel((HeaderPresenter) variable);
            return true;
        }
        // Any other variable id is rejected and leaves the binding untouched.
        return false;
    }

    @Override
    public void setDashboardViewModel(HeaderPresenter dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so there is never a field change to handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HeaderPresenter viewModel = this.dashboardViewModel;
        // Mask 3 covers both bits. For example, setDashboardViewModel leaves flags 1, and 1 & 3 =
        // 1. A null presenter clears both texts by passing null.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.messageText, viewModel != null ? viewModel.message : null);
        }
    }
}
