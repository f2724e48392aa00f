/*
 * Binds the 3-D Secure confirmation page: two ObservableStrings of the view model feed the title
 * and message, and a reusable Runnable on the button opens the main activity. Each
 * ObservableString is registered as its own local field, so a change in one marks only its bit and
 * executeBindings re-reads only that text. Setting the view model marks a bit that both text masks
 * and the button mask include, so all three are refreshed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.threedsecure.ui.ThreeDSecureOperationViewModel;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;

/**
 * Binding of three_d_secure_transaction_confirmed_fragment: the operation's title and message
 * from the view model's two ObservableStrings, and a button that opens the main activity. Bits:
 * 0x1 operationTitle, 0x2 operationMessage, 0x4 the view model, 0x8 a full rebind.
 */
public final class TransferConfirmationBinding extends TwoTextBindingBase {
    /**
     * This binding declares the button itself and reads it from index 3 of the mapped views. The
     * two text views belong to the base class.
     */
    public final Button actionButton;
    /**
     * Kept across passes and re-pointed at the current view model, so a rebind does not allocate a
     * new listener.
     */
    public MainActivityClickListener mainActivityListener;
    public long dirtyFlags = -1L;

    public TransferConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Four tagged views are mapped: 0 the scroll view root, 1 and 2 the texts, 3 the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransferConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8, which all three masks include, so the first pass fills
        // both texts and the button.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are snapshotted and cleared under the lock, so changes during the pass mark
        // bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ThreeDSecureOperationViewModel model = this.summaryModel;
        String title = null;
        String message = null;
        MainActivityClickListener listener = null;
        // 0xd is title, view model and full rebind. Tracing a message change: flags 2, 2 & 0xd = 0
        // so the title is not re-read, 2 & 0xe = 2 so the message is, and 2 & 0xc = 0 so the
        // button is left alone.
        if ((flags & 0xdL) != 0L) {
            ObservableString operationTitle = model != null ? model.operationTitle : null;
            // Re-points local field 0 to this model's title, or to nothing when the model or the
            // field is null, so later title changes reach onFieldChange with local id 0.
            updateRegistration(0, operationTitle);
            title = operationTitle != null ? operationTitle.get() : null;
        }
        if ((flags & 0xeL) != 0L) {
            ObservableString operationMessage = model != null ? model.operationMessage : null;
            // The same for the message at local field 1, which onFieldChange maps to bit 0x2.
            updateRegistration(1, operationMessage);
            message = operationMessage != null ? operationMessage.get() : null;
        }
        // With a null model the listener stays null and the button's runnable is cleared below.
        // The cached listener keeps its last model until the next non-null bind.
        if ((flags & 0xcL) != 0L && model != null) {
            listener = mainActivityListener;
            if (listener == null) {
                listener = new MainActivityClickListener();
                mainActivityListener = listener;
            }
            listener.viewModel = model;
        }
        // The views are set only after all values are read, each under the same mask that read its
        // value, so a skipped read never writes a null text.
        if ((flags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, title);
        }
        if ((flags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, message);
        }
        if ((flags & 0xcL) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, listener);
        }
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 matches the id that setSummaryModel notifies. Other ids return false.
        if (35 == variableId) {
            setSummaryModel((ThreeDSecureOperationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryModel(ThreeDSecureOperationViewModel summaryModel) {
        this.summaryModel = summaryModel;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new view model refreshes both texts and
            // re-points the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only field id 0 from local fields 0 and 1. Local 0 sets the title bit 0x1, local
        // 1 sets the message bit 0x2, and true asks the base class for a rebind.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    /**
     * Opens the main activity through the view model bound last.
     */
    public static final class MainActivityClickListener implements Runnable {
        public ThreeDSecureOperationViewModel viewModel;

        @Override
        public final void run() {
            // Needs viewModel to be set. executeBindings assigns it before attaching the listener,
            // and a null model attaches no listener at all.
            viewModel.navigationHelper.startMainActivity();
        }
    }
}
