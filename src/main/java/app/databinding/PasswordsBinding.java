/*
 * Binds two clickable text views to a PasswordsViewModel. mRecoverButton runs a Runnable that
 * calls openSupport on the view model's repository, and mNavigateButton one that asks the view
 * model to navigate to the password recovery destination. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears them under the lock and, if either is set,
 * points the two lazily created listeners at the current view model and sets them on the views. No
 * observables are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.navigation.ActionOnlyNavDirections;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;
import app.passwords.PasswordsViewModel;

public final class PasswordsBinding extends GenericViewBinding {

    /**
     * Listeners are kept across passes and only repointed, so changing the view model reuses the
     * same two instances.
     */
    public PasswordsNavigateListener mNavigateListener;
    public PasswordsClickListener mClickListener;
    /**
     * 0x1 view model set, 0x2 full rebind; the constructor's invalidateAll replaces -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView mRecoverButton;
    public final TextView mNavigateButton;

    public PasswordsBinding(final View root, final DataBindingComponent bindingComponent) {
        // Three slots and no id-only views: slot 0 is the root layout, slots 1 and 2 the two
        // buttons.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PasswordsBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mRecoverButton = (TextView) bindings[1];
        this.mRecoverButton.setTag(null);
        this.mNavigateButton = (TextView) bindings[2];
        this.mNavigateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((PasswordsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PasswordsViewModel viewModel) {
        this.itemBinding = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so bits set during the pass trigger
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordsViewModel itemBinding = this.itemBinding;
        PasswordsNavigateListener itemBindingKtOnClickShowPasswordsNavigationDispatch = null;
        PasswordsClickListener itemBindingKtOnClickShowPasswordRecovery2Dispatch = null;

        // Either bit rebinds both buttons; with a null view model both listeners stay null and
        // null is set as each click action.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemBinding != null) {
                itemBindingKtOnClickShowPasswordsNavigationDispatch = this.mNavigateListener;
                if (itemBindingKtOnClickShowPasswordsNavigationDispatch == null) {
                    itemBindingKtOnClickShowPasswordsNavigationDispatch = new PasswordsNavigateListener();
                    this.mNavigateListener = itemBindingKtOnClickShowPasswordsNavigationDispatch;
                }
                itemBindingKtOnClickShowPasswordsNavigationDispatch.viewModel = itemBinding;

                itemBindingKtOnClickShowPasswordRecovery2Dispatch = this.mClickListener;
                if (itemBindingKtOnClickShowPasswordRecovery2Dispatch == null) {
                    itemBindingKtOnClickShowPasswordRecovery2Dispatch = new PasswordsClickListener();
                    this.mClickListener = itemBindingKtOnClickShowPasswordRecovery2Dispatch;
                }
                itemBindingKtOnClickShowPasswordRecovery2Dispatch.viewModel = itemBinding;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mRecoverButton, itemBindingKtOnClickShowPasswordRecovery2Dispatch);
            BindingAdaptersKt.setOnClickRunnable(this.mNavigateButton, itemBindingKtOnClickShowPasswordsNavigationDispatch);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever schedules a rebind.
        return false;
    }

    public static final class PasswordsNavigateListener implements Runnable {
        public PasswordsViewModel viewModel;

        @Override
        public final void run() {
            // Navigation goes through the view model with an argument-less action to the password
            // recovery destination.
            this.viewModel.showMessage(new ActionOnlyNavDirections(R.id.action_passwords_fragment_to_ib_password_recovery));
        }
    }

    public static final class PasswordsClickListener implements Runnable {
        public PasswordsViewModel viewModel;

        @Override
        public final void run() {
            // The repository is read from the view model at click time, so the view model
            // currently set supplies it.
            this.viewModel.repository.openSupport();
        }
    }
}
