/*
 * Binds the alias screen layout to an AliasesViewModel. The setters and the observed state
 * LiveData set bits in mDirtyFlags, and executeBindings reads and clears those bits. It then
 * pushes the alias text, visibility, messages, a click runnable and the minors list into the
 * cached views. The view model's state LiveData is registered at local slot 0, so its changes
 * arrive through onFieldChange as bit 0x1. Every pass reuses one AliasesNavigationListener,
 * repointed at the current view model, for the modify action. The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.aliases.AliasItem;
import app.aliases.AliasesViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.aliases.AliasesViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class AliasesBindingImpl extends AliasesBinding {

    /**
     * Maps R.id.alias_fragment_no_alias and R.id.alias_fragment_icon to slots 8 and 9 of the
     * bindings array. This lets mapBindings find those views even though no expression binds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alias_fragment_no_alias, 8);
        sViewsWithIds.put(R.id.alias_fragment_icon, 9);
    }
    // variables
    public AliasesNavigationListener mViewModelNavigateToAliasModifiOnClickAndroidViewViewOnClickListener;
    // Dirty bits: 0x1 live state, 0x2 aliases state, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final androidx.recyclerview.widget.RecyclerView mboundView7;

    public AliasesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Scans the inflated tree into a ten-slot array. Indices 0 to 7 are the views tagged for
        // binding, and 8 and 9 come from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AliasesBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Reserves one local field slot, used at index 0 for the view model's state LiveData.
        super(1, root, bindingComponent);
        ImageView aliasIcon = (ImageView) bindings[9];
        TextView noAliasText = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask checked in executeBindings
                // (0xf, 0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 31 goes to setAliasesState and 55 goes to setViewModel. For any other id
        // nothing is stored, and false tells the caller that this layout has no such variable.
        if (31 == variableId) {
            setAliasesState((ItemBinding<AliasItem>) variable);
        }
        else if (55 == variableId) {
            setViewModel((AliasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAliasesState(ItemBinding<AliasItem> aliasesState) {
        this.aliasesState = aliasesState;
        synchronized(this) {
            // Bit 0x2 only reaches the final setAdapter call, so a new item binding refreshes the
            // list without recomputing texts or visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AliasesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc and 0xd. A new view model therefore rebinds the click
            // runnable, re-registers its state LiveData and recomputes every text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model's state LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData viewModelLiveState, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A setter or LiveData change that arrives
        // while views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<AliasItem> aliasesState = this.aliasesState;
        AliasesViewModel viewModel = this.viewModel;
        AliasesNavigationListener viewModelNavigationListener;
        boolean viewModelHasAlias;
        boolean viewModelHasMinors;
        String viewModelClientAlias;
        String aliasMessage;
        boolean viewModelHasNoAlias;
        String viewModelMinorsMessage;
        List viewModelMinorsAliases;

        // Any of the four known bits leads to recomputing the derived values. With none set, every
        // derived value falls back to null or false below.
        if ((dirtyFlags & 0xfL) != 0) {
            // The runnable is refreshed only when a view model or full rebind is pending. With a
            // null view model it stays null, and null is what mboundView3's click binding
            // receives.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelNavigationListener = mViewModelNavigateToAliasModifiOnClickAndroidViewViewOnClickListener;
                if (viewModelNavigationListener == null) {
                    viewModelNavigationListener = new AliasesNavigationListener();
                    mViewModelNavigateToAliasModifiOnClickAndroidViewViewOnClickListener = viewModelNavigationListener;
                }
                // Repointed on every such pass, so a click always reaches the most recently bound
                // view model.
                viewModelNavigationListener.value = viewModel;
            } else {
                viewModelNavigationListener = null;
            }

            androidx.lifecycle.MutableLiveData viewModelLiveState;
            if (viewModel != null) {
                viewModelLiveState = viewModel.getStateLiveData();
            } else {
                viewModelLiveState = null;
            }
            // Registers at slot 0 even when the value is null. This replaces the previous
            // registration, so an old view model's state no longer triggers onFieldChange.
            updateLiveDataRegistration(0, viewModelLiveState);

            AliasesViewState viewModelLiveStateGetValue;
            if (viewModelLiveState != null) {
                // Reads the current value at bind time. A LiveData with no value yet yields null,
                // and everything below falls back to hidden or empty.
                viewModelLiveStateGetValue = (AliasesViewState) viewModelLiveState.getValue();
            } else {
                viewModelLiveStateGetValue = null;
            }

            // Mask 0xd is live state, view model or full rebind, the causes that can change texts
            // and visibility. Bit 0x2 alone skips this block.
            long liveStateDirtyFlags = dirtyFlags & 0xdL;
            if (liveStateDirtyFlags != 0) {
                boolean viewModelHasMultipleMinors;
                if (viewModelLiveStateGetValue != null) {
                    viewModelHasAlias = viewModelLiveStateGetValue.hasAlias;
                    boolean viewModelMinorsAliasesIsEmpty = viewModelLiveStateGetValue.minorsAliases.isEmpty();
                    viewModelHasMultipleMinors = true;
                    viewModelHasMinors = !viewModelMinorsAliasesIsEmpty;
                    viewModelClientAlias = viewModelLiveStateGetValue.clientAlias;
                    // Example: two minors give size 2, so multiple is true and the plural message
                    // is chosen. One minor leaves it false and picks the one-minor message.
                    if (viewModelLiveStateGetValue.minorsAliases.size() <= 1) {
                        viewModelHasMultipleMinors = false;
                    }
                } else {
                    viewModelHasMultipleMinors = false;
                    viewModelHasMinors = false;
                    viewModelHasAlias = false;
                    viewModelClientAlias = null;
                }
                if (liveStateDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasAlias ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelHasMultipleMinors ? 0x80L : 0x40L;
                }
                // Picks one of two string resources by hasAlias. With no state, hasAlias is false
                // and the no-alias message is used.
                aliasMessage = mboundView5.getResources()
                        .getString(viewModelHasAlias ? R.string.aliases_message_when_user_has_alias
                        : R.string.aliases_message_when_user_has_no_alias);
                viewModelHasNoAlias = !viewModelHasAlias;
                // Computed even when there are no minors. In that case the one-minor text is set,
                // but mboundView6 is hidden below.
                viewModelMinorsMessage = mboundView6.getResources()
                        .getString(viewModelHasMultipleMinors ? R.string.aliases_message_multiple_minors
                        : R.string.aliases_message_one_minor);
            } else {
                viewModelMinorsMessage = null;
                viewModelHasMinors = false;
                aliasMessage = null;
                viewModelHasNoAlias = false;
                viewModelHasAlias = false;
                viewModelClientAlias = null;
            }
            // Taken outside the 0xd block so that a change of only the item binding still hands
            // the current minors list to the adapter.
            viewModelMinorsAliases = viewModelLiveStateGetValue != null ? viewModelLiveStateGetValue.minorsAliases : null;
        } else {
            viewModelMinorsAliases = null;
            viewModelMinorsMessage = null;
            viewModelHasMinors = false;
            viewModelNavigationListener = null;
            aliasMessage = null;
            viewModelHasNoAlias = false;
            viewModelHasAlias = false;
            viewModelClientAlias = null;
        }
        // The divider resource is picked only on a full rebind, the one case in which
        // addDividerDecoration runs below.
        long fullRebindFlag = 0x8L & dirtyFlags;
        int dividerDrawable = fullRebindFlag != 0 ? R.drawable.divider_dotted_line_light_grey_with_padding : 0;

        // Example: a state with hasAlias true and an empty minors list shows mboundView1 with the
        // client alias and hides mboundView4. It also hides both the minors message and the list.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView1, viewModelHasAlias);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelClientAlias);
            BindingAdaptersKt.setVisible(this.mboundView4, viewModelHasNoAlias);
            TextViewBindingAdapter.setText(this.mboundView5, aliasMessage);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMinorsMessage);
            BindingAdaptersKt.setVisible(this.mboundView6, viewModelHasMinors);
            BindingAdaptersKt.setVisible(this.mboundView7, viewModelHasMinors);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mboundView3, viewModelNavigationListener);
        }
        if (fullRebindFlag != 0) {
            // Runs only on full rebinds, so later state or view model changes do not call it again
            // for the same RecyclerView.
            BindingAdaptersKt.addDividerDecoration(dividerDrawable, this.mboundView7);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the item binding and the list together. When there is no state, the list
            // passed is null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, aliasesState, viewModelMinorsAliases, null, null, null, null);
        }
    }

    /**
     * Click runnable that gives the view model a navigation direction to the alias modification
     * destination. value must be set before run, and executeBindings sets it before handing the
     * runnable to the view.
     */
    public static final class AliasesNavigationListener implements Runnable {
            public AliasesViewModel value;

            @Override
            public final void run() {
                BaseViewModel baseViewModel = value;
                baseViewModel.showMessage(new ActionOnlyNavDirections(R.id.action_aliases_fragment_to_alias_modification));
            }
    }
}
