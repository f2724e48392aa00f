/*
 * Binds an error screen to a StetErrorViewModel. The title text, the message text and the
 * secondary button's visibility come from the StetErrorViewState held in the view model's
 * liveState. The primary button calls onDoneClicked and the secondary button posts to the top-up
 * event. A new view model or a new LiveData value sets dirty bits and requests a rebind;
 * executeBindings then reads the state once and updates the views, touching the click runnables
 * only when the view model changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.stet.error.StetErrorViewState;
import fr.lordatix.R;
import fr.lordatix.feature.stet.error.StetErrorViewModel;

public final class StetErrorBinding2 extends StetErrorBinding {

    /**
     * The views at indices 5 to 7 carry no binding tag and are found by these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Both runnables are created once and then reused; only their value is re-pointed at the
     * current view model.
     */
    public ErrorRetryTask refreshTask;

    public ErrorCallbackTask callbackTask;

    // Dirty flag
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.stet_error_title, 5);
        sViewsWithIds.put(R.id.stet_error_background, 6);
        sViewsWithIds.put(R.id.error_icon, 7);
    }

    public StetErrorBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight views are collected; indices 0 to 4 come from binding tags.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StetErrorBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a new liveState value, 0x2 a new view model and 0x4 a full rebind. This
            // replaces the initial -1, so the first pass sees only 0x4.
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
        // Only variable id 55 is accepted; any other id returns false.
        if (55 == variableId) {
            setViewModel((StetErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StetErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 observes the view model's liveState, registered in executeBindings.
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData ViewModelLiveState, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass
            // request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays false unless a state is present, so without a state the secondary button receives
        // false for its visibility.
        boolean ringDataShowTopup = false;
        String ringDataErrorText;
        StetErrorViewModel viewModel = this.viewModel;
        StetErrorViewState ringData = null;
        String ringDataErrorTitle;
        ErrorCallbackTask viewModelCallback = null;
        LiveData viewModelLiveState = null;
        ErrorRetryTask viewModelRefresh;

        if ((dirtyFlags & 0x7L) != 0) {
                // The runnables are refreshed only when the view model changed or everything is
                // invalid. A state change alone leaves them null here, and the click setters below
                // are then skipped.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelRefresh = refreshTask;
                    if (viewModelRefresh == null) {
                        viewModelRefresh = new ErrorRetryTask();
                        refreshTask = viewModelRefresh;
                    }
                    viewModelRefresh.value = viewModel;
                    viewModelCallback = callbackTask;
                    if (viewModelCallback == null) {
                        viewModelCallback = new ErrorCallbackTask();
                        callbackTask = viewModelCallback;
                    }
                    viewModelCallback.value = viewModel;
                } else {
                    viewModelRefresh = null;
                    viewModelCallback = null;
                }
                // read viewModel.liveState
                if (viewModel != null) {
                    viewModelLiveState = viewModel.liveState;
                }
                // Observes the current LiveData in slot 0, or drops the observer when it is null.
                updateLiveDataRegistration(0, viewModelLiveState);

                if (viewModelLiveState != null) {
                    // read viewModel.liveState.getValue()
                    ringData = (StetErrorViewState) viewModelLiveState.getValue();
                }

                // A missing view model, LiveData or value leaves both texts null.
                if (ringData != null) {
                    ringDataErrorText = ringData.getErrorText();
                    ringDataErrorTitle = ringData.getErrorTitle();
                    ringDataShowTopup = ringData.getShowTopup();
                } else {
                    ringDataErrorTitle = null;
                    ringDataErrorText = null;
                }
        } else {
            ringDataErrorTitle = null;
            viewModelRefresh = null;
            ringDataErrorText = null;
        }
        // The click runnables are pushed only on 0x2 or 0x4; with a null view model both are null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, viewModelCallback);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, viewModelRefresh);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The visibility and both texts are refreshed on any dirty bit, including a state
            // change alone.
            BindingAdaptersKt.setVisible(this.secondaryButton, ringDataShowTopup);
            TextViewBindingAdapter.setText(this.titleText, ringDataErrorTitle);
            TextViewBindingAdapter.setText(this.messageText, ringDataErrorText);
        }
    }
    // Listener Stub Implementations
    public static final class ErrorCallbackTask implements Runnable {
        public StetErrorViewModel value;

        @Override
        public final void run() {
            value.onDoneClicked();
        }
    }

    public static final class ErrorRetryTask implements Runnable {
        public StetErrorViewModel value;

        @Override
        public final void run() {
            // Posts to the view model's top-up event through postUnit; whoever observes that event
            // decides what happens next.
            FragmentUtilsKt.postUnit(value.getTopUpEvent());
        }
    }

}
