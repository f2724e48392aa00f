/*
 * Binds the two buttons of the external confirmation screen. One clears the service's synced bank
 * list and shows the management screen; the other starts the main activity. A new model sets bit 1
 * and invalidateAll sets bit 2. executeBindings clears both under the lock and reattaches both
 * click runnables when either was set. The runnable objects are cached in fields and reused, with
 * only their view model replaced.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telredor.navigation.TelreDorNavigator;
import app.ui.BindingAdaptersKt;
import tellalix.ExternalConfirmationViewModel;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class TwoButtonBinding2 extends SingleModelBinding {
    public mainActivityClickListener navigationListener;
    public clearCacheClickListener clearCacheListener;
    public long dirtyFlags = -1L;
    public final Button clearCacheButton;
    public final Button mainActivity;

    public TwoButtonBinding2(View root, DataBindingComponent component) {
        // Three slots: 0 is the LinearLayout root, 1 the clear-cache button and 2 the
        // main-activity button.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private TwoButtonBinding2(View root, DataBindingComponent component, Object[] objects) {
        super(0, root, component);
        ((LinearLayout) objects[0]).setTag(null);
        this.clearCacheButton = (Button) objects[1];
        this.clearCacheButton.setTag(null);
        this.mainActivity = (Button) objects[2];
        this.mainActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExternalConfirmationViewModel externalconfirmationviewmodel = this.model;
        long modelFlags = flags & 3L;
        mainActivityClickListener mainActivityClick;
        clearCacheClickListener clearCacheClick;
        // With a null model both runnables are null, so the buttons lose their click handlers
        // instead of keeping ones bound to an older model.
        if (modelFlags != 0L && externalconfirmationviewmodel != null) {
            mainActivityClick = navigationListener;
            if (mainActivityClick == null) {
                mainActivityClick = new mainActivityClickListener();
                navigationListener = mainActivityClick;
            }
            mainActivityClick.viewModel = externalconfirmationviewmodel;
            clearCacheClick = clearCacheListener;
            if (clearCacheClick == null) {
                clearCacheClick = new clearCacheClickListener();
                clearCacheListener = clearCacheClick;
            }
            clearCacheClick.viewModel = externalconfirmationviewmodel;
        } else {
            mainActivityClick = null;
            clearCacheClick = null;
        }
        if (modelFlags != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.clearCacheButton, clearCacheClick);
            BindingAdaptersKt.setOnClickRunnable(this.mainActivity, mainActivityClick);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 54 is the only one handled; any other id returns false.
        if (54 == variableId) {
            setModel((ExternalConfirmationViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(ExternalConfirmationViewModel externalconfirmationviewmodel) {
        this.model = externalconfirmationviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the constructor's call attaches both handlers on the
            // first pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class mainActivityClickListener implements Runnable {
        public ExternalConfirmationViewModel viewModel;

        @Override
        public final void run() {
            viewModel.coordinator.screenManager.activity.getClass();
            // The main activity is started through the NavigationHelper from the service locator,
            // not through the view model's coordinator.
            ServiceLocator.get(NavigationHelper.class).startMainActivity();
        }
    }

    public static final class clearCacheClickListener implements Runnable {
        public ExternalConfirmationViewModel viewModel;

        @Override
        public final void run() {
            ExternalConfirmationViewModel externalconfirmationviewmodel = this.viewModel;
            // The synced bank list is emptied before navigating, so it is already empty when the
            // management screen is shown.
            externalconfirmationviewmodel.service.syncedBanks.clear();
            TelreDorNavigator.showManagementScreen(externalconfirmationviewmodel.coordinator);
        }
    }
}
