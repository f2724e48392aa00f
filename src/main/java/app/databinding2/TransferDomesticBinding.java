/*
 * Binds a domestic transfer form to a NewBeneficiaryViewModel in both directions. executeBindings
 * pushes observable values into the amount view, the account spinner and three text inputs, while
 * five InverseBindingListeners write user edits back into the model. Setters and onFieldChange
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock and updates only the views whose masks match. Each read of a model observable
 * also calls updateRegistration, so later changes to that observable come back through
 * onFieldChange; the continue button uses a cached ClickListener that checks form validity before
 * dispatching a task.
 */
package app.databinding2;

import android.os.Bundle;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.beneficiaries.viewmodel.NewBeneficiaryViewModel;
import app.binding.EditTextFilters;
import config.AppConfig;
import app.dataflow.ActionDispatcher;
import app.validation.FormValidator;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.feature.transfer.view.widget.TransferAmountViewP2p;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.transfer.state.TransferPresenter;
import app.ui.BindingAdaptersKt;
import app.imageloader.ComparatorUtils;
import validation.PathValidator;
import validation.PhoneNumberValidator;
import app.validation2.RequiredFieldValidator;

import java.math.BigDecimal;

/**
 * Binds the domestic transfer layout to a NewBeneficiaryViewModel (recipientInput), three validators
 * and a AppConfig. The dirtyFlags bits are laid out as follows. Bits 0x1 to 0x800 are the
 * observable fields registered under ids 0 to 11. Then 0x1000 is feeInfo, 0x2000
 * senderInput, 0x4000 transferData, 0x8000 amountInput, 0x10000 recipientInput, and 0x20000 means
 * rebind everything.
 */
public final class TransferDomesticBinding extends P2pTransferBinding {

    /**
     * Lets mapBindings find one view by its id rather than by tag and place it at slot 11 of the
     * 12-slot array built in the public constructor.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Created lazily in executeBindings and reused across rebinds; only its value field changes
     * when the view model changes.
     */
    public ClickListener clickListener;
    /**
     * Reads the amount view's BigDecimal and stores it in recipientInput.amount; a null view model
     * or null field drops the edit. It is attached only on a full rebind, but because it reads
     * recipientInput at each event it follows a newly set model.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BigDecimal amount = TransferAmountView.getAmount(amountView);
            NewBeneficiaryViewModel newbeneficiaryviewmodel = recipientInput;
            if (newbeneficiaryviewmodel != null) {
                ObservableField<BigDecimal> observablefield = newbeneficiaryviewmodel.amount;
                if (observablefield != null) {
                    observablefield.set(amount);
                }
            }
        }
    };
    /**
     * Copies the spinner's selected position into selectedAccountIndex, which executeBindings
     * reads back under local field id 11.
     */
    public final InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int i = accountSpinner.getSelectedItemPosition();
            NewBeneficiaryViewModel newbeneficiaryviewmodel = recipientInput;
            if (newbeneficiaryviewmodel != null) {
                ObservableInt observableint = newbeneficiaryviewmodel.selectedAccountIndex;
                if (observableint != null) {
                    observableint.set(i);
                }
            }
        }
    };
    /**
     * Writes firstNameInput's text into recipientPhoneNumber.
     */
    public final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = TextViewBindingAdapter.getTextString(firstNameInput);
            NewBeneficiaryViewModel newbeneficiaryviewmodel = recipientInput;
            if (newbeneficiaryviewmodel != null) {
                // input is the observable registered as id 4, so this write sets bit 0x10, and the
                // next pass pushes the text into firstNameInput and labelText.
                ObservableField observablefield = newbeneficiaryviewmodel.input;
                if (observablefield != null) {
                    observablefield.set(s);
                }
            }
        }
    };
    /**
     * Writes lastNameInput's text into recipientName.
     */
    public final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = TextViewBindingAdapter.getTextString(lastNameInput);
            NewBeneficiaryViewModel newbeneficiaryviewmodel = recipientInput;
            if (newbeneficiaryviewmodel != null) {
                ObservableField observablefield = newbeneficiaryviewmodel.reference;
                if (observablefield != null) {
                    observablefield.set(s);
                }
            }
        }
    };
    /**
     * Writes noteInput's text into reference.
     */
    public final InverseBindingListener referenceListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = TextViewBindingAdapter.getTextString(noteInput);
            NewBeneficiaryViewModel newbeneficiaryviewmodel = recipientInput;
            if (newbeneficiaryviewmodel != null) {
                ObservableField observablefield = newbeneficiaryviewmodel.reference;
                if (observablefield != null) {
                    observablefield.set(s);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x20000. Every read and write of this field happens inside a synchronized
     * block on this binding.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutTop;
    public final TextView labelText2;
    public final LinearLayout layoutBottom;

    static {
        idIndexMap.put(R.id.linearLayoutTransferDomesticMain, 11);
    }

    public TransferDomesticBinding(View view, DataBindingComponent databindingcomponent) {
        // mapBindings walks the view tree and returns the 12 views by slot index; the private
        // constructor then casts each slot to its widget type.
        this(view, databindingcomponent, ViewDataBinding.mapBindings(databindingcomponent, view, 12, null, idIndexMap));
    }

    private TransferDomesticBinding(View view, DataBindingComponent databindingcomponent, Object[] aobj) {
        // Slots 0, 1, 4 and 6 to 10 go to the superclass's view fields; slots 2, 3 and 5 are kept
        // here as layoutTop, labelText2 and layoutBottom.
        super(databindingcomponent, view, (ScrollView) aobj[0], (TransferAmountViewP2p) aobj[8], (HidingKeyboardButton) aobj[10], (Spinner) aobj[1], (EditText) aobj[7], (TextView) aobj[4], (EditText) aobj[6], (EditText) aobj[9]);
        // Each tag is needed only for the lookup by mapBindings, so clearing it afterwards leaves
        // setTag free for other code.
        scrollView.setTag(null);
        amountView.setTag(null);
        continueButton.setTag(null);
        accountSpinner.setTag(null);
        layoutTop = (LinearLayout) aobj[2];
        layoutTop.setTag(null);
        labelText2 = (TextView) aobj[3];
        labelText2.setTag(null);
        layoutBottom = (LinearLayout) aobj[5];
        layoutBottom.setTag(null);
        firstNameInput.setTag(null);
        labelText.setTag(null);
        lastNameInput.setTag(null);
        noteInput.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding can return this binding for the view.
        setRootTag(view);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works with one value of each.
        PhoneNumberValidator amountValidator = feeInfo;
        PathValidator recipientValidator = senderInput;
        AppConfig formmodel = transferData;
        RequiredFieldValidator transferValidator = amountInput;
        NewBeneficiaryViewModel viewModel = recipientInput;
        // Each validator binding reruns when its own validator, the view model or everything
        // changes. For example, 0x31000 = feeInfo 0x1000 | recipientInput 0x10000 | full 0x20000.
        boolean amountValidatorChanged = (l & 0x31000L) != 0L;
        // Same scheme for senderInput: 0x32000 is its bit 0x2000 plus 0x10000 and 0x20000.
        boolean recipientValidatorChanged = (l & 0x32000L) != 0L;
        // The AppConfig mask 0x24000 leaves out the view model bit, so swapping only the view
        // model does not reset the input filters.
        boolean formModelChanged = (l & 0x24000L) != 0L;
        String allowedPattern;
        // The filters get a pattern only while a AppConfig is set; a null AppConfig passes null to
        // both inputs.
        if (formModelChanged && formmodel != null) {
            // Digits, letters, French accented letters and common punctuation
            allowedPattern = "^[0-9a-zA-Z '()+,-.:?/àâäçéèêëîïôœùûüÿÀÂÄÇÉÈÊËÎÏÔŒÙÛÜŸ]*$";
        } else {
            allowedPattern = null;
        }
        // 0x38000 is the amountInput bit 0x8000 plus the view model and full-rebind bits.
        boolean transferValidatorChanged = (l & 0x38000L) != 0L;
        // Account list mask: the observable list (id 10, bit 0x400), the view model or a full
        // rebind. With l = 0x400 the result is 0x400, so the adapter is rebuilt while the other
        // spinner properties stay untouched.
        long accountsDirty = 0x30400L & l;
        // The item layout is read only when the adapter is rebound, which happens under this same
        // condition.
        int itemLayout = accountsDirty != 0L ? R.layout.transfer_spinner_item : 0;
        BigDecimal maxAmount;
        String reference;
        ItemBinding accountItems;
        int selectedPosition;
        boolean accountSelectionEnabled;
        BigDecimal amount;
        String currency;
        int spinnerBackground;
        ClickListener clickHandler;
        FormValidator formValidator;
        ObservableArrayList accounts;
        boolean showRecipientForm;
        boolean showDefaultLayout;
        String recipientName;
        boolean recipientEditable;
        String recipientPhoneNumber;
        // 0x3bfff covers every bit except feeInfo (0x4000), so a AppConfig-only change skips
        // reading the view model entirely.
        if ((l & 0x3bfffL) != 0L) {
            // Each block below uses 0x30000 plus the bit of one observable. It re-reads and
            // re-registers the field when that field fired, when the view model was swapped or on
            // a full rebind; for example, 0x30001 covers currency under id 0.
            if ((l & 0x30001L) != 0L) {
                ObservableString currencyField = viewModel != null ? viewModel.currency : null;
                // Passing null to updateRegistration drops the old listener, so switching to a
                // null view model stops updates from the previous model's field.
                updateRegistration(0, currencyField);
                currency = currencyField != null ? currencyField.get() : null;
            } else {
                // None of the defaults in these else branches reaches a view, because each view
                // update below is guarded by the same mask.
                currency = null;
            }
            if ((l & 0x30002L) != 0L) {
                ObservableInt backgroundField = viewModel != null ? viewModel.spinnerBackground : null;
                updateRegistration(1, backgroundField);
                spinnerBackground = backgroundField != null ? backgroundField.get() : 0;
            } else {
                spinnerBackground = 0;
            }
            if ((l & 0x30004L) != 0L) {
                ObservableBoolean selectionEnabledField = viewModel != null ? viewModel.spinnerVisible : null;
                updateRegistration(2, selectionEnabledField);
                accountSelectionEnabled = selectionEnabledField != null ? selectionEnabledField.get() : false;
            } else {
                accountSelectionEnabled = false;
            }
            if ((l & 0x30008L) != 0L) {
                // viewModel.reference is also registered below as id 7, so one change to it sets
                // both 0x8 and 0x80.
                ObservableString nameField = viewModel != null ? viewModel.reference : null;
                updateRegistration(3, nameField);
                recipientName = nameField != null ? nameField.get() : null;
            } else {
                recipientName = null;
            }
            if ((l & 0x30010L) != 0L) {
                ObservableString phoneField = viewModel != null ? viewModel.input : null;
                updateRegistration(4, phoneField);
                recipientPhoneNumber = phoneField != null ? phoneField.get() : null;
            } else {
                recipientPhoneNumber = null;
            }
            if ((l & 0x30020L) != 0L) {
                ObservableField<BigDecimal> maxAmountField = viewModel != null ? viewModel.maxAmount : null;
                updateRegistration(5, maxAmountField);
                maxAmount = maxAmountField != null ? maxAmountField.get() : null;
            } else {
                maxAmount = null;
            }
            if ((l & 0x30040L) != 0L) {
                // recipientFormVisible is read here as id 6 for editability; the same observable
                // is registered as id 9 below for layout visibility.
                ObservableBoolean editableField = viewModel != null ? viewModel.recipientFormVisible : null;
                updateRegistration(6, editableField);
                recipientEditable = editableField != null ? editableField.get() : false;
            } else {
                recipientEditable = false;
            }
            if ((l & 0x30080L) != 0L) {
                ObservableString referenceField = viewModel != null ? viewModel.reference : null;
                updateRegistration(7, referenceField);
                reference = referenceField != null ? referenceField.get() : null;
            } else {
                reference = null;
            }
            // formValidator is used by the 0x30000 block and by all three bindValidator calls. Its
            // mask 0x3b000 is the union of their masks, 0x30000, 0x31000, 0x32000 and 0x38000.
            formValidator = (l & 0x3b000L) != 0L && viewModel != null ? viewModel.state : null;
            // spinnerItemBinding is not observed; only the accounts list is registered, under id
            // 10.
            if (accountsDirty != 0L) {
                if (viewModel != null) {
                    accountItems = viewModel.spinnerItemBinding;
                    accounts = viewModel.accounts;
                } else {
                    accounts = null;
                    accountItems = null;
                }
                updateRegistration(10, accounts);
            } else {
                accounts = null;
                accountItems = null;
            }
            if ((l & 0x30100L) != 0L) {
                ObservableField<BigDecimal> amountField = viewModel != null ? viewModel.amount : null;
                updateRegistration(8, amountField);
                amount = amountField != null ? amountField.get() : null;
            } else {
                amount = null;
            }
            // Pointing the cached listener's value at the current view model avoids creating a new
            // listener on each swap. With a null view model clickHandler stays null, so the button
            // ends up with no listener.
            if ((l & 0x30000L) != 0L && viewModel != null) {
                clickHandler = clickListener;
                if (clickHandler == null) {
                    clickHandler = new ClickListener();
                    clickListener = clickHandler;
                }
                clickHandler.value = viewModel;
            } else {
                clickHandler = null;
            }
            if ((l & 0x30200L) != 0L) {
                ObservableBoolean recipientFormField = viewModel != null ? viewModel.recipientFormVisible : null;
                updateRegistration(9, recipientFormField);
                showRecipientForm = recipientFormField != null ? recipientFormField.get() : false;
                // The two layouts are complementary: true here shows layoutBottom and hides
                // layoutTop.
                showDefaultLayout = !showRecipientForm;
            } else {
                showRecipientForm = false;
                showDefaultLayout = false;
            }
            if ((l & 0x30800L) != 0L) {
                ObservableInt positionField = viewModel != null ? viewModel.selectedAccountIndex : null;
                updateRegistration(11, positionField);
                // A missing field or view model selects position 0.
                selectedPosition = positionField != null ? positionField.get() : 0;
            } else {
                selectedPosition = 0;
            }
        } else {
            // Reached only when the pass carries just the AppConfig bit 0x4000; none of these
            // values is written to a view.
            selectedPosition = 0;
            amount = null;
            currency = null;
            accountItems = null;
            spinnerBackground = 0;
            clickHandler = null;
            maxAmount = null;
            showDefaultLayout = false;
            showRecipientForm = false;
            accountSelectionEnabled = false;
            accounts = null;
            formValidator = null;
            recipientPhoneNumber = null;
            recipientName = null;
            reference = null;
            recipientEditable = false;
        }
        if ((l & 0x30100L) != 0L) {
            // Pushes the model amount into the widget; edits come back through amountListener.
            TransferAmountView.bindAmount(amountView, amount);
        }
        // Listeners are attached only on a full rebind. They read recipientInput when an event
        // fires, so they need no new attachment when the view model changes.
        if ((l & 0x20000L) != 0L) {
            TransferAmountView.bindTextChanges(amountView, amountListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(accountSpinner, null, null, spinnerListener);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, referenceListener);
        }
        if ((l & 0x30001L) != 0L) {
            amountView.setCurrency(currency);
        }
        if ((l & 0x30000L) != 0L) {
            // Both follow the view model alone: 0x30000 is set by a new view model or a full
            // rebind, never by a single field change.
            amountView.setFormValidator(formValidator);
            continueButton.setOnClickListener(clickHandler);
        }
        if ((l & 0x30020L) != 0L) {
            amountView.setMax(maxAmount);
        }
        if ((l & 0x30002L) != 0L) {
            accountSpinner.setBackgroundResource(spinnerBackground);
        }
        if ((l & 0x30004L) != 0L) {
            // spinnerVisible drives the spinner's clickable and enabled state, not its visibility.
            accountSpinner.setClickable(accountSelectionEnabled);
            accountSpinner.setEnabled(accountSelectionEnabled);
        }
        if ((l & 0x30800L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(accountSpinner, selectedPosition);
        }
        if (accountsDirty != 0L) {
            // BindingCollectionAdapters builds the spinner adapter from accounts and renders each
            // item with accountItems and the transfer_spinner_item layout.
            BindingCollectionAdapters.setAdapter(accountSpinner, accountItems, null, accounts, null, itemLayout, null, null);
        }
        if ((l & 0x30200L) != 0L) {
            BindingAdaptersKt.setVisible(layoutTop, showDefaultLayout);
            BindingAdaptersKt.setVisible(layoutBottom, showRecipientForm);
        }
        // recipientName feeds both the label and lastNameInput; edits flow back through
        // phoneListener.
        if ((l & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(labelText2, recipientName);
            TextViewBindingAdapter.setText(lastNameInput, recipientName);
        }
        // The recipientFormVisible value registered as id 6 also decides whether the two name
        // inputs accept edits.
        if ((l & 0x30040L) != 0L) {
            firstNameInput.setEnabled(recipientEditable);
            lastNameInput.setEnabled(recipientEditable);
        }
        // recipientPhoneNumber feeds both firstNameInput and labelText; edits flow back through
        // nameListener.
        if ((l & 0x30010L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // echo of nameListener's own edit does not reset the cursor or loop.
            TextViewBindingAdapter.setText(firstNameInput, recipientPhoneNumber);
            TextViewBindingAdapter.setText(labelText, recipientPhoneNumber);
        }
        if (amountValidatorChanged) {
            // Attaches feeInfo to firstNameInput together with the view model's state. When l is
            // exactly 0x1000, this call and the formValidator lookup are the only work done in the
            // pass.
            ComparatorUtils.bindValidator(firstNameInput, formValidator, amountValidator);
        }
        if (formModelChanged) {
            // Only lastNameInput and noteInput are filtered; firstNameInput gets no pattern.
            EditTextFilters.setAllowedPattern(lastNameInput, allowedPattern);
            EditTextFilters.setAllowedPattern(noteInput, allowedPattern);
        }
        if (transferValidatorChanged) {
            ComparatorUtils.bindValidator(lastNameInput, formValidator, transferValidator);
        }
        if ((l & 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(noteInput, reference);
        }
        if (recipientValidatorChanged) {
            ComparatorUtils.bindValidator(noteInput, formValidator, recipientValidator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = false;
        synchronized(this) {
            // True while any bit, including the full-rebind bit, is waiting for executeBindings.
            if(dirtyFlags != 0L)
                flag = true;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because every mask in executeBindings
            // includes 0x20000.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered observable's change to the bit 1 << localFieldId; for example, id 5
        // (maxAmount) sets 0x20. Returning true lets ViewDataBinding request a rebind.
        switch(localFieldId) {
        default:
            return false;

        case 0:
            // fieldId 0 is the whole-value change that ObservableField.set and the observable
            // primitives report; any other id is ignored.
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                return true;
            } else {
                return false;
            }

        case 1:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 2L;
                }
                return true;
            } else {
                return false;
            }

        case 2:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 4L;
                }
                return true;
            } else {
                return false;
            }

        case 3:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 8L;
                }
                return true;
            } else {
                return false;
            }

        case 4:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
                return true;
            } else {
                return false;
            }

        case 5:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
                return true;
            } else {
                return false;
            }

        case 6:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x40L;
                }
                return true;
            } else {
                return false;
            }

        case 7:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x80L;
                }
                return true;
            } else {
                return false;
            }

        case 8:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x100L;
                }
                return true;
            } else {
                return false;
            }

        case 9:
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x200L;
                }
                return true;
            } else {
                return false;
            }

        case 10:
            // ViewDataBinding reports every change to the observed list with fieldId 0, so inserts
            // and removals also set 0x400.
            if(fieldId == 0) {
                synchronized(TransferDomesticBinding.this) {
                    dirtyFlags = dirtyFlags | 0x400L;
                }
                return true;
            } else {
                return false;
            }

        case 11:
            // Id 11 (selectedAccountIndex) falls out of the switch and is handled below with bit
            // 0x800.
            break;
        }
        if(fieldId == 0) {
            synchronized(TransferDomesticBinding.this) {
                dirtyFlags = dirtyFlags | 0x800L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setFeeInfo(PhoneNumberValidator phonenumbervalidator) {
        // Each setter stores the value, marks its own bit, notifies the variable id that
        // setVariable maps to it and schedules a pass. Several calls made before that pass merge
        // into one executeBindings.
        feeInfo = phonenumbervalidator;
        synchronized(TransferDomesticBinding.this) {
            dirtyFlags = dirtyFlags | 0x1000L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setTransferData(AppConfig formmodel) {
        // Bit 0x4000 refreshes only the input filters; it triggers no view model reads.
        transferData = formmodel;
        synchronized(TransferDomesticBinding.this) {
            dirtyFlags = dirtyFlags | 0x4000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSenderInput(PathValidator pathvalidator) {
        senderInput = pathvalidator;
        synchronized(TransferDomesticBinding.this) {
            dirtyFlags = dirtyFlags | 0x2000L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setRecipientInput(NewBeneficiaryViewModel newbeneficiaryviewmodel) {
        // The view model bit 0x10000 appears in every mask except the AppConfig one, so a new
        // model re-reads and re-registers every observable.
        recipientInput = newbeneficiaryviewmodel;
        synchronized(TransferDomesticBinding.this) {
            dirtyFlags = dirtyFlags | 0x10000L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setAmountInput(RequiredFieldValidator requiredfieldvalidator) {
        amountInput = requiredfieldvalidator;
        synchronized(TransferDomesticBinding.this) {
            dirtyFlags = dirtyFlags | 0x8000L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(40 == variableId) {
            setFeeInfo((PhoneNumberValidator)variable);
            return true;
        }
        if(44 == variableId) {
            setSenderInput((PathValidator)variable);
            return true;
        }
        if(4 == variableId) {
            setTransferData((AppConfig)variable);
            return true;
        }
        if(8 == variableId) {
            setAmountInput((RequiredFieldValidator)variable);
            return true;
        }
        if(52 == variableId) {
            setRecipientInput((NewBeneficiaryViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared click handler for the continue button; executeBindings sets value before attaching
     * the listener.
     */
    public static final class ClickListener implements View.OnClickListener {
        public NewBeneficiaryViewModel value;

        @Override
        public final void onClick(View view) {
            NewBeneficiaryViewModel viewModel = value;
            // Nothing happens while the form state reports invalid input.
            if (viewModel.state.isFormValid()) {
                Bundle bundle;
                // Without the recipient form no extras are sent. Otherwise the bundle carries the
                // reference and input texts under recipient_name and recipient_phone_number.
                if (!viewModel.recipientFormVisible.get()) {
                    bundle = null;
                } else {
                    bundle = new Bundle();
                    bundle.putString("recipient_name", viewModel.reference.get());
                    bundle.putString("recipient_phone_number", viewModel.input.get());
                }
                TransferPresenter dispatcher = viewModel.interactor;
                // The task goes to the presenter's own executor, so when it runs depends on that
                // executor.
                ActionDispatcher task = new ActionDispatcher(12, dispatcher, bundle);
                dispatcher.executor.execute(task);
            }
        }
    }
}
