/*
 * Binds an ExternalRedirectViewModel to a layout. The model's isBusy flag is passed to setVisible
 * for the inner LinearLayout, and the action button gets a cached Runnable that starts the main
 * activity. setViewModel, a reported isBusy change and invalidateAll each set a bit in dirtyFlags.
 * executeBindings consumes those bits under the lock: it refreshes visibility for any bit, but
 * re-attaches the click Runnable only for the model bit or the full-rebind bit.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import tellalix.ExternalRedirectViewModel;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class ObservableActionBinding extends LinearLayoutBinding4 {
    public final Button actionButton;
    public NavigateHomeRunnable navigateHolder;
    public long dirtyFlags;

    /**
     * Click target that starts the main activity through the NavigationHelper from ServiceLocator;
     * run does not read viewModel, which only executeBindings assigns.
     */
    public static final class NavigateHomeRunnable implements Runnable {
        public ExternalRedirectViewModel viewModel;

        @Override
        public final void run() {
            ServiceLocator.get(NavigationHelper.class).startMainActivity();
        }
    }

    public ObservableActionBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 is the layout handed to the superclass, and 2
        // is the action button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ObservableActionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        Button obj2 = (Button) objArr[2];
        this.actionButton = obj2;
        obj2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExternalRedirectViewModel externalRedirectViewModel = this.viewModel;
        ObservableBoolean isBusy = null;
        NavigateHomeRunnable navigateHolder = null;
        boolean busy = false;
        // Dirty bits: 1 = isBusy changed, 2 = view model set, 4 = invalidateAll
        if ((l & 7) != 0) {
            // With no view model, the local holder is null and the button's click Runnable is
            // cleared below; the cached holder object is kept for a later model.
            if ((l & 6) == 0 || externalRedirectViewModel == null) {
                navigateHolder = null;
            } else {
                navigateHolder = this.navigateHolder;
                if (navigateHolder == null) {
                    navigateHolder = new NavigateHomeRunnable();
                    this.navigateHolder =
                            navigateHolder;
                }
                navigateHolder.viewModel = externalRedirectViewModel;
            }
            if (externalRedirectViewModel != null) {
                isBusy = externalRedirectViewModel.isBusy;
            }
            // Registers isBusy as local field 0 so that its changes come back through
            // onFieldChange; a null isBusy removes any earlier registration.
            updateRegistration(0, isBusy);
            // busy stays false when there is no model or no isBusy.
            if (isBusy != null) {
                busy = isBusy.get();
            }
        }
        if ((l & 7) != 0) {
            BindingAdaptersKt.setVisible(this.rootLayout, busy);
        }
        // Example: toggling isBusy alone leaves the flags at 1, so visibility is updated, but 1 &
        // 6 is 0 and the click Runnable is not set again.
        if ((l & 6) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, navigateHolder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * A report from local field 0 with field id 0 sets bit 1 and returns true; any other
     * combination is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean isBusy = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 52 and routes it to setViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl2;
        block1:
        {
            block0:
            {
                bl2 = true;
                if (52 == variableId) break block0;
                bl2 = false;
                break block1;
            }
            this.setViewModel((ExternalRedirectViewModel) variable);
        }
        return bl2;
    }

    @Override
    public void setViewModel(ExternalRedirectViewModel externalRedirectViewModel) {
        this.viewModel = externalRedirectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }
}
