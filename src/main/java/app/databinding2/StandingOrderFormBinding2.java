/*
 * Binds a standing-order form screen to its item model. Observable fields drive an amount view, an
 * account spinner, a segmented transfer-type group, a date view, a reference input, four text
 * views and an included frequency sub-form, while four inverse listeners write amount, date,
 * reference and spinner position back. Each field or variable change sets one bit in mDirtyFlags
 * and schedules a rebind; executeBindings then snapshots and clears the bits, reads only the
 * values whose bits are set, and pushes them to views. The constructor ends with invalidateAll so
 * the first pass binds every view and attaches the inverse listeners. A SubmitClickListener
 * holding the current item model either builds a standing-order request and navigates, or
 * dispatches an action, depending on whether the frequency section is shown.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import app.binding.EditTextFilters;
import app.dataflow.ActionDispatcher;
import app.imageloader.ComparatorUtils;
import app.standingorder.form.StandingOrderFormViewModel;
import app.standingorder.form.StandingOrderFrequencyForm;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.ui.BindingAdaptersKt;
import app.validation.FormValidator;
import app.state.ScheduleSpec;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import config.AppConfig;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import transfer.form.TransferFormPresenter;
import validation.PathValidator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.core.view.widget.DateView;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.standingorder.AccountFromListCoowner;
import fr.lordatix.services.standingorder.RecipientData;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Extends TransferFormBinding3, which holds the view fields passed to its constructor (scroll
 * view, amount view, submit button, spinner, transfer-type group, date view, reference input) and
 * the three variables read here; this class adds the text views, the included form binding and the
 * dirty-bit logic.
 */
public final class StandingOrderFormBinding2 extends TransferFormBinding3 {
    /**
     * Include table: the view at array slot 6 hosts the standing_order_form layout, whose binding
     * is placed at slot 12 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions get slots 13 to 15, so mapBindings can still place them in
     * the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that binds a non-null item model, then reused; later passes only
     * swap its viewModel, so the button keeps one listener object.
     */
    public SubmitClickListener mSubmitClickListener;

    /**
     * Inverse half of the two-way amount binding: copies the amount view's value into amount.
     * With no item model, or a null field, the edit is dropped. If the field then notifies, bit
     * 0x4000 is marked and the amount binding at 374 runs again.
     */
    public final InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TransferFormPresenter presenter;
            // The enclosing binding is typed as the superclass and its itemViewModel is read at
            // each edit, not captured when the listener was created, so a later item model
            // receives later edits.
            TransferFormBinding3 binding = StandingOrderFormBinding2.this;
            BigDecimal amount = TransferAmountView.getAmount(binding.amountView);
            presenter = binding.itemViewModel;
            if (presenter != null) {
                ObservableField<BigDecimal> amountData = presenter.amount;
                if (amountData != null)
                    amountData.set(amount);
            }
        }
    };

    /**
     * Copies the date view's value into executionDate. The edit is dropped when there is no item
     * model or the field is null.
     */
    public final InverseBindingListener dateCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TransferFormPresenter presenter;
            TransferFormBinding3 binding = StandingOrderFormBinding2.this;
            Date date = DateView.getDateOrNow(binding.executionDateView);
            presenter = binding.itemViewModel;
            if (presenter != null) {
                ObservableField<Date> effectiveDate = presenter.executionDate;
                if (effectiveDate != null)
                    effectiveDate.set(date);
            }
        }
    };

    /**
     * Copies the reference input's text into the item model's reference field; the edit is dropped
     * when there is no item model or the field is null. Like the other inverse listeners it is
     * attached only on a full rebind.
     */
    public final InverseBindingListener referenceCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TransferFormPresenter presenter;
            TransferFormBinding3 binding = StandingOrderFormBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.referenceInput);
            presenter = binding.itemViewModel;
            if (presenter != null) {
                ObservableField reference = presenter.reference;
                if (reference != null)
                    reference.set(text);
            }
        }
    };

    /**
     * Copies the spinner's selected position into selectedAccountIndex. The edit is dropped when there
     * is no item model or the field is null.
     */
    public final InverseBindingListener spinnerCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TransferFormPresenter presenter;
            TransferFormBinding3 binding = StandingOrderFormBinding2.this;
            // AdapterView returns INVALID_POSITION (-1) when nothing is selected, and that value
            // is stored unchanged.
            int position = binding.accountSpinner.getSelectedItemPosition();
            presenter = binding.itemViewModel;
            if (presenter != null) {
                ObservableInt selectedAccount = presenter.selectedAccountIndex;
                if (selectedAccount != null)
                    selectedAccount.set(position);
            }
        }
    };

    /**
     * Title text, filled from the item model's description field.
     */
    public final TextView mTitleText;
    /**
     * Subtitle text, filled from the item model's transferName field.
     */
    public final TextView mSubtitleText;
    /**
     * Hint text, filled from the item model's amountText field.
     */
    public final TextView mHintText;
    /**
     * Footer text, shown only while the amount is not above the limit.
     */
    public final TextView mFooterText;
    /**
     * Pending-change bits. Bits 0x1 to 0x10000 follow local field ids 0 to 16 (bit = 1 << id),
     * 0x20000, 0x40000 and 0x80000 mark the account, transfer and item variables, 0x100000 means
     * rebind everything, and 0x200000 to 0x1000000 are set only inside executeBindings to pick
     * branches. The initial -1 marks every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Binding of the included frequency sub-form; it receives frequencyForm, is rebound after this
     * binding's own views in the same pass, and shares this binding's lifecycle owner.
     */
    public final StandingOrderBinding mIncludedFormBinding;

    static {
        // 16 is the length of the array mapBindings fills, slots 0 to 15.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includes;
        includes.setIncludes(6, new String[]{"standing_order_form"}, new int[]{12}, new int[]{R.layout.standing_order_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTransferDomesticMain, 13);
        sViewsWithIds.put(R.id.one_time_transfer_button, 14);
        sViewsWithIds.put(R.id.standing_order_button, 15);
    }

    /**
     * mapBindings walks the view tree and fills a 16-slot array laid out as sIncludes and
     * sViewsWithIds describe; the private constructor then casts the slots into typed fields.
     */
    public StandingOrderFormBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private StandingOrderFormBinding2(DataBindingComponent component, View view, Object[] obj) {
        // Slot order matters: slots 0, 5, 11, 1, 8, 9 and 10 become the scroll view, amount view,
        // submit button, spinner, transfer-type group, date view and reference input. Slots 13 to
        // 15 are cast below but not kept.
        super(component, view, (ScrollView) obj[0], (TransferAmountView) obj[5], (HidingKeyboardButton) obj[11], (Spinner) obj[1], (SegmentedButtonGroup) obj[8], (DateView) obj[9], (EditText) obj[10]);
        SegmentedButton btnOneTimeTransfer = (SegmentedButton) obj[14];
        LinearLayout linearLayoutTransferDomesticMain = (LinearLayout) obj[13];
        SegmentedButton btnStandingOrder = (SegmentedButton) obj[15];
        // Tags placed in the layout only to locate views during mapping are cleared once the views
        // are in the array.
        scrollView.setTag(null);
        amountView.setTag(null);
        submitButton.setTag(null);
        accountSpinner.setTag(null);
        mTitleText = (TextView) obj[2];
        mTitleText.setTag(null);
        mSubtitleText = (TextView) obj[3];
        mSubtitleText.setTag(null);
        mHintText = (TextView) obj[4];
        mHintText.setTag(null);
        ((LinearLayout) obj[6]).setTag(null);
        mIncludedFormBinding = (StandingOrderBinding) obj[12];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(mIncludedFormBinding);
        mFooterText = (TextView) obj[7];
        mFooterText.setTag(null);
        transferTypeGroup.setTag(null);
        executionDateView.setTag(null);
        referenceInput.setTag(null);
        setRootTag(view);
        // Sets only the full rebind bit and schedules the first pass, which is the pass that
        // attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: changes arriving while views are being updated set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PathValidator accountViewModel = this.accountViewModel;
        AppConfig transferViewModel = this.transferViewModel;
        StandingOrderFormViewModel itemViewModel = this.itemViewModel;

        String referencePattern = null;
        // The pattern is assigned only on a full rebind or a new transfer model, and only when
        // that model is non-null; otherwise null reaches setAllowedPattern at the end.
        if ((dirtyFlags & 0x140000L) != 0L && transferViewModel != null) {
            transferViewModel.getClass();
            // letters, digits, common punctuation and French accented letters
            referencePattern = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
        }
        int spinnerItemLayout = 0;
        // The item layout is needed only when the spinner adapter is rebuilt, which tests the same
        // mask.
        if ((dirtyFlags & 0x188000L) != 0L) {
            spinnerItemLayout = R.layout.transfer_spinner_item;
        }

        // These defaults are what views receive when the item model or a field is null, for
        // example a null currency, background resource 0 and a disabled spinner.
        String currency = null;
        int spinnerBackgroundRes = 0;
        Date minDate = null;
        boolean spinnerIsEnabled = false;
        String description = null;
        StandingOrderFrequencyForm frequencyForm = null;
        boolean isScheduleButtonChecked = false;
        boolean isNotScheduled = false;
        int spinnerSelection = 0;
        String amountText = null;
        Date effectiveDate = null;
        String reference = null;
        Date maxDate = null;
        FormValidator formValidator = null;
        ItemBinding spinnerItemMapper = null;
        ObservableArrayList spinnerItems = null;
        BigDecimal amountLimit = null;
        SubmitClickListener submitClickListener = null;
        MultiTaskAdapter transferTypeListener = null;
        ObservableBoolean overAmountLimitField = null;
        boolean overAmountLimit = false;
        boolean notOverAmountLimit = false;
        String recipientName = null;
        BigDecimal amountData = null;
        int selectedAccount = 0;

        // 0x1bffff covers every bit except 0x40000, so a change of the transfer model alone skips
        // all item-model reads.
        if ((dirtyFlags & 0x1bffffL) != 0L) {
            // Each block tests 0x100000 | 0x80000 plus its field's own bit, so a field is re-read
            // on a full rebind, on a new item model, or when it alone changed. updateRegistration
            // moves the change listener onto the current field, or drops it when the field is
            // null.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableString currencyField = itemViewModel != null ? itemViewModel.currency : null;
                updateRegistration(0, currencyField);
                if (currencyField != null)
                    currency = currencyField.get();
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableInt backgroundField = itemViewModel != null ? itemViewModel.spinnerBackground : null;
                updateRegistration(1, backgroundField);
                if (backgroundField != null)
                    spinnerBackgroundRes = backgroundField.get();
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                ObservableField<Date> startDateField = itemViewModel != null ? itemViewModel.startDate : null;
                updateRegistration(3, startDateField);
                if (startDateField != null)
                    minDate = startDateField.get();
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                // spinnerVisible later sets both the enabled and clickable state of the spinner.
                ObservableBoolean spinnerEnabledField = itemViewModel != null ? itemViewModel.spinnerVisible : null;
                updateRegistration(4, spinnerEnabledField);
                if (spinnerEnabledField != null)
                    spinnerIsEnabled = spinnerEnabledField.get();
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                ObservableString descriptionField = itemViewModel != null ? itemViewModel.description : null;
                updateRegistration(5, descriptionField);
                if (descriptionField != null)
                    description = descriptionField.get();
            }
            // Also runs when the above-limit flag (0x1000) changes, because the two visibilities
            // computed later depend on both values.
            if ((dirtyFlags & 0x181004L) != 0L) {
                frequencyForm = itemViewModel != null ? itemViewModel.frequencyForm : null;
                // The observed flag belongs to the frequency form, not the item model; a null
                // frequency form leaves the switch unchecked.
                ObservableBoolean scheduleButtonChecked = frequencyForm != null ? frequencyForm.showFrequency : null;
                updateRegistration(2, scheduleButtonChecked);
                if (scheduleButtonChecked != null)
                    isScheduleButtonChecked = scheduleButtonChecked.get();
                // Records the switch state as extra bits so later steps can skip work: checked
                // sets 0x400000 and, since isNotScheduled is then false, 0x800000; unchecked sets
                // 0x200000 and 0x1000000.
                if ((dirtyFlags & 0x181004L) != 0L) {
                    if (isScheduleButtonChecked) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                isNotScheduled = !isScheduleButtonChecked;
                if ((dirtyFlags & 0x181004L) != 0L) {
                    dirtyFlags |= isNotScheduled ? 0x1000000L : 0x800000L;
                }
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                // This value later positions transferTypeGroup, not the account spinner.
                ObservableInt selectionField = itemViewModel != null ? itemViewModel.fontStyleIndex : null;
                updateRegistration(6, selectionField);
                if (selectionField != null)
                    spinnerSelection = selectionField.get();
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                ObservableString amountField = itemViewModel != null ? itemViewModel.amountText : null;
                updateRegistration(7, amountField);
                if (amountField != null)
                    amountText = amountField.get();
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                ObservableField<Date> effectiveDateField = itemViewModel != null ? itemViewModel.executionDate : null;
                updateRegistration(8, effectiveDateField);
                if (effectiveDateField != null)
                    effectiveDate = effectiveDateField.get();
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableString referenceField = itemViewModel != null ? itemViewModel.reference : null;
                updateRegistration(9, referenceField);
                if (referenceField != null)
                    reference = referenceField.get();
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ObservableField<Date> endDateField = itemViewModel != null ? itemViewModel.endDate : null;
                updateRegistration(10, endDateField);
                if (endDateField != null)
                    maxDate = endDateField.get();
            }
            // Also re-read when the account model changes (0x20000), because the reference input's
            // validator step at the end pairs the validator with that model.
            if ((dirtyFlags & 0x1a0000L) != 0L && itemViewModel != null) {
                formValidator = itemViewModel.state;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                if (itemViewModel != null) {
                    spinnerItemMapper = itemViewModel.spinnerItemBinding;
                    spinnerItems = itemViewModel.accounts;
                }
                // Called even with a null list, which drops the listener on the previous list.
                updateRegistration(15, spinnerItems);
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                ObservableField<BigDecimal> amountLimitField = itemViewModel != null ? itemViewModel.minimumAmount : null;
                updateRegistration(11, amountLimitField);
                if (amountLimitField != null)
                    amountLimit = amountLimitField.get();
            }
            // Mask 0x180000 holds only the full rebind and new item model bits, so field changes
            // never refresh these listeners. With a null item model submitClickListener stays null
            // and the button's listener is cleared.
            if ((dirtyFlags & 0x180000L) != 0L && itemViewModel != null) {
                transferTypeListener = itemViewModel.eventListener;
                if (mSubmitClickListener == null) {
                    mSubmitClickListener = new SubmitClickListener();
                }
                submitClickListener = mSubmitClickListener;
                // onClick reads this field without a null check; it is set here before the button
                // receives the listener below.
                submitClickListener.viewModel = itemViewModel;
            }
            // notOverAmountLimit from this block drives the footer, the transfer-type group and
            // the date view's enabled state.
            if ((dirtyFlags & 0x181000L) != 0L) {
                overAmountLimitField = itemViewModel != null ? itemViewModel.isAmountAboveLimit : null;
                updateRegistration(12, overAmountLimitField);
                if (overAmountLimitField != null)
                    overAmountLimit = overAmountLimitField.get();
                notOverAmountLimit = !overAmountLimit;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                ObservableString recipientNameField = itemViewModel != null ? itemViewModel.transferName : null;
                updateRegistration(13, recipientNameField);
                if (recipientNameField != null)
                    recipientName = recipientNameField.get();
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                ObservableField<BigDecimal> amountDataField = itemViewModel != null ? itemViewModel.amount : null;
                updateRegistration(14, amountDataField);
                if (amountDataField != null)
                    amountData = amountDataField.get();
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                ObservableInt selectedAccountField = itemViewModel != null ? itemViewModel.selectedAccountIndex : null;
                updateRegistration(16, selectedAccountField);
                if (selectedAccountField != null)
                    selectedAccount = selectedAccountField.get();
            }
        }

        // Runs only when the switch is checked (0x400000 or 0x800000). Unchecked, dateVisible is
        // already true and frequencyVisible false whatever the limit, so the flag is not needed.
        // Example: only showFrequency changed, now true; the 0x181000 block did not run, so the
        // flag is read here, and if it is false notOverAmountLimit becomes true.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            if (itemViewModel != null) {
                overAmountLimitField = itemViewModel.isAmountAboveLimit;
            }
            updateRegistration(12, overAmountLimitField);
            if (overAmountLimitField != null) {
                overAmountLimit = overAmountLimitField.get();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                notOverAmountLimit = !overAmountLimit;
            }
        }

        // Worked cases: checked and not above the limit gives frequencyVisible true, dateVisible
        // false; checked and above gives dateVisible true, frequencyVisible false; unchecked gives
        // dateVisible true, frequencyVisible false. So whenever this step runs, exactly one of the
        // sub-form and the date view is shown.
        boolean frequencyChanged = (dirtyFlags & 0x181004L) != 0L;
        boolean dateVisible = false;
        boolean frequencyVisible = false;
        if (frequencyChanged) {
            dateVisible = isNotScheduled || overAmountLimit;
            frequencyVisible = isScheduleButtonChecked && notOverAmountLimit;
        }

        if ((dirtyFlags & 0x184000L) != 0L) {
            TransferAmountView.bindAmount(amountView, amountData);
        }

        // Only the full rebind bit: the listeners read itemViewModel at each edit, so replacing
        // the item model needs no reattachment.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TransferAmountView.bindTextChanges(amountView, amountCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(accountSpinner, null, null, spinnerCallback);
            DateView.setDateValueListener(executionDateView, dateCallback);
            TextViewBindingAdapter.setTextWatcher(referenceInput, null, null, null, referenceCallback);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            TransferAmountView view = amountView;
            int defaultState = TransferAmountView.DEFAULT_STATE;
            view.setCurrency(currency);
        }
        // Applied only on a full rebind or new item model; the included form gets frequencyForm,
        // which is null when the item model is null.
        if ((dirtyFlags & 0x180000L) != 0L) {
            amountView.setFormValidator(formValidator);
            submitButton.setOnClickListener(submitClickListener);
            mIncludedFormBinding.setViewModel(frequencyForm);
            transferTypeGroup.setOnPositionChangedListener(transferTypeListener);
        }
        // A null minimumAmount is passed through as is.
        if ((dirtyFlags & 0x180800L) != 0L) {
            amountView.setMinAmount(amountLimit);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            accountSpinner.setBackgroundResource(spinnerBackgroundRes);
        }
        // Both clickable and enabled follow spinnerVisible, so false blocks taps and selection
        // alike.
        if ((dirtyFlags & 0x180010L) != 0L) {
            accountSpinner.setClickable(spinnerIsEnabled);
            accountSpinner.setEnabled(spinnerIsEnabled);
        }

        // Rebuilt when the accounts list reports a change (0x8000), on a new item model, or on a
        // full rebind.
        if ((dirtyFlags & 0x188000L) != 0L) {
            BindingCollectionAdapters.setAdapter(accountSpinner, spinnerItemMapper, null, spinnerItems, null, spinnerItemLayout, null, null);
        }

        // Applied after the adapter step so the index refers to the current list.
        if ((dirtyFlags & 0x190000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(accountSpinner, selectedAccount);
        }

        if ((dirtyFlags & 0x180020L) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, description);
        }

        if ((dirtyFlags & 0x182000L) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleText, recipientName);
        }

        if ((dirtyFlags & 0x180080L) != 0L) {
            TextViewBindingAdapter.setText(mHintText, amountText);
        }

        if (frequencyChanged) {
            BindingAdaptersKt.setVisible(mIncludedFormBinding.getRoot(), frequencyVisible);
            BindingAdaptersKt.setVisible(executionDateView, dateVisible);
        }

        // Above the limit the footer and transfer-type group are hidden and the date view is
        // disabled.
        if ((dirtyFlags & 0x181000L) != 0L) {
            BindingAdaptersKt.setVisible(mFooterText, notOverAmountLimit);
            BindingAdaptersKt.setVisible(transferTypeGroup, notOverAmountLimit);
            executionDateView.setEnabled(notOverAmountLimit);
        }

        // The second argument false sets the segment position without animation.
        if ((dirtyFlags & 0x180040L) != 0L) {
            transferTypeGroup.setPosition(spinnerSelection, false);
        }

        if ((dirtyFlags & 0x180100L) != 0L) {
            DateView.setDateIfValid(executionDateView, effectiveDate);
        }

        // The date view's upper and lower bounds come from endDate and startDate, each set only
        // when its own bit or a full or item rebind is pending.
        if ((dirtyFlags & 0x180400L) != 0L) {
            executionDateView.setMaxDate(maxDate);
        }

        if ((dirtyFlags & 0x180008L) != 0L) {
            executionDateView.setMinDate(minDate);
        }

        if ((dirtyFlags & 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(referenceInput, reference);
        }

        if ((dirtyFlags & 0x140000L) != 0L) {
            EditTextFilters.setAllowedPattern(referenceInput, referencePattern);
        }
        // Re-run when the validator's source (item model) or the account model changes, or on a
        // full rebind.
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            ComparatorUtils.bindValidator(referenceInput, formValidator, accountViewModel);
        }

        // Rebinds the included form in this same pass, after its view model was set above.
        executeBindingsOn(mIncludedFormBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 44, 4 and 52 match the ones each setter passes to notifyPropertyChanged; any other
        // id returns false, meaning the variable is not used by this layout.
        if (44 == variableId) {
            setAccountViewModel((PathValidator) value);
        } else if (4 == variableId) {
            setTransferViewModel((AppConfig) value);
        } else {
            if (52 != variableId) {
                return false;
            }

            setItemViewModel((StandingOrderFormViewModel) value);
        }

        return true;
    }

    @Override
    public void setTransferViewModel(AppConfig viewModel) {
        // Bit 0x40000 is tested only by the reference pattern steps, mask 0x140000.
        this.transferViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setAccountViewModel(PathValidator accountViewModel) {
        // Bit 0x20000 reaches the outer read block and the validator steps, mask 0x1a0000.
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setItemViewModel(StandingOrderFormViewModel itemViewModel) {
        // Bit 0x80000 is in every field mask, so a new item model re-reads and re-registers all
        // seventeen observed fields.
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding has bits set or the included form has its own pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mIncludedFormBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100000 is in every mask that reads a value, so any other
            // pending bit would be redundant.
            mDirtyFlags = 0x100000L;
        }
        // The included form keeps its own dirty state, so it is invalidated separately.
        mIncludedFormBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each handler marks bit 1 <<
        // localFieldId, and returning true makes data binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCurrencyF((ObservableString) object, fieldId);
            case 1 :
                return onChangeItemViewModelSpinnerBackgroundRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsScheduleButtonChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemViewModelStartDate((ObservableField<Date>) object, fieldId);
            case 4 :
                return onChangeItemViewModelSpinnerIsEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemViewModelDescription((ObservableString) object, fieldId);
            case 6 :
                return onChangeItemViewModelSpinnerSelection((ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelAmount((ObservableString) object, fieldId);
            case 8 :
                return onChangeItemViewModelEffectiveDate((ObservableField<Date>) object, fieldId);
            case 9 :
                return onChangeItemViewModelReference((ObservableString) object, fieldId);
            case 10 :
                return onChangeItemViewModelEndDate((ObservableField<Date>) object, fieldId);
            case 11 :
                return onChangeItemViewModelAmountLimit((ObservableField<BigDecimal>) object, fieldId);
            case 12 :
                return onChangeItemViewModelOverAmountLimit((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeItemViewModelRecipientName((ObservableString) object, fieldId);
            case 14 :
                return onChangeItemViewModelAmountData((ObservableField<BigDecimal>) object, fieldId);
            case 15 :
                return onChangeItemViewModelSpinnerItems((ObservableList) object, fieldId);
            case 16 :
                return onChangeItemViewModelSelectedAccount((ObservableInt) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Only fieldId 0, which data binding uses for a change of the whole observable, counts; other
     * property ids return false and leave the flags unchanged.
     */
    private boolean onChangeItemViewModelAmountData(ObservableField<BigDecimal> viewModelAmountData, int fieldId) {
        Object observable = viewModelAmountData;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSpinnerItems(ObservableList viewModelSpinnerItems, int fieldId) {
        Object observable = viewModelSpinnerItems;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSelectedAccount(ObservableInt viewModelSelectedAccount, int fieldId) {
        Object observable = viewModelSelectedAccount;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelRecipientName(ObservableString viewModelRecipientName, int fieldId) {
        Object observable = viewModelRecipientName;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelCurrencyF(ObservableString viewModelCurrencyF, int fieldId) {
        Object observable = viewModelCurrencyF;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSpinnerBackgroundRes(ObservableInt viewModelSpinnerBackgroundRes, int fieldId) {
        Object observable = viewModelSpinnerBackgroundRes;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelIsScheduleButtonChecked(ObservableBoolean viewModelIsScheduleButtonChecked, int fieldId) {
        Object observable = viewModelIsScheduleButtonChecked;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelStartDate(ObservableField<Date> viewModelStartDate, int fieldId) {
        Object observable = viewModelStartDate;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSpinnerIsEnabled(ObservableBoolean viewModelSpinnerIsEnabled, int fieldId) {
        Object observable = viewModelSpinnerIsEnabled;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelDescription(ObservableString viewModelDescription, int fieldId) {
        Object observable = viewModelDescription;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSpinnerSelection(ObservableInt viewModelSpinnerSelection, int fieldId) {
        Object observable = viewModelSpinnerSelection;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelAmount(ObservableString viewModelAmount, int fieldId) {
        Object observable = viewModelAmount;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelEffectiveDate(ObservableField<Date> viewModelEffectiveDate, int fieldId) {
        Object observable = viewModelEffectiveDate;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelReference(ObservableString viewModelReference, int fieldId) {
        Object observable = viewModelReference;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelEndDate(ObservableField<Date> viewModelEndDate, int fieldId) {
        Object observable = viewModelEndDate;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelAmountLimit(ObservableField<BigDecimal> viewModelAmountLimit, int fieldId) {
        Object observable = viewModelAmountLimit;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelOverAmountLimit(ObservableBoolean viewModelOverAmountLimit, int fieldId) {
        Object observable = viewModelOverAmountLimit;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleowner) {
        // Forwarded so the included form observes the same lifecycle.
        super.setLifecycleOwner(lifecycleowner);
        mIncludedFormBinding.setLifecycleOwner(lifecycleowner);
    }

    // Listener Stub Implementations
    public static final class SubmitClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings to the current item model before the listener is attached to the
         * submit button.
         */
        public StandingOrderFormViewModel viewModel;

        @Override
        public final void onClick(View view) {
            StandingOrderFormViewModel viewModel = this.viewModel;
            // Validity is read once before branching and used by both paths.
            boolean isValid = viewModel.state.isFormValid();
            StandingOrderFrequencyForm frequencyForm = viewModel.frequencyForm;
            // On the scheduled path nothing happens unless the frequency is valid. The request is
            // built before isValid is consulted. So the reference, amount, start and end dates,
            // and the recipient account and name must be non-null here, or requireNonNull throws
            // NullPointerException.
            if (frequencyForm.showFrequency.get()) {
                // A null schedule ends the click with no request and no navigation.
                ScheduleSpec period = frequencyForm.buildFrequency();
                if (period != null) {
                    String reference = viewModel.reference.get();
                    // The recipient account number is read and stripped of whitespace twice,
                    // filling the first and third RecipientData arguments.
                    String recipientAccount = Utils.removeWhitespace(viewModel.getTransferModel().form.getRecipientAccountNo());
                    String recipientName = viewModel.getTransferModel().getRecipientName();
                    String recipientAccountCopy = Utils.removeWhitespace(viewModel.getTransferModel().form.getRecipientAccountNo());
                    Objects.requireNonNull(recipientAccount);
                    Objects.requireNonNull(recipientName);
                    Objects.requireNonNull(recipientAccountCopy);
                    RecipientData recipientData = new RecipientData(recipientAccount, recipientName, recipientAccountCopy);
                    Object amountValue = viewModel.amount.get();
                    Objects.requireNonNull(amountValue);
                    BigDecimal amount = (BigDecimal) amountValue;
                    // An empty reference falls back to the transfer model's reference; a non-empty
                    // one is used as the description.
                    String description = reference.length() == 0 ? viewModel.getTransferModel().getReference() : reference;
                    AccountInfoResponse sourceAccount = viewModel.getTransferModel().getSelectedAccount();
                    String iban = sourceAccount.getIban();
                    // A missing source IBAN or label becomes an empty string instead of failing.
                    // Only the formatted balance must be non-null.
                    String sourceIban = iban == null ? "" : iban;
                    String label = sourceAccount.getProductName();
                    String sourceLabel = label == null ? "" : label;
                    String balance = AndroidFacade.getInstance().thousandsFormat(sourceAccount.getBalance());
                    Objects.requireNonNull(balance);
                    AccountFromListCoowner coowner = new AccountFromListCoowner(sourceLabel, sourceIban, balance, sourceLabel, "");
                    StandingOrderRepeatFor defaultRepeat = StandingOrderFrequencyForm.defaultRepeatFor;
                    int unit = period.period;
                    int count = period.count;
                    Object startValue = frequencyForm.startDate.get();
                    Objects.requireNonNull(startValue);
                    Date startDate = (Date) startValue;
                    Object endValue = frequencyForm.endDate.get();
                    Objects.requireNonNull(endValue);
                    Date endDate = (Date) endValue;
                    // Starts from the shared default repeat settings and overrides the period
                    // unit, count, endless flag and both dates.
                    StandingOrderRepeatFor repeatFor = StandingOrderRepeatFor.copy(defaultRepeat, unit, count, frequencyForm.isEndless.get(), startDate, endDate);
                    StandingOrderIntermediateRequest request = new StandingOrderIntermediateRequest(recipientData, amount, description,
                            coowner, repeatFor, null, null);
                    // Only a valid form navigates, passing the built request and the recipient
                    // account name.
                    if (isValid) {
                        String recipientAccountName = viewModel.getTransferModel().form.getRecipientAccountName();
                        viewModel.navigator.navigateToStandingOrderAccount(request, recipientAccountName);
                    }
                }
            } else if (isValid) {
                // Unscheduled path: a valid form runs an ActionDispatcher with code 12 on the
                // interactor's executor; an invalid one does nothing.
                viewModel.interactor.executor.execute(new ActionDispatcher(12, viewModel.interactor, null));
            }
        }
    }
}
