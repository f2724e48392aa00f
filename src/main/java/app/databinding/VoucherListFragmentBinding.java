/*
 * Concrete binding for the voucher list screen. It takes a VoucherListViewModel, watches its
 * liveState LiveData, and turns the current VoucherListViewState into visibility and scroll flags
 * for the app bar and collapsing toolbar. It also binds a click Runnable on an inner LinearLayout.
 * setViewModel marks the model bit, a liveState change reported through onFieldChange marks the
 * state bit, and invalidateAll marks the full bit. executeBindings reads and clears these bits
 * under the lock, re-registers liveState in local slot 0, then writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.BindingAdaptersKt;
import androidx.navigation.ActionOnlyNavDirections;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherListViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import vouchers2.VoucherListViewState;

public final class VoucherListFragmentBinding extends VoucherListBinding  {

    /**
     * The tab layout takes slot 4 and the RecyclerView slot 5. With the root, app bar, collapsing
     * toolbar and LinearLayout at 0 to 3, they fill the six slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.items_recycler_view, 5);
    }
    // listeners
    public VoucherListFragmentBinding.NavigateToVouchersListener viewModelJavaLangObjectNullCastToNavigateToVouchersListener;
    // dirty flags: 0x1 view state, 0x2 view model, 0x4 everything
    public long mDirtyFlags = -1L;
    // views
    public final CollapsingToolbarLayout mboundView2;
    public final LinearLayout mboundView3;

    // Listener Stub Implementations
    public static final class NavigateToVouchersListener implements Runnable {
        public VoucherListViewModel value;

        @Override
        public final void run() {
            BaseViewModel viewModel = value;
            viewModel.showMessage(new ActionOnlyNavDirections(R.id.to_UserVouchersFragment));
        }
    }

    public VoucherListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VoucherListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the app bar from slot 1, the RecyclerView from 5 and the tab
        // layout from 4, and exposes the app bar as appBar.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (RecyclerView) bindings[5], (TabLayout) bindings[4]);
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (55 == variableId) {
                setViewModel((VoucherListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(VoucherListViewModel VoucherList) {
        // Sets only bit 0x2, which triggers the listener refresh and, through the outer 0x7 mask,
        // re-registration of the new model's liveState.
        this.voucherList = VoucherList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the liveState registered in executeBindings; any other slot reports no
            // change.
            case 0 :
                return onChangeVoucherListLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherListLiveState(LiveData VoucherListLiveState, int fieldId) {
        // field id 0 means every property changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherListViewModel voucherListViewModel = voucherList;
        VoucherListViewState VoucherListStateValue = null;
        VoucherListFragmentBinding.NavigateToVouchersListener voucherListViewModelShowUserVouchersListener = null;
        boolean VoucherListStateMyPurchasesBannerVisible = false;
        int voucherListStateMyPurchasesBannerScrollFlags = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is refreshed only when the model bit or the full bit is set; a
            // state-only change keeps the current one.
            if ((dirtyFlags & 0x6L) != 0) {
                if (voucherListViewModel != null) {
                    // reuse the cached listener for the current view model
                    voucherListViewModelShowUserVouchersListener = viewModelJavaLangObjectNullCastToNavigateToVouchersListener;
                    if (voucherListViewModelShowUserVouchersListener == null) {
                        voucherListViewModelShowUserVouchersListener = new VoucherListFragmentBinding.NavigateToVouchersListener();
                        viewModelJavaLangObjectNullCastToNavigateToVouchersListener = voucherListViewModelShowUserVouchersListener;
                    }
                    voucherListViewModelShowUserVouchersListener.value = voucherListViewModel;
                }
            }

            // Registration runs on every pass through this block. Replacing the view model moves
            // the observer to the new liveState, and a null model or null liveState drops it.
            androidx.lifecycle.MutableLiveData voucherListLiveState = null;
            if (voucherListViewModel != null) {
                voucherListLiveState = voucherListViewModel.liveState;
            }
            updateLiveDataRegistration(0, voucherListLiveState);
            if (voucherListLiveState != null) {
                VoucherListStateValue = (VoucherListViewState) voucherListLiveState.getValue();
            }

            // With no state yet, the banner flag stays false and the scroll flags stay 0. For
            // example, totalCount 5 gives flags 3, while totalCount 0 leaves 0.
            if (VoucherListStateValue != null) {
                if (VoucherListStateValue.totalCount != 0) {
                    voucherListStateMyPurchasesBannerScrollFlags = 3;
                }
                VoucherListStateMyPurchasesBannerVisible = VoucherListStateValue.myPurchasesBannerVisible;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The same banner flag feeds both adapters: setInvisible for the app bar and
            // setVisible for the collapsing toolbar.
            app.ui.BindingAdaptersKt.setInvisible(this.appBar, VoucherListStateMyPurchasesBannerVisible);
            app.ui.BindingAdaptersKt.setVisible((this.mboundView2), VoucherListStateMyPurchasesBannerVisible);
            app.ui.BindingAdaptersKt.setScrollFlags((this.mboundView2), voucherListStateMyPurchasesBannerScrollFlags);
        }
        // With a null view model the listener stays null, and null is bound as the click action.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.BindingAdaptersKt.setOnClickRunnable((this.mboundView3), voucherListViewModelShowUserVouchersListener);
        }
    }
}
