/*
 * Fills an upsell price banner from a view model's liveState LiveData. The value, cast to
 * UpsellViewState, supplies a conditions text whose visibility follows showConditions. It also
 * supplies a price, its lower part and a euro sign text for three more text views. setViewModel
 * sets bit 4, invalidateAll sets bit 8, and a liveState change observed in slot 0 sets bit 1.
 * executeBindings copies and clears the bits under the lock and, when any is set, re-registers the
 * LiveData and rewrites all four text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import app.upsell.PriceBannerItem;
import app.upsell.UpsellViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.upsell.UpsellViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;

/**
 * Dirty bits: 1 liveState value changed, 4 view model replaced, 8 invalidateAll.
 */
public final class UpsellBinding3 extends UpsellBinding2 {

    /**
     * These views are located by id only, into slots 5 and 6, and neither is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upsell_details_title, 5);
        sViewsWithIds.put(R.id.upsell_details_price_background, 6);
    }

    public long dirtyFlags = -1;

    public UpsellBinding3(View rootView, DataBindingComponent bindingComponent) {
        // Seven slots, with no included layouts.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private UpsellBinding3(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        // Slots 4, 1, 3 and 2 are passed to the base binding as text views, and slot 0 is the root
        // layout.
        super(bindingComponent, rootView, ((TextView) objs[4]), ((TextView) objs[1]), ((TextView) objs[3]), (TextView) objs[2]);
        TextView tv3 = (TextView) objs[4];
        TextView tv = (TextView) objs[1];
        View priceBackground = (View) objs[6];
        TextView tv2 = (TextView) objs[3];
        TextView detailsTitle = (TextView) objs[5];
        ((ConstraintLayout) objs[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        labelView.setTag(null);
        buttonView.setTag(null);
        setRootTag(rootView);
        // Sets bit 8, so the first pass binds every view, even before a view model arrives.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view model is read through its BaseViewModel type, and the LiveData value is cast to
        // UpsellViewState below.
        BaseViewModel localViewModel = viewModel;
        androidx.lifecycle.MutableLiveData localViewModelLiveState = null;
        UpsellViewState localViewModelLiveStateGetValue = null;
        String localViewModelLiveStateGetValue_upsellPromoConditions = null;
        String localViewModelLiveStateGetValue_upsellPromoPriceEuroSign = null;
        boolean localViewModelLiveStateGetValue_showConditions = false;
        String localViewModelLiveStateGetValue_upsellPromoPriceLowerPart = null;
        String localViewModelLiveStateGetValue_upsellPromoPrice = null;
        // Mask 13 covers bits 1, 4 and 8. Every view depends on the same LiveData value, so one
        // mask serves them all.
        long dirtyFlagsWith13 = localDirtyFlags & 13L;
        if (dirtyFlagsWith13 != 0L) {

            if (localViewModel != null) {
                // read viewModel.liveState
                localViewModelLiveState = localViewModel.liveState;
            }
            // Slot 0 follows the current liveState, or none when it is null. Its changes return as
            // bit 1 through onChangeViewModelLiveState.
            this.updateLiveDataRegistration(0, localViewModelLiveState);


            if (localViewModelLiveState != null) {
                // read viewModel.liveState.getValue()
                localViewModelLiveStateGetValue = (UpsellViewState) localViewModelLiveState.getValue();
            }

            // With no view model, LiveData or value, every string stays null and showConditions
            // stays false. The title is then hidden and all four texts are cleared.
            if (localViewModelLiveStateGetValue != null) {
                // read viewModel.liveState.getValue().upsellPromoConditions
                localViewModelLiveStateGetValue_upsellPromoConditions = localViewModelLiveStateGetValue.upsellPromoConditions;
                // read viewModel.liveState.getValue().upsellPromoPriceEuroSign
                localViewModelLiveStateGetValue_upsellPromoPriceEuroSign = localViewModelLiveStateGetValue.upsellPromoPriceEuroSign;
                // read viewModel.liveState.getValue().showConditions
                localViewModelLiveStateGetValue_showConditions = localViewModelLiveStateGetValue.showConditions;
                // read viewModel.liveState.getValue().upsellPromoPriceLowerPart
                localViewModelLiveStateGetValue_upsellPromoPriceLowerPart = localViewModelLiveStateGetValue.upsellPromoPriceLowerPart;
                // read viewModel.liveState.getValue().upsellPromoPrice
                localViewModelLiveStateGetValue_upsellPromoPrice = localViewModelLiveStateGetValue.upsellPromoPrice;
            }
        }

        if ((localDirtyFlags & 13L) != 0) {
            BindingAdaptersKt.setVisible(this.titleView, localViewModelLiveStateGetValue_showConditions);
            TextViewBindingAdapter.setText(this.titleView, localViewModelLiveStateGetValue_upsellPromoConditions);
            TextViewBindingAdapter.setText(this.subtitleView, localViewModelLiveStateGetValue_upsellPromoPrice);
            TextViewBindingAdapter.setText(this.labelView, localViewModelLiveStateGetValue_upsellPromoPriceLowerPart);
            TextViewBindingAdapter.setText(this.buttonView, localViewModelLiveStateGetValue_upsellPromoPriceEuroSign);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8, which mask 13 includes.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // Only slot 0 exists here; other slots return false and cause no rebind.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLiveState((LiveData) o, localFieldId2);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData o, int localFieldId) {
        // LiveData changes arrive with property id 0, and any other id is ignored.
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
        // Id 30 goes to setItem and id 55 to setViewModel. Both report success, although setItem
        // stores nothing.
        boolean variableSet = true;
        if (30 == variableId) {
            setItem((PriceBannerItem) variable);

        } else if (55 == variableId) {
            setViewModel((UpsellViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PriceBannerItem header) {
        // this layout does not bind the header
    }

    @Override
    public void setViewModel(UpsellViewModel viewModel) {
        // Sets bit 4. The new liveState is registered only when executeBindings runs.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
