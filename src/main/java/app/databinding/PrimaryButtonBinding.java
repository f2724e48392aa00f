/*
 * Binds a layout with one button to an IbPasswordRecoveryViewModel: clicking the button runs
 * ButtonClickRunnable, which calls navigateHome on the current content. Dirty bits are 0x1 for
 * content replaced and 0x2 for a full rebind. setContent ORs in its bit and requests a rebind, and
 * executeBindings snapshots and clears the bits before reattaching the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.landevik.IbPasswordRecoveryViewModel;
import app.ui.BindingAdaptersKt;

public final class PrimaryButtonBinding extends SingleContentBinding {

    /**
     * Cached click runnable, reused across passes with only its value replaced.
     */
    public ButtonClickRunnable clickRunnable;
    public long dirtyFlags;
    public final Button actionButton;

    public PrimaryButtonBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots, the root LinearLayout and the button, with no includes and no id-only views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private PrimaryButtonBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 reserves no observed-field slots, so onFieldChange never has anything to handle.
        super(0, view, bindingComponent);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IbPasswordRecoveryViewModel content = this.content;
        // 0x3 covers both bits, so either new content or a full rebind reattaches the listener.
        // Example: setContent(null) sets 0x1, no runnable is built and null is passed to the
        // button.
        long dirtyFlagsAndContent = dirtyFlags & 0x3L;
        ButtonClickRunnable contentButtonClickRunnable;
        if (dirtyFlagsAndContent != 0L && content != null) {
            contentButtonClickRunnable = this.clickRunnable;
            if (contentButtonClickRunnable == null) {
                contentButtonClickRunnable = new ButtonClickRunnable();
                this.clickRunnable = contentButtonClickRunnable;
            }
            contentButtonClickRunnable.value = content;
        } else {
            contentButtonClickRunnable = null;
        }

        if (dirtyFlagsAndContent != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, contentButtonClickRunnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so earlier bits are dropped; 0x2 alone passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 55 is the only variable accepted; other ids return false.
        if (55 == variableId) {
            this.setContent((IbPasswordRecoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(final IbPasswordRecoveryViewModel content) {
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        requestRebind();
    }

    public static final class ButtonClickRunnable implements Runnable {
        public IbPasswordRecoveryViewModel value;

        @Override
        public final void run() {
            this.value.navigateHome();
        }
    }
}
