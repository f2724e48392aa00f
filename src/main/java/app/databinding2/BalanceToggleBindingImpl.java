/*
 * Binds a confirm-delete view model to a two-button dialog layout with a title and a message text.
 * Changes to the title or message, a new model or a full invalidate set bits in dirtyFlags and
 * request a rebind. executeBindings then refreshes only the marked texts and, when the model
 * changes, attaches two cached runnables to the buttons. The first runnable only dismisses the
 * dialog fragment; the second also posts a ConfirmedDeleteEvent on the model's event bus.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.beneficiary.view.ConfirmDeleteBeneficiaryFragment;
import app.beneficiary.view.ConfirmDeleteBeneficiaryViewModel;
import app.beneficiary.view.ConfirmedDeleteEvent;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BalanceToggleBindingImpl extends ButtonPairBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * Despite the names, secondRunRunnable caches the ToggleFirstRunnable and runRunnable caches
     * the ToggleSecondRunnable. Both are built once and then reused across model changes.
     */
    public ToggleFirstRunnable secondRunRunnable;
    public ToggleSecondRunnable runRunnable;
    /**
     * Bit 1 is message, 2 title, 4 the view model, and 8 a full invalidate.
     */
    public long dirtyFlags;

    public BalanceToggleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BalanceToggleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (Button) views[4], (Button) views[3]);
        // Replaced by the assignment in invalidateAll at the end of the constructor.
        dirtyFlags = -1L;

        firstButton.setTag(null);
        secondButton.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        primaryText = (TextView) views[1];
        primaryText.setTag(null);
        secondaryText = (TextView) views[2];
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the message field and 1 the title field, matching the slots used in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 35 is bound; other ids return false.
        if (35 == variableId) {
            setViewModel((ConfirmDeleteBeneficiaryViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmDeleteBeneficiaryViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 4 is in every mask (0xc, 0xd, 0xe), so a new model refreshes both texts and both
            // click handlers.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are taken and cleared under the lock so that changes arriving mid-bind trigger
            // another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConfirmDeleteBeneficiaryViewModel vm = this.viewModel;
        String title = null;
        String message = null;
        ToggleFirstRunnable firstRun = null;
        ToggleSecondRunnable secondRun = null;

        if ((dirty & 0xfL) != 0L) {
            // With a null model, both runnables stay null, so the buttons are given null click
            // handlers below.
            if ((dirty & 0xcL) != 0L && vm != null) {
                firstRun = secondRunRunnable;
                if (firstRun == null) {
                    firstRun = new ToggleFirstRunnable();
                    secondRunRunnable = firstRun;
                }
                firstRun.viewModel = vm;

                secondRun = runRunnable;
                if (secondRun == null) {
                    secondRun = new ToggleSecondRunnable();
                    runRunnable = secondRun;
                }
                secondRun.viewModel = vm;
            }

            if ((dirty & 0xdL) != 0L) {
                ObservableField<String> messageField = vm != null ? vm.message : null;
                // Re-registering slot 0 moves the change listener from the old model's message
                // field to the new one, or drops it when there is none.
                updateRegistration(0, messageField);
                message = (messageField != null) ? messageField.get() : null;
            }

            if ((dirty & 0xeL) != 0L) {
                ObservableField<String> titleField = vm != null ? vm.title : null;
                updateRegistration(1, titleField);
                title = (titleField != null) ? titleField.get() : null;
            }
        }

        if ((dirty & 0xcL) != 0L) {
            // Only the first button just closes the dialog; only the second one goes on to confirm
            // the deletion.
            BindingAdaptersKt.setOnClickRunnable(firstButton, firstRun);
            BindingAdaptersKt.setOnClickRunnable(secondButton, secondRun);
        }

        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(primaryText, title);
        }

        if ((dirty & 0xdL) != 0L) {
            // The title goes to primaryText and the message to secondaryText; a null value is
            // passed through when either field is missing.
            TextViewBindingAdapter.setText(secondaryText, message);
        }
    }

    public static final class ToggleFirstRunnable implements Runnable {
        public ConfirmDeleteBeneficiaryViewModel viewModel;

        @Override
        public final void run() {
            ((ConfirmDeleteBeneficiaryFragment) viewModel.view).dismiss();
        }
    }

    public static final class ToggleSecondRunnable implements Runnable {
        public ConfirmDeleteBeneficiaryViewModel viewModel;

        @Override
        public final void run() {
            // The fragment is dismissed before the event is posted, so subscribers get the
            // confirmation after the dialog has been asked to close.
            ConfirmDeleteBeneficiaryViewModel vm = viewModel;
            ((ConfirmDeleteBeneficiaryFragment) vm.view).dismiss();
            ConfirmedDeleteEvent event = new ConfirmedDeleteEvent();
            vm.eventBus.post(event);
        }
    }
}
