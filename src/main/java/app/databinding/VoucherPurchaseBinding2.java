/*
 * Binds the voucher purchase layout to VoucherPurchaseViewModel's liveState and passes work on to
 * an included voucher card binding. setViewModel, invalidateAll or a liveState change each set
 * dirty bits and schedule a rebind. executeBindings then reads the current
 * VoucherPurchaseViewState, uses insufficientFunds to choose which rows are visible and which
 * button label to use, and writes texts into the rows and into the header views inherited from the
 * superclass. Invalidation, the lifecycle owner and the pending-work check are all passed on to
 * the card binding. The card's own bindings run at the end of every pass, so it stays in step with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BindingAdaptersKt;
import app.vouchers.args.VoucherPurchaseViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;

/**
 * Binding for the voucher purchase layout. It reuses the header views declared by VoucherPurchaseBinding
 * (scrollView, purchaseButton and the three banners) and adds the price, discount and total rows plus
 * an included voucher card.
 */
public final class VoucherPurchaseBinding2 extends VoucherPurchaseBinding {
    /**
     * Describes the one included layout: voucher_card is attached to bound view 1 and stored at
     * index 14 of the bound-view array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have ids but no bindings; they are mapped to indices 15 to 18 so the constructor
     * can reach them.
     */
    public static final SparseIntArray viewsWithIds;
    // Dirty bits: 1 = view model state, 2 = view model, 4 = invalidate all
    public long dirtyFlags;
    public final TextView discountValue;
    public final LinearLayout discountRow;
    public final LinearLayout priceRow;
    public final TextView priceValue;
    public final TextView promoLabel;
    public final TextView promoText;
    public final TextView totalLabel;
    public final TextView totalValue;
    public final VoucherCardBaseBinding voucherCardBinding;

    static {
        String[] strArr = {"voucher_card"};
        int[] iArr = {R.layout.voucher_card};
        // 19 is the total number of bound views and matches the size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1, strArr, new int[]{14}, iArr);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vouchersPriceInfo, 15);
        viewsWithIds.put(R.id.vouchersDiscountInfo, 16);
        viewsWithIds.put(R.id.vouchersTotalInfo, 17);
        viewsWithIds.put(R.id.vouchersPurchaseSeparator, 18);
    }

    public VoucherPurchaseBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Index layout used below: 0 scroll view, 1 root row container, 2 to 7 the price, discount
        // and total rows, 8 to 10 header texts passed to the superclass, 11 and 12 promo texts, 13
        // purchase button, 14 the card binding, 15 to 18 the views that only have ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includes, viewsWithIds));
    }

    private VoucherPurchaseBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ScrollView) objArr[0], (Button) objArr[13], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[10]);
        this.dirtyFlags = -1;
        TextView txt16 = (TextView) objArr[16];
        TextView txt15 = (TextView) objArr[15];
        ImageView img = (ImageView) objArr[18];
        TextView txt17 = (TextView) objArr[17];
        ((LinearLayout) objArr[1]).setTag(null);
        this.voucherCardBinding = (VoucherCardBaseBinding) objArr[14];
        // Registers the card as a contained binding, so the card's rebind requests go through this
        // binding.
        setContainedBinding(this.voucherCardBinding);
        this.promoText = (TextView) objArr[11];
        this.promoText.setTag(null);
        this.promoLabel = (TextView) objArr[12];
        this.promoLabel.setTag(null);
        this.priceRow = (LinearLayout) objArr[2];
        this.priceRow.setTag(null);
        this.priceValue = (TextView) objArr[3];
        this.priceValue.setTag(null);
        this.discountValue = (TextView) objArr[4];
        this.discountValue.setTag(null);
        this.discountRow = (LinearLayout) objArr[5];
        this.discountRow.setTag(null);
        this.totalValue = (TextView) objArr[6];
        this.totalValue.setTag(null);
        this.totalLabel = (TextView) objArr[7];
        this.totalLabel.setTag(null);
        // The header views and the button come from the superclass but are bound here, so their
        // tags are cleared like the others.
        this.scrollView.setTag(null);
        this.purchaseButton.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 of the liveState registration sets the state bit; any other id is reported
     * as not handled.
     */
    private boolean onChangeViewModelLiveState(int fieldId, LiveData<VoucherPurchaseViewState> liveData) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 55, the view model, is accepted; other ids return false.
        if (55 != variableId) {
            return false;
        }
        setViewModel((VoucherPurchaseViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(VoucherPurchaseViewModel voucherPurchaseViewModel) {
        this.viewModel = voucherPurchaseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. Pending bits in the card also count, so this binding
        // reports work even when only the card is dirty.
        if (this.voucherCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The card is invalidated together with this binding, so the next pass rebinds both.
        this.voucherCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so its own LiveData registrations follow the same
        // lifecycle.
        this.voucherCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveState(fieldId, (LiveData) object);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel model = this.viewModel;
        long stateDirty = dirty & 7;
        boolean insufficientFunds = false;
        VoucherCardModel voucherCardModel = null;
        boolean showConditions;
        String voucherConditions;
        String voucherDiscount;
        String voucherTotal;
        String accountName;
        String account;
        boolean showPriceRow;
        String buttonText;
        String voucherValue;
        boolean showDiscountRow;
        if (stateDirty != 0) {
            MutableLiveData liveState = model != null ? model.liveState : null;
            // Points slot 0 at the current view model's liveState; with a null view model, null is
            // passed and no state is read.
            updateLiveDataRegistration(0, liveState);
            VoucherPurchaseViewState state = liveState != null ? (VoucherPurchaseViewState) liveState.getValue() : null;
            // With no state, every text is null and showConditions and insufficientFunds stay
            // false. The price row therefore shows, the discount row hides and the regular
            // purchase label is used.
            if (state != null) {
                voucherCardModel = state.voucherCardModel;
                voucherValue = state.voucherValue;
                insufficientFunds = state.insufficientFunds;
                voucherConditions = state.voucherConditions;
                voucherDiscount = state.voucherDiscount;
                voucherTotal = state.voucherTotal;
                accountName = state.accountName;
                showConditions = state.showConditions;
                account = state.account;
            } else {
                showConditions = false;
                voucherValue = null;
                account = null;
                voucherConditions = null;
                voucherDiscount = null;
                voucherTotal = null;
                accountName = null;
            }
            if (stateDirty != 0) {
                dirty |= insufficientFunds ? 16 : 8;
            }
            // insufficientFunds switches the layout. True hides the price row, shows the discount
            // row and labels the button with the deposit-money string; false does the opposite and
            // uses the purchase string.
            showPriceRow = !insufficientFunds;
            buttonText = insufficientFunds ? this.purchaseButton.getResources().getString(R.string.voucher_purchase_deposit_money_button) : this.purchaseButton.getResources().getString(R.string.voucher_purchase_button);
            showDiscountRow = insufficientFunds;
        } else {
            showConditions = false;
            showDiscountRow = false;
            showPriceRow = false;
            voucherValue = null;
            account = null;
            buttonText = null;
            voucherConditions = null;
            voucherDiscount = null;
            voucherTotal = null;
            accountName = null;
        }
        // Every view driven by the state, including the card model, is rewritten whenever any
        // dirty bit is set, so a null state clears every text.
        if ((dirty & 7) != 0) {
            this.voucherCardBinding.setVoucherModel(voucherCardModel);
            BindingAdaptersKt.setVisible(this.promoText, showConditions);
            BindingAdaptersKt.setVisible(this.promoLabel, showConditions);
            TextViewBindingAdapter.setText(this.promoLabel, voucherConditions);
            BindingAdaptersKt.setVisible(this.priceRow, showPriceRow);
            // priceValue and totalValue both show accountName, and discountValue and totalLabel
            // both show account. The inherited header views then take voucherDiscount,
            // voucherValue and voucherTotal in that order.
            TextViewBindingAdapter.setText(this.priceValue, accountName);
            TextViewBindingAdapter.setText(this.discountValue, account);
            BindingAdaptersKt.setVisible(this.discountRow, showDiscountRow);
            TextViewBindingAdapter.setText(this.totalValue, accountName);
            TextViewBindingAdapter.setText(this.totalLabel, account);
            TextViewBindingAdapter.setText(this.purchaseButton, buttonText);
            TextViewBindingAdapter.setText(this.titleView, voucherDiscount);
            TextViewBindingAdapter.setText(this.priceView, voucherValue);
            TextViewBindingAdapter.setText(this.descriptionView, voucherTotal);
        }
        // Runs the card's pending bindings on every pass, even when this binding had no dirty
        // bits, so the card model set above is applied in this same pass.
        executeBindingsOn(this.voucherCardBinding);
    }
}
