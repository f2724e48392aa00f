/*
 * Binds a showcase screen whose item list and sponsorship banner come from a ShowcaseViewModel's
 * live state. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads the live state, and updates only the
 * views whose bits are set. The bits are 0x1 for a banner binding change, 0x2 for a live state
 * change, 0x4 when the item binding is set, 0x8 when the view model is set, and 0x10 for full
 * invalidation.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import consent2.ConsentController;
import feature.showcase.model.ShowcaseItem;
import feature.showcase.model.ShowcaseViewState;
import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData;
import fr.lordatix.feature.showcase.ShowcaseViewModel;

import java.util.List;

public final class ShowcaseSponsorshipBinding extends ShowcaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the included showcase_sponsorship_banner layout, whose binding lands in
        // slot 3 of the eight.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] { "showcase_sponsorship_banner" }, new int[] { 3 }, new int[] { R.layout.showcase_sponsorship_banner });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.actionBarSettings, 5);
        sViewsWithIds.put(R.id.actionBarLogout, 6);
        sViewsWithIds.put(R.id.nsv, 7);
    }

    /**
     * A single Runnable reused across rebinds and repointed at the current view model each time.
     */
    public SponsorshipClickListener mSponsorshipListener;
    /**
     * The invalidateAll at the end of the constructor replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ShowcaseSponsorshipBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShowcaseSponsorshipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 6 and 5 hold the actionBarLogout and actionBarSettings views, in that order; slot
        // 2 holds the list and slot 3 the banner binding.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (RecyclerView) bindings[2],
                (SummaryTextBinding) bindings[3]);

        // IDs binding
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.itemList.setTag(null);
        // Makes this binding the banner binding's container, so rebind requests from the banner go
        // through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // st the dirty flag so that it reevaluates on calling invalidate all callbacks
        invalidateAll();
    }

    // Rebind entire UI according to context state.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // INIT states
        ItemBinding<ShowcaseItem> showcaseItems = this.showcaseEvent;
        boolean sponsorshipVisible = false;
        Spanned sponsorshipText = null;
        ShowcaseViewState outShowcaseState = null;
        ShowcaseViewModel showcaseViewModel = this.showcaseViewModel;
        SponsorshipClickListener sponsorshipBannerVmSponsorshipLisob0 = null;
        androidx.lifecycle.MutableLiveData showcaseLiveData = null;
        java.util.List<ShowcaseItem> showcaseListItems = null;

        // 0x1e leaves out 0x1, so a change in the banner binding alone skips this block and
        // reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {

            // If the view model is null, the listener stays null and setOnClickRunnable receives
            // null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (showcaseViewModel != null) {
                    sponsorshipBannerVmSponsorshipLisob0 = mSponsorshipListener;

                    if ((sponsorshipBannerVmSponsorshipLisob0 == null)) {
                        sponsorshipBannerVmSponsorshipLisob0 = new SponsorshipClickListener();
                        mSponsorshipListener = sponsorshipBannerVmSponsorshipLisob0;
                    }
                    sponsorshipBannerVmSponsorshipLisob0.viewModel = showcaseViewModel;
                }
            }

            if ((showcaseViewModel) != null) {
                showcaseLiveData = showcaseViewModel.liveState;
            }
            // Pairs with onFieldChange case 1; passing a null LiveData drops the earlier
            // registration.
            updateLiveDataRegistration(1, showcaseLiveData);

            if ((showcaseLiveData) != null) {
                outShowcaseState = (ShowcaseViewState) showcaseLiveData.getValue();
            }

            if (outShowcaseState != null)
                showcaseListItems = outShowcaseState.items;

            // Example: a live state update sets 0x2. Since 0x2 & 0x1a is non-zero, the banner text
            // and visibility refresh; since 0x2 & 0x18 is zero, the click listener is kept.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (outShowcaseState != null) {
                    sponsorshipVisible = outShowcaseState.sponsorshipBannerVisible;
                    sponsorshipText = outShowcaseState.sponsorshipBannerText;
                }
            }
        }

        // invalidate target user interface
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: setSponsorshipState sets 0x4, and only this block's mask contains it, so
            // the list adapter is reset and the banner is left untouched.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, showcaseItems, showcaseListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.headerBinding.getRoot(), sponsorshipBannerVmSponsorshipLisob0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerBinding.setSummaryText(sponsorshipText);

            BindingAdaptersKt.setVisible(this.headerBinding.getRoot(), sponsorshipVisible);
        }
        // Runs on every pass so the banner binding also applies its own pending changes.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner binding also counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 31: event state, 55: view model
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setSponsorshipState((ItemBinding<ShowcaseItem>) variable);
        }
        else if (55 == variableId) {
            setViewModel((ShowcaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSponsorshipState(ItemBinding<ShowcaseItem> SponsorshipState) {
        this.showcaseEvent = SponsorshipState;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setViewModel(ShowcaseViewModel ShowcaseViewModel) {
        this.showcaseViewModel = ShowcaseViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so everything that depends on the view model is rebuilt.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is in every mask, so this bit alone forces a full
            // pass.
            this.mDirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Lets the banner binding observe LiveData under the same owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 is the live state registered in executeBindings. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEventState((SummaryTextBinding) object, fieldId);
            case 1 :
                return onChangeShowcaseState((LiveData) object, fieldId);
        }
        return false;
    }
    // Only a change of the whole object (field id 0) marks the binding dirty.
    private boolean onChangeEventState(SummaryTextBinding EventState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowcaseState(LiveData ShowcaseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * executeBindings must set viewModel before a click runs this.
     */
    public static final class SponsorshipClickListener implements java.lang.Runnable {
        public ShowcaseViewModel viewModel;
        @Override
        public final void run() {
            ShowcaseViewModel showcaseViewModel = viewModel;
            // Records the click through the view model's event tracker before any sponsorship data
            // is posted.
            ConsentController.ConsentDefaults.trackEvent(
                    showcaseViewModel.getEventTracker(), TrackEvent.CLICK_NAVIGATION, androidx.biometric.u_2.N(
                            StaticTrackClickParameter.CLICK_SPONSOR_FRIEND,
                            StaticTrackPageParameter.PAGE_SHOWCASE
                    )
            );
            // When the data is null, zu.h_2.l is called with "sponsorshipDetailsData" and throw
            // null raises a NullPointerException, so nothing is posted.
            SponsorshipDetailsData sponsorshipDetailsData = showcaseViewModel.getSponsorshipData();
            if (sponsorshipDetailsData != null) {
                FragmentUtilsKt.postValue(showcaseViewModel.getSponsorshipState(), sponsorshipDetailsData);
            } else {
                zu.h_2.l("sponsorshipDetailsData");
                throw null;
            }
        }
    }
}
