/*
 * Binds the views of a beneficiary edit screen to a BeneficiaryEditViewModel and turns clicks on
 * those views into calls on the model. Each observable on the model is registered under a local
 * field id from 0 to 20. When one of them changes, the bit with the same index is set in
 * mDirtyFlags. setModel sets bit 21 and invalidateAll sets bit 22. executeBindings takes those
 * bits, re-reads only the values whose masks they hit and writes those values to the views. The
 * nested action classes are created once, pointed at the current model on each rebind, and then
 * toggle, add rows, navigate, confirm deletes or validate and save, while two inverse listeners
 * copy typed text back into the model.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries3.PhoneNumberFormatter;
import app.beneficiary.BeneficiaryValidator;
import app.binding.EditTextFilters;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import feature.transfer.navigation.TransferNavigator;
import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.EditState;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.view.TransferActivity;
import fr.lordatix.services.transfer.BeneficiaryContact;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.EmailAddress;
import fr.lordatix.services.transfer.ModifyTransferRequest;
import fr.lordatix.services.transfer.Phone;
import fr.lordatix.services.transfer.TransferToSend;
import resources.StringProvider;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BeneficiaryEditBinding2 extends BeneficiaryEditBinding {

    /**
     * These views are held by this class itself and are filled from the mapped array in the
     * constructor. The remaining views are inherited fields that are set through the super call.
     */
    public final LinearLayout contentLayout;
    public final TextView nameLabel;
    public final TextView emptyMessage;
    public final TextView recipientsEmptyText;
    public final LinearLayout accountContainer;
    public final FrameLayout phoneContainer;
    public final FrameLayout emailContainer;
    public final LinearLayout ibanContainer;
    public final ImageView deleteIcon;
    public final TextView ibanError;

    /**
     * Bitmask of pending work, always read and written under synchronized(this). Bits 0 to 20
     * mirror the registered observables, bit 21 (0x200000) means a new model and bit 22 (0x400000)
     * means a full rebind. Bits above that are only added to the local copy during
     * executeBindings. The start value of -1 marks everything dirty, but the constructor's
     * invalidateAll replaces it with 0x400000 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Runs after each edit of emailField, once the full-rebind pass has attached it as the
     * after-change watcher. It writes the typed text into model.email, which fires local field 7,
     * so the next pass sets the same string back on the view; the setText adapter leaves a view
     * alone when its text is unchanged, so this does not loop. With no model, or a model without
     * an email field, the typed text is simply not stored.
     */
    public final InverseBindingListener emailFieldTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(emailField);
            BeneficiaryEditViewModel model = mModel;
            if (model != null) {
                ObservableField<String> emailField = model.email;
                if (emailField != null) { emailField.set(text); }
            }
        }
    };

    /**
     * Same two-way path as the email listener, but for nameField into model.name, which is local
     * field 13 with bit 0x2000. That bit also refreshes nameText, so the read-only name follows
     * what is typed.
     */
    public final InverseBindingListener nameFieldTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(nameField);
            BeneficiaryEditViewModel model = mModel;
            if (model != null) {
                ObservableField<String> nameField = model.name;
                if (nameField != null) { nameField.set(text); }
            }
        }
    };

    /**
     * Click handlers cached across rebinds. Each one is created on the first pass that has a
     * model; later passes only replace its viewModel field, so a view keeps the same handler
     * object when the model changes.
     */
    public StartTransferClickListener startTransferClickListener;
    public ToggleAction toggleAction;
    public AddContactAction addContactAction;
    public DeleteBeneficiaryAction deleteBeneficiaryAction;
    public SaveBeneficiaryAction saveBeneficiaryAction;
    public AddAccountAction addAccountAction;
    public TransferAction transferAction;
    public PersonalInfoAction personalInfoAction;

    /**
     * Maps the 26 binding-indexed views of the inflated layout into an array, then hands that
     * array to the private constructor.
     */
    public BeneficiaryEditBinding2(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 26, null, null));
    }

    /**
     * Index 0 is the NestedScrollView root. The casts and the field assignments below depend on
     * the layout's binding indexes, so moving a view in the layout means updating both places.
     */
    private BeneficiaryEditBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (TextView) bindings[18], (TextView) bindings[15],
                (Button) bindings[25], (EditText) bindings[10], (Button) bindings[20], (EditText) bindings[7],
                (Button) bindings[23], (Button) bindings[21], (TextView) bindings[8], (TextView) bindings[3],
                (ImageView) bindings[4], (RecyclerView) bindings[16], (RecyclerView) bindings[11],
                (RecyclerView) bindings[13], (NestedScrollView) bindings[0]);

        // Each view's tag was only needed by mapBindings to locate it, so it is cleared here and
        // left free for other uses.
        this.avatarIcon.setTag(null);
        this.addAccountText.setTag(null);
        this.addPhoneText.setTag(null);
        this.transferButton.setTag(null);
        this.emailField.setTag(null);
        this.startTransferButton.setTag(null);
        this.nameField.setTag(null);
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.editIcon.setTag(null);
        this.accountsList.setTag(null);
        this.phoneList.setTag(null);
        this.editPhoneList.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.nameLabel = (TextView) bindings[12];
        this.nameLabel.setTag(null);

        this.emptyMessage = (TextView) bindings[14];
        this.emptyMessage.setTag(null);

        this.recipientsEmptyText = (TextView) bindings[17];
        this.recipientsEmptyText.setTag(null);

        this.accountContainer = (LinearLayout) bindings[19];
        this.accountContainer.setTag(null);

        this.phoneContainer = (FrameLayout) bindings[22];
        this.phoneContainer.setTag(null);

        this.emailContainer = (FrameLayout) bindings[24];
        this.emailContainer.setTag(null);

        this.ibanContainer = (LinearLayout) bindings[5];
        this.ibanContainer.setTag(null);

        this.deleteIcon = (ImageView) bindings[6];
        this.deleteIcon.setTag(null);

        this.ibanError = (TextView) bindings[9];
        this.ibanError.setTag(null);

        this.contentScroll.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then sets bit 22 and
        // requests a rebind, so the first executeBindings fills every view and attaches the
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Works in three stages: read each observable whose mask matches the dirty bits, derive
     * combined values, then write to the views under the same masks. Every mask is one
     * observable's bit ORed with 0x600000, so a new model or a full rebind refreshes everything.
     * For example, if only email changed, dirtyFlags is 0x80 and only the email masks match, since
     * 0x80 & 0x600080 is nonzero. So only emailField and emailText are written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model may be null. Every read below falls back to false or null when the model or
        // one of its fields is missing, so the views get default values instead of an exception.
        BeneficiaryEditViewModel model = this.mModel;

        boolean phoneItemsEmpty;
        boolean emailEmpty;
        boolean addPhoneAllowed;
        boolean favorite;
        boolean deleteEnabled;
        ObservableArrayList ibanItems;
        boolean ibanItemsEmpty;
        ItemBinding<PhoneNumberFormatter> addPhoneBinding;
        ItemBinding<PhoneNumberFormatter> readOnlyPhoneBinding;
        StartTransferClickListener startTransferClickListener;
        SaveBeneficiaryAction saveBeneficiaryAction;
        TransferAction transferAction;
        PersonalInfoAction personalInfoAction;
        boolean notSummary;
        boolean summaryVisible;
        boolean editEnabled;
        boolean deleteAllowed;
        boolean addIbanAllowed;
        boolean readOnlyVisible;
        boolean accountVisible;
        boolean saveEnabled;
        AddContactAction addContactAction;
        boolean allIbansActive;
        MultiTaskAdapter ibanItemHandler;
        ToggleAction toggleAction;
        String reference;
        DeleteBeneficiaryAction deleteBeneficiaryAction;
        String nickname;
        AddAccountAction addAccountAction;
        boolean multipleIbansVisible;
        ObservableBoolean personalInfoVisibleField;
        String email;
        boolean personalInfoVisible;
        String name;
        boolean notPersonalInfo;
        ObservableArrayList phoneItems;

        // 0x7fffff covers bits 0 to 22. When none of them is set, the final else branch assigns
        // defaults to every input.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableBoolean multipleIbansVisibleField;
                if (model != null) {
                    multipleIbansVisibleField = model.multipleIbansVisible;
                } else {
                    multipleIbansVisibleField = null;
                }
                // updateRegistration ties local field 0 to this observable and replaces any
                // earlier one, so its later changes reach onFieldChange case 0. Passing null drops
                // the registration, which happens when the model is null.
                updateRegistration(0, multipleIbansVisibleField);
                if (multipleIbansVisibleField != null) {
                    multipleIbansVisible = multipleIbansVisibleField.get();
                } else {
                    multipleIbansVisible = false;
                }
            } else {
                multipleIbansVisible = false;
            }

            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableBoolean deleteEnabledField;
                if (model != null) {
                    deleteEnabledField = model.deleteEnabled;
                } else {
                    deleteEnabledField = null;
                }
                updateRegistration(1, deleteEnabledField);
                if (deleteEnabledField != null) {
                    deleteEnabled = deleteEnabledField.get();
                } else {
                    deleteEnabled = false;
                }
            } else {
                deleteEnabled = false;
            }

            if ((dirtyFlags & 0x600004L) != 0L) {
                if (model != null) {
                    personalInfoVisibleField = model.personalInfoVisible;
                } else {
                    personalInfoVisibleField = null;
                }
                updateRegistration(2, personalInfoVisibleField);
                personalInfoVisible = personalInfoVisibleField != null ? personalInfoVisibleField.get() : false;
            } else {
                personalInfoVisible = false;
                // The field variable is kept outside this block because the add-phone step further
                // down may need to read it again.
                personalInfoVisibleField = null;
            }

            // The IBAN list and its item handler share bit 18 (0x40000). The list is registered as
            // an ObservableList, so adding or removing items sets bit 18 just as replacing the
            // list does, and accountsList and recipientsEmptyText are refreshed.
            if ((dirtyFlags & 0x640000L) != 0L) {
                if (model != null) {
                    ibanItemHandler = model.ibanItemHandler;
                    ibanItems = model.ibanItems;
                } else {
                    ibanItemHandler = null;
                    ibanItems = null;
                }
                updateRegistration(18, ibanItems);
                if (ibanItems != null) {
                    ibanItemsEmpty = ibanItems.isEmpty();
                } else {
                    // A null list counts as not empty, so recipientsEmptyText stays hidden when
                    // there is no model.
                    ibanItemsEmpty = false;
                }
            } else {
                ibanItemHandler = null;
                ibanItems = null;
                ibanItemsEmpty = false;
            }

            if ((dirtyFlags & 0x600008L) != 0L) {
                ObservableBoolean notPersonalInfoField;
                if (model != null) {
                    notPersonalInfoField = model.notPersonalInfo;
                } else {
                    notPersonalInfoField = null;
                }
                updateRegistration(3, notPersonalInfoField);
                if (notPersonalInfoField != null) {
                    notPersonalInfo = notPersonalInfoField.get();
                } else {
                    notPersonalInfo = false;
                }
            } else {
                notPersonalInfo = false;
            }

            if ((dirtyFlags & 0x600010L) != 0L) {
                ObservableField<String> referenceField;
                if (model != null) {
                    referenceField = model.reference;
                } else {
                    referenceField = null;
                }
                updateRegistration(4, referenceField);
                if (referenceField != null) {
                    reference = referenceField.get();
                } else {
                    reference = null;
                }
            } else {
                reference = null;
            }

            // phoneItems feeds two lists, each with its own ItemBinding. Only the list is
            // observed, so if the model swaps in a different ItemBinding object, the change only
            // shows after a new model or a full rebind.
            if ((dirtyFlags & 0x600020L) != 0L) {
                if (model != null) {
                    phoneItems = model.phoneItems;
                    addPhoneBinding = model.addPhoneBinding;
                    readOnlyPhoneBinding = model.readOnlyPhoneBinding;
                } else {
                    readOnlyPhoneBinding = null;
                    phoneItems = null;
                    addPhoneBinding = null;
                }
                updateRegistration(5, phoneItems);
                if (phoneItems != null) {
                    phoneItemsEmpty = phoneItems.isEmpty();
                } else {
                    phoneItemsEmpty = false;
                }
            } else {
                phoneItemsEmpty = false;
                readOnlyPhoneBinding = null;
                phoneItems = null;
                addPhoneBinding = null;
            }

            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableField<String> nicknameField;
                if (model != null) {
                    nicknameField = model.nickname;
                } else {
                    nicknameField = null;
                }
                updateRegistration(6, nicknameField);
                if (nicknameField != null) {
                    nickname = nicknameField.get();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }

            // emailEmpty also picks the read-only label further down. An empty string shows the
            // no-email resource, while a null email counts as not empty and leaves the label null.
            long emailFlags = dirtyFlags & 0x600080L;
            if (emailFlags != 0L) {
                ObservableField<String> emailField;
                if (model != null) {
                    emailField = model.email;
                } else {
                    emailField = null;
                }
                updateRegistration(7, emailField);
                if (emailField != null) {
                    email = emailField.get();
                } else {
                    email = null;
                }
                if (email != null) {
                    emailEmpty = email.isEmpty();
                } else {
                    emailEmpty = false;
                }
                if (emailFlags != 0L) {
                    dirtyFlags |= emailEmpty ? 0x4000000L : 0x2000000L;
                }
            } else {
                email = null;
                emailEmpty = false;
            }

            // Handlers are only rebound on a new model or a full rebind. Without a model, all
            // eight handlers are null, and these nulls are what get passed to the views below.
            if ((dirtyFlags & 0x600000L) != 0L && model != null) {
                startTransferClickListener = this.startTransferClickListener;
                if (startTransferClickListener == null) {
                    startTransferClickListener = new StartTransferClickListener();
                    this.startTransferClickListener = startTransferClickListener;
                }
                // The cached instance is reused and only its viewModel is replaced, so a listener
                // already on a view acts on the new model straight away.
                startTransferClickListener.viewModel = model;

                toggleAction = this.toggleAction;
                if (toggleAction == null) {
                    toggleAction = new ToggleAction();
                    this.toggleAction = toggleAction;
                }
                toggleAction.viewModel = model;

                addContactAction = this.addContactAction;
                if (addContactAction == null) {
                    addContactAction = new AddContactAction();
                    this.addContactAction = addContactAction;
                }
                addContactAction.viewModel = model;

                deleteBeneficiaryAction = this.deleteBeneficiaryAction;
                if (deleteBeneficiaryAction == null) {
                    deleteBeneficiaryAction = new DeleteBeneficiaryAction();
                    this.deleteBeneficiaryAction = deleteBeneficiaryAction;
                }
                deleteBeneficiaryAction.viewModel = model;

                saveBeneficiaryAction = this.saveBeneficiaryAction;
                if (saveBeneficiaryAction == null) {
                    saveBeneficiaryAction = new SaveBeneficiaryAction();
                    this.saveBeneficiaryAction = saveBeneficiaryAction;
                }
                saveBeneficiaryAction.viewModel = model;

                addAccountAction = this.addAccountAction;
                if (addAccountAction == null) {
                    addAccountAction = new AddAccountAction();
                    this.addAccountAction = addAccountAction;
                }
                addAccountAction.viewModel = model;

                transferAction = this.transferAction;
                if (transferAction == null) {
                    transferAction = new TransferAction();
                    this.transferAction = transferAction;
                }
                transferAction.viewModel = model;

                personalInfoAction = this.personalInfoAction;
                if (personalInfoAction == null) {
                    personalInfoAction = new PersonalInfoAction();
                    this.personalInfoAction = personalInfoAction;
                }
                personalInfoAction.viewModel = model;
            } else {
                toggleAction = null;
                personalInfoAction = null;
                startTransferClickListener = null;
                addContactAction = null;
                deleteBeneficiaryAction = null;
                saveBeneficiaryAction = null;
                addAccountAction = null;
                transferAction = null;
            }

            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableBoolean notSummaryField;
                if (model != null) {
                    notSummaryField = model.notSummary;
                } else {
                    notSummaryField = null;
                }
                updateRegistration(8, notSummaryField);
                if (notSummaryField != null) {
                    notSummary = notSummaryField.get();
                } else {
                    notSummary = false;
                }
            } else {
                notSummary = false;
            }

            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableBoolean summaryVisibleField;
                if (model != null) {
                    summaryVisibleField = model.summaryVisible;
                } else {
                    summaryVisibleField = null;
                }
                updateRegistration(9, summaryVisibleField);
                if (summaryVisibleField != null) {
                    summaryVisible = summaryVisibleField.get();
                } else {
                    summaryVisible = false;
                }
            } else {
                summaryVisible = false;
            }

            if ((dirtyFlags & 0x600400L) != 0L) {
                ObservableBoolean editEnabledField;
                if (model != null) {
                    editEnabledField = model.editEnabled;
                } else {
                    editEnabledField = null;
                }
                updateRegistration(10, editEnabledField);
                if (editEnabledField != null) {
                    editEnabled = editEnabledField.get();
                } else {
                    editEnabled = false;
                }
            } else {
                editEnabled = false;
            }

            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableBoolean deleteAllowedField;
                if (model != null) {
                    deleteAllowedField = model.deleteAllowed;
                } else {
                    deleteAllowedField = null;
                }
                updateRegistration(11, deleteAllowedField);
                if (deleteAllowedField != null) {
                    deleteAllowed = deleteAllowedField.get();
                } else {
                    deleteAllowed = false;
                }
            } else {
                deleteAllowed = false;
            }

            // This mask holds addPhoneAllowed's bit 12 (0x1000) and also personalInfoVisible's bit
            // 2, because the add-phone link depends on both values. So a change to either one
            // brings this block back.
            long addPhoneFlags = dirtyFlags & 0x601004L;
            if (addPhoneFlags != 0L) {
                ObservableBoolean addPhoneAllowedField;
                if (model != null) {
                    addPhoneAllowedField = model.addPhoneAllowed;
                } else {
                    addPhoneAllowedField = null;
                }
                updateRegistration(12, addPhoneAllowedField);
                if (addPhoneAllowedField != null) {
                    addPhoneAllowed = addPhoneAllowedField.get();
                } else {
                    addPhoneAllowed = false;
                }
                // Only an allowed add needs personalInfoVisible, and the block above read it only
                // if its own mask matched. Bit 0x1000000 asks for that read below. For example,
                // when only 0x1000 is set and addPhoneAllowed is true, personalInfoVisible is
                // still the default false here; the bit is set, and the later step loads the real
                // value.
                if (addPhoneFlags != 0L) {
                    if (addPhoneAllowed) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                addPhoneAllowed = false;
            }

            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableField<String> nameField;
                if (model != null) {
                    nameField = model.name;
                } else {
                    nameField = null;
                }
                updateRegistration(13, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableBoolean addIbanAllowedField;
                if (model != null) {
                    addIbanAllowedField = model.addIbanAllowed;
                } else {
                    addIbanAllowedField = null;
                }
                updateRegistration(14, addIbanAllowedField);
                if (addIbanAllowedField != null) {
                    addIbanAllowed = addIbanAllowedField.get();
                } else {
                    addIbanAllowed = false;
                }
            } else {
                addIbanAllowed = false;
            }

            if ((dirtyFlags & 0x608000L) != 0L) {
                ObservableBoolean readOnlyVisibleField;
                if (model != null) {
                    readOnlyVisibleField = model.readOnlyVisible;
                } else {
                    readOnlyVisibleField = null;
                }
                updateRegistration(15, readOnlyVisibleField);
                if (readOnlyVisibleField != null) {
                    readOnlyVisible = readOnlyVisibleField.get();
                } else {
                    readOnlyVisible = false;
                }
            } else {
                readOnlyVisible = false;
            }

            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableBoolean accountVisibleField;
                if (model != null) {
                    accountVisibleField = model.accountVisible;
                } else {
                    accountVisibleField = null;
                }
                updateRegistration(16, accountVisibleField);
                if (accountVisibleField != null) {
                    accountVisible = accountVisibleField.get();
                } else {
                    accountVisible = false;
                }
            } else {
                accountVisible = false;
            }

            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableBoolean allIbansActiveField;
                if (model != null) {
                    allIbansActiveField = model.allIbansActive;
                } else {
                    allIbansActiveField = null;
                }
                updateRegistration(17, allIbansActiveField);
                if (allIbansActiveField != null) {
                    allIbansActive = allIbansActiveField.get();
                } else {
                    allIbansActive = false;
                }
            } else {
                allIbansActive = false;
            }

            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableBoolean favoriteField;
                if (model != null) {
                    favoriteField = model.favorite;
                } else {
                    favoriteField = null;
                }
                updateRegistration(19, favoriteField);
                if (favoriteField != null) {
                    favorite = favoriteField.get();
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }

            if ((dirtyFlags & 0x700000L) != 0L) {
                ObservableBoolean saveEnabledField;
                if (model != null) {
                    saveEnabledField = model.saveEnabled;
                } else {
                    saveEnabledField = null;
                }
                updateRegistration(20, saveEnabledField);
                if (saveEnabledField != null) {
                    saveEnabled = saveEnabledField.get();
                } else {
                    saveEnabled = false;
                }
            } else {
                saveEnabled = false;
            }
        } else {
            // No input bit is set, so every input takes its default. The write stage tests the
            // same bits, so it writes nothing from these defaults.
            saveEnabled = false;
            email = null;
            favorite = false;
            toggleAction = null;
            addIbanAllowed = false;
            addAccountAction = null;
            addContactAction = null;
            startTransferClickListener = null;
            transferAction = null;
            saveBeneficiaryAction = null;
            deleteBeneficiaryAction = null;
            personalInfoAction = null;
            readOnlyVisible = false;
            phoneItemsEmpty = false;
            notSummary = false;
            ibanItemHandler = null;
            personalInfoVisible = false;
            personalInfoVisibleField = null;
            editEnabled = false;
            allIbansActive = false;
            nickname = null;
            name = null;
            multipleIbansVisible = false;
            deleteAllowed = false;
            reference = null;
            emailEmpty = false;
            addPhoneAllowed = false;
            accountVisible = false;
            summaryVisible = false;
            readOnlyPhoneBinding = null;
            deleteEnabled = false;
            ibanItems = null;
            ibanItemsEmpty = false;
            notPersonalInfo = false;
            phoneItems = null;
            addPhoneBinding = null;
        }

        // 0x400000 is only set by invalidateAll, so the text watchers and filter are attached once
        long invalidateAllFlags = dirtyFlags & 0x400000L;
        String allowedPattern;
        // The pattern is anchored at both ends around a starred character class. A value therefore
        // matches only if every character in it belongs to the listed set.
        if (invalidateAllFlags != 0L) {
            AppConfig.getInstance();
            allowedPattern = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
        } else {
            allowedPattern = null;
        }

        // Re-registers local field 2 and reloads personalInfoVisible when the add-phone step asked
        // for it. This gives addPhoneVisible a real value even when bit 2 itself was clean.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (model != null) {
                personalInfoVisibleField = model.personalInfoVisible;
            }
            updateRegistration(2, personalInfoVisibleField);
            if (personalInfoVisibleField != null) {
                personalInfoVisible = personalInfoVisibleField.get();
            }
        }

        long emailFlags = dirtyFlags & 0x600080L;
        String emailLabel;
        if (emailFlags != 0L) {
            if (emailEmpty) {
                emailLabel = this.emailText.getResources().getString(R.string.edit_beneficiary_no_email);
            } else {
                emailLabel = email;
            }
        } else {
            emailLabel = null;
        }

        long addPhoneFlags = dirtyFlags & 0x601004L;
        boolean addPhoneVisible;
        if (addPhoneFlags != 0L) {
            // For example, addPhoneAllowed true with personalInfoVisible false gives false.
            // addPhoneAllowed false gives false without looking at personalInfoVisible.
            addPhoneVisible = addPhoneAllowed ? personalInfoVisible : false;
        } else {
            addPhoneVisible = false;
        }

        // Both icons follow the same flag. ToggleAction flips it, and bit 19 brings the change
        // here on the next pass.
        if ((dirtyFlags & 0x680000L) != 0L) {
            this.avatarIcon.setActivated(favorite);
            this.deleteIcon.setActivated(favorite);
        }

        if ((dirtyFlags & 0x700000L) != 0L) {
            BindingAdaptersKt.setVisible(this.avatarIcon, saveEnabled);
        }

        // All eight handlers are installed together because they share the 0x600000 guard. The
        // Runnables go through the setOnClickRunnable adapter, while startTransferButton takes a
        // View.OnClickListener because its handler needs the clicked view's Context.
        if ((dirtyFlags & 0x600000L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.addAccountText, addAccountAction);
            BindingAdaptersKt.setOnClickRunnable(this.addPhoneText, addContactAction);
            BindingAdaptersKt.setOnClickRunnable(this.transferButton, transferAction);
            this.startTransferButton.setOnClickListener(startTransferClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.saveButton, saveBeneficiaryAction);
            BindingAdaptersKt.setOnClickRunnable(this.deleteButton, deleteBeneficiaryAction);
            BindingAdaptersKt.setOnClickRunnable(this.editIcon, personalInfoAction);
            BindingAdaptersKt.setOnClickRunnable(this.deleteIcon, toggleAction);
        }

        if ((dirtyFlags & 0x604000L) != 0L) {
            BindingAdaptersKt.setVisible(this.addAccountText, addIbanAllowed);
        }

        if (addPhoneFlags != 0L) {
            BindingAdaptersKt.setVisible(this.addPhoneText, addPhoneVisible);
        }

        // The editable field gets the raw email. emailText gets the label, which uses a string
        // resource in place of an empty address.
        if (emailFlags != 0L) {
            TextViewBindingAdapter.setText(this.emailField, email);
            TextViewBindingAdapter.setText(this.emailText, emailLabel);
        }

        if ((dirtyFlags & 0x600010L) != 0L) {
            // reference is shown as the error text of the email input. SaveBeneficiaryAction
            // clears it and writes the invalid-email message into it.
            BindingAdaptersKt.setErrorText(this.emailField, reference);
        }

        // One flag shows or hides the whole editable block: both inputs, the editable phone list,
        // the name label, the IBAN container and the IBAN error.
        if ((dirtyFlags & 0x600004L) != 0L) {
            BindingAdaptersKt.setVisible(this.emailField, personalInfoVisible);
            BindingAdaptersKt.setVisible(this.nameField, personalInfoVisible);
            BindingAdaptersKt.setVisible(this.editPhoneList, personalInfoVisible);
            BindingAdaptersKt.setVisible(this.nameLabel, personalInfoVisible);
            BindingAdaptersKt.setVisible(this.ibanContainer, personalInfoVisible);
            BindingAdaptersKt.setVisible(this.ibanError, personalInfoVisible);
        }

        // Only the after-change slot of each watcher is filled, with the inverse listeners, so
        // every edit flows back to the model. The name pattern is set before the name watcher.
        if (invalidateAllFlags != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailFieldTextChanged);
            EditTextFilters.setAllowedPattern(this.nameField, allowedPattern);
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.nameFieldTextChanged);
        }

        if ((dirtyFlags & 0x600800L) != 0L) {
            this.startTransferButton.setEnabled(deleteAllowed);
        }

        if ((dirtyFlags & 0x600001L) != 0L) {
            BindingAdaptersKt.setVisible(this.startTransferButton, multipleIbansVisible);
        }

        // name feeds both the editable field and the read-only text, so a typed name reaches
        // nameText through model.name.
        if ((dirtyFlags & 0x602000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameField, name);
            TextViewBindingAdapter.setText(this.nameText, name);
        }

        // nickname is shown as the error text of the name input. The save path clears it and
        // passes it to validateAccountName.
        if ((dirtyFlags & 0x600040L) != 0L) {
            BindingAdaptersKt.setErrorText(this.nameField, nickname);
        }

        if ((0x620000L & dirtyFlags) != 0L) {
            this.deleteButton.setEnabled(allIbansActive);
        }

        if ((dirtyFlags & 0x600400L) != 0L) {
            BindingAdaptersKt.setVisible(this.deleteButton, editEnabled);
        }

        // These three views follow notPersonalInfo, while the editable block above follows
        // personalInfoVisible. They are two separate observables, and nothing here derives one
        // from the other.
        if ((dirtyFlags & 0x600008L) != 0L) {
            BindingAdaptersKt.setVisible(this.emailText, notPersonalInfo);
            BindingAdaptersKt.setVisible(this.phoneList, notPersonalInfo);
            BindingAdaptersKt.setVisible(this.contentLayout, notPersonalInfo);
        }

        if ((dirtyFlags & 0x600100L) != 0L) {
            this.editIcon.setEnabled(notSummary);
        }

        if ((dirtyFlags & 0x600002L) != 0L) {
            BindingAdaptersKt.setVisible(this.editIcon, deleteEnabled);
        }

        // accountsList gets a new adapter setup whenever the list or its handler changes.
        // recipientsEmptyText is shown only for a non-null empty list.
        if ((dirtyFlags & 0x640000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.accountsList, ItemBinding.of(ibanItemHandler), ibanItems, null, null, null, null);
            BindingAdaptersKt.setVisible(this.recipientsEmptyText, ibanItemsEmpty);
        }

        // Both phone lists share the same phoneItems, so a row added by AddContactAction appears
        // in both. emptyMessage is shown only when the list is non-null and empty.
        if ((dirtyFlags & 0x600020L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.phoneList, readOnlyPhoneBinding, phoneItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.editPhoneList, addPhoneBinding, phoneItems, null, null, null, null);
            BindingAdaptersKt.setVisible(this.emptyMessage, phoneItemsEmpty);
        }

        if ((0x608000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisible(this.accountContainer, readOnlyVisible);
        }

        if ((0x610000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisible(this.phoneContainer, accountVisible);
        }

        if ((dirtyFlags & 0x600200L) != 0L) {
            BindingAdaptersKt.setVisible(this.emailContainer, summaryVisible);
        }
    }

    /**
     * Called when a registered observable changes. localFieldId is the index given to
     * updateRegistration, and the bit it sets is 1 shifted left by that index; for example, case 7
     * (email) sets 128, which is 0x80, and the 0x600080 mask picks that up. Only fieldId 0, the
     * whole-value change id, counts. Any other id returns false and sets nothing, while true tells
     * the caller to request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean field1 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                ObservableBoolean field2 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                ObservableBoolean field3 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                ObservableBoolean field4 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                ObservableField field5 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                ObservableList field6 = (ObservableList) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                ObservableField field7 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                ObservableField field8 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                ObservableBoolean field9 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 9:
                ObservableBoolean field10 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 10:
                ObservableBoolean field11 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 11:
                ObservableBoolean field12 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            case 12:
                ObservableBoolean field13 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
            case 13:
                ObservableField field14 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                return true;
            case 14:
                ObservableBoolean field15 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384L;
                }
                return true;
            case 15:
                ObservableBoolean field16 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768L;
                }
                return true;
            case 16:
                ObservableBoolean field17 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536L;
                }
                return true;
            case 17:
                ObservableBoolean field18 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072L;
                }
                return true;
            case 18:
                ObservableList field19 = (ObservableList) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144L;
                }
                return true;
            case 19:
                ObservableBoolean field20 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288L;
                }
                return true;
            case 20:
                ObservableBoolean field21 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(BeneficiaryEditViewModel model) {
        // The model is stored before bit 21 is set, so the pass that follows reads the new model.
        // Bit 21 is in every input mask, so each observable is re-read and re-registered against
        // the new model, which replaces the registrations on the old model's fields.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        // Tells property listeners on this binding that variable 35, the model, has changed, and
        // then schedules the pass.
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value before the constructor finishes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // The flags are assigned rather than ORed. Bit 22 is in every read and write mask, so
            // it covers any pending bits it replaces, and it also triggers the pattern and watcher
            // setup.
            this.mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Only variable id 35 is accepted, and its value is cast to BeneficiaryEditViewModel, so a
     * value of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean applied = true;
        if (35 == variableId) {
            this.setModel((BeneficiaryEditViewModel) variable);
        } else {
            applied = false;
        }
        return applied;
    }

    /**
     * Opens the transfer screen for a standard transfer. viewModel is set before the listener is
     * installed, and onClick dereferences it and its contact without any check.
     */
    public static final class StartTransferClickListener implements View.OnClickListener {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void onClick(View view) {
            BeneficiaryEditViewModel model = viewModel;
            boolean ownTransfer = model.contact.getType().equals(ContactType.OwnTransfer);
            TransferNavigator navigator = model.navigator;
            // When the contact is of type OwnTransfer and has more than one transfer, the
            // recipient is Recipient.SELF; otherwise the model converts its contact into a
            // recipient. For example, an OwnTransfer contact with exactly one transfer takes the
            // second branch. Both branches then build the same kind of intent and start it through
            // the navigator's fragment host with false.
            if (ownTransfer && model.contact.getTransfers().size() > 1) {
                Recipient recipient = Recipient.SELF;
                Intent intent = TransferActivity.TransferIntentFactory.createStandingOrderIntent(view.getContext(), recipient,
                        TransferType.TRANSFER_STANDARD, Boolean.FALSE);
                navigator.fragmentHost.startActivityWithFlags(intent, false);
            } else {
                Recipient recipient = model.toRecipient(model.contact);
                Intent intent = TransferActivity.TransferIntentFactory.createStandingOrderIntent(view.getContext(), recipient,
                        TransferType.TRANSFER_STANDARD, Boolean.FALSE);
                navigator.fragmentHost.startActivityWithFlags(intent, false);
            }
        }
    }

    /**
     * Flips favorite. The change sets bit 19, so the next pass updates the activated state of
     * avatarIcon and deleteIcon.
     */
    public static final class ToggleAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            ObservableBoolean favorite = viewModel.favorite;
            favorite.set(!favorite.get());
        }
    }

    /**
     * Appends an empty phone row built with the model's phoneViewModelFactory. phoneItems is an
     * observable list registered as field 5, so the add alone refreshes both phone lists and
     * emptyMessage. updateAddPhoneAllowed runs after the add, so it sees the list with the new
     * row.
     */
    public static final class AddContactAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = viewModel;
            model.phoneItems.add(new PhoneNumberFormatter(model.phoneViewModelFactory));
            model.updateAddPhoneAllowed();
        }
    }

    /**
     * Deletes nothing by itself. It stores a delete action for the contact's id in model.action
     * and shows a question dialog, and the stored action is left for the model to run.
     */
    public static final class DeleteBeneficiaryAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = viewModel;
            model.action = model.new DeleteBeneficiaryAction(model.contact.getId());
            model.navigator.showQuestionDialog(R.string.delete_beneficiary_title, R.string.delete_beneficiary_question);
        }
    }

    /**
     * Validates and submits the edit, branching on model.editState. Without a contact it does
     * nothing at all. It first clears the nickname and reference errors and each IBAN row's
     * errors, so messages from an earlier attempt do not linger. It also sets each phone row's
     * formattedNumber to an empty string.
     */
    public static final class SaveBeneficiaryAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = this.viewModel;
            if (model.contact != null) {
                ObservableField<String> nicknameField = model.nickname;
                nicknameField.set("");
                ObservableField<String> referenceField = model.reference;
                referenceField.set("");
                ArrayList ibanItems = model.ibanItems;
                for (IbanItemViewModel item : (ArrayList<IbanItemViewModel>) ibanItems) {
                    item.ibanError.set("");
                    item.labelError.set("");
                }
                ObservableArrayList phoneItems = model.phoneItems;
                Iterator iterator = phoneItems.iterator();
                while (iterator.hasNext()) {
                    ((PhoneNumberFormatter) iterator.next()).formattedNumber.set("");
                }
                // editState is compared by reference to the enum constants. In any state other
                // than PERSONAL_INFO or ACCOUNT, only the clearing above happens.
                Object state = model.editState.get();
                EditState personalInfo = EditState.PERSONAL_INFO;
                BeneficiaryValidator validator = model.disposables;
                if (state == personalInfo) {
                    // isValid is reset to true before this run, so a failure from an earlier save
                    // does not block this one. The update is sent only if it is still true after
                    // name and phone validation.
                    validator.isValid = true;
                    // The new contact starts with only the id. Favorite is always copied onto it,
                    // the email is added only when valid, and name and phones are added only when
                    // isValid holds.
                    BeneficiaryContact contact = new BeneficiaryContact();
                    contact.setId(model.contact.getId());
                    String name = model.name.get();
                    StringProvider stringProvider = model.phoneViewModelFactory;
                    validator.validateAccountName(nicknameField, stringProvider, name);
                    String email = model.email.get();
                    // An empty email is not sent and not checked. An invalid one only writes a
                    // message into the reference field shown on the email input; validator.isValid
                    // is not changed here.
                    if (!email.isEmpty()) {
                        if (validator.isValidEmail(email)) {
                            EmailAddress address = new EmailAddress();
                            address.setAddress(email);
                            contact.setEmails(Collections.singletonList(address));
                        } else {
                            referenceField.set(stringProvider.getString(R.string.beneficiaries_invalid_email));
                        }
                    }
                    contact.setFavorite(model.favorite.get());
                    // Phone validation runs whatever the name result was. Its returned list is put
                    // on the contact only if isValid is still true.
                    ArrayList phones = validator.validatePhoneNumbers(phoneItems);
                    if (validator.isValid) {
                        contact.setName(name);
                        contact.setPhones(phones);
                        // The task is stored in model.action before execute is called, the same
                        // order used by every other task started here.
                        BeneficiaryEditViewModel.UpdateContactAction task = model.new UpdateContactAction(contact);
                        model.action = task;
                        task.execute();
                    }
                } else if (state == EditState.ACCOUNT) {
                    // Walks the IBAN rows in list order. The IBAN is normalized by Utils.normalize
                    // and upper-cased before it is validated and sent, so the letter case the user
                    // typed never reaches the request.
                    for (IbanItemViewModel item : (ArrayList<IbanItemViewModel>) ibanItems) {
                        String label = item.name.get();
                        String iban = Utils.normalize(item.iban.get()).toUpperCase();
                        int itemState = item.state.get().ordinal();
                        ObservableField<String> labelError = item.labelError;
                        ObservableField<String> ibanError = item.ibanError;
                        ObservableBoolean itemFavorite = item.trusted;
                        // only the first item in an editable state is saved
                        switch (itemState) {
                            // Ordinal 1 updates an existing account identified by the row's
                            // ibanId. The request carries only the label and the trusted flag, and
                            // the IBAN goes to the task separately.
                            case 1:
                                validator.isValid = true;
                                validator.validateIbanAndAccountName(iban, label, ibanError, labelError, model.phoneViewModelFactory, false);
                                if (validator.isValid) {
                                    String beneficiaryId = model.contact.getId();
                                    String ibanId = item.ibanId;
                                    ModifyTransferRequest request = new ModifyTransferRequest();
                                    request.setName(label);
                                    request.setTrusted(itemFavorite.get());
                                    BeneficiaryEditViewModel.ModifyTransferAction task = model.new ModifyTransferAction(iban,
                                            beneficiaryId, ibanId, request);
                                    model.action = task;
                                    task.execute();
                                }
                                // Returns whether or not validation passed, so rows after the
                                // first match are never examined.
                                return;
                            // Ordinal 2 sends the label, the trusted flag and the account number
                            // through ModifyRecipientAction, together with whether the contact has
                            // any phones. A null phone list counts as none.
                            case 2:
                                validator.isValid = true;
                                validator.validateIbanAndAccountName(iban, label, ibanError, labelError, model.phoneViewModelFactory, false);
                                if (validator.isValid) {
                                    String beneficiaryId = model.contact.getId();
                                    ModifyTransferRequest request = new ModifyTransferRequest();
                                    request.setName(label);
                                    request.setTrusted(itemFavorite.get());
                                    request.setAccountNumber(iban);
                                    List<Phone> phones = model.contact.getPhones();
                                    boolean hasPhones = phones != null && !phones.isEmpty();
                                    BeneficiaryEditViewModel.ModifyRecipientAction task = model.new ModifyRecipientAction(iban,
                                            beneficiaryId, request, hasPhones);
                                    model.action = task;
                                    task.execute();
                                }
                                return;
                            default:
                                continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a new row in the ADD state and passes that row to resetOtherIbanItems. It then switches
     * the model to ACCOUNT editing, so a following save goes through the ACCOUNT branch and finds
     * this row.
     */
    public static final class AddAccountAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = viewModel;
            IbanItemViewModel item = new IbanItemViewModel();
            item.setState(IbanItemViewModel.IbanItemState.ADD);
            model.ibanItems.add(item);
            model.resetOtherIbanItems(item);
            model.setEditState(EditState.ACCOUNT);
        }
    }

    /**
     * Submits the summary built from contactToSend rather than contact. It passes the first
     * transfer's account number, or an empty string when there are no transfers, plus whether
     * there are phones; a null or empty phone list counts as none. For example, two transfers and
     * one phone give the first transfer's number and true. The transfers list is dereferenced
     * without a null check.
     */
    public static final class TransferAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = viewModel;
            List<TransferToSend> transfers = model.contactToSend.getTransfers();
            List<Phone> phones = model.contactToSend.getPhones();
            boolean hasPhones = phones != null && !phones.isEmpty();
            BeneficiaryEditViewModel.SubmitSummaryAction task = model.new SubmitSummaryAction(transfers.isEmpty() ? ""
                    : transfers.get(0).getAccountNumber(), hasPhones);
            model.action = task;
            task.execute();
        }
    }

    /**
     * Switches the model to PERSONAL_INFO editing and calls resetOtherIbanItems with null instead
     * of a row. A later save then takes the personal info branch.
     */
    public static final class PersonalInfoAction implements Runnable {
        public BeneficiaryEditViewModel viewModel;

        @Override
        public final void run() {
            BeneficiaryEditViewModel model = viewModel;
            model.setEditState(EditState.PERSONAL_INFO);
            model.resetOtherIbanItems(null);
        }
    }
}
