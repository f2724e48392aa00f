/*
 * Binds a card carousel screen to its view model. The state LiveData drives the card list adapter,
 * the status texts and icon, several visibility flags and the included upsell banner. A reusable
 * click runnable lets the banner log a tracked click and post an event. Setters and change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them. Bits: 1
 * banner field change, 2 state LiveData change, 4 items, 8 viewModel, 16 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.feature.card.carousel.CardCarouselViewModel;
import app.databinding.BannerBinding;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import app.ui.decoration.CardCarouselViewState;
import app.ui.decoration.CardItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import consent2.ConsentController;

import java.util.List;

public final class CardCarouselBindingImpl extends CardCarouselBinding4   {

    /**
     * Declares one included layout, upsell_banner, placed inside the view at slot 2 with its
     * binding stored at slot 7; the size 10 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views found by id rather than by tag: status_label goes to slot 8 and cards_container to
     * slot 9.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = new String[] {"upsell_banner"};
        int[] indexes = new int[] {7};
        int[] layoutIds = new int[] {R.layout.upsell_banner};
        INCLUDES.setIncludes(2, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.status_label, 8);
        VIEW_IDS.put(R.id.cards_container, 9);
    }

    /**
     * Read and written only inside synchronized (this), so a setter on another thread cannot lose
     * a bit that executeBindings is clearing.
     */
    public long dirtyFlags;

    /**
     * Created on the first pass that has a view model, then reused, with only its viewModel field
     * replaced on later passes.
     */
    public CardCarouselBindingImpl.CardCarouselClickListener clickListener;

    public final ImageView statusIcon;

    public final LinearLayout statusLabelLayout;

    public CardCarouselBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    // The layout's views are mapped once and shared with the base binding.
    private CardCarouselBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (LinearLayout) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (BannerBinding) bindings[7]);
        // All bits set until invalidateAll below replaces them with the full-invalidation bit 16.
        this.dirtyFlags = -1L;
        this.cardList.setTag(null);
        this.contentLayout.setTag(null);
        this.statusLabelLayout = (LinearLayout) bindings[2];
        this.statusLabelLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Makes the banner a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.banner);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear happen under one lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemBinding<CardItemModel> items = this.items;
        CardCarouselViewModel viewModel = this.viewModel;
        // 30 = 2|4|8|16: a state, items, view model or full change all require reading the state
        // and resetting the card adapter. Example: setItems alone gives dirty 4, so 4 & 30 = 4
        // enters this block, but 4 & 26 = 0 skips the text and visibility work.
        long stateDirty = dirty & 30L;
        String status;
        String price;
        String subStatus;
        boolean statusIconVisible;
        String conditions;
        boolean loading;
        CardCarouselClickListener listener;
        boolean bannerVisible;
        boolean subStatusVisible;
        boolean statusLabelVisible;
        boolean showConditions;
        List cards;
        if (stateDirty != 0L) {
            androidx.lifecycle.MutableLiveData<CardCarouselViewState> stateData;
            if (viewModel != null) {
                stateData = viewModel.getState();
            } else {
                stateData = null;
            }

            // Observes the state LiveData under local field id 1, so its updates reach
            // onFieldChange and set bit 2.
            updateLiveDataRegistration(1, stateData);
            CardCarouselViewState state;
            if (stateData != null) {
                state = stateData.getValue();
            } else {
                state = null;
            }

            // 26 = 2|8|16: these fields change only with a new state value, a new view model or a
            // full invalidation, not with an items-only change.
            if ((dirty & 26L) != 0L) {
                boolean upsellBannerVisible;
                if (state != null) {
                    loading = state.shouldShowLoading;
                    conditions = state.upsellPromoBannerConditions;
                    upsellBannerVisible = state.isUpsellBannerVisible;
                    status = state.selectedCardStatus;
                    price = state.upsellPromoBannerPrice;
                    showConditions = state.showConditions;
                    subStatus = state.selectedCardSubStatus;
                    bannerVisible = upsellBannerVisible;
                } else {
                    price = null;
                    showConditions = false;
                    subStatus = null;
                    bannerVisible = false;
                    upsellBannerVisible = false;
                    status = null;
                    loading = false;
                    conditions = null;
                }

                // The status row hides while loading, and the status icon hides while the upsell
                // banner flag is set.
                statusLabelVisible = !loading;
                statusIconVisible = !upsellBannerVisible;
                // Only an empty sub-status hides the subtitle: null gives !false = true, an empty
                // string gives false, "abc" gives true.
                subStatusVisible = !(subStatus != null ? subStatus.isEmpty() : false);
            } else {
                price = null;
                conditions = null;
                subStatus = null;
                bannerVisible = false;
                statusIconVisible = false;
                status = null;
                showConditions = false;
                loading = false;
                subStatusVisible = false;
                statusLabelVisible = false;
            }

            // Read on every stateDirty pass, so an items-only change still rebinds the adapter
            // with the current card list.
            cards = state != null ? state.cards : null;

            // 24 = 8|16: the click runnable is refreshed only for a new view model or a full
            // invalidation; without a view model the banner gets a null action.
            if ((dirty & 24L) != 0L && viewModel != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new CardCarouselBindingImpl.CardCarouselClickListener();
                    this.clickListener = listener;
                }

                listener.viewModel = viewModel;
            } else {
                listener = null;
            }
        } else {
            price = null;
            conditions = null;
            statusLabelVisible = false;
            bannerVisible = false;
            subStatus = null;
            subStatusVisible = false;
            statusIconVisible = false;
            status = null;
            cards = null;
            loading = false;
            showConditions = false;
            listener = null;
        }

        if (stateDirty != 0L) {
            // Runs on every stateDirty pass, so both a new ItemBinding and a new card list reach
            // the RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.cardList, items, cards, null, null, null, null);
        }

        if ((dirty & 26L) != 0L) {
            // contentLayout visibility and the scroll view's fillViewport both follow the loading
            // flag, while the status row follows its negation.
            BindingAdaptersKt.setVisible(this.contentLayout, loading);
            BindingAdaptersKt.setVisible(this.statusLabelLayout, statusLabelVisible);
            BindingAdaptersKt.setVisible(this.statusIcon, statusIconVisible);
            this.scrollView.setFillViewport(loading);
            TextViewBindingAdapter.setText(this.titleText, status);
            TextViewBindingAdapter.setText(this.subtitleText, subStatus);
            BindingAdaptersKt.setVisible(this.subtitleText, subStatusVisible);
            // The banner's subtitle gets the promo price and its title the conditions text;
            // showConditions drives setEnabled and the banner flag drives setLoading.
            this.banner.setSubtitle(price);
            this.banner.setTitle(conditions);
            this.banner.setEnabled(showConditions);
            this.banner.setLoading(bannerVisible);
        }

        if ((dirty & 24L) != 0L) {
            this.banner.setClickAction(listener);
        }

        // Only a full invalidation sets the banner visible; state changes never touch this.
        if ((dirty & 16L) != 0L) {
            this.banner.setVisible(true);
        }

        // Runs the banner's own pending bindings on every pass, including passes triggered only by
        // bit 1.
        executeBindingsOn(this.banner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or the included banner has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.banner.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 16 overlaps every mask used in executeBindings.
            this.dirtyFlags = 16L;
        }

        // The banner keeps its own flags, so it is invalidated separately.
        this.banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding and 1 the state LiveData; returning true tells the
        // framework that a rebind is needed.
        switch(localFieldId) {
            case 0:
                return this.onChangeFooterView((BannerBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooterView(BannerBinding footer, int fieldId) {
        // Field id 0 is the whole-object change id; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<CardCarouselViewState> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 31 and 55 are the binding-variable ids for items and viewModel; any other id is reported
      // as not handled.
      if (31 == variableId) {
        setItems((ItemBinding<CardItemModel>) variable);
        handled = true;
      } else if (55 == variableId) {
        setViewModel((CardCarouselViewModel) variable);
        handled = true;
      } else {
        handled = false;
      }

      return handled;
    }

    @Override
    public void setItems(ItemBinding<CardItemModel> items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(CardCarouselViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to the banner so that its LiveData bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.banner.setLifecycleOwner(owner);
    }

    /**
     * Runnable handed to the banner as its click action; viewModel must be non-null when it runs,
     * which executeBindings ensures before attaching it.
     */
    public static final class CardCarouselClickListener implements Runnable  {

        public CardCarouselViewModel viewModel;

        @Override
        public final void run() {
            CardCarouselViewModel model = viewModel;
            // Logs a navigation click with the upsell-banner and cards-page parameters through the
            // view model's event tracker, then posts the upsell banner event.
            ConsentController.ConsentDefaults.trackEvent(model.eventTracker, TrackEvent.CLICK_NAVIGATION,
                    androidx.biometric.u_2.N(StaticTrackClickParameter.CLICK_UPSELL_BANNER_V1,
                            StaticTrackPageParameter.PAGE_CARDS));
            FragmentUtilsKt.postUnit(model.upsellBannerEvent);
        }
    }
}
