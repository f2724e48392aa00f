/*
 * Binds the card-replacement carousel screen: the RecyclerView shows the cards list from the view
 * model's state LiveData, and the retry button runs a CarouselUpdater that posts a navigation
 * action for the selected card. Dirty bits record what changed: 1 for a state change, 2 for
 * setItems, 4 for setViewModel and 8 for invalidateAll. executeBindings takes and clears these
 * bits under the lock and then refreshes only the views they affect. The state LiveData is
 * registered as local field 0, so its changes come back through onFieldChange and set bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pj.CardReplacementCarouselModel;
import pj.CardReplacementCarouselViewState;
import pj.CardsReplacementCarouselToReplacementInfoAction;
import fr.lordatix.R;
import fr.lordatix.feature.card.replacement.CardReplacementCarouselViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

import java.util.List;

public final class CardReplacementCarouselFragmentBinding extends CardReplacementCarouselBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public CarouselUpdater carouselUpdater;
    public long dirtyFlags = -1;
    public final Button retryButton;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEWS_WITH_IDS = arr;
        // Slots 3 to 9 are looked up by view ID; slots 0 to 2 are not in this table, and the
        // constructor clears their tags after mapping.
        arr.put(R.id.card_replacement_carousel_title, 3);
        arr.put(R.id.card_replacement_carousel_page_indicator, 4);
        arr.put(R.id.card_replacement_carousel_card, 5);
        arr.put(R.id.card_replacement_carousel_card_title, 6);
        arr.put(R.id.card_replacement_carousel_card_fee_info, 7);
        arr.put(R.id.card_replacement_carousel_card_fee_comment, 8);
        arr.put(R.id.card_replacement_carousel_card_desc, 9);
    }

    public CardReplacementCarouselFragmentBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 10, null, VIEWS_WITH_IDS));
    }

    private CardReplacementCarouselFragmentBinding(DataBindingComponent component, View root, Object[] output) {
        // Arguments follow the superclass order: the four card texts from slot 9 down to slot 6,
        // then the page indicator, the recycler and the scroll view.
        super(component, root, (TextView) output[9], (TextView) output[8], (TextView) output[7], (TextView) output[6], (TabLayout) output[4], (RecyclerView) output[1], (NestedScrollView) output[0]);
        recyclerView.setTag(null);
        Button button = (Button) output[2];
        this.retryButton = button;
        button.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long lock;
        synchronized (this) {
            lock = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding<CardReplacementCarouselModel> items = this.mItems;
        CardReplacementCarouselViewModel viewModel = this.mViewModel;
        CarouselUpdater updater = null;
        List<CardReplacementCarouselModel> cardList = null;
        // Mask 15 covers every dirty bit. For example, after setViewModel the lock holds 4, so
        // both this mask and mask 12 match. After a state change it holds only 1, so the adapter
        // is refreshed but the retry click listener is left alone.
        long mask = lock & 15;
        if (mask != 0) {
            // Bits 4 and 8 mean the view model was replaced or everything was invalidated. The one
            // CarouselUpdater instance is reused and only its target is swapped. When the view
            // model is null, updater stays null.
            if ((lock & 12) != 0 && viewModel != null) {
                if (this.carouselUpdater == null) this.carouselUpdater = new CarouselUpdater();
                updater = this.carouselUpdater;
                updater.value = viewModel;
            }
            LiveData<CardReplacementCarouselViewState> data = viewModel != null ? viewModel.getState() : null;
            // Registers the current state LiveData under local field 0, the only field ID that
            // onFieldChange forwards to onStateChanged.
            updateLiveDataRegistration(0, data);
            CardReplacementCarouselViewState viewState = data != null ? data.getValue() : null;
            if (viewState != null) {
                // cardList stays null when the view model, its state LiveData or that LiveData's
                // value is null.
                cardList = viewState.cards;
            }
        }
        if (mask != 0) {
            // Any dirty bit resets the adapter with the current item binding and card list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, items, cardList, null, null, null, null);
        }
        if ((lock & 12) != 0) {
            // When the view model is null, the updater passed here is null.
            BindingAdaptersKt.setOnClickRunnable(this.retryButton, updater);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean ok;
        // ID 31 selects the item binding and ID 55 the view model; any other ID is reported as not
        // handled.
        if (31 == variableId) {
            setItems((ItemBinding) variable);
        } else if (55 == variableId) {
            setViewModel((CardReplacementCarouselViewModel) variable);
        } else {
            ok = false;
            return ok;
        }

        ok = true;
        return ok;
    }

    @Override
    public void setItems(ItemBinding<CardReplacementCarouselModel> value) {
        this.mItems = value;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh the adapter, but not the retry
            // listener, since mask 12 excludes it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(CardReplacementCarouselViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both mask 15 and mask 12, so a full invalidation rebuilds the
            // adapter and the retry listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ok;
        if (localFieldId != 0) {
            ok = false;
            return ok;
        }

        ok = onStateChanged((LiveData<CardReplacementCarouselViewState>) object, fieldId);
        return ok;
    }

    private boolean onStateChanged(LiveData<CardReplacementCarouselViewState> ref, int what) {
        // Only field ID 0 marks the state as dirty; other field IDs from the same LiveData are
        // reported as unhandled.
        if (what == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }



    // Posts the navigation action for the card at the selected carousel index.
    public static final class CarouselUpdater implements Runnable {
        public CardReplacementCarouselViewModel value;

        @Override
        public final void run() {
            CardReplacementCarouselViewModel postValue = value;
            // Before building the action, uniqueId and cardNumber must both be set, and the state
            // LiveData must hold a non-null value. Otherwise the Kotlin intrinsics throw.
            String actionId = postValue.uniqueId;
            if (actionId != null) {
                String cardNum = postValue.cardNumber;
                if (cardNum != null) {
                    Object rawData = postValue.getState().getValue();
                    Intrinsics.checkNotNull(rawData);
                    CardReplacementCarouselViewState viewState = (CardReplacementCarouselViewState) rawData;
                    // selectedIndex must lie within the cards list of the current state, or get
                    // throws.
                    int index = postValue.selectedIndex;
                    String cardID = viewState.cards.get(index).cardId;
                    CardsReplacementCarouselToReplacementInfoAction carouselAction = new CardsReplacementCarouselToReplacementInfoAction(actionId, cardNum, cardID);
                    FragmentUtilsKt.postValue(postValue.navigationEvents, carouselAction);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardNumber");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("uniqueId");
            throw null;
        }
    }
}
