/*
 * Binds an offer list screen in which an app bar, a collapsing toolbar, a tab strip and an
 * included upsell banner (header) are driven by the OfferListViewState in the view model's
 * liveState. Bit 0x1 marks a header change, 0x2 a liveState emission, 0x4 setViewModel and 0x8
 * invalidateAll. executeBindings reads the state, rebuilds the tabs and pushes banner text and
 * flags into the header. On a model or full rebind it also reattaches one cached click runnable.
 * Each pass ends by running the header's own bindings, and invalidation, pending checks and the
 * lifecycle owner are all forwarded to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import consent2.ConsentController;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferListViewModel;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import offers.OfferListViewState;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

public final class OfferListBindingImpl extends OfferListBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; slot 2 (the collapsing toolbar) contains the upsell_banner layout
        // included at slot 4, which becomes the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"upsell_banner"}, new int[] {4}, new int[] {R.layout.upsell_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.items_recycler_view, 5);
    }

    /**
     * Cached across binds and pointed at the current view model; it is created on the first bind
     * that has a non-null model with bit 0x4 or 0x8 set.
     */
    public UpsellBannerClickRunnable upsellBannerClickRunnable;
    public long mDirtyFlags = -1L;
    // views
    public final CollapsingToolbarLayout mboundView2;

    public OfferListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[3]
            , (BannerBinding) bindings[4]
            );
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tabs.setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full rebind redraws the banner from scratch as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((OfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OfferListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the header follows the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is routed to onChangeHeader, and slot 1 to the liveState that executeBindings
        // registers as slot 1.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((BannerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1, which none of the masks in executeBindings test, so
     * the rebind it causes only runs executeBindingsOn(header).
     */
    private boolean onChangeHeader(BannerBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData ViewModelLiveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a change during the pass sets fresh
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int viewModelLiveStateGetValueScrollFlags = 0;
        java.lang.String viewModelLiveStateGetValueUpsellPromoBannerPrice = null;
        java.lang.String viewModelLiveStateGetValueUpsellPromoBannerTitle = null;
        List<java.lang.String> viewModelLiveStateGetValueOffersTabs = null;
        androidx.lifecycle.MutableLiveData viewModelLiveState = null;
        OfferListViewState viewModelLiveStateGetValue = null;
        boolean viewModelLiveStateGetValueUpsellBannerVisible = false;
        OfferListViewModel viewModel = this.viewModel;
        UpsellBannerClickRunnable viewModelUpsellBannerClick = null;
        boolean viewModelLiveStateGetValueShowConditions = false;

        // Mask 0xe covers liveState emissions, model changes and full rebinds; a header-only
        // change (0x1) skips reading the state.
        if ((dirtyFlags & 0xeL) != 0) {

                // The runnable is touched only for a model change or a full rebind (0xc). Example:
                // a liveState emission alone gives 0x2, so viewModelUpsellBannerClick stays null,
                // but setClickAction below is also skipped because 0x2 & 0xc is 0.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // reuse the cached runnable for the upsell banner click
                    viewModelUpsellBannerClick = upsellBannerClickRunnable;
                    if (viewModelUpsellBannerClick == null) {
                        viewModelUpsellBannerClick = new UpsellBannerClickRunnable();
                        upsellBannerClickRunnable = viewModelUpsellBannerClick;
                    }
                    viewModelUpsellBannerClick.value = viewModel;
                }

                if (viewModel != null) {
                    // read viewModel.liveState
                    viewModelLiveState = viewModel.liveState;
                }
                // Registers slot 1, and a null value drops the old LiveData, so new emissions
                // reach onChangeViewModelLiveState.
                updateLiveDataRegistration(1, viewModelLiveState);

                if (viewModelLiveState != null) {
                    // read viewModel.liveState.getValue()
                    viewModelLiveStateGetValue = (OfferListViewState) viewModelLiveState.getValue();
                }

                // With no state the defaults hold: scroll flags 0, null texts, no tabs and both
                // booleans false.
                if (viewModelLiveStateGetValue != null) {
                    // read viewModel.liveState.getValue().scrollFlags
                    viewModelLiveStateGetValueScrollFlags = viewModelLiveStateGetValue.scrollFlags;
                    // read viewModel.liveState.getValue().upsellPromoBannerPrice
                    viewModelLiveStateGetValueUpsellPromoBannerPrice = viewModelLiveStateGetValue.upsellPromoBannerPrice;
                    // read viewModel.liveState.getValue().offersTabs
                    viewModelLiveStateGetValueOffersTabs = viewModelLiveStateGetValue.offersTabs;
                    // read viewModel.liveState.getValue().upsellPromoBannerTitle
                    viewModelLiveStateGetValueUpsellPromoBannerTitle = viewModelLiveStateGetValue.upsellPromoBannerConditions;
                    // read viewModel.liveState.getValue().showConditions
                    viewModelLiveStateGetValueShowConditions = viewModelLiveStateGetValue.showConditions;
                    // read viewModel.liveState.getValue().upsellBannerVisible
                    viewModelLiveStateGetValueUpsellBannerVisible = viewModelLiveStateGetValue.isUpsellBannerVisible;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setInvisible(this.appBar, viewModelLiveStateGetValueUpsellBannerVisible);
            BindingAdaptersKt.setScrollFlags(this.mboundView2, viewModelLiveStateGetValueScrollFlags);
            // rebuild the tabs with upper-cased titles, selecting the first one
            TabLayout tabLayout = this.tabs;
            // Cleared first so that each pass replaces the tabs instead of appending to them.
            tabLayout.removeAllTabs();
            // An empty or missing tab list leaves the tab layout cleared, with no tabs.
            for (java.lang.String tabTitle : viewModelLiveStateGetValueOffersTabs != null ? viewModelLiveStateGetValueOffersTabs : java.util.Collections.<java.lang.String>emptyList()) {
                TabLayout.Tab tab = tabLayout.newTab();
                Locale locale = Locale.FRANCE;
                // Upper-cases with French locale rules, so for example "offres" becomes "OFFRES"
                // whatever the device locale is.
                java.lang.String upperCaseTitle = tabTitle.toUpperCase(locale);
                tab.setText(upperCaseTitle);
                // The second argument selects the tab only when the strip was empty before adding
                // it, so the first title is selected and later tabs are added unselected.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }
            header.setSubtitle(viewModelLiveStateGetValueUpsellPromoBannerPrice);
            header.setTitle(viewModelLiveStateGetValueUpsellPromoBannerTitle);
            header.setEnabled(viewModelLiveStateGetValueShowConditions);
            header.setLoading(viewModelLiveStateGetValueUpsellBannerVisible);
        }
        // The header is explicitly hidden only on a full rebind; state changes never touch its
        // visibility.
        if ((dirtyFlags & 0x8L) != 0) {
            this.header.setVisible(false);
        }
        // With bit 0x4 or 0x8 set, the header gets the cached runnable, or null when the model is
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setClickAction(viewModelUpsellBannerClick);
        }
        // Runs the header's pending bindings after the setters above, so the banner shows them in
        // this same pass.
        executeBindingsOn(header);
    }

    /**
     * A shared click target whose value field is set by executeBindings; run reads it at click
     * time, so value must be non-null by then.
     */
    public static final class UpsellBannerClickRunnable implements Runnable {
        public OfferListViewModel value;

        @Override
        public final void run() {
            OfferListViewModel viewModel = this.value;
            // Tracks a navigation click event with the services page and upsell banner click
            // parameters before signalling the view model.
            ConsentController.ConsentDefaults.trackEvent(viewModel.eventTracker, TrackEvent.CLICK_NAVIGATION, androidx.biometric.u_2.N(StaticTrackPageParameter.PAGE_SERVICES, StaticTrackClickParameter.CLICK_UPSELL_BANNER_V1));
            // Hands the view model's upsell banner event to postUnit after the click has been
            // tracked.
            FragmentUtilsKt.postUnit(viewModel.getUpsellBannerEvent());
        }
    }
}
