/*
 * Binds a title text and three buttons to a SelmeZoViewModel: the title follows the model's
 * observable lock-screen string, and each button gets a handler that forwards to the model.
 * setViewModel and string changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * they affect. The nested handlers are created once and reused, with their model field swapped on
 * each rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selmezo.SelmeZoViewModel;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;

public final class ButtonGroupBinding extends SingleTextViewWithModelBinding {

    public final Button actionButton;
    public final Button navigateButton;
    public final Button refreshButton;
    public ButtonClickHandler mClickListener;
    public RefreshRunnable mRefreshListener;
    public NavigateRunnable mNavigateListener;
    /**
     * Bit 0x1 marks a change of the lock-screen string, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 marks every bit dirty, though the constructor's invalidateAll
     * then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ButtonGroupBinding(View _root, DataBindingComponent bindingComponent) {
        // mapBindings collects five views from the layout: index 0 is the scroll view root, 1 the
        // title text, and 2 to 4 the action, refresh and navigate buttons.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, null));
    }

    private ButtonGroupBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super((bindingComponent), _root, (TextView) bindings[1]);
        DataBindingComponent _bindingComponent = bindingComponent;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        actionButton = (Button) bindings[2];
        actionButton.setTag((Object) null);
        refreshButton = (Button) bindings[3];
        refreshButton.setTag((Object) null);
        navigateButton = (Button) bindings[4];
        navigateButton.setTag((Object) null);
        mTitleText.setTag((Object) null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flags;
        // Copying and clearing inside the lock means a change reported while views are updated
        // sets a fresh bit for the next pass.
        synchronized (this) {
            _flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelmeZoViewModel viewModel = this.mViewModel;

        boolean visibleTernNaviVisible = false;
        boolean enforced = false;
        // Any of the three bits means the title must be refreshed. For example, a lock-screen
        // change alone gives flags 0x1, so _b is 1 while flags & 6 is 0, and only the text is
        // reset.
        long _b = _flags & 7;
        ObservableString lockScreenString = null;
        String lockScreenStringB = null;
        ButtonClickHandler eventOperationControl = null;
        NavigateRunnable navigateListener = null;
        RefreshRunnable _beginTransaction = null;
        if (_b != 0L) {
            if ((_flags & 6) != 0L) {

                // With a null model all handlers stay null and enforced stays false, so the
                // buttons get null handlers, and setVisible gets true for the refresh button and
                // false for the navigate button.
                if (viewModel != null) {
                    eventOperationControl = this.mClickListener;
                    if (eventOperationControl == null) {
                        eventOperationControl = new ButtonClickHandler();
                        this.mClickListener = eventOperationControl;
                    }
                    eventOperationControl.model = viewModel;

                    RefreshRunnable refreshRunnable = this.mRefreshListener;
                    if (refreshRunnable == null) {
                        refreshRunnable = new RefreshRunnable();
                        this.mRefreshListener = refreshRunnable;
                    }
                    _beginTransaction = refreshRunnable;
                    _beginTransaction.model = viewModel;

                    enforced = viewModel.enforced;
                    NavigateRunnable navigateRunnable = this.mNavigateListener;
                    if (navigateRunnable == null) {
                        navigateRunnable = new NavigateRunnable();
                        this.mNavigateListener = navigateRunnable;
                    }
                    navigateListener = navigateRunnable;
                    navigateListener.model = viewModel;

                }
                visibleTernNaviVisible = !enforced;

            }
            // Registers the model's lock-screen string as observed local field 0, matching case 0
            // in onFieldChange. Passing null drops any earlier registration.
            updateRegistration(0, (lockScreenString = viewModel != null ? viewModel.lockScreenText : null));
            if (lockScreenString != null) {
                lockScreenStringB = lockScreenString.get();
            }
        }
        if ((_flags & 6) != 0L) {
            this.actionButton.setOnClickListener(eventOperationControl);
            BindingAdaptersKt.setOnClickRunnable(refreshButton, _beginTransaction);
            BindingAdaptersKt.setVisible(refreshButton, visibleTernNaviVisible);
            BindingAdaptersKt.setOnClickRunnable(navigateButton, navigateListener);
            BindingAdaptersKt.setVisible(navigateButton, enforced);
        }
        if (_b != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleText, lockScreenStringB);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (52 == variableId) {
            setViewModel((SelmeZoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelmeZoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLockScreenText((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the string marks the title dirty with bit 0x1. Returning false for
     * other ids tells the framework nothing needs rebinding.
     */
    private boolean onChangeViewModelLockScreenText(ObservableString ViewModelLockScreenText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards a click on the action button to the navigator's openSelmeZo, passing the model's
     * enforced flag. getClass on a null model throws NullPointerException before anything else
     * runs.
     */
    public static final class ButtonClickHandler implements android.view.View.OnClickListener {
        public SelmeZoViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            SelmeZoViewModel selmeZoViewModel = this.model;
            selmeZoViewModel.getClass();
            zu.h_2.f(arg0, "view");
            selmeZoViewModel.navigator.openSelmeZo(selmeZoViewModel.enforced);
        }
    }

    public static final class RefreshRunnable implements Runnable {
        public SelmeZoViewModel model;

        @Override
        public void run() {
            // bankSynced is set to true before showAddressValidationDialog runs, so the navigator already sees
            // it.
            this.model.applicationState.setBankSynced(true);
            this.model.navigator.showAddressValidationDialog();
        }
    }

    /**
     * Runs on a navigate-button click and tells the model's dataBindingView that it has completed.
     */
    public static final class NavigateRunnable implements Runnable {
        public SelmeZoViewModel model;

        @Override
        public void run() {
            this.model.dataBindingView.onCompleted();
        }
    }
}
