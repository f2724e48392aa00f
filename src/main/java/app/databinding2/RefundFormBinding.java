/*
 * Binds a refund amount form to a RefundAmountViewModel. Nine observables on the model feed the
 * amount field, three labels, the error view and a seek bar. Edits flow back through
 * amountCallback, a focus listener, a seek bar listener and a submit runnable. dirtyFlags is a
 * lock-guarded bit set: bit 1 is the model, bits 2 to 512 are its observables in registration
 * slots 1 to 9, and 1024 is full invalidation. onFieldChange and setFormModel set bits;
 * executeBindings takes and clears them, reads each observable whose mask overlaps and writes only
 * the matching views. Every mask includes bits 1 and 1024, so a new model or an invalidation
 * rebinds everything.
 */
package app.databinding2;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;

import app.binding.CategoryViews;
import app.binding.EditTextFocus;
import app.loans.confirmation.LoanRefundSummaryFragment;
import app.loans.refund.RefundAmountViewModel;
import app.loans2.OnLoanValueChangedListener;
import app.additionalinfo.LoansNavigator;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class RefundFormBinding extends ScrollFormBinding{

    public long dirtyFlags;

    // views
    public final SeekBar amountSeekBar;
    /**
     * Shows the minimum amount label and is visible only while isValidRange is true.
     */
    public final TextView errorView;
    public RefundFormBinding(View view, DataBindingComponent dataBindingComponent) {
        // Nine views, slots 0 to 8, are all found by binding tags, so no id map is passed.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    private RefundFormBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot order must match the layout's tags: 4 is the input, 2 the title, 8 the action
        // button, 7, 6 and 1 the three labels, and 0 the scroll view; slots 3 and 5 are kept
        // below.
        super(dataBindingComponent, view, (EditText) bindings[4], (TextView) bindings[2], (Button) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (NestedScrollView) bindings[0]);
        // invalidateAll below overwrites this with 1024 for the first full pass.
        this.dirtyFlags = -1L;
        this.inputText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.errorView = textView;
        textView.setTag(null);
        SeekBar seekBar = (SeekBar) bindings[5];
        this.amountSeekBar = seekBar;
        seekBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Takes and resets the flags under the lock, so a change arriving during the pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefundAmountViewModel refundAmountViewModel = this.formModel;
        SpannableString minAmountLabel;
        String amountText;
        SpannableString maxAmountLabel;
        boolean validRange;
        boolean inputEnabled;
        AmountFocusListener listener;
        RefundStepListener refundStepListener;
        RefundSubmitRunnable refundSubmitRunnable;
        String currentAccountText;
        String rangeText;
        String errorMessage;
        boolean hasError;
        int stepCount;
        int progress;
        // 2047 covers all eleven bits; with none set, every value keeps its default and no view is
        // written.
        if ((dirty & 2047) != 0) {
            // Each mask is one observable's bit plus 1 (model) and 1024 (invalidation): 1027 =
            // 1024+2+1 for minAmountLabel, then 1029 amountText, 1033 maxAmountLabel, 1041
            // stepCount, 1057 isValidRange, 1089 defaultStepIndex, 1153 currentAccountText, 1281
            // rangeText and 1537 errorMessage.
            if ((dirty & 1027) != 0) {
                ObservableField<SpannableString> minAmountField;
                if (refundAmountViewModel != null) {
                    minAmountField = refundAmountViewModel.minAmountLabel;
                } else {
                    minAmountField = null;
                }
                // Slot 1 listens to the current minAmountLabel; a null model passes null, dropping
                // the previous registration.
                updateRegistration(1, minAmountField);
                if (minAmountField != null) {
                    minAmountLabel = minAmountField.get();
                } else {
                    minAmountLabel = null;
                }
            } else {
                minAmountLabel = null;
            }

            if ((dirty & 1029) != 0) {
                ObservableString amountField;
                if (refundAmountViewModel != null) {
                    amountField = refundAmountViewModel.amountText;
                } else {
                    amountField = null;
                }
                updateRegistration(2, amountField);
                if (amountField != null) {
                    amountText = amountField.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            if ((dirty & 1033) != 0) {
                ObservableField<SpannableString> maxAmountField;
                if (refundAmountViewModel != null) {
                    maxAmountField = refundAmountViewModel.maxAmountLabel;
                } else {
                    maxAmountField = null;
                }
                updateRegistration(3, maxAmountField);
                if (maxAmountField != null) {
                    maxAmountLabel = maxAmountField.get();
                } else {
                    maxAmountLabel = null;
                }
            } else {
                maxAmountLabel = null;
            }

            if ((dirty & 1041) != 0) {
                ObservableInt stepCountField;
                if (refundAmountViewModel != null) {
                    stepCountField = refundAmountViewModel.stepCount;
                } else {
                    stepCountField = null;
                }
                updateRegistration(4, stepCountField);
                if (stepCountField != null) {
                    stepCount = stepCountField.get();
                } else {
                    stepCount = 0;
                }
            } else {
                stepCount = 0;
            }

            if ((dirty & 1057) != 0) {
                ObservableBoolean validRangeField;
                if (refundAmountViewModel != null) {
                    validRangeField = refundAmountViewModel.isValidRange;
                } else {
                    validRangeField = null;
                }
                updateRegistration(5, validRangeField);
                if (validRangeField != null) {
                    validRange = validRangeField.get();
                } else {
                    validRange = false;
                }
                // The amount field, second label and seek bar are shown only when isValidRange is
                // false; a null model or null flag reads as false, so they are shown.
                inputEnabled = !validRange;
            } else {
                // Placeholders: the writes for this mask are skipped too, so these values never
                // reach a view.
                validRange = false;
                inputEnabled = false;
            }

            // 1025 is model or invalidation only. The three cached listeners are retargeted at the
            // current model; a null model yields null for all three.
            if ((dirty & 1025) != 0 && refundAmountViewModel != null) {
                AmountFocusListener amountFocusListener = this.focusListener;
                if (amountFocusListener == null) {
                    amountFocusListener = new AmountFocusListener();
                    this.focusListener = amountFocusListener;
                }
                // Listeners read viewModel when an event fires, so it must be set before the
                // adapters below attach them.
                amountFocusListener.viewModel = refundAmountViewModel;
                listener = amountFocusListener;

                RefundStepListener stepListener = this.stepListener;
                if (stepListener == null) {
                    stepListener = new RefundStepListener();
                    this.stepListener = stepListener;
                }
                stepListener.viewModel = refundAmountViewModel;
                refundStepListener = stepListener;

                RefundSubmitRunnable submitRunnable = this.submitRunnable;
                if (submitRunnable == null) {
                    submitRunnable = new RefundSubmitRunnable();
                    this.submitRunnable = submitRunnable;
                }
                submitRunnable.viewModel = refundAmountViewModel;
                refundSubmitRunnable = submitRunnable;
            } else {
                refundSubmitRunnable = null;
                listener = null;
                refundStepListener = null;
            }

            if ((dirty & 1089) != 0) {
                ObservableInt progressField;
                if (refundAmountViewModel != null) {
                    progressField = refundAmountViewModel.defaultStepIndex;
                } else {
                    progressField = null;
                }
                // defaultStepIndex sets the seek bar position; the focus listener writes it.
                updateRegistration(6, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }

            if ((dirty & 1153) != 0) {
                ObservableString currentAccountField;
                if (refundAmountViewModel != null) {
                    currentAccountField = refundAmountViewModel.currentAccountText;
                } else {
                    currentAccountField = null;
                }
                updateRegistration(7, currentAccountField);
                if (currentAccountField != null) {
                    currentAccountText = currentAccountField.get();
                } else {
                    currentAccountText = null;
                }
            } else {
                currentAccountText = null;
            }

            if ((dirty & 1281) != 0) {
                ObservableString rangeField;
                if (refundAmountViewModel != null) {
                    rangeField = refundAmountViewModel.rangeText;
                } else {
                    rangeField = null;
                }
                updateRegistration(8, rangeField);
                if (rangeField != null) {
                    rangeText = rangeField.get();
                } else {
                    rangeText = null;
                }
            } else {
                rangeText = null;
            }

            if ((dirty & 1537) != 0) {
                ObservableString errorField;
                if (refundAmountViewModel != null) {
                    errorField = refundAmountViewModel.errorMessage;
                } else {
                    errorField = null;
                }
                updateRegistration(9, errorField);
                if (errorField != null) {
                    errorMessage = errorField.get();
                } else {
                    errorMessage = null;
                }
                // hasError is true when Utils.isEmpty reports the message as not empty, and it
                // controls the first label's visibility.
                hasError = !Utils.isEmpty(errorMessage);
            } else {
                hasError = false;
                errorMessage = null;
            }
        } else {
            hasError = false;
            validRange = false;
            inputEnabled = false;
            stepCount = 0;
            progress = 0;
            errorMessage = null;
            refundSubmitRunnable = null;
            rangeText = null;
            minAmountLabel = null;
            amountText = null;
            maxAmountLabel = null;
            listener = null;
            currentAccountText = null;
            refundStepListener = null;
        }
        // Attaches the focus, click and seek bar listeners, or null for each when there is no
        // model.
        if ((dirty & 1025) != 0) {
            EditTextFocus.setFocusListener(this.inputText, listener);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, refundSubmitRunnable);
            CategoryViews.bindProgressListener(this.amountSeekBar, refundStepListener);
        }
        // Example: if isValidRange becomes true, dirty is 32 and only 1057 matches. The amount
        // field is hidden and disabled, the second label and seek bar are hidden, and the error
        // view is shown.
        if ((dirty & 1057) != 0) {
            BindingAdaptersKt.setVisible(this.inputText, inputEnabled);
            this.inputText.setEnabled(inputEnabled);
            BindingAdaptersKt.setVisible(this.secondLabel, inputEnabled);
            BindingAdaptersKt.setVisible(this.errorView, validRange);
            BindingAdaptersKt.setVisible(this.amountSeekBar, inputEnabled);
        }
        if ((dirty & 1029) != 0) {
            TextViewBindingAdapter.setText(this.inputText, amountText);
        }
        // Only a full invalidation carries bit 1024, so amountCallback is attached on the first
        // pass and left in place afterwards. It survives model swaps because it reads formModel on
        // each change.
        if ((dirty & 1024) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.amountCallback);
        }
        if ((dirty & 1153) != 0) {
            TextViewBindingAdapter.setText(this.titleText, currentAccountText);
        }
        if ((dirty & 1537) != 0) {
            BindingAdaptersKt.setVisible(this.firstLabel, hasError);
            TextViewBindingAdapter.setText(this.firstLabel, errorMessage);
        }
        if ((dirty & 1281) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, rangeText);
        }
        if ((1033 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, maxAmountLabel);
        }
        if ((1027 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.errorView, minAmountLabel);
        }
        // The max is written before the progress below because SeekBar clamps progress to its
        // current max. For example, raising the max from 10 to 20 with an index of 15 would
        // otherwise be cut to 10.
        if ((dirty & 1041) != 0) {
            this.amountSeekBar.setMax(stepCount);
        }
        if ((dirty & 1089) != 0) {
            ProgressBar progressBar = this.amountSeekBar;
            // Progress is written only when it differs from what the bar already shows.
            if (progress != progressBar.getProgress()) {
                progressBar.setProgress(progress);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot i sets bit 1<<i: slot 0 is the model itself and slots 1 to 9 are its observables,
        // in the order registered in executeBindings. Only field id 0 marks a bit; other ids
        // return false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    RefundAmountViewModel refundAmountViewModel = (RefundAmountViewModel) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 1L;

                    return true;
                }
            case 1:
                synchronized (this) {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 2L;

                    return true;
                }
            case 2:
                synchronized (this) {
                    ObservableString observableString = (ObservableString) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 4L;

                    return true;
                }
            case 3:
                synchronized (this) {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 8L;

                    return true;
                }
            case 4:
                synchronized (this) {
                    ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 16L;

                    return true;
                }
            case 5:
                synchronized (this) {

                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 32L;

                    return true;
                }
            case 6:
                synchronized (this) {

                    ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 64L;

                    return true;
                }
            case 7:
                synchronized (this) {

                    ObservableString observableString = (ObservableString) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 128L;

                    return true;
                }
            case 8:
                synchronized (this) {
                    ObservableString observableString = (ObservableString) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 256L;

                    return true;
                }
            case 9:
                synchronized (this) {

                    ObservableString observableString = (ObservableString) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    this.dirtyFlags |= 512L;

                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Reverse path from the amount field: each text change copies the field's text into
     * amountText, which marks bit 4 and rewrites the field on the next pass. With no model, the
     * text is not stored.
     */
    public final InverseBindingListener amountCallback = new InverseBindingListener() {


        @Override
        public final void onChange() {

            String text = TextViewBindingAdapter.getTextString(RefundFormBinding.this.inputText);

            RefundAmountViewModel refundAmountViewModel = RefundFormBinding.this.formModel;

            if (refundAmountViewModel != null) {
                ObservableField<String> observableField = refundAmountViewModel.amountText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };

    /**
     * Cached across passes and retargeted in executeBindings, like stepListener and
     * submitRunnable.
     */
    public AmountFocusListener focusListener;

    /**
     * Attached to the amount field's focus changes.
     */
    public static final class AmountFocusListener implements View.OnFocusChangeListener {

        public RefundAmountViewModel viewModel;

        @Override
        public final void onFocusChange(View view, boolean focused) {

            // viewModel must already be set; executeBindings sets it before attaching the
            // listener.
            RefundAmountViewModel refundAmountViewModel = this.viewModel;
            refundAmountViewModel.getClass();
            zu.h_2.f(view, "v");
            ObservableString observableString = refundAmountViewModel.amountText;
            // Every focus change first parses the text and moves the seek bar to the step index
            // computed for that amount.
            BigDecimal amount = refundAmountViewModel.parseAmount(observableString.get());
            refundAmountViewModel.defaultStepIndex.set(refundAmountViewModel.computeStepIndex(amount));
            if (focused) {
                AndroidFacade androidFacade = refundAmountViewModel.androidFacade;

                // On gaining focus, when this check of the thousands-formatted amount against the
                // current text holds, nothing else is done.
                if (zu.h_2.a(androidFacade.thousandsFormat(amount), observableString.get())) {
                    return;
                }
                // Otherwise the amount text is updated with false, then the field gets the
                // formatted amount with formatting removed and the cursor at its end. The view
                // must be an EditText for the cast.
                refundAmountViewModel.updateAmountText(amount, false);
                String amountStr = Utils.removeFormatting(androidFacade.thousandsFormat(amount));
                EditText editText = (EditText) view;
                editText.setText(amountStr);
                editText.setSelection(amountStr.length());
                return;
            }
            // On losing focus, the amount text is updated with true as the second argument.
            refundAmountViewModel.updateAmountText(amount, true);
        }
    }

    public RefundStepListener stepListener;

    /**
     * Runs on seek bar value changes: the index picks an entry of steps, clampAmount bounds it,
     * and the result becomes the amount text. fromUser does not affect the result, and an index
     * outside steps makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static final class RefundStepListener implements OnLoanValueChangedListener {
        public RefundAmountViewModel viewModel;

        @Override
        public final void onValueChanged(int index, boolean fromUser) {
            RefundAmountViewModel refundAmountViewModel = this.viewModel;
            ArrayList arrayList = refundAmountViewModel.steps;
            if (arrayList != null) {
                refundAmountViewModel.updateAmountText(refundAmountViewModel.clampAmount((BigDecimal) arrayList.get(index)), true);
            } else {
                zu.h_2.l("computedSteps");
                throw null;
            }

        }
    }

    public RefundSubmitRunnable submitRunnable;

    /**
     * Runs on the action button: parses the amount text, then either reports an over-balance error
     * or opens the refund summary.
     */
    public static final class RefundSubmitRunnable implements Runnable {
        public RefundAmountViewModel viewModel;

        @Override
        public final void run() {
            RefundAmountViewModel refundAmountViewModel = this.viewModel;
            BigDecimal amount = refundAmountViewModel.parseAmount(refundAmountViewModel.amountText.get());

            // The comparison is strict: with a balance of 500, 500 proceeds and 500.01 is
            // rejected. BigDecimal compareTo ignores scale, so 500.00 also proceeds.
            if (amount.compareTo(refundAmountViewModel.currentAccountAmount) > 0) {
                String string = refundAmountViewModel.androidFacade.getString(R.string.loans_refund_wrong_amount_above_balance_error);
                // Setting errorMessage marks bit 512, so the next pass shows this text on the
                // first label.
                refundAmountViewModel.errorMessage.set(string);
                return;
            }

            String str = refundAmountViewModel.label;

            // label must be set to proceed; it travels to the summary screen under account_number.
            if (str != null) {
                LoansNavigator loansNavigator = refundAmountViewModel.repository;
                loansNavigator.getClass();

                LoanRefundSummaryFragment loanRefundSummaryFragment = new LoanRefundSummaryFragment();
                Bundle bundle = new Bundle();
                // The amount is passed as a Serializable BigDecimal, and the fragment's arguments
                // are set before it is shown.
                bundle.putSerializable("refund_amount", amount);
                bundle.putString("account_number", str);
                loanRefundSummaryFragment.setArguments(bundle);

                loansNavigator.screenManager.showFragment(loanRefundSummaryFragment);
                return;
            }
            zu.h_2.l("lbpfAccountNumber");
            throw null;
        }
    }

    @Override
    public void setFormModel(RefundAmountViewModel refundAmountViewModel) {
        // Registers the model itself in slot 0 before storing it, so any of its property changes
        // set bit 1 and, since every mask contains 1, rebind every view.
        updateRegistration(0, refundAmountViewModel);
        this.formModel = refundAmountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 35 is accepted; any other id returns false.
        if (35 != variableId) {
            return false;
        }

        setFormModel((RefundAmountViewModel) value);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1024, the only bit that attaches amountCallback; it also satisfies every
            // other mask.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for a pass.
            return this.dirtyFlags != 0;
        }
    }
}
