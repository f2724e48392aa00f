/*
 * Connects a screen layout to its view model through Android data binding. The view model's
 * liveState LiveData supplies the error text, the primary button's enabled state and the cancel
 * button's visibility, and two cached Runnables route button clicks to the view model. Setters and
 * the LiveData observer only OR bits into dirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock and runs only the blocks whose masks they hit. The
 * included status bar binding follows this one: it is invalidated, given the lifecycle owner,
 * checked for pending work and executed after this binding's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.brarodex.BraroDexViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;

/**
 * Binds an BraroDexViewModel and hosts an included status bar binding. Dirty bits: 1
 * liveState value changed, 2 view model replaced, 4 invalidateAll.
 */
public final class BraroDexBinding4 extends BraroDexBinding3 {

    /**
     * Seven view slots in all. The root (slot 0) includes pairing_status_bar_layout, and that
     * binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"pairing_status_bar_layout"}, new int[]{4}, new int[]{R.layout.pairing_status_bar_layout});
        // These views are found by id rather than by binding tag: the scroll view goes to slot 5
        // and the question holder to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.alias_question_holder, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 4.
     */
    public long dirtyFlags = -1;

    /**
     * Created on the first bind that has a view model and reused after that; later binds only
     * repoint its value.
     */
    public FirstActionRunnable firstActionListener;
    public final Button primaryButton;
    public SecondActionRunnable secondActionListener;
    public final Button secondaryButton;

    public final PairingStatusBarBinding statusBar;
    public final TextView titleView;

    /**
     * mapBindings walks the view tree once and fills a 7-element array by slot, which the private
     * constructor then unpacks.
     */
    public BraroDexBinding4(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    private BraroDexBinding4(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, ((LinearLayout) objs[6]));
        LinearLayout aqh = (LinearLayout) objs[6];
        NestedScrollView nsv = (NestedScrollView) objs[5];
        ((LinearLayout) objs[0]).setTag(null);
        final TextView tv = (TextView) objs[1];
        titleView = tv;
        // Each bound view's tag is cleared once the view has been mapped, and setRootTag then tags
        // the root for this binding.
        titleView.setTag(null);
        final Button btn = (Button) objs[2];
        primaryButton = btn;
        primaryButton.setTag(null);
        final Button btn2 = (Button) objs[3];
        secondaryButton = btn2;
        secondaryButton.setTag(null);
        final PairingStatusBarBinding psb = (PairingStatusBarBinding) objs[4];
        statusBar = psb;
        // Registers the included binding as a child of this one.
        setContainedBinding(statusBar);
        setRootTag(rootView);
        // Sets bit 4 and requests a rebind, so the first executeBindings runs every block even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BraroDexViewModel localViewModel = viewModel;
        androidx.lifecycle.MutableLiveData localViewModelViewState = null;
        BraroDexViewState localViewModelViewStateGetValue = null;
        String localViewModelViewStateGetValueErrorText = null;
        Object localViewModelViewStateGetValueFirstEntry = null;
        boolean localViewModelViewStateGetValueHasErrorText = false;
        boolean localViewModelViewStateGetValueIsCancelButtonVisible = false;
        boolean localViewModelViewStateGetValueNoErrorText = false;
        FirstActionRunnable firstActionRunnable = null;
        SecondActionRunnable secondActionRunnable = null;
        long dirtyFlagsWith7 = localDirtyFlags & 7L;
        if (dirtyFlagsWith7 != 0L) {

            // Mask 6 means the view model was replaced or invalidateAll ran. The click Runnables
            // depend only on the view model object, so they are refreshed then and never on a
            // bit-1 liveState change.
            long dirtyFlagsWith6 = localDirtyFlags & 6L;
            if (dirtyFlagsWith6 != 0L) {

                // With a null view model both Runnables stay null, so null is passed as the click
                // handler below.
                if (localViewModel != null) {
                    firstActionRunnable = (firstActionListener == null) ? (firstActionListener = new FirstActionRunnable()) : firstActionListener;
                    firstActionRunnable.value = localViewModel;

                    secondActionRunnable = (secondActionListener == null) ? (secondActionListener = new SecondActionRunnable()) : secondActionListener;
                    secondActionRunnable.value = localViewModel;
                }
            }
            if (localViewModel != null) {
                // read viewModel.liveState
                localViewModelViewState = localViewModel.liveState;
            }
            // Observer slot 0 follows whichever liveState is current, leaving the old LiveData, or
            // observing none when it is null. Its changes return through onFieldChange as bit 1.
            this.updateLiveDataRegistration(0, localViewModelViewState);


            if (localViewModelViewState != null) {
                // read viewModel.liveState.getValue()
                localViewModelViewStateGetValue = (BraroDexViewState) localViewModelViewState.getValue();
            }

            // A null view model, LiveData or value keeps the defaults: the title is hidden with
            // null text, the primary button is disabled and the cancel button is hidden.
            if (localViewModelViewStateGetValue != null) {
                // read viewModel.liveState.getValue().hasErrorText
                localViewModelViewStateGetValueHasErrorText = localViewModelViewStateGetValue.hasErrorText;
                // read viewModel.liveState.getValue().errorText
                localViewModelViewStateGetValueErrorText = localViewModelViewStateGetValue.errorText;
                // first non-null entry of errorTextList
                for (Object entry : localViewModelViewStateGetValue.errorTextList) {
                    // Example: for the list [null, "x"] the null is skipped and "x" is kept, which
                    // disables the primary button. An empty or all-null list leaves the entry null
                    // and enables the button.
                    if (entry != null) {
                        localViewModelViewStateGetValueFirstEntry = entry;
                        break;
                    }
                }
                // the primary button is enabled only while errorTextList holds no non-null entry
                localViewModelViewStateGetValueNoErrorText = localViewModelViewStateGetValueFirstEntry == null;
                // read viewModel.liveState.getValue().isCancelButtonVisible
                localViewModelViewStateGetValueIsCancelButtonVisible = localViewModelViewStateGetValue.isCancelButtonVisible;
            }
        }

        if ((localDirtyFlags & 6L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, firstActionRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, secondActionRunnable);
        }
        if ((localDirtyFlags & 7L) != 0) {
            BindingAdaptersKt.setVisible(this.titleView, localViewModelViewStateGetValueHasErrorText);
            TextViewBindingAdapter.setText(this.titleView, localViewModelViewStateGetValueErrorText);
            this.primaryButton.setEnabled(localViewModelViewStateGetValueNoErrorText);
            BindingAdaptersKt.setVisible(this.secondaryButton, localViewModelViewStateGetValueIsCancelButtonVisible);
        }
        // Runs the included status bar binding after this binding's own views, on every pass,
        // whatever the dirty bits.
        executeBindingsOn(statusBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, or if the included status bar has work of its
        // own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4 rather than ORing it in. Every mask here contains 4, so
            // the next pass rebinds all views.
            dirtyFlags = 4L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // Only observer slot 0, the liveState LiveData, exists here. Other ids return false and
        // cause no rebind.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelViewState((LiveData) o, localFieldId2);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData o, int localFieldId) {
        // LiveData changes are reported with property id 0, and any other id is ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only variable id 55 is recognised here, and it routes to setViewModel.
        if (55 != variableId) {
            return false;

        } else {
            setViewModel((BraroDexViewModel) variable);
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The status bar binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(BraroDexViewModel viewModel) {
        // Registration of the new liveState waits until executeBindings runs. This method only
        // sets bit 2 and schedules the rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * value is set in executeBindings before the Runnable is bound to the primary button, and run
     * forwards each click to onValidateClick.
     */
    public static final class FirstActionRunnable implements java.lang.Runnable {
        public BraroDexViewModel value;

        @Override
        public final void run() {

            value.onValidateClick();
        }
    }

    /**
     * Bound to the secondary button. Each run calls navigateBack on the view model held in value.
     */
    public static final class SecondActionRunnable implements java.lang.Runnable {
        public BraroDexViewModel value;

        @Override
        public final void run() {

            value.navigateBack();
        }
    }
}
