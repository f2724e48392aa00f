/*
 * Binds the charity-transfer form to CharityTransferViewModel. Each pass reads the model's live
 * view state and pushes amount, currency, comment, formatted date, beneficiary name, account info,
 * error visibility and submit-enabled state into the views and the two included bindings.
 * onFieldChange and setViewModel raise dirty bits, and executeBindings consumes them under the
 * lock. Clicks go through two reusable Runnables: one posts date-picker parameters and one builds
 * a summary action. Both read the current state when they run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.charity.CharityTransferSummaryAction;
import app.charity.CharityTransferViewState;
import app.charity.DatePickerParams;
import app.datepicker.DateFormatKt;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferViewModel;
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferSummaryModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;

public final class CharityTransferBindingImpl extends CharityTransferBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    /**
     * Ids 10 to 14 are found by resource id; the remaining views come from their tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layoutNames = {"charity_transfer_debit_account_item", "charity_transfer_beneficiary_item"};
        // Slot 1's layout includes two others: the debit-account item binds into slot 8 and the
        // beneficiary item into slot 9.
        INCLUDES.setIncludes(1, layoutNames, new int[]{8, 9}, new int[]{R.layout.charity_transfer_debit_account_item, R.layout.charity_transfer_beneficiary_item});
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.charity_transfer_barrier, 10);
        VIEW_IDS.put(R.id.date_and_comment_background, 11);
        VIEW_IDS.put(R.id.charity_transfer_date_title, 12);
        VIEW_IDS.put(R.id.date_background, 13);
        VIEW_IDS.put(R.id.charity_transfer_comment_label, 14);
    }

    /**
     * Created lazily on the first pass that has a view model, then reused; only its viewModel is
     * replaced.
     */
    public SummaryUpdateTask summaryUpdateTask;
    /**
     * Bits: 1 debit-account include, 2 live state, 4 beneficiary include, 8 view model, 16
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageView debitIcon;

    /**
     * Reused across passes like summaryUpdateTask; executeBindings refreshes its viewModel before
     * attaching it.
     */
    public DateRefreshTask dateRefreshTask;

    public CharityTransferBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private CharityTransferBindingImpl(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
        // 15 must stay the highest slot, 14, plus one.
        // Slot 8 is the debit account include and slot 7 is the submit button. Order must match
        // the base constructor.
        super(bindingComponent, root, ((TextView) bindings[3]), ((AbstractBeneficiaryBinding) bindings[9]), ((TransferAmountView) bindings[2]), ((TextView) bindings[6]), ((TextView) bindings[4]), ((DebitAccountBinding) bindings[8]), ((Button) bindings[7]));
        TextView titleView = (TextView) bindings[3];
        AbstractBeneficiaryBinding beneficiary = (AbstractBeneficiaryBinding) bindings[9];
        TransferAmountView amountView = (TransferAmountView) bindings[2];
        Barrier barrier = (Barrier) bindings[10];
        TextView commentView = (TextView) bindings[6];
        TextView commentLabel = (TextView) bindings[14];
        TextView dateView = (TextView) bindings[4];
        TextView dateTitle = (TextView) bindings[12];
        View dateAndCommentBackground = (View) bindings[11];
        View dateBackground = (View) bindings[13];
        this.titleText.setTag(null);
        // Links the include to this binding so its rebinds run through this one.
        this.setContainedBinding(this.beneficiaryBinding);
        this.amount.setTag(null);
        this.comment.setTag(null);
        this.date.setTag(null);
        this.setContainedBinding(this.debitAccountBinding);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        // debitIcon is held only here, not in the base class; its click runs DateRefreshTask.
        this.debitIcon = (ImageView) bindings[5];
        this.debitIcon.setTag(null);
        this.submitButton.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The includes get the same lifecycle owner so their LiveData bindings follow the same
        // lifecycle.
        this.debitAccountBinding.setLifecycleOwner(owner);
        this.beneficiaryBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharityTransferViewModel model = this.viewModel;
        // 26 is 2|8|16: a live-state change, a new view model or a full invalidation. For example,
        // dirty 2 updates the views but keeps the click handlers, since 2 & 24 is 0.
        long stateDirty = dirty & 26;
        boolean titleVisible = false;
        String beneficiaryName = null;
        DateRefreshTask dateTask;
        String accountInfo;
        boolean submitEnabled;
        String currency;
        BigDecimal amountValue;
        SummaryUpdateTask summaryTask;
        String dateText;
        String commentText;
        if(stateDirty != 0L) {
            // 24 is 8|16, so click tasks are rewired only when the view model itself changes or
            // everything is invalidated.
            if((dirty & 24) != 0L && model != null) {
                summaryTask = this.summaryUpdateTask;
                if(summaryTask == null) {
                    summaryTask = new SummaryUpdateTask();
                    this.summaryUpdateTask = summaryTask;
                }

                summaryTask.viewModel = model;
                dateTask = this.dateRefreshTask;
                if(dateTask == null) {
                    dateTask = new DateRefreshTask();
                    this.dateRefreshTask = dateTask;
                }

                dateTask.viewModel = model;
            }
            else {
                summaryTask = null;
                dateTask = null;
            }

            androidx.lifecycle.MutableLiveData liveState;
            if(model != null) {
                liveState = model.liveState;
            }
            else {
                liveState = null;
            }

            // Moves the slot-1 observation to the current model's LiveData, or drops it when there
            // is none, before reading the value. Later state changes then set bit 2.
            this.updateLiveDataRegistration(1, liveState);
            CharityTransferViewState state;
            if(liveState != null) {
                state = (CharityTransferViewState) liveState.getValue();
            }
            else {
                state = null;
            }

            // With no state, every value falls back to null or false, so views are cleared rather
            // than left with old data.
            if(state != null) {
                amountValue = state.amount;
                commentText = state.commentText;
                accountInfo = state.accountInfo;
                submitEnabled = state.isContinueButtonActive;
                beneficiaryName = state.beneficiaryName;
                titleVisible = state.isAmountTooLowErrorTextVisible;
                dateText = DateFormatKt.formatDate(state.date);
                currency = state.currency;
            }
            else {
                submitEnabled = false;
                amountValue = null;
                currency = null;
                commentText = null;
                accountInfo = null;
                dateText = null;
            }
        }
        else {
            submitEnabled = false;
            amountValue = null;
            currency = null;
            commentText = null;
            dateText = null;
            dateTask = null;
            accountInfo = null;
            summaryTask = null;
        }

        if(stateDirty != 0L) {
            // titleText's visibility follows the amount-too-low error flag.
            BindingAdaptersKt.setVisible(this.titleText, titleVisible);
            this.beneficiaryBinding.setText(beneficiaryName);
            TransferAmountView.bindAmount(this.amount, amountValue);
            this.amount.setCurrency(currency);
            TextViewBindingAdapter.setText(this.comment, commentText);
            TextViewBindingAdapter.setText(this.date, dateText);
            this.debitAccountBinding.setAccountName(accountInfo);
            this.submitButton.setEnabled(submitEnabled);
        }

        // With a null model, both tasks are null, and both views receive a null click runnable.
        if((dirty & 24) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.debitIcon, dateTask);
            BindingAdaptersKt.setOnClickRunnable(this.submitButton, summaryTask);
        }

        // The includes run after this pass has pushed beneficiaryName and accountInfo into them,
        // so their updates land in the same pass.
        executeBindingsOn(this.debitAccountBinding);
        executeBindingsOn(this.beneficiaryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if(this.debitAccountBinding.hasPendingBindings()) {
            return true;
        }
        if(this.beneficiaryBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16;
        }

        // Invalidating the includes too makes the next pass rebind their views, not only this
        // layout's.
        this.debitAccountBinding.invalidateAll();
        this.beneficiaryBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the debit-account include (bit 1), slot 1 the live state (bit 2) and slot 2
        // the beneficiary include (bit 4). Only fieldId 0 marks dirty and returns true.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    return false;
                }

                AbstractBeneficiaryBinding beneficiary = (AbstractBeneficiaryBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }

            LiveData data = (LiveData) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }

        DebitAccountBinding debitAccount = (DebitAccountBinding) object;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // 55 is the only variable id handled; other ids return false.
        if(55 == variableId) {
            this.setViewModel(((CharityTransferViewModel) value));
            handled = true;
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(CharityTransferViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 makes the next pass re-read the state and rewire both click tasks.
            this.dirtyFlags |= 8;
        }

        notifyPropertyChanged(55);
        this.requestRebind();
    }

    /**
     * Posts DatePickerParams, holding the current time and the state's date, to the model's
     * viewEvents.
     */
    public static final class DateRefreshTask implements Runnable {
        public CharityTransferViewModel viewModel;

        @Override
        public final void run() {
            CharityTransferViewModel model = this.viewModel;
            long currentTimeMillis = System.currentTimeMillis();
            Object value = model.liveState.getValue();
            // Throws if the live state has no value yet. viewModel is set by executeBindings
            // before the runnable is attached.
            Intrinsics.checkNotNull(value);
            DateTime stateDate = ((CharityTransferViewState) value).date;
            DatePickerParams params = new DatePickerParams(currentTimeMillis, stateDate);
            FragmentUtilsKt.postValue(model.viewEvents, params);
        }
    }

    /**
     * Turns the current state into a CharityTransferSummaryModel and hands it to the model as a
     * CharityTransferSummaryAction.
     */
    public static final class SummaryUpdateTask implements Runnable {
        public CharityTransferViewModel viewModel;

        @Override
        public final void run() {
            CharityTransferViewModel model = this.viewModel;
            Object value = model.liveState.getValue();
            Intrinsics.checkNotNull(value);
            CharityTransferViewState state = (CharityTransferViewState) value;
            DateTime stateDate = state.date;
            // Today is decided by comparing formatDate strings, not instants, so any time that
            // formats the same as now counts as today.
            boolean isToday = Intrinsics.areEqual(DateFormatKt.formatDate(stateDate), DateFormatKt.formatDate(new DateTime(System.currentTimeMillis())));
            BigDecimal stateAmount = state.amount;
            Date javaDate = stateDate.toDate();
            String dateLabel;
            // A state date of today yields the today label from resources; any other date yields
            // formatDate of that date.
            if(isToday) {
                dateLabel = model.resourceProvider.getString(R.string.charity_transfer_summary_today_label);
            }
            else {
                dateLabel = DateFormatKt.formatDate(stateDate);
            }

            CharityTransferSummaryModel summary = new CharityTransferSummaryModel(stateAmount, javaDate, dateLabel, state.commentText, state.beneficiaryName, state.senderAccount, state.accountInfo, state.charityId);
            model.showMessage(new CharityTransferSummaryAction(summary));
        }
    }
}
