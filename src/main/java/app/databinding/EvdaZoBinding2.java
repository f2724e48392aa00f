/*
 * Binds the voucher price screen: an included voucher card, price title, price and discount texts,
 * a purchase button and a RecyclerView of prices, all read from the EvdaZoViewModel's liveState.
 * Setters and LiveData changes OR bits into mDirtyFlags (1 state changed, 2 items replaced, 4 view
 * model replaced, 8 everything) and request a rebind. executeBindings takes and clears these bits
 * and refreshes each group of views only when its mask matches. The included card binding is kept
 * in step: invalidation, pending checks, execution and the lifecycle owner are all forwarded to
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import app.evdazo.ToVoucherPurchaseFragment;
import app.evdazo.EvdaZoModel;
import app.evdazo.EvdaZoViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;
import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class EvdaZoBinding2 extends EvdaZoBinding {

    /**
     * Declares that the layout at bindings index 1 includes voucher_card, whose binding
     * mapBindings stores at index 7 of the eight-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts SPARSE_INCLUDES;

    static {
        SPARSE_INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        SPARSE_INCLUDES.setIncludes(1, new String[]{"voucher_card"}, new int[]{7}, new int[]{R.layout.voucher_card});
    }

    public VoucherClickListener clickHandler;

    /**
     * Starts at -1 and is set to 8 by the constructor's invalidateAll; every access happens under
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final VoucherCardBaseBinding voucherCardBinding;

    public final TextView voucherPriceTitle;

    public final TextView voucherPriceSubtitle;

    public final TextView voucherPriceDescription;

    public final Button voucherPriceButton;

    public EvdaZoBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, SPARSE_INCLUDES, null));
    }

    private EvdaZoBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 2 is the prices RecyclerView, which is handed to the parent and held there as
        // pricesList.
        super(bindingComponent, root, ((RecyclerView) bindings[2]));
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.voucherCardBinding = ((VoucherCardBaseBinding) bindings[7]);
        // Makes the card a child of this binding, so that its rebind requests are routed through
        // this one.
        this.setContainedBinding(this.voucherCardBinding);
        this.voucherPriceTitle = ((TextView) bindings[3]);
        this.voucherPriceTitle.setTag(null);
        this.voucherPriceSubtitle = ((TextView) bindings[4]);
        this.voucherPriceSubtitle.setTag(null);
        this.voucherPriceDescription = ((TextView) bindings[5]);
        this.voucherPriceDescription.setTag(null);
        this.voucherPriceButton = ((Button) bindings[6]);
        this.voucherPriceButton.setTag(null);
        this.pricesList.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemBinding<EvdaZoModel> items = this.items;
        EvdaZoViewModel vm = this.viewModel;
        List<EvdaZoModel> evdaZoList = null;
        // Mask 15 matches any bit; mask 13 matches state, view model or all; mask 12 matches view
        // model or all. Example: setItems alone leaves 2, so 2 & 13 and 2 & 12 are zero and only
        // the adapter is refreshed.
        long dirtyBitmask = dirtyFlagsCopy & 15L;
        String priceSectionTitle = null;
        VoucherCardModel voucherCardModel = null;
        String priceSectionPrice = null;
        String priceSectionDiscount = null;
        androidx.lifecycle.MutableLiveData liveDataLocal = null;
        EvdaZoViewState evdaZoViewState = null;
        VoucherClickListener listener = null;
        if (dirtyBitmask != 0L) {
            if (((dirtyFlagsCopy & 12L) != 0L) && (vm != null)) {
                if (this.clickHandler == null) {
                    this.clickHandler = new VoucherClickListener();
                }
                listener = this.clickHandler;
                listener.value = vm;
            }
            if (vm != null) {
                // read viewModel.liveState
                liveDataLocal = vm.liveState;
            }
            // Called on every dirty pass, even with null, so slot 0 follows the current view
            // model's liveState or is cleared when there is no view model.
            this.updateLiveDataRegistration(0, liveDataLocal);
            if (liveDataLocal != null) {
                evdaZoViewState = (EvdaZoViewState) liveDataLocal.getValue();
            }
            if (((dirtyFlagsCopy & 13L) != 0L) && (evdaZoViewState != null)) {
                priceSectionDiscount = evdaZoViewState.priceSectionDiscount;
                priceSectionPrice = evdaZoViewState.priceSectionPrice;
                voucherCardModel = evdaZoViewState.voucherCardModel;
                priceSectionTitle = evdaZoViewState.priceSectionTitle;
            }
            // The list is read for any dirty bit, because the adapter depends on items as well as
            // on the state.
            if (evdaZoViewState != null) {
                evdaZoList = evdaZoViewState.pricesList;
            }
        }
        if ((dirtyFlagsCopy & 13L) != 0L) {
            // Without a state, every value here is null, and null is still written to the card and
            // to the three texts.
            this.voucherCardBinding.setVoucherModel(voucherCardModel);
            TextViewBindingAdapter.setText(this.voucherPriceTitle, priceSectionTitle);
            TextViewBindingAdapter.setText(this.voucherPriceSubtitle, priceSectionPrice);
            TextViewBindingAdapter.setText(this.voucherPriceDescription, priceSectionDiscount);
        }
        if ((dirtyFlagsCopy & 12L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.voucherPriceButton, listener);
        }
        if (dirtyBitmask != 0L) {
            // Passes items as the row binding and evdaZoList as the data; the remaining null
            // arguments are left to the library's handling.
            BindingRecyclerViewAdapters.setAdapter(this.pricesList, items, evdaZoList, null, null, null, null);
        }

        // Runs the card's pending bindings after setVoucherModel has marked it dirty, so the card
        // updates in the same pass.
        executeBindingsOn(this.voucherCardBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask, and the card is invalidated too, so both redraw
            // fully.
            this.mDirtyFlags = 8L;
        }
        this.voucherCardBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, since executeBindings runs the card's
        // bindings.
        if (this.voucherCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setItems((ItemBinding<EvdaZoModel>) variable);
        } else if (55 == variableId) {
            this.setViewModel((EvdaZoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(ItemBinding<EvdaZoModel> items) {
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(EvdaZoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes the listener, the texts, the card and the list; bit 2 from setItems
            // refreshes only the list.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveState(LiveData liveState, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 refreshes the card, the texts and the list but not the click listener,
                // because 1 & 12 is zero.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so its own LiveData observations follow this screen's
        // lifecycle.
        this.voucherCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static final class VoucherClickListener implements Runnable {
        public EvdaZoViewModel value;

        @Override
        public final void run() {
            // Reads the current state at click time rather than at bind time, casts it to
            // EvdaZoViewState, and sends a ToVoucherPurchaseFragment carrying its voucherCardModel
            // through showMessage.
            BaseViewModel baseViewModel = this.value;
            Object state = baseViewModel.liveState.getValue();
            VoucherCardModel voucherCardModel = ((EvdaZoViewState) state).voucherCardModel;
            baseViewModel.showMessage(new ToVoucherPurchaseFragment(voucherCardModel));
        }
    }
}
