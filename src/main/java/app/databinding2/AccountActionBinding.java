/*
 * Binds an AccountActionViewState to a screen with a title, a top-up button whose visibility
 * follows the state, and a second button that leads to transfers. Setters and change callbacks
 * only OR bits into mDirtyFlags under the binding's lock and then request a rebind.
 * executeBindings later swaps the flags to zero and re-reads only the parts whose bits are set:
 * 0x1 is the visibility observable, 0x2 the title observable, 0x4 the view state and 0x8 a full
 * invalidation. The two nested Runnable handlers are created once and re-pointed at the current
 * view state on each rebind, and they start the navigation when a button is tapped.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.accountaction.AccountActionViewState;
import app.intents.TransferNavigator;
import navigation2.FragmentNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.topup.TopUpActivity;

import java.io.Serializable;

public final class AccountActionBinding extends TitleButtonBinding {
    /**
     * Cached across rebinds: created the first time a non-null view state is bound, after which
     * only its viewModel field is replaced.
     */
    public TopUpClickHandler mTopUpClickHandler;

    public TransfersClickHandler mTransfersClickHandler;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8; every
     * read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final Button mActionButton;

    public AccountActionBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 4-slot array from the layout: slot 0 is the scroll root, 1 the
        // title, 2 the button handed to the parent as actionButton, and 3 the button kept in this
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccountActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mActionButton = (Button) bindings[3];
        this.mActionButton.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        // invalidateAll comes last so the first rebind it requests finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits that the next pass picks up, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AccountActionViewState viewState = this.mViewState;
        TopUpClickHandler topUpClickHandler = null;
        boolean visible = false;
        String titleText = null;
        TransfersClickHandler transfersClickHandler = null;
        // Each inner mask combines one change bit with 0x4 and 0x8, so a new view state or a full
        // invalidation refreshes everything. Example: only the title changed, so flags = 0x2; 0xc
        // & 0x2 = 0 and 0xd & 0x2 = 0 skip the handlers and visibility, while 0xe & 0x2 = 0x2
        // re-reads the title.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view state both handlers stay null, and null is what the click setup
                // below receives.
                if (viewState != null) {
                    topUpClickHandler = this.mTopUpClickHandler;
                    if (topUpClickHandler == null) {
                        topUpClickHandler = new TopUpClickHandler();
                        this.mTopUpClickHandler = topUpClickHandler;
                    }
                    topUpClickHandler.viewModel = viewState;
                    transfersClickHandler = this.mTransfersClickHandler;
                    if (transfersClickHandler == null) {
                        transfersClickHandler = new TransfersClickHandler();
                        this.mTransfersClickHandler = transfersClickHandler;
                    }
                    transfersClickHandler.viewModel = viewState;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean visibilityObservable = null;
                if (viewState != null) {
                    visibilityObservable = viewState.visible;
                }
                // Ties slot 0, which onFieldChange maps back to bit 0x1, to whatever visibility
                // observable the current state holds.
                updateRegistration(0, visibilityObservable);

                if (visibilityObservable != null) {
                    visible = visibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableString titleObservable = null;
                if (viewState != null) {
                    titleObservable = viewState.title;
                }
                // Slot 1 maps back to bit 0x2 in onFieldChange, so a new title value triggers
                // another rebind.
                updateRegistration(1, titleObservable);

                if (titleObservable != null) {
                    titleText = titleObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The handlers cross over here. The button kept in this class gets the transfers
            // handler, and the parent's actionButton gets the top-up handler; actionButton is also
            // the view whose visibility is bound below.
            BindingAdaptersKt.setOnClickRunnable(this.mActionButton, transfersClickHandler);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, topUpClickHandler);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setVisible(this.actionButton, visible);
        }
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
            // Assigns rather than ORs, so pending change bits are discarded. 0x8 alone still
            // passes every mask in executeBindings, so all views are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewStateVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewStateTitle((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewStateVisibility(ObservableBoolean viewStateVisibility, int errorLevelChange) {
        // Only field id 0 marks visibility dirty; any other id returns false and schedules
        // nothing.
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStateTitle(ObservableString viewStateTitle, int errorLevelChange) {
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (54 == variableId) {
            setViewState((AccountActionViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(AccountActionViewState viewState) {
        // The field is written before the dirty bit so the rebind requested next reads the new
        // state. notifyPropertyChanged reports the variable change to observers of this binding
        // itself.
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    public static final class TopUpClickHandler implements Runnable {
        public AccountActionViewState viewModel;

        @Override
        public final void run() {
            AccountActionViewState viewState = viewModel;
            // A null viewModel or navigator throws NullPointerException here or at getClass(), so
            // the tap fails before any screen starts.
            TransferNavigator transferNavigator = viewState.navigator;
            transferNavigator.getClass();
            FragmentNavigator fragmentNavigator = transferNavigator.getScreenManager();
            Activity activity = fragmentNavigator.activity;
            // Opens the top-up screen from the navigator's activity with the flag argument true,
            // and the current activity keeps running.
            fragmentNavigator.startActivityWithFlags(new Intent(activity, TopUpActivity.class), true);
        }
    }

    public static final class TransfersClickHandler implements Runnable {
        public AccountActionViewState viewModel;

        @Override
        public final void run() {
            AccountActionViewState viewState = viewModel;
            TransferNavigator transferNavigator = viewState.navigator;
            transferNavigator.getClass();
            FragmentNavigator fragmentNavigator = transferNavigator.getScreenManager();
            AuthenticatedDesktopActivity.SelectedTab tab = AuthenticatedDesktopActivity.SelectedTab.TRANSFERS;
            Activity activity = fragmentNavigator.activity;
            Intent intent = new Intent(activity, AuthenticatedDesktopActivity.class);
            // The tab extra selects the transfers tab, and the target key is put explicitly as
            // null through the Serializable overload.
            intent.putExtra("SELECTED_TAB", tab);
            intent.putExtra("TALVIRA_TARGET_KEY", (Serializable) null);
            fragmentNavigator.startActivityWithFlags(intent, false);
            // Unlike the top-up path, the current activity is finished after the desktop starts,
            // so back navigation does not return to it.
            activity.finish();
        }
    }
}
