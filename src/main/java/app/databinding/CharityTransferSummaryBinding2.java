/*
 * Binds a charity transfer summary screen to a CharityTransferSummaryViewModel whose LiveData
 * state supplies the beneficiary name, amount, currency, comment, formatted date and account info.
 * Two included layouts, a debit account binding (footerView) and a beneficiary binding
 * (headerView), are registered as children and are refreshed, invalidated and given the lifecycle
 * owner together with this one. Dirty bits are 0x1 header changed, 0x2 footer changed, 0x4 state
 * changed, 0x8 view model replaced and 0x10 full rebind. Setters and change callbacks OR these
 * bits in, and executeBindings snapshots and clears them and reapplies the parts they cover. The
 * confirm button runs RefreshRunnable, which calls doTransfer(false) on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.charity.CharityTransferSummaryViewState;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryViewModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

import java.math.BigDecimal;

public final class CharityTransferSummaryBinding2 extends CharityTransferSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Cached confirm runnable, reused across passes with only its value replaced.
     */
    public RefreshRunnable modelRunnable;
    public long dirtyFlags;
    public final Button confirmButton;

    static {
        final String[] layoutNames;
        final int[] includeIds, layoutIds;
        includes = new ViewDataBinding.IncludedLayouts(12);
        layoutNames = new String[]{"charity_transfer_debit_account_item", "charity_transfer_beneficiary_item"};
        includeIds = new int[]{6, 7};
        layoutIds = new int[]{R.layout.charity_transfer_debit_account_item, R.layout.charity_transfer_beneficiary_item};
        // Both includes sit inside the ConstraintLayout at slot 1: the debit account at slot 6 and
        // the beneficiary at slot 7.
        includes.setIncludes(1, layoutNames, includeIds, layoutIds);
        // Slots 8 to 11 hold views that have ids but no expressions; mapBindings fills them so
        // that the constructor can check their types.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.date_and_comment_background, 8);
        viewsWithIds.put(R.id.charity_transfer_date_title, 9);
        viewsWithIds.put(R.id.dotted_separator, 10);
        viewsWithIds.put(R.id.charity_transfer_comment_label, 11);
    }

    public CharityTransferSummaryBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 slots in total.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private CharityTransferSummaryBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Hands the superclass the two included bindings and the views from slots 2 to 4; the code
        // below reads them through inherited fields.
        super(bindingComponent, view,
                (AbstractBeneficiaryBinding) bindings[7],
                (TransferAmountView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (DebitAccountBinding) bindings[6]);
        // Views without a binding field; cast only to check their types.
        TextView commentLabel = (TextView) bindings[11];
        TextView dateTitle = (TextView) bindings[9];
        View dateAndCommentBackground = (View) bindings[8];
        View dottedSeparator = (View) bindings[10];
        // All bits stay set until invalidateAll() narrows them to the full-rebind bit.
        dirtyFlags = -1L;
        // Child registration makes this binding run and track the include's bindings.
        setContainedBinding(this.headerView);
        this.amountView.setTag(null);
        this.amountLabel.setTag(null);
        this.noteView.setTag(null);
        setContainedBinding(this.footerView);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CharityTransferSummaryViewModel model = this.viewModel;
        // 0x1c covers state, view model and full rebind. The header and footer bits 0x1 and 0x2
        // need no work here beyond the child passes at the end.
        long dirtyFlagsAndModel = dirtyFlags & 0x1cL;
        String viewStateComment = null;
        String viewStateBeneIban;
        String viewStateDate;
        String viewStateDebitAccountInfo;
        String viewStateCurrency;
        BigDecimal viewStateAmount;
        RefreshRunnable modelRunnable;
        if (dirtyFlagsAndModel != 0L) {
            // Example: setViewModel gives 0x8, which passes both 0x1c and 0x18, so the state is
            // read and the runnable retargeted. A state change alone gives 0x4, which passes 0x1c
            // but not 0x18, so only the texts and the amount are redone.
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                modelRunnable = this.modelRunnable;
                if (modelRunnable == null) {
                    modelRunnable = new RefreshRunnable();
                    this.modelRunnable = modelRunnable;
                }
                modelRunnable.value = model;
            } else {
                modelRunnable = null;
            }
            androidx.lifecycle.MutableLiveData modelViewState;
            if (model != null) {
                modelViewState = model.liveState;
            } else {
                modelViewState = null;
            }
            // Observed under local id 2, which matches the case in onFieldChange.
            updateLiveDataRegistration(2, modelViewState);
            CharityTransferSummaryViewState charityTransferSummaryViewState;
            if (modelViewState != null) {
                charityTransferSummaryViewState = (CharityTransferSummaryViewState) modelViewState.getValue();
            } else {
                charityTransferSummaryViewState = null;
            }
            // A null model or state leaves every value null, and those nulls are then pushed to
            // the views.
            if (charityTransferSummaryViewState != null) {
                viewStateAmount = charityTransferSummaryViewState.amount;
                viewStateBeneIban = charityTransferSummaryViewState.beneficiaryName;
                viewStateComment = charityTransferSummaryViewState.commentText;
                viewStateDate = charityTransferSummaryViewState.dateFormatted;
                viewStateDebitAccountInfo = charityTransferSummaryViewState.accountInfo;
                viewStateCurrency = charityTransferSummaryViewState.currency;
            } else {
                viewStateAmount = null;
                viewStateBeneIban = null;
                viewStateDate = null;
                viewStateDebitAccountInfo = null;
                viewStateCurrency = null;
            }
        } else {
            viewStateAmount = null;
            viewStateCurrency = null;
            viewStateBeneIban = null;
            modelRunnable = null;
            viewStateDate = null;
            viewStateDebitAccountInfo = null;
        }
        if (dirtyFlagsAndModel != 0L) {
            // The comment text goes to amountLabel and the formatted date to noteView. The
            // beneficiary name goes to the header include and the account info to the footer
            // include.
            this.headerView.setText(viewStateBeneIban);
            TransferAmountView.bindAmount(this.amountView, viewStateAmount);
            this.amountView.setCurrency(viewStateCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, viewStateComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewStateDate);
            this.footerView.setAccountName(viewStateDebitAccountInfo);
        }
        // Runs only on a full rebind. Only invalidateAll() sets 0x10; no change handler does.
        if ((dirtyFlags & 0x10L) != 0L) {
            TransferAmountView.bindEnabled(this.amountView, false);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.confirmButton, modelRunnable);
        }
        // The children run after their values were set above, so the new header text and account
        // name take effect in this same pass.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
    }

    public static final class RefreshRunnable implements Runnable {
        public CharityTransferSummaryViewModel value;

        @Override
        public final void run() {
            this.value.doTransfer(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or either include still has bits to apply.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which passes every mask in executeBindings; both
            // includes are invalidated as well.
            dirtyFlags = 0x10L;
        }
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 and 1 carry changes from the header and footer includes, and 2 carries
        // changes from the state LiveData.
        switch (localFieldId) {
            case 2:
                return onChangeViewModelViewState((LiveData) object, fieldId);
            case 1:
                return onChangeFooterView((DebitAccountBinding) object, fieldId);
            case 0:
                return onChangeHeaderView((AbstractBeneficiaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(final LiveData viewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterView(final DebitAccountBinding footerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(final AbstractBeneficiaryBinding headerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 55 is the only variable accepted; other ids return false.
        if (55 == variableId) {
            this.setViewModel((CharityTransferSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final CharityTransferSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes need the owner so that they can observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

}
