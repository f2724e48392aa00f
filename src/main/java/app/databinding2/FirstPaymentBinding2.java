/*
 * Binds a first-payment view model to three buttons. Their visibility follows the status held in
 * the model's liveState, and their clicks open the first-payment activity. Dirty bit 1 marks a
 * liveState change, bit 2 setViewModel and bit 4 invalidateAll. liveState is observed as LiveData
 * under local id 0, so each new value reaches onFieldChange and triggers a rebind. The click
 * runnables depend only on the view model and are refreshed only on bits 2 or 4.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.firstpayment2.FirstPaymentViewState;
import navigation2.FragmentNavigator;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.feature.firstpayment.main.FirstPaymentActivity;
import fr.lordatix.feature.firstpayment.main.FirstPaymentViewModel;
import fr.lordatix.services.firstpayment.FirstPaymentStatus;

public final class FirstPaymentBinding2 extends FirstPaymentBinding {
    /**
     * Ten layout ids are mapped to slots 4 to 13 so that mapBindings finds these views by id;
     * slots 0 to 3 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public OpenFirstPaymentRunnable openFirstPaymentAction;
    public PayByCardRunnable payByCardAction;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.first_payment_icon, 4);
        sViewsWithIds.put(R.id.first_payment_title_with_amount, 5);
        sViewsWithIds.put(R.id.first_payment_dotted_border, 6);
        sViewsWithIds.put(R.id.first_payment_address_hint, 7);
        sViewsWithIds.put(R.id.first_payment_street, 8);
        sViewsWithIds.put(R.id.first_payment_flat_number, 9);
        sViewsWithIds.put(R.id.first_payment_building_name, 10);
        sViewsWithIds.put(R.id.first_payment_region, 11);
        sViewsWithIds.put(R.id.first_payment_postal_code, 12);
        sViewsWithIds.put(R.id.first_payment_edit_button, 13);
    }

    public FirstPaymentBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private FirstPaymentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1, 2 and 3 are buttons and slot 0 is the root LinearLayout; the ten id-mapped
        // views go straight to the base class.
        super(dataBindingComponent, view, (TextView) bindings[7], (TextView) bindings[10], (ImageView) bindings[13], (TextView) bindings[9], (Button) bindings[1], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[5], (Button) bindings[2], (Button) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cancelButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        PayByCardRunnable payByCardRunnable = null;
        OpenFirstPaymentRunnable openFirstPaymentRunnable;
        boolean showPaymentButtons;
        boolean showTransferButton;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FirstPaymentViewModel firstPaymentViewModel = this.viewModel;
        // Any of the three bits recomputes visibility, so a new liveState value updates the
        // buttons without touching their click actions.
        long changed = 7 & flags;
        if (changed != 0) {
            if ((flags & 6) != 0 && firstPaymentViewModel != null) {
                openFirstPaymentRunnable = this.openFirstPaymentAction;
                if (openFirstPaymentRunnable == null) {
                    openFirstPaymentRunnable = new OpenFirstPaymentRunnable();
                    this.openFirstPaymentAction = openFirstPaymentRunnable;
                }
                openFirstPaymentRunnable.viewModel = firstPaymentViewModel;
                payByCardRunnable = this.payByCardAction;
                if (payByCardRunnable == null) {
                    payByCardRunnable = new PayByCardRunnable();
                    this.payByCardAction = payByCardRunnable;
                }
                payByCardRunnable.viewModel = firstPaymentViewModel;
            } else {
                openFirstPaymentRunnable = null;
                payByCardRunnable = null;
            }
            // With no view model, the LiveData registration is updated with null, so nothing is
            // observed.
            androidx.lifecycle.MutableLiveData liveState = firstPaymentViewModel != null ? firstPaymentViewModel.liveState : null;
            updateLiveDataRegistration(0, liveState);
            // getValue can be null before a first value is set, and both null cases leave the
            // status null.
            FirstPaymentViewState state = liveState != null ? (FirstPaymentViewState) liveState.getValue() : null;
            FirstPaymentStatus firstPaymentStatus = state != null ? state.firstPaymentStatus : null;
            // The two payment buttons are shown unless the first payment is a transfer
            showPaymentButtons = firstPaymentStatus != FirstPaymentStatus.FIRST_PAYMENT_TRANSFER;
            // Example: a null status gives showPaymentButtons true and showTransferButton false,
            // so primary and secondary are VISIBLE and cancel is GONE; FIRST_PAYMENT_TRANSFER
            // gives the reverse.
            showTransferButton = firstPaymentStatus == FirstPaymentStatus.FIRST_PAYMENT_TRANSFER;
        } else {
            showPaymentButtons = false;
            showTransferButton = false;
            openFirstPaymentRunnable = null;
        }
        if (changed != 0) {
            this.primaryButton.setVisibility(showPaymentButtons ? View.VISIBLE : View.GONE);
            this.secondaryButton.setVisibility(showPaymentButtons ? View.VISIBLE : View.GONE);
            this.cancelButton.setVisibility(showTransferButton ? View.VISIBLE : View.GONE);
        }
        // Primary pays by card, while secondary and cancel run the same open-screen runnable. With
        // a null view model all three get null.
        if ((flags & 6) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, payByCardRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, openFirstPaymentRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.cancelButton, openFirstPaymentRunnable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the liveState registration, exists here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveState((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (55 != variableId) {
            return false;
        }
        setViewModel((FirstPaymentViewModel) variable);
        return true;
    }

    @Override // app.databinding2.FirstPaymentBinding
    public void setViewModel(FirstPaymentViewModel firstPaymentViewModel) {
        this.viewModel = firstPaymentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    private boolean onChangeViewModelLiveState(LiveData liveData, int fieldId) {
        // Only field id 0 sets bit 1; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public static final class OpenFirstPaymentRunnable implements Runnable {
        public FirstPaymentViewModel viewModel;

        @Override // java.lang.Runnable
        public final void run() {
            // executeBindings sets viewModel before attaching this runnable, so it is non-null
            // here.
            FragmentNavigator screenManager = this.viewModel.repository.screenManager;
            screenManager.openScreen(FirstPaymentActivity.class);
        }
    }

    public static final class PayByCardRunnable implements Runnable {
        public FirstPaymentViewModel viewModel;

        @Override // java.lang.Runnable
        public final void run() {
            FragmentNavigator screenManager = this.viewModel.repository.screenManager;
            // Targets the same activity as OpenFirstPaymentRunnable but adds a payByCard extra set
            // to true, and is started through startActivityWithFlags with false.
            Intent intent = new Intent(screenManager.activity, FirstPaymentActivity.class);
            intent.putExtra("payByCard", true);
            screenManager.startActivityWithFlags(intent, false);
        }
    }
}
