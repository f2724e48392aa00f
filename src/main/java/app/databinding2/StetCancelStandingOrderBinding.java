/*
 * Binds a standing-order cancellation screen to a StetCancelStandingOrderViewModel. The view
 * model's live state fills the amount view and seven text views, and two cached Runnables wire the
 * icon and the cancel button to the view model. Setters and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them and updates only the
 * matching views. The bits are 0x1 for a live state change, 0x2 when the view model is set, and
 * 0x4 for full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.stet.confirm.StetCancelStandingOrderViewState;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.stet.cancelso.StetCancelStandingOrderViewModel;

import java.math.BigDecimal;

public final class StetCancelStandingOrderBinding extends StetCancelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id only, in slots 11 to 21 after the tagged slots 0 to 10, which gives
        // the 22 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 11);
        sViewsWithIds.put(R.id.stet_cancel_so_header_background, 12);
        sViewsWithIds.put(R.id.stet_cancel_so_header_label, 13);
        sViewsWithIds.put(R.id.stet_cancel_so_account_layout, 14);
        sViewsWithIds.put(R.id.stet_cancel_so_account_barrier, 15);
        sViewsWithIds.put(R.id.stet_cancel_so_beneficiary_background, 16);
        sViewsWithIds.put(R.id.stet_cancel_so_beneficiary_label, 17);
        sViewsWithIds.put(R.id.stet_cancel_so_frequency_background, 18);
        sViewsWithIds.put(R.id.stet_cancel_so_label_title, 19);
        sViewsWithIds.put(R.id.dotted_separator, 20);
        sViewsWithIds.put(R.id.stet_cancel_so_frequency_label, 21);
    }

    /**
     * Slot 1; a click posts to the view model's backPressEvents.
     */
    public final ImageView mIconView;
    /**
     * Slot 10; a click calls cancelStandingOrder(false) on the view model.
     */
    public final Button mCancelButton;
    public final TextView mAmountLabel;
    public final TextView mDateLabel;
    /**
     * Both listeners are created on the first rebind that has a view model, then reused with the
     * view model reassigned.
     */
    public ToggleAmountListener mToggleListener;
    public StetCancelStandingOrderBinding.CancelOrderClickListener mCancelListener;
    /**
     * The invalidateAll at the end of the constructor replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public StetCancelStandingOrderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private StetCancelStandingOrderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the TransferAmountView in slot 7 and the text views in slots 5,
        // 6, 9, 2 and 8.
        super(
                bindingComponent,
                root,
                (TransferAmountView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[8]);

        // IDs binding
        ((LinearLayout) bindings[0]).setTag(null);
        // Each tag is cleared after mapBindings has used it to locate the view.
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mCancelButton = (Button) bindings[10];
        this.mCancelButton.setTag(null);
        this.mAmountLabel = (TextView) bindings[3];
        this.mAmountLabel.setTag(null);
        this.mDateLabel = (TextView) bindings[4];
        this.mDateLabel.setTag(null);
        this.amountView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // st the dirty flag so that it reevaluates on calling invalidate all callbacks
        invalidateAll();
    }

    // Rebind entire UI according to context state.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
        // stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // INIT states
        StetCancelStandingOrderViewModel cancelSoViewModel = this.stetCancelViewModel;
        StetCancelStandingOrderBinding.ToggleAmountListener toggleAmCancelSoStateVmob = null;
        StetCancelStandingOrderBinding.CancelOrderClickListener cancelAmountVmCancelLisob0 = null;
        androidx.lifecycle.MutableLiveData cancelSoViewStandingsViewState = null;
        StetCancelStandingOrderViewState cancelSoViewStandingsViewState_1 = null;
        String beneficiaryIban = null;
        String amountInfo = null;
        String amountDateInfo = null;
        String beneficiaryName = null;
        String beneficiaryAccountInfo = null;
        BigDecimal amount = null;
        String currency = null;
        String beneficiaryAccountNumber = null;
        String frequencyInfo = null;

        // 0x7 matches any bit. The listener part below needs 0x6, meaning a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // If the view model is null, both listeners stay null and null is passed to
                // setOnClickRunnable for both views.
                if (cancelSoViewModel != null) {
                    toggleAmCancelSoStateVmob = mToggleListener;

                    if ((toggleAmCancelSoStateVmob == null)) {
                        toggleAmCancelSoStateVmob = new ToggleAmountListener();
                        mToggleListener = toggleAmCancelSoStateVmob;
                    }
                    toggleAmCancelSoStateVmob.viewModel = cancelSoViewModel;
                    cancelAmountVmCancelLisob0 = mCancelListener;

                    if ((cancelAmountVmCancelLisob0 == null)) {
                        cancelAmountVmCancelLisob0 = new StetCancelStandingOrderBinding.CancelOrderClickListener();
                        mCancelListener = cancelAmountVmCancelLisob0;
                    }
                    cancelAmountVmCancelLisob0.viewModel = cancelSoViewModel;
                }
            }

            if ((cancelSoViewModel) != null) {
                cancelSoViewStandingsViewState = cancelSoViewModel.liveState;
            }
            // Registered as local field 0 and answered by onFieldChange case 0; passing a null
            // LiveData drops the earlier registration.
            updateLiveDataRegistration(0, cancelSoViewStandingsViewState);

            if ((cancelSoViewStandingsViewState) != null) {
                cancelSoViewStandingsViewState_1 = (StetCancelStandingOrderViewState) cancelSoViewStandingsViewState.getValue();
            }
            // With no state, every text and the amount are bound as null.
            if ((cancelSoViewStandingsViewState_1) != null) {
                amount = cancelSoViewStandingsViewState_1.amount;
                beneficiaryIban = cancelSoViewStandingsViewState_1.getInfo();
                beneficiaryAccountNumber = cancelSoViewStandingsViewState_1.getCommentText();
                frequencyInfo = cancelSoViewStandingsViewState_1.getSoFrequencyInfo();
                beneficiaryAccountInfo = cancelSoViewStandingsViewState_1.getRecipientAccountNo();
                amountDateInfo = cancelSoViewStandingsViewState_1.getSelectedAccountNumber();
                beneficiaryName = cancelSoViewStandingsViewState_1.getRecipientAccountName();
                currency = cancelSoViewStandingsViewState_1.currency;
                amountInfo = cancelSoViewStandingsViewState_1.getSenderAccountName();
            }
        }

        // invalidate target user interface
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mIconView, cancelAmountVmCancelLisob0);
            BindingAdaptersKt.setOnClickRunnable(this.mCancelButton, toggleAmCancelSoStateVmob);
        }
        // Example: a live state update sets only 0x1. Since 0x1 & 0x7 is non-zero, the texts,
        // amount and currency refresh; since 0x1 & 0x6 and 0x1 & 0x4 are zero, the click listeners
        // and bindEnabled are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mAmountLabel, amountInfo);
            TextViewBindingAdapter.setText(this.mDateLabel, amountDateInfo);
            // The amount and currency come straight from the state's amount and currency fields.
            TransferAmountView.bindAmount(this.amountView, amount);
            this.amountView.setCurrency(currency);
            TextViewBindingAdapter.setText(this.titleText, beneficiaryName);
            TextViewBindingAdapter.setText(this.subtitleText, beneficiaryAccountInfo);
            TextViewBindingAdapter.setText(this.labelText, frequencyInfo);
            TextViewBindingAdapter.setText(this.valueText, beneficiaryIban);
            TextViewBindingAdapter.setText(this.footerText, beneficiaryAccountNumber);
        }
        // Only invalidateAll sets 0x4, so bindEnabled(false) runs on full passes such as the
        // constructor's, and never for a view model or state change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            TransferAmountView.bindEnabled(this.amountView, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count, because it holds no included bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies in every mask, so this bit alone forces a full
            // pass.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // 55: view model
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 55 is accepted. Any other id returns false, and a value of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((StetCancelStandingOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StetCancelStandingOrderViewModel StetCancelViewModel) {
        this.stetCancelViewModel = StetCancelViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 and 0x6 masks, so the texts and both listeners are rebuilt, but
            // bindEnabled is not rerun.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShowcaseState((LiveData) object, fieldId);
        }
        return false;
    }
    // Only a change of the whole object (field id 0) marks the binding dirty.
    private boolean onChangeShowcaseState(LiveData ShowcaseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runnable for mCancelButton; executeBindings sets viewModel before attaching it.
     */
    public static final class ToggleAmountListener implements java.lang.Runnable {
        public StetCancelStandingOrderViewModel viewModel;
        @Override
        public final void run() {
            viewModel.cancelStandingOrder(false);
        }
    }

    /**
     * Runnable for mIconView; it posts a unit event to backPressEvents through
     * FragmentUtilsKt.postUnit.
     */
    public static final class CancelOrderClickListener implements java.lang.Runnable {
        public StetCancelStandingOrderViewModel viewModel;
        @Override
        public final void run() {
            FragmentUtilsKt.postUnit(viewModel.backPressEvents);
        }
    }
}
