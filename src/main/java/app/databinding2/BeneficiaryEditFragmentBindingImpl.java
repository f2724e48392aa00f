/*
 * Connects a beneficiary-editing form to a BeneficiaryEditViewModel through Android data binding.
 * Observable fields of the view model fill the text inputs, error texts, checkbox, list and icon
 * states, and user edits flow back through inverse listeners. Each observable is registered under
 * a local id from 0 to 11, and a change to it sets the matching bit in mDirtyFlags; bit 0x1000
 * marks a new view model and bit 0x2000 the first full binding. executeBindings takes a snapshot
 * of those bits, clears them, rereads only the dirty values and pushes them to the views. Four
 * cached Runnable classes hold the view model and carry the click actions: an info dialog, save
 * with validation and navigation, a flag toggle, and adding a phone row.
 */
package app.databinding2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries3.BeneficiaryEditViewModel;
import app.beneficiaries3.PhoneNumberFormatter;
import app.beneficiary.BeneficiaryValidator;
import app.dialog.ConfirmDialogFragment;
import app.ui.BindingAdaptersKt;
import beneficiaries.edit.BeneficiariesEditFragment;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import config.AppConfig;
import feature.transfer.navigation.TransferNavigator;
import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.transfer.beneficiaries.edit.EditState;
import fr.lordatix.services.transfer.BeneficiaryContactToSend;
import fr.lordatix.services.transfer.EmailAddress;
import fr.lordatix.services.transfer.TransferToSend;
import app.binding.EditTextFilters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import navigation2.FragmentNavigator;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import resources.StringProvider;

public final class BeneficiaryEditFragmentBindingImpl extends ListScreenBinding {

    /**
     * Two-way path for the checkbox: when the user toggles it, its checked state is written into
     * viewModel.isValid. That set raises bit 0x1, so the next pass calls setChecked with the same
     * value. Nothing is written while no view model is set.
     */
    public final InverseBindingListener mboundView1InverseChecked = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = checkBox.isChecked();
            BeneficiaryEditViewModel viewModel = BeneficiaryEditFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean isValid = viewModel.isValid;
                if (isValid != null) {
                    isValid.set(checked);
                }
            }
        }
    };
    /**
     * Reverse path for searchInput: the typed text is stored in viewModel.accountNumber, the same
     * field that executeBindings writes back into searchInput under bit 0x10.
     */
    public final InverseBindingListener searchInputaddTextChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            BeneficiaryEditViewModel viewModel = BeneficiaryEditFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> accountNumber = viewModel.accountNumber;
                if (accountNumber != null) {
                    accountNumber.set(text);
                }
            }
        }
    };
    /**
     * Reverse path for nameInput: its text goes into viewModel.phoneNumber, which bit 0x8 writes
     * back into nameInput.
     */
    public final InverseBindingListener nameInputaddTextChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            BeneficiaryEditViewModel viewModel = BeneficiaryEditFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.set(text);
                }
            }
        }
    };
    /**
     * Reverse path for emailInput: its text goes into viewModel.searchQuery, which bit 0x200
     * writes back into emailInput.
     */
    public final InverseBindingListener emailInputaddTextChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            BeneficiaryEditViewModel viewModel = BeneficiaryEditFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> searchQuery = viewModel.searchQuery;
                if (searchQuery != null) {
                    searchQuery.set(text);
                }
            }
        }
    };
    /**
     * Reverse path for phoneInput: its text goes into viewModel.recipientName, which bit 0x100
     * writes back into phoneInput.
     */
    public final InverseBindingListener phoneInputaddTextChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            BeneficiaryEditViewModel viewModel = BeneficiaryEditFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> recipientName = viewModel.recipientName;
                if (recipientName != null) {
                    recipientName.set(text);
                }
            }
        }
    };
    /**
     * Pending-change bits, one per source: 0x1 isValid, 0x2 address, 0x4 bankName, 0x8
     * phoneNumber, 0x10 accountNumber, 0x20 isVisible, 0x40 subtitle, 0x80 email, 0x100
     * recipientName, 0x200 searchQuery, 0x400 isLoading, 0x800 phoneItems, 0x1000 view model
     * replaced, 0x2000 full first binding. Starting at -1 sets every bit. It is read and written
     * only while holding the lock on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Image view at binding index 2. Its activated state follows isLoading, and a click on it runs
     * the toggle action.
     */
    public final ImageView mboundView3;

    /**
     * mapBindings collects the 12 tagged views of the layout into an array indexed by binding
     * position.
     */
    public BeneficiaryEditFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, null));
    }

    private BeneficiaryEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which array index feeds each view handed to the parent, with index 0 as
        // the NestedScrollView root. Index 1, a LinearLayout, only has its tag cleared and is not
        // kept.
        super(bindingComponent, root, (ImageView) bindings[10], (CheckBox) bindings[9], (RecyclerView) bindings[5], (EditText) bindings[7], (TextView) bindings[6], (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[3], (Button) bindings[11], ((NestedScrollView) bindings[0]));

        // Data binding marks bound views with layout tags so mapBindings can find them; clearing
        // each tag afterwards leaves the view's tag free for other use.
        this.icon.setTag(null);
        this.checkBox.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.submitButton.setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        // bindings[2] is kept here as mboundView3; the parent holds the other views.
        this.mboundView3 = (ImageView) bindings[2];
        this.mboundView3.setTag(null);

        this.scrollContainer.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the first binding as pending, so every view gets filled once a rebind runs.
        invalidateAll();
    }

    /**
     * Each onChange handler below follows one pattern. fieldId 0 is what a set on an
     * ObservableField or ObservableBoolean reports; it sets the bit for that source and returns
     * true so a rebind is scheduled. Any other id returns false and changes nothing. The bit
     * equals 1 shifted left by the local id; for example, local id 4 gives 0x10.
     */
    private boolean onChangeViewModelAccountNameValid(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankNameError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumberError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountNumberError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchQueryError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecipientNameError(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankSearch(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for changes to the phoneItems list and sets 0x800, which makes executeBindings hand
     * the list to the RecyclerView adapter again.
     */
    private boolean onChangeViewModelPhoneItems(ObservableList<PhoneNumberFormatter> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Click actions, created once on first need and then reused. executeBindings only replaces
     * their value field when it rebinds the actions.
     */
    public IbanInfoRunnable viewModelIbanInfoAction;
    public SaveBeneficiaryRunnable viewModelSaveAction;
    public ToggleFlagRunnable viewModelToggleAction;
    public AddContactRunnable viewModelAddContactAction;

    /**
     * Shows an information dialog about the IBAN field when run. value must already be set by
     * executeBindings; a null view model would make the field access below throw.
     */
    public static final class IbanInfoRunnable implements Runnable {
        public BeneficiaryEditViewModel value;

        @Override
        public final void run() {
            BeneficiaryEditViewModel viewModel = this.value;
            TransferNavigator transferNavigator = viewModel.transferNavigator;
            FragmentNavigator navigator = transferNavigator.fragmentHost;
            // The message text is resolved through the activity, while the title and button texts
            // are passed as resource ids. The dialog is shown under the tag "info" on the
            // navigator's current fragment manager.
            ConfirmDialogFragment.newInstance("info", R.string.Info, navigator.activity.getString(R.string.add_beneficiary_iban_info), R.string.OK,
                    R.string.Cancel, 1, true).show(navigator.currentFragmentManager(), "info");
        }
    }

    /**
     * Save action: clears the error texts, runs the validators, and builds a
     * BeneficiaryContactToSend and opens the summary step only if validator.isValid is still true
     * afterwards.
     */
    public static final class SaveBeneficiaryRunnable implements Runnable {
        public BeneficiaryEditViewModel value;

        @Override
        public final void run() {
            BeneficiaryEditViewModel viewModel = this.value;
            BeneficiaryValidator validator = viewModel.changeObservers;
            // Starts from valid. Every check below shares this validator, and its flag is read
            // only after all of them have run.
            validator.isValid = true;

            // reset errors
            ObservableField<String> bankField = viewModel.bankName;
            // Empty strings clear the error texts bound to the inputs (bankName, address,
            // subtitle, email) before validation runs again.
            bankField.set("");
            viewModel.address.set("");
            viewModel.subtitle.set("");
            viewModel.email.set("");
            // Each phone row has its own error field, cleared the same way.
            Iterator it = viewModel.phoneItems.iterator();
            while (it.hasNext()) {
                ((PhoneNumberFormatter) it.next()).formattedNumber.set("");
            }

            // validate
            BeneficiaryContactToSend contact = new BeneficiaryContactToSend();
            // recipientName holds the text typed in phoneInput. Its error goes to bankName, which
            // is the error text shown on phoneInput.
            String name = viewModel.recipientName.get();
            StringProvider stringProvider = viewModel.stringProvider;
            validator.validateAccountName(bankField, stringProvider, name);
            // phoneNumber holds the nameInput text and is treated here as an email address. An
            // empty value is allowed and leaves the contact with no email. A non-empty value
            // either becomes the single email entry or puts the invalid-email message into
            // address, the error shown on nameInput.
            String email = viewModel.phoneNumber.get();
            List emails;
            // The empty list is set before the branches, so the email list is set to a list object
            // even when the field is blank or invalid.
            contact.setEmailAddresses(Collections.emptyList());
            if (!email.isEmpty()) {
                if (validator.isValidEmail(email)) {
                    EmailAddress emailAddress = new EmailAddress();
                    emailAddress.setAddress(email);
                    emails = Collections.singletonList(emailAddress);
                    contact.setEmailAddresses(emails);
                } else {
                    viewModel.address.set(stringProvider.getString(R.string.beneficiaries_invalid_email));
                }
            }
            // Returns the phone entries to store on the contact; this list is used only if
            // validation passes.
            ArrayList list = validator.validatePhoneNumbers(viewModel.phoneItems);

            // validate iban
            String accountNumber = viewModel.accountNumber.get();
            // The IBAN comes from searchQuery (the emailInput text), run through Utils.normalize
            // and upper-cased. The same string is both validated and saved.
            String iban = Utils.normalize(viewModel.searchQuery.get()).toUpperCase();
            // accountNumber, the searchInput text, is checked together with the IBAN. Errors go to
            // subtitle and email, which are shown on emailInput and searchInput.
            viewModel.changeObservers.validateIbanAndAccountName(iban, accountNumber, viewModel.subtitle, viewModel.email, viewModel.stringProvider, true);

            // Runs only if the flag is still true after all checks. Otherwise nothing is built or
            // navigated, and the error texts set above remain.
            if (validator.isValid) {
                contact.setName(name);
                contact.setPhones(list);
                // The favorite flag is taken from isLoading, the flag that ToggleFlagRunnable
                // flips and that drives mboundView3's activated state.
                contact.setFavorite(viewModel.isLoading.get());

                ArrayList<TransferToSend> transferToSendList = new ArrayList<>();
                // A transfer entry is added only when an IBAN was typed; with an empty IBAN the
                // contact gets an empty transfer list. accountNumber becomes the entry's name, and
                // isValid (the checkbox state) becomes its trusted flag.
                if (!iban.isEmpty()) {
                    TransferToSend transferToSend = new TransferToSend();
                    transferToSend.setName(accountNumber);
                    transferToSend.setAccountNumber(iban);
                    transferToSend.setTrusted(viewModel.isValid.get());
                    transferToSendList.add(transferToSend);
                }
                contact.setTransfers(transferToSendList);

                // open the summary step with the beneficiary to send
                TransferNavigator navigator = viewModel.transferNavigator;
                // A new BeneficiariesEditFragment receives the contact under "new_beneficiary" and
                // EditState.SUMMARY under "edit_state". Both are stored with putSerializable, so
                // the contact type must stay Serializable.
                Fragment fragment = new BeneficiariesEditFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("new_beneficiary", contact);
                bundle.putSerializable("edit_state", EditState.SUMMARY);
                fragment.setArguments(bundle);
                navigator.fragmentHost.showFragment(fragment);
            }
        }
    }

    /**
     * Flips isLoading. The change sets bit 0x400, which updates mboundView3's activated state; the
     * flag is also read as the favorite flag on save.
     */
    public static final class ToggleFlagRunnable implements Runnable {
        public BeneficiaryEditViewModel value;

        @Override
        public final void run() {
            BeneficiaryEditViewModel viewModel = this.value;
            ObservableBoolean isLoading = viewModel.isLoading;
            isLoading.set(!isLoading.get());
        }
    }

    /**
     * Appends an empty phone row backed by a new PhoneNumberFormatter built with the view model's
     * string provider.
     */
    public static final class AddContactRunnable implements Runnable {
        public BeneficiaryEditViewModel value;

        @Override
        public final void run() {
            BeneficiaryEditViewModel viewModel = this.value;
            ObservableArrayList<PhoneNumberFormatter> list = viewModel.phoneItems;
            PhoneNumberFormatter formatter = new PhoneNumberFormatter(viewModel.stringProvider);

            list.add(formatter);
            // Once the list holds 10 or more rows, isVisible becomes false, which is passed to
            // BindingAdaptersKt.setInvisible for titleText, the view whose click runs this action.
            // Example: with 9 rows, a click makes 10 and sets the flag. Nothing in this file sets
            // it back to true.
            if (list.size() >= 10) {
                viewModel.isVisible.set(false);
            }
        }
    }

    /**
     * Applies pending changes to the views. Each value is read only if its own bit, the view-model
     * bit 0x1000 or the first-binding bit 0x2000 is set. Otherwise it keeps a default that is
     * never pushed, because the view updates below test the same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a new bit and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BeneficiaryEditViewModel viewModel = this.mViewModel;

        IbanInfoRunnable ibanInfoAction;
        ToggleFlagRunnable toggleAction;
        AddContactRunnable addContactAction;
        SaveBeneficiaryRunnable saveAction;
        boolean isValid;
        String address;
        String bankName;
        String phoneNumber;
        String accountNumber;
        boolean isVisible;
        String subtitle;
        String email;
        String recipientName;
        ObservableArrayList<PhoneNumberFormatter> phoneItems;
        ItemBinding<PhoneNumberFormatter> itemBinding;
        String searchQuery;
        boolean isLoading;

        // 0x3FFF covers all 14 bits. With none set, nothing is read and every view step below is
        // skipped.
        if ((dirtyFlags & 0x3FFFL) != 0L) {
            // The click actions depend only on the view model itself, so they are refreshed on bit
            // 0x1000 or 0x2000. With no view model, all four become null and null is passed to the
            // click adapters.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                ibanInfoAction = this.viewModelIbanInfoAction;
                if (ibanInfoAction == null) {
                    ibanInfoAction = new IbanInfoRunnable();
                    this.viewModelIbanInfoAction = ibanInfoAction;
                }
                ibanInfoAction.value = viewModel;

                toggleAction = this.viewModelToggleAction;
                if (toggleAction == null) {
                    toggleAction = new ToggleFlagRunnable();
                    this.viewModelToggleAction = toggleAction;
                }
                toggleAction.value = viewModel;

                addContactAction = this.viewModelAddContactAction;
                if (addContactAction == null) {
                    addContactAction = new AddContactRunnable();
                    this.viewModelAddContactAction = addContactAction;
                }
                addContactAction.value = viewModel;

                saveAction = this.viewModelSaveAction;
                if (saveAction == null) {
                    saveAction = new SaveBeneficiaryRunnable();
                    this.viewModelSaveAction = saveAction;
                }
                saveAction.value = viewModel;
            } else {
                ibanInfoAction = null;
                toggleAction = null;
                addContactAction = null;
                saveAction = null;
            }

            // Pattern for each observable: reread it when its own bit or either whole-refresh bit
            // is set. Example: toggling isValid sets 0x1, and 0x3001 & 0x1 is nonzero, so only
            // this block and the checkbox update run for that change.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableBoolean isValidField;
                if (viewModel != null) {
                    isValidField = viewModel.isValid;
                } else {
                    isValidField = null;
                }
                // updateRegistration points the listener for local id 0 at the current field, or
                // drops it when the field is null. A later set on the field then reaches
                // onFieldChange with id 0. It runs on every whole refresh, so the fields of a
                // swapped view model get observed.
                this.updateRegistration(0, isValidField);
                if (isValidField != null) {
                    isValid = isValidField.get();
                } else {
                    // Without a view model, the checkbox is bound to false.
                    isValid = false;
                }
            } else {
                isValid = false;
            }

            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> addressField;
                if (viewModel != null) {
                    addressField = viewModel.address;
                } else {
                    addressField = null;
                }
                this.updateRegistration(1, addressField);
                if (addressField != null) {
                    address = addressField.get();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> bankNameField;
                if (viewModel != null) {
                    bankNameField = viewModel.bankName;
                } else {
                    bankNameField = null;
                }
                this.updateRegistration(2, bankNameField);
                if (bankNameField != null) {
                    bankName = bankNameField.get();
                } else {
                    bankName = null;
                }
            } else {
                bankName = null;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<String> phoneNumberField;
                if (viewModel != null) {
                    phoneNumberField = viewModel.phoneNumber;
                } else {
                    phoneNumberField = null;
                }
                this.updateRegistration(3, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumber = phoneNumberField.get();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> accountNumberField;
                if (viewModel != null) {
                    accountNumberField = viewModel.accountNumber;
                } else {
                    accountNumberField = null;
                }
                this.updateRegistration(4, accountNumberField);
                if (accountNumberField != null) {
                    accountNumber = accountNumberField.get();
                } else {
                    accountNumber = null;
                }
            } else {
                accountNumber = null;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableBoolean isVisibleField;
                if (viewModel != null) {
                    isVisibleField = viewModel.isVisible;
                } else {
                    isVisibleField = null;
                }
                this.updateRegistration(5, isVisibleField);
                if (isVisibleField != null) {
                    isVisible = isVisibleField.get();
                } else {
                    isVisible = false;
                }
            } else {
                isVisible = false;
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                } else {
                    subtitleField = null;
                }
                this.updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<String> emailField;
                if (viewModel != null) {
                    emailField = viewModel.email;
                } else {
                    emailField = null;
                }
                this.updateRegistration(7, emailField);
                if (emailField != null) {
                    email = emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> recipientNameField;
                if (viewModel != null) {
                    recipientNameField = viewModel.recipientName;
                } else {
                    recipientNameField = null;
                }
                this.updateRegistration(8, recipientNameField);
                if (recipientNameField != null) {
                    recipientName = recipientNameField.get();
                } else {
                    recipientName = null;
                }
            } else {
                recipientName = null;
            }

            // itemBinding is not observed. It is read together with phoneItems, so a new
            // itemBinding is picked up only on a list change or a whole refresh.
            if ((dirtyFlags & 0x3800L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    phoneItems = viewModel.phoneItems;
                } else {
                    phoneItems = null;
                    itemBinding = null;
                }
                // Registers the list itself under local id 11, so adds and removes set 0x800.
                this.updateRegistration(11, phoneItems);
            } else {
                phoneItems = null;
                itemBinding = null;
            }

            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<String> searchQueryField;
                if (viewModel != null) {
                    searchQueryField = viewModel.searchQuery;
                } else {
                    searchQueryField = null;
                }
                this.updateRegistration(9, searchQueryField);
                if (searchQueryField != null) {
                    searchQuery = searchQueryField.get();
                } else {
                    searchQuery = null;
                }
            } else {
                searchQuery = null;
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableBoolean isLoadingField;
                if (viewModel != null) {
                    isLoadingField = viewModel.isLoading;
                } else {
                    isLoadingField = null;
                }
                this.updateRegistration(10, isLoadingField);
                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            // No bits are set, so every local gets its default, and every view update below is
            // skipped because each one tests dirtyFlags, which is zero.
            email = null;
            phoneItems = null;
            searchQuery = null;
            accountNumber = null;
            itemBinding = null;
            ibanInfoAction = null;
            isVisible = false;
            address = null;
            isValid = false;
            phoneNumber = null;
            toggleAction = null;
            addContactAction = null;
            saveAction = null;
            isLoading = false;
            bankName = null;
            recipientName = null;
            subtitle = null;
        }

        // first binding only: input filters and two-way listeners
        long initialBinding = dirtyFlags & 0x2000L;
        String allowedPattern;
        // The allowed-character pattern and the listeners are installed only on the pass that
        // carries 0x2000. They read mViewModel on every call, so a later view model swap needs no
        // reinstall.
        if (initialBinding != 0L) {
            AppConfig.getInstance().getClass();
            allowedPattern = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
        } else {
            allowedPattern = null;
        }

        // Runs on a new view model or on the first pass. The four views receive the cached
        // actions, or null when there is no view model.
        if ((dirtyFlags & 0x3000L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.icon, ibanInfoAction);
            BindingAdaptersKt.setOnClickRunnable(this.titleText, addContactAction);
            BindingAdaptersKt.setOnClickRunnable(this.submitButton, saveAction);
            BindingAdaptersKt.setOnClickRunnable(this.mboundView3, toggleAction);
        }

        if ((dirtyFlags & 0x3001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isValid);
        }

        // The checkbox and the text watchers forward user edits through the inverse listeners
        // declared at the top. searchInput and phoneInput also get the allowed-character pattern;
        // nameInput and emailInput get none.
        if (initialBinding != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.mboundView1InverseChecked);
            EditTextFilters.setAllowedPattern(this.searchInput, allowedPattern);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputaddTextChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputaddTextChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputaddTextChangedListener);
            EditTextFilters.setAllowedPattern(this.phoneInput, allowedPattern);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneInputaddTextChangedListener);
        }

        // The adapter gets the current itemBinding and phoneItems list, with null for the
        // remaining arguments.
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, phoneItems, null, null, null, null);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // keeps a value written by an inverse listener from being pushed back into the same input
        // and moving its cursor.
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, accountNumber);
        }
        // Error texts: email on searchInput, address on nameInput, subtitle on emailInput and
        // bankName on phoneInput, the same pairing that SaveBeneficiaryRunnable fills.
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdaptersKt.setErrorText(this.searchInput, email);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            BindingAdaptersKt.setInvisible(this.titleText, isVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, phoneNumber);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingAdaptersKt.setErrorText(this.nameInput, address);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, searchQuery);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingAdaptersKt.setErrorText(this.emailInput, subtitle);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, recipientName);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            BindingAdaptersKt.setErrorText(this.phoneInput, bankName);
        }
        // isLoading drives the activated state of mboundView3, the view whose click flips it.
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.mboundView3.setActivated(isLoading);
        }
    }

    /**
     * Replaces the view model and sets bit 0x1000 so every value and action is reread. It then
     * tells observers of this binding that variable 35 changed and schedules a rebind. Passing
     * null is allowed; the next pass then binds defaults and null actions.
     */
    @Override
    public void setViewModel(BeneficiaryEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 0x2000 alone. Every block in executeBindings tests a mask
     * that contains 0x2000, so this still rereads every value and also reinstalls the filters and
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2000L;
        }
        this.requestRebind();
    }

    /**
     * Routes a change from a registered observable, by its local id, to the handler that sets its
     * dirty bit; the ids match those passed to updateRegistration. Unknown ids return false, so no
     * rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelAccountNameValid((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelAddressError((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelBankNameError((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelPhoneNumberError((ObservableField) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelAccountNumberError((ObservableField) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelSubtitleError((ObservableField) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelSearchQueryError((ObservableField) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelRecipientNameError((ObservableField) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelBankSearch((ObservableField) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelPhoneItems((ObservableList) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only variable id 35, the one setViewModel announces, is accepted; any other id returns
     * false. A value of the wrong type fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            this.setViewModel((BeneficiaryEditViewModel) value);
            return true;
        }
        return false;
    }
}
