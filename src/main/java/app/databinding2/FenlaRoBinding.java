/*
 * Wires two buttons of the pin pairing screen to a PairingViewModel. The first button starts pin
 * selection through the desktop manager's command executor; the second posts a navigation event.
 * Setting the view model sets bit 1 and a full invalidation sets bit 2. executeBindings takes both
 * under the lock and, if either is set, rebinds both buttons' click runnables. The runnables are
 * created once, and only their view model is swapped.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pin.PairingViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import fr.lordatix.R;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;

public final class FenlaRoBinding extends ScrollBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public PinActionClickListener pinActionListener;
    public PinManagerClickListener pinManagerListener;
    public long dirtyFlags = -1L;
    public final Button btnApertura;
    public final Button skipButton;

    static {
        // The pin image has no binding expressions, so it is found by id and placed in slot 3 of
        // four.
        viewIds.put(R.id.select_pin_image, 3);
    }

    public FenlaRoBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private FenlaRoBinding(View root, DataBindingComponent component, Object[] objects) {
        super(component, root, (NestedScrollView) objects[0]);
        this.btnApertura = (Button) objects[1];
        this.btnApertura.setTag(null);
        this.skipButton = (Button) objects[2];
        this.skipButton.setTag(null);
        this.scrollView.setTag(null);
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
        PairingViewModel pairingviewmodel = this.viewModel;
        // Mask 3 is bits 1 and 2. With no view model both runnables stay null, which clears both
        // click handlers.
        long modelFlags = flags & 3L;
        PinActionClickListener pinActionClick;
        PinManagerClickListener pinManagerClick;
        if (modelFlags != 0L && pairingviewmodel != null) {
            pinActionClick = pinActionListener;
            if (pinActionClick == null) {
                pinActionClick = new PinActionClickListener();
                pinActionListener = pinActionClick;
            }
            pinActionClick.viewModel = pairingviewmodel;
            pinManagerClick = pinManagerListener;
            if (pinManagerClick == null) {
                pinManagerClick = new PinManagerClickListener();
                pinManagerListener = pinManagerClick;
            }
            pinManagerClick.viewModel = pairingviewmodel;
        } else {
            pinActionClick = null;
            pinManagerClick = null;
        }
        if (modelFlags != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.btnApertura, pinManagerClick);
            BindingAdaptersKt.setOnClickRunnable(this.skipButton, pinActionClick);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 55 is accepted. Any other id returns false and nothing is marked dirty.
        if (55 == variableId) {
            setViewModel((PairingViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(PairingViewModel pairingviewmodel) {
        this.viewModel = pairingviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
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
            // Bit 2 alone satisfies the mask in executeBindings, so the first pass attaches both
            // click handlers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class PinActionClickListener implements Runnable {
        public PairingViewModel viewModel;

        @Override
        public final void run() {
            // The skip button posts a unit to the view model's navigation event, and whatever
            // observes that event decides where to go.
            FragmentUtilsKt.postUnit(viewModel.navigation);
        }
    }

    public static final class PinManagerClickListener implements Runnable {
        public PairingViewModel viewModel;

        @Override
        public final void run() {
            NotAuthenticatedDesktopManager manager = viewModel.desktopView.getDesktopManager();
            // Pin selection is handed to the command executor as a method reference and runs
            // without showing a loader.
            manager.commandExecutor.executeWithoutShowingLoader(manager::startPinSelection);
        }
    }
}
