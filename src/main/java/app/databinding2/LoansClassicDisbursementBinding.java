/*
 * Binds the classic loan disbursement screen to a LoansClassicDisbursementViewModel, keeping a
 * 16-bit dirty mask that records which observables or variables changed since the last pass.
 * Observable callbacks and setVm only set bits and request a rebind; executeBindings later
 * snapshots the mask, reads the matching view model values, registers observers, and pushes the
 * values into the views. Four nested helper classes hold the current view model and handle user
 * input: amount focus changes, seek bar steps, the info icon click and the continue click. The
 * amount input is two-way, since edits flow back into amountText through textWatcher.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditTextFocus;
import app.binding.CategoryViews;
import app.dataflow.ActionDispatcher;
import app.loans.ui.LoanOfferViewModel;
import app.loans2.LoanDialogBuilder;
import app.loans5.LoansViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.RepaymentSpeed;
import app.helpers.IbanFormatter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Every view field handed to the superclass constructor, and the loanDisbursement variable, are
 * declared in LoanDisbursementBinding.
 */
public final class LoansClassicDisbursementBinding extends LoanDisbursementBinding {

    /**
     * Runs when the amount field gains or loses focus. It maps the typed amount to a seek bar
     * position and, on focus loss, requests a new offer if the amount changed.
     */
    public static final class AmountFocusListener implements android.view.View.OnFocusChangeListener {
        /**
         * Set by executeBindings before the listener is attached. It is read on every callback, so
         * it must not be null when focus changes.
         */
        public LoansClassicDisbursementViewModel viewModel;

        @Override
        public final void onFocusChange(android.view.View view, boolean z) {
            LoansClassicDisbursementViewModel viewModel = this.viewModel;
            ObservableField<String> amount = viewModel.amountText;
            // The current text of amountText is parsed into a BigDecimal, and both branches below
            // use that value.
            BigDecimal decimal = viewModel.parseAmount(amount.get());
            BigDecimal maxAmount = viewModel.maxAmount;
            int progress;
            // At the maximum, the position is the amount divided by 10. For example, a maximum of
            // 5000 gives progress 500.
            if (Objects.equals(decimal, maxAmount)) {
                progress = decimal.intValue() / 10;
            } else {
                int intValue = decimal.intValue();
                BigDecimal minAmount = viewModel.minAmount;
                // Otherwise the position is measured from the minimum in steps of 10, and integer
                // division truncates. For example, an amount of 2505 with a minimum of 500 gives
                // (2505 - 500) / 10 = 200.
                progress = (intValue - minAmount.intValue()) / 10;
            }
            ObservableInt progressField = viewModel.progress;
            // Writing progress makes the seek bar follow a typed amount on the next binding pass,
            // through the 0x100 bit.
            progressField.set(progress);
            boolean changed;
            // changed is true if the stored progress differs from the computed one. Otherwise it
            // is the negated result of the F check on the parsed and the requested amount.
            if (progressField.get() == progress) {
                BigDecimal requestedAmount = viewModel.requestedAmount;
                changed = !androidx.activity.s_2.F(decimal, requestedAmount);
            } else {
                changed = true;
            }
            // z is the focus flag from View.OnFocusChangeListener, so this branch runs when the
            // field loses focus.
            if (!z) {
                // The text is rewritten in its display form whether or not the amount changed.
                viewModel.updateAmountText(decimal);
                if (changed) {
                    viewModel.requestedAmount = decimal;
                    LoansViewModel repository = viewModel.loansManager;
                    // The offer for decimal is requested again, so the repository gets the value
                    // from this focus change even if the view model changes later.
                    repository.commandExecutor.execute(new ActionDispatcher(7, repository, decimal));
                }
            } else {
                AndroidFacade androidFacade = viewModel.androidFacade;
                // On gaining focus, the text is replaced only when it differs from the
                // thousands-formatted amount. The replacement is that formatted string with its
                // formatting removed.
                if (!Objects.equals(androidFacade.thousandsFormat(decimal), amount.get())) {
                    String text = Utils.removeFormatting(androidFacade.thousandsFormat(decimal));
                    // The cast assumes this listener is only attached to an EditText. Setting the
                    // text also fires textWatcher, which copies the new string back into
                    // amountText.
                    EditText editText = (EditText) view;
                    editText.setText(text);
                    // Placing the cursor after the last character lets the user keep typing at the
                    // end of the amount.
                    editText.setSelection(text.length());
                }
            }
        }
    }

    /**
     * Click handler for the info icon, bound in executeBindings. It builds the dialog message with
     * the flag false and passes it to loanSettings.showInfoDialog.
     */
    public static final class RecalcRunnable implements java.lang.Runnable {
        public LoansClassicDisbursementViewModel viewModel;

        @Override
        public final void run() {
            // The view model is held here as LoanDialogBuilder, and both members used below are
            // read through that type.
            LoanDialogBuilder viewModel = this.viewModel;
            String text = viewModel.buildDialogMessage(false);
            viewModel.loanSettings.showInfoDialog(text);
        }
    }

    /**
     * Seek bar callback that turns a step index into an amount from computedSteps, then updates
     * the text and optionally requests an offer.
     */
    public static final class StepChangeListener implements app.loans2.OnLoanValueChangedListener {
        public LoansClassicDisbursementViewModel viewModel;

        @Override
        public final void onValueChanged(int i, boolean z) {
            LoansClassicDisbursementViewModel viewModel = this.viewModel;
            // isDataReady is cleared first, so the two views bound to it in executeBindings are
            // re-evaluated on the next pass.
            viewModel.isDataReady.set(false);
            ArrayList list = viewModel.computedSteps;
            // i indexes computedSteps directly. An index outside the list makes ArrayList.get
            // throw IndexOutOfBoundsException.
            BigDecimal decimal = (BigDecimal) list.get(i);
            viewModel.requestedAmount = decimal;
            viewModel.updateAmountText(decimal);
            // A value picked from the steps list clears any earlier amount error, which hides
            // amountErrorText on the next pass.
            viewModel.amountError.set(false);
            // The offer is requested only when z is true. Otherwise only the amount and its text
            // are updated.
            if (z) {
                BigDecimal requestedAmount = viewModel.requestedAmount;
                LoansViewModel repository = viewModel.loansManager;
                // The value is read into a local first, so a later change to requestedAmount does
                // not alter the offer this task requests.
                repository.commandExecutor.execute(new ActionDispatcher(7, repository, requestedAmount));
            }
        }
    }

    /**
     * Click handler for the continue button. It re-reads the typed amount, builds a
     * LoansDisbursementSummaryModel from the view model state, and passes it on with the formatted
     * account number.
     */
    public static final class SummaryRunnable implements java.lang.Runnable {
        public LoansClassicDisbursementViewModel viewModel;

        @Override
        public final void run() {
            LoansClassicDisbursementViewModel viewModel = this.viewModel;
            // requestedAmount is refreshed from the text, so the summary uses what is shown in the
            // field even if focus never left it.
            viewModel.requestedAmount = viewModel.parseAmount(viewModel.amountText.get());
            Object[] infoArgs = new Object[1];
            BigDecimal usedAmount = viewModel.getSimpleConsultationResponse().getUsedAmount();
            // The summary info line shows the amount already used plus the new request. For
            // example, 1000 used plus 2500 requested formats 3500 with thousands grouping.
            BigDecimal total = usedAmount.add(viewModel.requestedAmount);
            AndroidFacade androidFacade = viewModel.androidFacade;
            infoArgs[0] = androidFacade.thousandsFormat(total);
            String info = androidFacade.getString(R.string.loans_classic_disbursement_summary_info, infoArgs);
            BigDecimal requestedAmount = viewModel.requestedAmount;
            BigDecimal maxAmount = viewModel.maxAmount;
            // selectedVelocity is read three times below for duration and speed. It must be
            // non-null when the button is clicked.
            LoanOffer offer = viewModel.selectedVelocity;
            int duration = offer.getRepaymentDuration();
            String instalmentAmount = viewModel.velocityText;
            Object[] durationArgs = new Object[1];
            LoanOffer durationOffer = viewModel.selectedVelocity;
            // The duration is formatted with the flag true and then inserted into the summary
            // duration string resource.
            durationArgs[0] = viewModel.formatDuration(durationOffer.getRepaymentDuration(), true);
            String durationText = androidFacade.getString(R.string.loans_special_disbursement_summary_duration, durationArgs);
            String loanPercent = viewModel.disbursementPercentText;
            String infoText = viewModel.buildDialogMessage(false);
            LoanOffer speedOffer = viewModel.selectedVelocity;
            RepaymentSpeed speed = speedOffer.getRepaymentSpeed();
            // The false argument and the two texts from the view model go into the model together
            // with the amounts, duration and speed.
            LoansDisbursementSummaryModel model = new LoansDisbursementSummaryModel(requestedAmount, maxAmount,
                    duration, info, instalmentAmount, durationText, loanPercent, infoText, false, speed);
            String accountNumber = viewModel.currentAccountName;
            // currentAccountName is passed through IbanFormatter.formatIban before it reaches
            // showDisbursementSummary.
            String iban = IbanFormatter.formatIban(accountNumber);
            viewModel.loanSettings.showDisbursementSummary(model, iban);
        }
    }

    /**
     * Helper instances are created lazily in executeBindings and reused. Later passes only point
     * them at the current view model.
     */
    public AmountFocusListener amountFocusListener;
    public StepChangeListener stepListener;

    public RecalcRunnable recalcRunnable;
    public SummaryRunnable summaryRunnable;

    // Writes the edited amount back into the view model (two-way binding)
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and copies it into amountText. If no view model is
            // bound yet, the edit is dropped.
            String res = TextViewBindingAdapter.getTextString(amountInput);
            LoansClassicDisbursementViewModel vm = loanDisbursement;
            if (vm != null) {
                ObservableField<String> ui = vm.amountText;
                if (ui != null) {
                    ui.set(res);
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set. Bits 0x1 to 0x2000 stand for the 14 observable slots,
     * 0x4000 for the vm variable, and 0x8000 for a full invalidation.
     */
    public long dirtyFlags = -1;
    /**
     * These four views have no id-based field in the superclass, so they are kept here by their
     * index in the mapped bindings array.
     */
    public final TextView mboundView13;
    public final FrameLayout mboundView14;
    public final TextView mboundView2;
    public final LinearLayout mboundView9;

    /**
     * Public entry point: collects the 16 tagged views under root into an array, then delegates to
     * the private constructor.
     */
    public LoansClassicDisbursementBinding(
            @androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable
            DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    /**
     * Hands the mapped views to the superclass by index, clears their binding tags, and schedules
     * the first full binding pass.
     */
    private LoansClassicDisbursementBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Index 0 is the root NestedScrollView. The indices must match the order used by
        // mapBindings for this layout.
        super(
                bindingComponent, root,
                (SeekBar) bindings[6],
                (TextView) bindings[1],
                (Button) bindings[15],
                (TextView) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[4],

                (RecyclerView) bindings[12],
                (EditText) bindings[5],
                (TextView) bindings[3],
                (NestedScrollView) bindings[0]
        );
        // Each bound view's tag is cleared once it has been collected, which leaves the tags free
        // for other uses.
        this.seekBar.setTag(null);
        this.maxAmountText.setTag(null);
        this.continueButton.setTag(null);
        this.amountErrorText.setTag(null);
        this.infoIcon.setTag(null);
        this.instalmentsMessageText.setTag(null);
        this.rangeText.setTag(null);
        this.rangeLabel.setTag(null);
        this.velocitiesList.setTag(null);
        this.amountInput.setTag(null);
        this.minAmountText.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (FrameLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed. Bit 0x8000 is part of every mask tested in
            // executeBindings, so this bit alone forces each block to run.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setVm((LoansClassicDisbursementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable LoansClassicDisbursementViewModel Vm) {
        this.loanDisbursement = Vm;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the vm property changed, then schedules the
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // A fieldId of 0 means the whole observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // slot sets bit 1 << slot; for example, slot 12 (amountError) sets 0x1000. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInstalmentsMessage((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeVmRequestInstalmentsHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmMaxAmountLabel((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeVmDataReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTaeg((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmIsMinMaxVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmVelocities((androidx.databinding.ObservableList) object, fieldId);
            case 11 :
                return onChangeVmMinAmountLabel((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12 :
                return onChangeVmAmountError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * This method and the thirteen below share one pattern: a whole-observable change sets the
     * slot's bit under the lock and returns true, and any other fieldId returns false.
     */
    private boolean onChangeVmInstalmentsMessage(androidx.databinding.ObservableField<android.text.Spanned> VmInstalmentsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequestInstalmentsHint(androidx.databinding.ObservableField<java.lang.String> VmRequestInstalmentsHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxProgress(androidx.databinding.ObservableInt VmMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(androidx.databinding.ObservableBoolean VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxAmountLabel(androidx.databinding.ObservableField<android.text.Spanned> VmMaxAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataReady(androidx.databinding.ObservableBoolean VmDataReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaeg(androidx.databinding.ObservableField<android.text.Spanned> VmTaeg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMinMaxVisible(androidx.databinding.ObservableBoolean VmIsMinMaxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVelocities(androidx.databinding.ObservableList VmVelocities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinAmountLabel(androidx.databinding.ObservableField<android.text.SpannableString> VmMinAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountError(androidx.databinding.ObservableBoolean VmAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRangeText(androidx.databinding.ObservableField<java.lang.String> VmRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmRequestInstalmentsHintGet1 = null;
        android.text.Spanned vmGetInstalmentsMessage = null;
        java.lang.String vmGetAmount1 = null;
        int vmGetMaxProgress = 0;
        java.lang.String vmGetRangeText = null;
        ObservableArrayList vmVelocities = null;
        ItemBinding<LoanOfferViewModel> vmVelocityItemBinding = null;

        int ProgressProgress = 0;
        android.text.Spanned vmGetMaxAmountLabel = null;
        android.text.Spanned vmGetTaeg = null;
        boolean vmGetIsMinMaxVisible1 = false;
        boolean vmGetIsMinMaxVisibleGet = false;
        boolean vmGetEnabledGet = false;
        boolean vmGetAmountErrorGet = false;
        fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel vm = loanDisbursement;
        boolean vmDataReadyGet = false;
        android.text.SpannableString vmGetMinAmountLabel = null;
        AmountFocusListener vmAmountFocusListener = null;
        StepChangeListener vmStepListener = null;
        RecalcRunnable vmRecalcRunnable = null;
        SummaryRunnable vmSummaryRunnable = null;

        // First phase: for each dirty group, read the observable from the view model, register it
        // in its slot, and keep its current value in a local.
        if ((dirtyFlags & 0xffffL) != 0) {


            // The mask 0xc001 is this slot's bit plus the vm (0x4000) and full-invalidation
            // (0x8000) bits. The other blocks use the same scheme with their own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read Vm.instalmentsMessage
                androidx.databinding.ObservableField<android.text.Spanned> vmGetInstalmentsMessage1 = null;
                if (vm != null) {
                    vmGetInstalmentsMessage1 = vm.instalmentsMessage;
                }
                // Registering with a null observable happens when vm is null, and the local value
                // then stays null.
                updateRegistration(0, vmGetInstalmentsMessage1);


                if (vmGetInstalmentsMessage1 != null) {
                    // read Vm.instalmentsMessage.get()
                    vmGetInstalmentsMessage = vmGetInstalmentsMessage1.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read Vm.requestInstalmentsHint
                androidx.databinding.ObservableField<java.lang.String> vmRequestInstalmentsHint1 = null;
                if (vm != null) {
                    vmRequestInstalmentsHint1 = vm.requestHint;
                }
                updateRegistration(1, vmRequestInstalmentsHint1);


                if (vmRequestInstalmentsHint1 != null) {
                    // read Vm.requestInstalmentsHint.get()
                    vmRequestInstalmentsHintGet1 = vmRequestInstalmentsHint1.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read Vm.amount
                androidx.databinding.ObservableField<java.lang.String> vmAmount1 = null;
                if (vm != null) {
                    vmAmount1 = vm.amountText;
                }
                updateRegistration(2, vmAmount1);


                if (vmAmount1 != null) {
                    // read Vm.amount.get()
                    vmGetAmount1 = vmAmount1.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read Vm.maxProgress
                androidx.databinding.ObservableInt vmMaxProgress1 = null;
                if (vm != null) {
                    vmMaxProgress1 = vm.maxProgress;
                }
                updateRegistration(3, vmMaxProgress1);


                if (vmMaxProgress1 != null) {
                    // read Vm.maxProgress.get()
                    vmGetMaxProgress = vmMaxProgress1.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read Vm.enabled
                androidx.databinding.ObservableBoolean vmEnabled1 = null;
                if (vm != null) {
                    // The enabled value is backed by isBusy and then negated. The seek bar and
                    // amount input are enabled only while isBusy is false; with no view model they
                    // are enabled.
                    vmEnabled1 = vm.isBusy;
                }
                updateRegistration(4, vmEnabled1);


                if (vmEnabled1 != null) {
                    // read Vm.enabled.get()
                    vmGetEnabledGet = vmEnabled1.get();
                }


                // read !Vm.enabled.get()
                vmGetEnabledGet = !vmGetEnabledGet;
            }
            // Listeners are wired only when vm or everything changed, and only with a non-null
            // view model. Otherwise the four locals stay null and null is handed to the adapters.
            if ((dirtyFlags & 0xc000L) != 0 && vm != null) {
                if (amountFocusListener == null) {
                    amountFocusListener = new AmountFocusListener();
                }
                vmAmountFocusListener = amountFocusListener;
                vmAmountFocusListener.viewModel = vm;
                if (stepListener == null) {
                    stepListener = new StepChangeListener();
                }
                vmStepListener = stepListener;
                vmStepListener.viewModel = vm;
                if (recalcRunnable == null) {
                    recalcRunnable = new RecalcRunnable();
                }
                vmRecalcRunnable = recalcRunnable;
                vmRecalcRunnable.viewModel = vm;
                if (summaryRunnable == null) {
                    summaryRunnable = new SummaryRunnable();
                }
                vmSummaryRunnable = summaryRunnable;
                vmSummaryRunnable.viewModel = vm;
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read Vm.maxAmountLabel
                androidx.databinding.ObservableField<android.text.Spanned> vmMaxAmountLabel1 = null;
                if (vm != null) {
                    vmMaxAmountLabel1 = vm.maxAmountLabel;
                }
                updateRegistration(5, vmMaxAmountLabel1);


                if (vmMaxAmountLabel1 != null) {
                    // read Vm.maxAmountLabel.get()
                    vmGetMaxAmountLabel = vmMaxAmountLabel1.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read Vm.dataReady
                androidx.databinding.ObservableBoolean vmDataReady1 = null;
                if (vm != null) {
                    vmDataReady1 = vm.isDataReady;
                }
                updateRegistration(6, vmDataReady1);


                if (vmDataReady1 != null) {
                    // read Vm.dataReady.get()
                    vmDataReadyGet = vmDataReady1.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read Vm.taeg
                androidx.databinding.ObservableField<android.text.Spanned> vmTaeg1 = null;
                if (vm != null) {
                    vmTaeg1 = vm.taegText;
                }
                updateRegistration(7, vmTaeg1);


                if (vmTaeg1 != null) {
                    // read Vm.taeg.get()
                    vmGetTaeg = vmTaeg1.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read Vm.progress
                androidx.databinding.ObservableInt vmProgress1 = null;
                if (vm != null) {
                    vmProgress1 = vm.progress;
                }
                updateRegistration(8, vmProgress1);


                if (vmProgress1 != null) {
                    // read Vm.progress.get()
                    ProgressProgress = vmProgress1.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read Vm.isMinMaxVisible
                androidx.databinding.ObservableBoolean vmIsMinMaxVisible1 = null;
                if (vm != null) {
                    vmIsMinMaxVisible1 = vm.showMinMaxHint;
                }
                updateRegistration(9, vmIsMinMaxVisible1);


                if (vmIsMinMaxVisible1 != null) {
                    // read Vm.isMinMaxVisible.get()
                    vmGetIsMinMaxVisible1 = vmIsMinMaxVisible1.get();
                }


                // read !Vm.isMinMaxVisible.get()
                vmGetIsMinMaxVisibleGet = !vmGetIsMinMaxVisible1;
            }
            // The item binding and the velocity list are read together, because the RecyclerView
            // adapter call needs both.
            if ((dirtyFlags & 0xc400L) != 0) {

                // read Vm.velocityItemBinding and Vm.velocities
                if (vm != null) {
                    vmVelocityItemBinding = vm.itemBinding;
                    vmVelocities = vm.velocityItems;
                }
                // Only the list is registered, so changes to the list's contents set bit 0x400,
                // while a new item binding is picked up only through the vm or full bits.
                updateRegistration(10, vmVelocities);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read Vm.minAmountLabel
                androidx.databinding.ObservableField<android.text.SpannableString> vmMinAmountLabel1 = null;
                if (vm != null) {
                    vmMinAmountLabel1 = vm.minAmountLabel;
                }
                updateRegistration(11, vmMinAmountLabel1);


                if (vmMinAmountLabel1 != null) {
                    // read Vm.minAmountLabel.get()
                    vmGetMinAmountLabel = vmMinAmountLabel1.get();
                }
            }
            // 0xd000 combines the amountError bit 0x1000 with 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read Vm.amountError
                androidx.databinding.ObservableBoolean vmAmountError1 = null;
                if (vm != null) {
                    vmAmountError1 = vm.amountError;
                }
                updateRegistration(12, vmAmountError1);


                if (vmAmountError1 != null) {
                    // read Vm.amountError.get()
                    vmGetAmountErrorGet = vmAmountError1.get();
                }
            }

            // 0xe000 combines the rangeText bit 0x2000 with 0x4000 and 0x8000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read Vm.rangeText
                androidx.databinding.ObservableField<java.lang.String> vmRangeText1 = null;
                if (vm != null) {
                    vmRangeText1 = vm.rangeText;
                }
                updateRegistration(13, vmRangeText1);


                if (vmRangeText1 != null) {
                    // read Vm.rangeText.get()
                    vmGetRangeText = vmRangeText1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // Second phase starts here: the values read above are applied to the views, each
            // guarded by the same mask as its read block.
            CategoryViews.bindProgressListener(seekBar, vmStepListener);
            BindingAdaptersKt.setOnClickRunnable(continueButton, vmSummaryRunnable);
            BindingAdaptersKt.setOnClickRunnable(infoIcon, vmRecalcRunnable);
            EditTextFocus.setFocusListener(amountInput, vmAmountFocusListener);
        }
        // The seek bar, range text, range label and amount input get the showMinMaxHint value, and
        // minAmountText gets its opposite. For example, true shows the slider group and passes
        // false for the minimum label.
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.setVisible(seekBar, vmGetIsMinMaxVisible1);
            BindingAdaptersKt.setVisible(rangeText, vmGetIsMinMaxVisible1);
            BindingAdaptersKt.setVisible(rangeLabel, vmGetIsMinMaxVisible1);
            BindingAdaptersKt.setVisible(amountInput, vmGetIsMinMaxVisible1);
            BindingAdaptersKt.setVisible(minAmountText, vmGetIsMinMaxVisibleGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            seekBar.setEnabled(vmGetEnabledGet);
            amountInput.setEnabled(vmGetEnabledGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            seekBar.setMax(vmGetMaxProgress);
        }
        // setProgress is called only when the value differs from the bar's current progress. An
        // unchanged value causes no call.
        if ((dirtyFlags & 0xc100L) != 0) {
            ProgressBar bar = seekBar;
            if (ProgressProgress != bar.getProgress()) {
                bar.setProgress(ProgressProgress);
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(maxAmountText, vmGetMaxAmountLabel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdaptersKt.setVisible(amountErrorText, vmGetAmountErrorGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(instalmentsMessageText, vmGetInstalmentsMessage);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(rangeText, vmGetRangeText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The four trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(velocitiesList, vmVelocityItemBinding, vmVelocities, null, null, null, null);
        }
        // TextViewBindingAdapter.setText skips text that is already equal. This keeps the text set
        // from amountText from rewriting the field during two-way updates.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(amountInput, vmGetAmount1);
        }
        // The text watcher is attached only on a full invalidation, not on every view model
        // change, so it is installed once per invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(minAmountText, vmGetMinAmountLabel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(mboundView13, vmGetTaeg);
        }
        // Both views take the isDataReady value through setInvisible, so clearing it in
        // StepChangeListener updates them together.
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdaptersKt.setInvisible(mboundView14, vmDataReadyGet);
            BindingAdaptersKt.setInvisible(mboundView9, vmDataReadyGet);
        }
        // mboundView2 shows requestHint, which is read under the requestInstalmentsHint slot.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, vmRequestInstalmentsHintGet1);

        }
    }
}
