/*
 * Binds a scroll layout to a StandingOrderConfirmationViewModel. A text view shows the view
 * model's observable string, and a button pops the back stack and then opens the standing order
 * list. Setting the view model, or a change in the string, sets dirty bits and requests a rebind.
 * executeBindings reads the bits once: it updates the text on every pass and replaces the click
 * runnable only when the view model changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.standingorder.StandingOrderListFragment;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import navigation2.FragmentNavigator;
import ui.standingorder.StandingOrderConfirmationViewModel;

public final class ObservableTextBinding extends TextBinding3 {

    /**
     * Created on first need and then reused; its value is re-pointed at each new view model.
     */
    public NavigationTask navigateTask;

    // Dirty flag
    public long dirtyFlags = -1L;

    public final Button actionButton;

    public ObservableTextBinding(View root, DataBindingComponent bindingComponent) {
        // Three views are collected from binding tags: the scroll root at 0, the text view at 1
        // and the button at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ObservableTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 means rebind everything, 0x2 marks a new view model and 0x1 a change in the
            // text. This replaces the initial -1 before the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setViewModel((StandingOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StandingOrderConfirmationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model's text, registered in executeBindings.
                return onChangeViewModelText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes made during this pass
            // request another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextNull;
        ObservableString viewModelText = null;
        StandingOrderConfirmationViewModel viewModel = this.viewModel;
        NavigationTask viewModelNavigate = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Registers slot 0 on the current text, or clears it when the view model or its
                // text is null.
                updateRegistration(0, viewModelText);

                // read viewModel.text.get()
                viewModelTextNull = viewModelText != null ? viewModelText.get() : null;

                // The click runnable is refreshed only when the view model changed or everything
                // is invalid.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelNavigate = navigateTask;
                    if (viewModelNavigate == null) {
                        viewModelNavigate = new NavigationTask();
                        navigateTask = viewModelNavigate;
                    }
                    viewModelNavigate.value = viewModel;
                }
        } else {
            viewModelTextNull = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, null is passed as the click runnable.
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, viewModelNavigate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null text passes null to setText.
            TextViewBindingAdapter.setText(this.textView, viewModelTextNull);
        }
    }
    // Listener Stub Implementations
    public static final class NavigationTask implements Runnable {
        public StandingOrderConfirmationViewModel value;

        @Override
        public final void run() {
            FragmentNavigator navigator = value.interactor.getScreenManager();
            // The back stack is popped before the list fragment is shown.
            navigator.popBackStack();
            navigator.showFragmentByClass(StandingOrderListFragment.class, false);
        }
    }

}
