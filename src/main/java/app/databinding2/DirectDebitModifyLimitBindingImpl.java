/*
 * Binds a direct-debit limit form to a DirectDebitAcceptViewModel. It also writes the user's edits
 * back to the model and submits the chosen limits. executeBindings reads each observable model
 * field selected by the pending bits in dirtyFlags and pushes the values into the views. The
 * inverse callbacks and the click listeners carry view input back into the same model fields. The
 * bits are set by setModel, by the onChangeModel… methods reached through onFieldChange, and by
 * invalidateAll. The submit button runs DirectDebitSubmitter, which validates the chosen limit,
 * fills a fresh DirectDebitUserParameters and hands it to the command handler's executor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.directdebit.viewmodel.DirectDebitAcceptViewModel;
import app.eventstore.EventStoreTask;
import directdebit2.DirectDebitCommandHandler;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.view.widget.DateView;
import fr.lordatix.feature.sellalor.viewmodel.ValidationType;
import fr.lordatix.services.directdebit.DirectDebitUserParameters;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Implements IndexedClickHandler so that one onItemClick method can serve the three limit radio
 * buttons, told apart by the index each IndexedClickListener carries.
 */
public final class DirectDebitModifyLimitBindingImpl extends TransferFormBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Layout-include description built once in the static block and handed to mapBindings by the
     * public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Submit runnable, created lazily by executeBindings and then reused; each rebind that has a
     * non-null model points it at the current model.
     */
    public DirectDebitSubmitter saveRunnable;
    /**
     * Inverse listeners that copy the view contents into the model fields. They are attached only
     * during the full-rebind pass of executeBindings.
     */
    public final InverseBindingListener amountCallback;
    public final InverseBindingListener referenceCallback;
    public final InverseBindingListener dateCallback;
    public final InverseBindingListener labelCallback;
    /**
     * Bit set guarded by synchronized(this). Bit 0 marks a model change, bits 1 to 14 mark each
     * registered field (bit = 1 << registration id), and 0x8000 forces a full rebind.
     */
    public long dirtyFlags;
    /**
     * Binding of the included recipient layout; its header, title and subtitle come from the
     * label, creditorName and mandateStatus fields.
     */
    public final TextStringsBinding recipientLayoutBinding;
    public final TextView amountTextView;
    public final LinearLayout limitLayout;
    /**
     * Click listeners with fixed indices 1, 3 and 2, which onItemClick maps to UNLIMITED,
     * DATE_LIMIT and NUMBER_LIMIT.
     */
    public final IndexedClickListener unlimitedListener;
    public final IndexedClickListener dateLimitListener;
    public final IndexedClickListener numberLimitListener;

    static {
        // The include named here is inflated into view index 1 and lands in bindings slot 13, out
        // of 14 slots in total.
        String[] recipientLayoutBindingNames = new String[1];
        recipientLayoutBindingNames[0] = "direct_debit_recipient_layout";
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1, recipientLayoutBindingNames, new int[]{13}, new int[]{R.layout.direct_debit_recipient_layout});
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        DirectDebitAcceptViewModel viewModel;
        switch (sourceId) {
            // Index 1 comes from unlimitedListener.
            case 1: {
                viewModel = this.model;
                if (viewModel != null) {
                    viewModel.updateValidation(ValidationType.UNLIMITED);
                }
                break;
            }
            // Index 2 comes from numberLimitListener, which the constructor creates last, although
            // its index sits between the other two.
            case 2: {
                viewModel = this.model;
                if (viewModel != null) {
                    viewModel.updateValidation(ValidationType.NUMBER_LIMIT);
                }
                break;
            }
            // Index 3 comes from dateLimitListener; any other index falls through the switch
            // unchanged.
            case 3: {
                viewModel = this.model;
                if (viewModel != null) {
                    viewModel.updateValidation(ValidationType.DATE_LIMIT);
                }
                break;
            }
        }
    }

    public DirectDebitModifyLimitBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns the views of the inflated layout in an array indexed by binding
        // position; the private constructor then casts each slot to its expected view type.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 14, INCLUDES, null));
    }

    private DirectDebitModifyLimitBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters. Slot 3 is the amount view, 11 the reference text, 10 the date
        // picker, 8 the error text, 0 the scroll view and 12 the submit button; slots 5, 9 and 4
        // are the number, date and unlimited radio buttons.
        super(bindingComponent, view, (TransferAmountView) bindings[3],
                (EditText) bindings[11],
                (DateView) bindings[10],
                (TextView) bindings[8],
                (RadioButton) bindings[5],
                (NestedScrollView) bindings[0],
                (Button) bindings[12],
                (EditText) bindings[7],
                (RadioButton) bindings[9],
                (RadioButton) bindings[4]);
        // Reads the amount typed in the TransferAmountView and stores it in model.amount. That set
        // then reaches onChangeModelAmount and marks bit 0x4000.
        this.amountCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BigDecimal amount = TransferAmountView.getAmount(DirectDebitModifyLimitBindingImpl.this.amountView);
                DirectDebitAcceptViewModel viewModel = DirectDebitModifyLimitBindingImpl.this.model;
                if (viewModel != null) {
                    ObservableField<BigDecimal> field = viewModel.amount;
                    if (field != null) {
                        field.set(amount);
                    }
                }
            }
        };
        this.referenceCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the reference text and stores it in model.reference, which re-marks bit
                // 0x400 through onChangeModelReference.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DirectDebitModifyLimitBindingImpl.this.referenceEditText);
                DirectDebitAcceptViewModel viewModel = DirectDebitModifyLimitBindingImpl.this.model;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.reference;
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        };
        this.dateCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getDateOrNow falls back to the current date when the picker holds none, so
                // maxDate is always given a Date from this path.
                Date date = DateView.getDateOrNow(DirectDebitModifyLimitBindingImpl.this.limitDateView);
                DirectDebitAcceptViewModel viewModel = DirectDebitModifyLimitBindingImpl.this.model;
                if (viewModel != null) {
                    ObservableField<Date> field = viewModel.maxDate;
                    if (field != null) {
                        field.set(date);
                    }
                }
            }
        };
        this.labelCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies the number-limit text into numberLimitText, the same field that
                // DirectDebitSubmitter parses on submit.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DirectDebitModifyLimitBindingImpl.this.numberLimitEditText);
                DirectDebitAcceptViewModel viewModel = DirectDebitModifyLimitBindingImpl.this.model;
                if (viewModel != null) {
                    ObservableString field = viewModel.numberLimitText;
                    if (field != null) {
                        field.set(text);
                    }
                }
            }
        };
        // Marks everything dirty at first; invalidateAll at the end of the constructor then
        // replaces this with 0x8000 alone.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view, so the tags do not linger on
        // the views.
        this.amountView.setTag(null);
        this.referenceEditText.setTag(null);
        this.limitDateView.setTag(null);
        this.limitErrorTextView.setTag(null);
        this.numberLimitRadioButton.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.recipientLayoutBinding = (TextStringsBinding) bindings[13];
        // Registers the included binding as a child of this one, so its lifecycle and pending
        // state follow this binding.
        setContainedBinding(this.recipientLayoutBinding);
        this.amountTextView = (TextView) bindings[2];
        this.amountTextView.setTag(null);
        this.limitLayout = (LinearLayout) bindings[6];
        this.limitLayout.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.numberLimitEditText.setTag(null);
        this.dateLimitRadioButton.setTag(null);
        this.unlimitedRadioButton.setTag(null);
        setRootTag(view);
        this.unlimitedListener = new IndexedClickListener(this, 1);
        this.dateLimitListener = new IndexedClickListener(this, 3);
        this.numberLimitListener = new IndexedClickListener(this, 2);
        // Schedules the first full rebind, which attaches all listeners and applies static view
        // settings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so any change reported while bindings run
        // marks fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // When the model is null, every local keeps the null or false default set below. Each
        // updateRegistration call then gets null, which drops that field's listener.
        DirectDebitAcceptViewModel viewModel = this.model;
        String amountText = null;
        BigDecimal amount = null;
        String numberLimit = null;
        String limitError = null;
        DirectDebitSubmitter submitter = null;
        boolean numberLimitChecked = false;
        boolean unlimitedChecked = false;
        boolean dateLimitChecked = false;
        boolean numberLimitVisible = false;
        String currency = null;
        Date minLimitDate = null;
        Date limitDate = null;
        boolean dateLimitVisible = false;
        boolean limitErrorVisible = false;
        String reference = null;
        String creditorInfo = null;
        String creditorName = null;
        String recipientTitle = null;
        // The mask 0xffff covers all 16 bits in use, so this skips every read when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // The submitter is only built when a model exists; with no model it stays null and the
            // submit button gets a null runnable.
            if ((dirtyFlags & 0x8001L) != 0L && viewModel != null) {
                submitter = this.saveRunnable;
                if (submitter == null) {
                    submitter = new DirectDebitSubmitter();
                    this.saveRunnable = submitter;
                }
                submitter.viewModel = viewModel;
            }

            if ((dirtyFlags & 0x8003L) != 0L) {
                ObservableField<Date> limitDateField = viewModel != null ? viewModel.maxDate : null;
                // Registration id 1 ties maxDate to bit 2 through onFieldChange case 1; every
                // later block follows the same id-to-bit rule, up to id 14 and bit 0x4000.
                updateRegistration(1, limitDateField);
                if (limitDateField != null) {
                    limitDate = limitDateField.get();
                }
            }

            if ((dirtyFlags & 0x8005L) != 0L) {
                ObservableString currencyField = viewModel != null ? viewModel.formattedCurrency : null;
                updateRegistration(2, currencyField);
                if (currencyField != null) {
                    currency = currencyField.get();
                }
            }

            if ((dirtyFlags & 0x8009L) != 0L) {
                ObservableField<String> recipientTitleField = viewModel != null ? viewModel.label : null;
                updateRegistration(3, recipientTitleField);
                if (recipientTitleField != null) {
                    recipientTitle = recipientTitleField.get();
                }
            }

            if ((dirtyFlags & 0x8011L) != 0L) {
                ObservableBoolean dateLimitVisibleField = viewModel != null ? viewModel.dateLimitReached : null;
                updateRegistration(4, dateLimitVisibleField);
                if (dateLimitVisibleField != null) {
                    dateLimitVisible = dateLimitVisibleField.get();
                }
            }

            if ((dirtyFlags & 0x8021L) != 0L) {
                ObservableString numberLimitField = viewModel != null ? viewModel.numberLimitText : null;
                updateRegistration(5, numberLimitField);
                if (numberLimitField != null) {
                    numberLimit = numberLimitField.get();
                }
            }

            if ((dirtyFlags & 0x8041L) != 0L) {
                ObservableField<Date> minLimitDateField = viewModel != null ? viewModel.fromDate : null;
                updateRegistration(6, minLimitDateField);
                if (minLimitDateField != null) {
                    minLimitDate = minLimitDateField.get();
                }
            }

            if ((dirtyFlags & 0x8081L) != 0L) {
                ObservableField<ValidationType> validationTypeField = viewModel != null ? viewModel.validationType : null;
                updateRegistration(7, validationTypeField);
                // A null type leaves all three checked flags false, so no radio button is checked.
                ValidationType validationType = validationTypeField != null ? validationTypeField.get() : null;
                if (validationType != null) {
                    unlimitedChecked = validationType.equals(ValidationType.UNLIMITED);
                    numberLimitChecked = validationType.equals(ValidationType.NUMBER_LIMIT);
                    dateLimitChecked = validationType.equals(ValidationType.DATE_LIMIT);
                }
            }

            if ((dirtyFlags & 0x8101L) != 0L) {
                ObservableString amountTextField = viewModel != null ? viewModel.accountDisplay : null;
                updateRegistration(8, amountTextField);
                if (amountTextField != null) {
                    amountText = amountTextField.get();
                }
            }

            if ((dirtyFlags & 0x8201L) != 0L) {
                ObservableString limitErrorField = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(9, limitErrorField);
                if (limitErrorField != null) {
                    limitError = limitErrorField.get();
                }
                // Only an empty message hides the error text; any other value, null included,
                // leaves it visible, since the null case yields !false.
                limitErrorVisible = !(limitError != null ? limitError.isEmpty() : false);
            }

            if ((dirtyFlags & 0x8401L) != 0L) {
                ObservableField<String> referenceField = viewModel != null ? viewModel.reference : null;
                updateRegistration(10, referenceField);
                if (referenceField != null) {
                    reference = referenceField.get();
                }
            }

            if ((dirtyFlags & 0x8801L) != 0L) {
                ObservableString creditorInfoField = viewModel != null ? viewModel.mandateStatus : null;
                updateRegistration(11, creditorInfoField);
                if (creditorInfoField != null) {
                    creditorInfo = creditorInfoField.get();
                }
            }

            if ((dirtyFlags & 0x9001L) != 0L) {
                ObservableBoolean numberLimitVisibleField = viewModel != null ? viewModel.numberLimitReached : null;
                updateRegistration(12, numberLimitVisibleField);
                if (numberLimitVisibleField != null) {
                    numberLimitVisible = numberLimitVisibleField.get();
                }
            }

            if ((dirtyFlags & 0xa001L) != 0L) {
                ObservableString creditorNameField = viewModel != null ? viewModel.creditorName : null;
                updateRegistration(13, creditorNameField);
                if (creditorNameField != null) {
                    creditorName = creditorNameField.get();
                }
            }

            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<BigDecimal> amountField = viewModel != null ? viewModel.amount : null;
                updateRegistration(14, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                }
            }
        }

        // 0x8000 is only set by invalidateAll(): one-time setup of listeners and static attributes
        long fullRebind = dirtyFlags & 0x8000L;
        // The hint resource is only needed on a full rebind; the value 0 on the other path is
        // never used.
        int maxAmountLabel;
        if (fullRebind != 0L) {
            maxAmountLabel = R.string.direct_debit_modify_max_amount_label;
        } else {
            maxAmountLabel = 0;
        }

        // Written before the text watcher is attached in the full-rebind block, so setting the
        // initial amount does not fire amountCallback.
        if ((dirtyFlags & 0xc001L) != 0L) {
            TransferAmountView.bindAmount(this.amountView, amount);
        }

        if (fullRebind != 0L) {
            // Listeners and fixed settings are attached only on a full rebind, because a model
            // change alone does not set 0x8000 and would otherwise reattach them each time.
            TransferAmountView.bindTextChanges(this.amountView, this.amountCallback);
            this.amountView.hintResId.set(maxAmountLabel);
            // The amount view is limited to whole numbers of at most six digits; for example, up
            // to 999999.
            this.amountView.setDecimalPartAllowed(false);
            this.amountView.setMaxNumbersBeforeComma(6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceEditText,
                    null, null, null, this.referenceCallback);
            DateView.setDateValueListener(this.limitDateView, this.dateCallback);
            this.numberLimitRadioButton.setOnClickListener(this.numberLimitListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberLimitEditText,
                    null, null, null, this.labelCallback);
            this.dateLimitRadioButton.setOnClickListener(this.dateLimitListener);
            this.unlimitedRadioButton.setOnClickListener(this.unlimitedListener);
        }

        if ((dirtyFlags & 0x8005L) != 0L) {
            this.amountView.setCurrency(currency);
        }

        if ((dirtyFlags & 0x8401L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceEditText, reference);
        }

        if ((dirtyFlags & 0x8003L) != 0L) {
            // setDateIfValid may leave the picker unchanged for some dates, so the view can keep
            // its old value when maxDate holds none.
            DateView.setDateIfValid(this.limitDateView, limitDate);
        }

        if ((dirtyFlags & 0x8041L) != 0L) {
            // fromDate is applied as the earliest date the picker allows.
            this.limitDateView.setMinDate(minLimitDate);
        }

        if ((dirtyFlags & 0x8011L) != 0L) {
            BindingAdaptersKt.setVisible(this.limitDateView, dateLimitVisible);
        }

        if ((dirtyFlags & 0x8201L) != 0L) {
            BindingAdaptersKt.setVisible(this.limitErrorTextView, limitErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitErrorTextView, limitError);
        }

        // All three buttons are set on every change, so exactly one is checked for a known type
        // and none for null.
        if ((dirtyFlags & 0x8081L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.numberLimitRadioButton, numberLimitChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateLimitRadioButton, dateLimitChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unlimitedRadioButton, unlimitedChecked);
        }

        if ((dirtyFlags & 0x8009L) != 0L) {
            // Passes the label value to the included binding, which draws it on its own pass
            // through executeBindingsOn below.
            this.recipientLayoutBinding.setHeader(recipientTitle);
        }

        if ((dirtyFlags & 0xa001L) != 0L) {
            this.recipientLayoutBinding.setTitle(creditorName);
        }

        if ((dirtyFlags & 0x8801L) != 0L) {
            this.recipientLayoutBinding.setSubtitle(creditorInfo);
        }

        if ((dirtyFlags & 0x8101L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountText);
        }

        if ((dirtyFlags & 0x9001L) != 0L) {
            BindingAdaptersKt.setVisible(this.limitLayout, numberLimitVisible);
        }

        // The submit runnable is rebound only when the model or a full rebind is pending, since it
        // holds a reference to the model rather than to any field.
        if ((dirtyFlags & 0x8001L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.submitButton, submitter);
        }

        if ((dirtyFlags & 0x8021L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberLimitEditText, numberLimit);
        }

        // Runs the included binding after its header, title and subtitle have been set, so it
        // displays the values of this pass.
        executeBindingsOn(this.recipientLayoutBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 35 is the binding variable id of the model
        if (35 == variableId) {
            this.setModel((DirectDebitAcceptViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setModel(DirectDebitAcceptViewModel model) {
        // Registration id 0 listens on the model object itself; its changes come back through
        // onChangeModel.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 alone is enough to trigger every read block, since each field mask includes
            // bit 0.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        this.notifyPropertyChanged(35);
        // notifyPropertyChanged lets observers of this binding learn of the new model;
        // requestRebind then schedules executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.recipientLayoutBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; this is harmless because 0x8000 is part of every
            // mask and so reruns every block.
            this.dirtyFlags = 0x8000L;
        }

        this.recipientLayoutBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((DirectDebitAcceptViewModel) object, fieldId);
            case 1:
                return this.onChangeModelLimitDate((ObservableField<Date>) object, fieldId);
            case 2:
                return this.onChangeModelCurrency((ObservableString) object, fieldId);
            case 3:
                return this.onChangeModelRecipientTitle((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeModelDateLimitVisible((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeModelNumberLimit((ObservableString) object, fieldId);
            case 6:
                return this.onChangeModelMinLimitDate((ObservableField<Date>) object, fieldId);
            case 7:
                return this.onChangeModelValidationType((ObservableField<ValidationType>) object, fieldId);
            case 8:
                return this.onChangeModelAmountText((ObservableString) object, fieldId);
            case 9:
                return this.onChangeModelLimitError((ObservableString) object, fieldId);
            case 10:
                return this.onChangeModelReference((ObservableField<String>) object, fieldId);
            case 11:
                return this.onChangeModelCreditorInfo((ObservableString) object, fieldId);
            case 12:
                return this.onChangeModelNumberLimitVisible((ObservableBoolean) object, fieldId);
            case 13:
                return this.onChangeModelCreditorName((ObservableString) object, fieldId);
            case 14:
                return this.onChangeModelAmount((ObservableField<BigDecimal>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recipientLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeModel(DirectDebitAcceptViewModel model, int fieldId) {
        boolean changed = false;
        // Only change id 0 marks the model dirty; notifications for a single property id return
        // false and do not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * creditorName is registration id 13, so it sets bit 0x2000, the one the 0xa001 mask reads for
     * the recipient title.
     */
    private boolean onChangeModelCreditorName(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2000L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * errorMessage is id 9, which sets 0x200 and refreshes both the visibility and the text of the
     * error view.
     */
    private boolean onChangeModelLimitError(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x200L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * The label field is id 3, which sets bit 8 and updates the included header.
     */
    private boolean onChangeModelRecipientTitle(ObservableField<String> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 8L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * numberLimitReached is id 12, which sets 0x1000 and drives the visibility of limitLayout.
     */
    private boolean onChangeModelNumberLimitVisible(ObservableBoolean field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1000L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * The amount is id 14, which sets 0x4000, the highest field bit; the amount callback sets this
     * field too, so typing also marks it.
     */
    private boolean onChangeModelAmount(ObservableField<BigDecimal> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x4000L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * formattedCurrency is id 2, which sets bit 4 and changes the currency shown by the amount
     * view.
     */
    private boolean onChangeModelCurrency(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * The validation type is id 7, which sets 0x80 and rechecks all three radio buttons.
     */
    private boolean onChangeModelValidationType(ObservableField<ValidationType> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x80L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * maxDate is id 1, which sets bit 2 and feeds setDateIfValid on the date picker.
     */
    private boolean onChangeModelLimitDate(ObservableField<Date> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * accountDisplay is id 8, which sets 0x100 and updates amountTextView.
     */
    private boolean onChangeModelAmountText(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x100L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * dateLimitReached is id 4, which sets 0x10 and controls whether the date picker is visible.
     */
    private boolean onChangeModelDateLimitVisible(ObservableBoolean field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x10L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * numberLimitText is id 5, which sets 0x20. Edits from labelCallback land here as well, so
     * typing queues a rewrite of the same text.
     */
    private boolean onChangeModelNumberLimit(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x20L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * fromDate is id 6, which sets 0x40 and becomes the picker's minimum date.
     */
    private boolean onChangeModelMinLimitDate(ObservableField<Date> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x40L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * The reference is id 10, which sets 0x400 and rewrites the reference text view.
     */
    private boolean onChangeModelReference(ObservableField<String> field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x400L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * mandateStatus is id 11, which sets 0x800 and fills the included subtitle.
     */
    private boolean onChangeModelCreditorInfo(ObservableString field, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x800L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * Submit action. It reads the model state the view edits have written back, validates a number
     * limit, builds the user parameters and starts either a direct acceptance or an authorization
     * task.
     */
    public static final class DirectDebitSubmitter implements Runnable {
        public DirectDebitAcceptViewModel viewModel;

        @Override
        public final void run() {
            // Assumes a non-null model; executeBindings only hands out this runnable after
            // assigning one.
            DirectDebitAcceptViewModel viewModel = this.viewModel;
            ObservableString limitError = viewModel.errorMessage;
            // Clears any earlier error first, so a successful submit leaves the error view hidden.
            limitError.set("");
            ObservableField<ValidationType> validationType = viewModel.validationType;
            ObservableString numberLimit = viewModel.numberLimitText;
            // A number limit has to be a non-zero integer
            if (validationType.get() == ValidationType.NUMBER_LIMIT) {
                boolean validLimit;
                try {
                    // For example, "3" passes, while "0", "abc", an empty string or null all fail.
                    // Integer.parseInt throws NumberFormatException for each of the last three,
                    // and the catch treats that as invalid.
                    validLimit = Integer.parseInt(numberLimit.get()) != 0;
                } catch (NumberFormatException e) {
                    validLimit = false;
                }
                if (!validLimit) {
                    limitError.set(viewModel.stringProvider.getString(R.string.direct_debit_modify_limit_error));
                    // Stops before any parameters are built or any command is sent.
                    return;
                }
            }

            (viewModel.userParameters = new DirectDebitUserParameters()).setDebtorAccount(viewModel.accountNumber);
            ObservableField<BigDecimal> amount = viewModel.amount;
            BigDecimal maxAmount = amount.get();
            // BigDecimal.equals compares scale too. So a plain 0 skips the limit, but 0.00 or a
            // null amount is passed to setAmountLimit.
            if (!Objects.equals(maxAmount, BigDecimal.ZERO)) {
                viewModel.userParameters.setAmountLimit(maxAmount);
            }

            ValidationType type = validationType.get();
            // A null type matches no branch and keeps the dueDate the model already held.
            if (type == ValidationType.UNLIMITED || type == ValidationType.NUMBER_LIMIT) {
                viewModel.dueDate = null;
            } else if (type == ValidationType.DATE_LIMIT) {
                viewModel.dueDate = viewModel.maxDate.get();
            }
            viewModel.userParameters.setValidToDate(viewModel.dueDate);

            String numberLimitValue = numberLimit.get();
            // The maximum transfer count is only sent when numberLimitReached is true and the text
            // is non-empty; Integer.valueOf then parses it.
            if (viewModel.numberLimitReached.get() && numberLimitValue.length() > 0) {
                viewModel.userParameters.setMaximumNumberOfTransfers(Integer.valueOf(numberLimitValue));
            }

            String reference = viewModel.reference.get();
            // An empty or missing reference falls back to mandateId as the consent name.
            if (reference != null && reference.length() != 0) {
                viewModel.userParameters.setConsentName(reference);
            } else {
                viewModel.userParameters.setConsentName(viewModel.mandateId);
            }

            DirectDebitCommandHandler commandHandler = viewModel.directDebitManager;
            String directDebitId = viewModel.directDebitId;
            DirectDebitUserParameters parameters = viewModel.userParameters;
            // Stores the authorization screen state in the model before the command runs, using
            // the creditor name and amount as they stand now.
            viewModel.authorizationScreen = new DirectDebitAcceptViewModel.DirectDebitAuthorization(commandHandler,
                    viewModel.authorizer, viewModel.navigator, directDebitId, parameters,
                    viewModel.mandateReference, viewModel.creditorName.get(), amount.get(), viewModel.currencyCode);
            boolean isAcceptance = !viewModel.authRequired;
            CommandExecutor executor = commandHandler.executor;
            // When no authorization is required, the executor runs acceptDirectDebit directly;
            // otherwise it runs an EventStoreTask built from the same handler, id and parameters.
            if (isAcceptance) {
                executor.execute(() -> commandHandler.acceptDirectDebit(directDebitId, parameters));
            } else {
                executor.execute(new EventStoreTask(commandHandler, 7, directDebitId, parameters));
            }
        }
    }

}
