/*
 * Backs a beneficiary edit screen through data-binding observables. It fills name, email, phone
 * rows and IBAN rows either from a loaded BeneficiaryContact in READ_ONLY mode or from a pending
 * BeneficiaryContactToSend in SUMMARY mode, and derives visibility and enablement flags from the
 * edit state. Bus events, received between register and unregister, drive a secure-operation flow:
 * an account-data event stores the first account on the current action and starts an
 * AuthPresenter, and an auth-data event either completes the action at once or schedules a further
 * step. Each SecureAction subclass sends one request through the service executor, supplies its
 * auth codes and navigates or shows a message on success. The action field must be set before
 * those events arrive.
 */
package fr.lordatix.feature.transfer.beneficiaries.edit;

import androidx.activity.i_2;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import beneficiaries.edit.BeneficiariesEditFragment;
import app.beneficiaries.BeneficiariesEditScreen;
import app.beneficiaries2.AccountDataHolder;
import app.beneficiaries2.AccountsUpdatedEvent;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.beneficiaries2.BeneficiaryAddedEvent;
import app.beneficiaries2.BeneficiaryContactHolder;
import app.beneficiaries2.BeneficiaryContactLoadCommand;
import app.beneficiaries2.BeneficiaryRemovedEvent;
import app.beneficiaries2.BeneficiaryUpdatedEvent;
import app.beneficiaries2.ContactsRefreshEvent;
import app.beneficiaries2.TransfersRefreshEvent;
import app.beneficiaries3.PhoneNumberFormatter;
import app.beneficiary.BeneficiaryValidator;
import app.beneficiary.view.ConfirmedDeleteEvent;
import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.databinding2.BeneficiaryEditBinding;
import app.dataflow.ActionDispatcher;
import app.dispatch2.DispatchRunnable;
import app.eventstore.PurgeTask;
import analytics.providers.PresenterFactory;
import app.history.DispatchCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.state2.StoreBase;
import app.stream.StreamSource;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.transfer.recipients.AuthErrorEvent;
import feature.transfer.navigation.TransferNavigator;
import lifecycle.Registrable;
import resources.StringProvider;

import fr.lordatix.R;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.transfer.beneficiaries.model.BeneficiarySectionMatcher;
import fr.lordatix.feature.transfer.beneficiaries.model.SectionFilter;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.AccountDataForTransfer;
import fr.lordatix.services.transfer.AuthContainerWithData;
import fr.lordatix.services.transfer.BeneficiaryContact;
import fr.lordatix.services.transfer.BeneficiaryContactToSend;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.EmailAddress;
import fr.lordatix.services.transfer.ModifyTransferRequest;
import fr.lordatix.services.transfer.Phone;
import fr.lordatix.services.transfer.Status;
import fr.lordatix.services.transfer.TransferTemplateInfoData;
import fr.lordatix.services.transfer.TransferToSend;
import fr.lordatix.services.transfer.TransferType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the store lifecycle: init fills the screen for the current edit state, and register
 * and unregister tie the event handlers to the bus.
 */
public final class BeneficiaryEditViewModel
        implements StoreBase, StoreBase.Initializable, Registrable {
    /**
     * Source data in the SUMMARY state; init reads it without a null check, so setContactToSend
     * has to run before init in that state.
     */
    public BeneficiaryContactToSend contactToSend;
    /**
     * Only an ACTIVATED status lets updateVisibility show the delete control.
     */
    public Status status;
    /**
     * Passed unchanged into recipients built by toRecipient and SubmitSummaryAction; when it is
     * null, the summary path builds a phone template instead.
     */
    public TransferTemplate template;
    public final NmbEventBus eventBus;
    public final BeneficiariesListPresenter service;
    public final AuthSession authManager;
    public final TransferNavigator navigator;
    /**
     * Handed to every PhoneNumberFormatter row created from contact phones.
     */
    public final StringProvider phoneViewModelFactory;
    /**
     * Created by the account-data handler; the AuthErrorEvent handler cancels it and would throw
     * if no account event came first.
     */
    public AuthPresenter recipientLoader;
    /**
     * The pending secure operation; the success events, the delete confirmation and both auth
     * handlers call into whatever action is stored here.
     */
    public SecureAction action;
    /**
     * Set by the BeneficiaryContactHolder handler and null until then, which hasIbanInState and
     * isOwnTransfer treat as no transfers and not own.
     */
    public BeneficiaryContact contact;
    /**
     * resetOtherIbanItems casts this to BeneficiariesEditFragment to reach its list adapter.
     */
    public BeneficiariesEditScreen screen;

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> nickname = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> reference = new ObservableField<>("");
    public final ObservableBoolean favorite = new ObservableBoolean(false);
    /**
     * Starts in READ_ONLY, so init loads the contact unless setEditState chose another state
     * beforehand.
     */
    public final ObservableField<EditState> editState = new ObservableField<>(EditState.READ_ONLY);
    /**
     * Holds PhoneNumberFormatter rows, cleared and rebuilt on each fill.
     */
    public final ObservableArrayList phoneItems = new ObservableArrayList<>();
    public final ItemBinding<PhoneNumberFormatter> readOnlyPhoneBinding = ItemBinding.of(30, R.layout.beneficiaries_edit_phone_item_read_only);
    public final ItemBinding<PhoneNumberFormatter> addPhoneBinding = ItemBinding.of(30, R.layout.beneficiaries_add_phone_item);
    public final ObservableBoolean notSummary = new ObservableBoolean(true);
    /**
     * Holds IbanItemViewModel rows; its size caps addIbanAllowed.
     */
    public final ObservableArrayList ibanItems = new ObservableArrayList<>();
    public final MultiTaskAdapter ibanItemHandler = new MultiTaskAdapter(3, this);
    public final ObservableBoolean notPersonalInfo = new ObservableBoolean(true);
    public final ObservableBoolean personalInfoVisible = new ObservableBoolean(false);
    public final ObservableBoolean summaryVisible = new ObservableBoolean(false);
    public final ObservableBoolean readOnlyVisible = new ObservableBoolean(false);
    public final ObservableBoolean accountVisible = new ObservableBoolean(false);
    public final ObservableBoolean addPhoneAllowed = new ObservableBoolean(true);
    public final ObservableBoolean addIbanAllowed = new ObservableBoolean(true);
    public final ObservableBoolean deleteAllowed = new ObservableBoolean(false);
    public final ObservableBoolean multipleIbansVisible = new ObservableBoolean(true);
    /**
     * Only ever set to true by the contact handler, so it stays raised across later reloads.
     */
    public final ObservableBoolean hasInactiveIban = new ObservableBoolean(false);
    public final ObservableBoolean saveEnabled = new ObservableBoolean(true);
    public final ObservableBoolean deleteEnabled = new ObservableBoolean(true);
    public final ObservableBoolean editEnabled = new ObservableBoolean(true);
    public final ObservableBoolean allIbansActive = new ObservableBoolean(true);
    public final BeneficiaryValidator disposables = new BeneficiaryValidator();

    /**
     * Only a non-empty account list starts authentication; its first account is the one whose
     * number the actions add as an auth code, and a null or empty list leaves the action idle.
     */
    public void onEventMainThread(AccountDataHolder holder) {
        List<AccountDataForTransfer> accounts = holder.accounts;
        if (accounts != null && !accounts.isEmpty()) {
            action.accountData = holder.accounts.get(0);
            recipientLoader = new AuthPresenter(action);
            recipientLoader.confirm();
        }
    }

    /**
     * Replaces the screen contents with the loaded contact. The email is overwritten only when the
     * first address is non-empty, so an empty first address keeps the previous value; the email
     * list itself must be non-null.
     */
    public void onEventMainThread(BeneficiaryContactHolder holder) {
        contact = holder.contact;
        name.set(contact.getName());
        favorite.set(contact.isFavorite());
        List<EmailAddress> emails = contact.getEmails();
        if (!emails.isEmpty() && !emails.get(0).getAddress().isEmpty()) {
            email.set(emails.get(0).getAddress());
        }
        // Clearing first keeps rows from an earlier load from piling up; a null phone number
        // becomes an empty row.
        ObservableArrayList phones = phoneItems; phones.clear();
        for (Phone phone : contact.getPhones()) {
            PhoneNumberFormatter pvm = new PhoneNumberFormatter(phoneViewModelFactory);
            pvm.inputNumber.set(phone.getNumber() != null ? phone.getNumber() : "");
            phones.add(pvm);
        }
        updateAddPhoneAllowed();
        ObservableArrayList ibans = ibanItems; ibans.clear();
        for (TransferTemplateInfoData tdata : contact.getTransfers()) {
            IbanItemViewModel item = new IbanItemViewModel();
            // A row is removable only for an own-transfer contact whose transfer has type M; for
            // example a Regular contact with an M transfer gets a non-removable row.
            boolean isOwnTransfer = isOwnTransfer()
                    && tdata.getType() == TransferType.M;
            item.iban.set(tdata.getDescription());
            item.name.set(tdata.getName());
            item.trusted.set(tdata.isTrusted());
            item.ibanId = tdata.getId();
            // The active flag is the inverse of isNotActive.
            item.active.set(!tdata.isNotActive());
            item.removable.set(isOwnTransfer);
            ibans.add(item);
            if (tdata.isNotActive()) hasInactiveIban.set(true);
        }
        // Passes isOwnTransfer() as the loading argument, so for own-transfer contacts the save,
        // edit and delete enablement flags end up false.
        updateVisibility(isOwnTransfer());
        // Touched only for own-transfer contacts: two transfers show it, one hides it, and other
        // contacts keep its current value.
        if (contact.getType() == ContactType.OwnTransfer)
            multipleIbansVisible.set(contact.getTransfers().size() > 1);
    }

    /**
     * This and the other success events finish the stored action through its onSuccess, which
     * shows a message or navigates.
     */
    public void onEventMainThread(BeneficiaryUpdatedEvent e) {
        action.onSuccess();
    }

    public void onEventMainThread(BeneficiaryRemovedEvent e) {
        action.onSuccess();
    }

    public void onEventMainThread(BeneficiaryAddedEvent e) {
        action.onSuccess();
    }

    public void onEventMainThread(AccountsUpdatedEvent e) {
        action.onSuccess();
    }

    public void onEventMainThread(ContactsRefreshEvent e) {
        action.onSuccess();
    }

    /**
     * A confirmed delete runs the stored action's request rather than its success step.
     */
    public void onEventMainThread(ConfirmedDeleteEvent e) {
        action.execute();
    }

    public void onEventMainThread(TransfersRefreshEvent e) {
        action.onSuccess();
    }

    /**
     * An auth error aborts the presenter started by the account-data handler.
     */
    public void onEventMainThread(AuthErrorEvent e) {
        recipientLoader.cancel();
    }

    /**
     * The auth data is stored before either branch so getAuthContainer and the onSuccess methods
     * can read its RSA data, delay and returned data. Without a server challenge the action
     * completes at once; with one, a SectionFilter step is scheduled on the service executor.
     */
    public void onEventMainThread(AuthContainerWithData data) {
        action.authContainerWithData = data;
        if (data.getRsaData().getServerChallenge() == null) action.onSuccess();
        else {
            action.authContainerWithData = data;
            service.executor.schedule(new SectionFilter(2, service));
        }
    }

    /**
     * Takes collaborators only; the state fields stay unset until the setters and events fill
     * them.
     */
    public BeneficiaryEditViewModel(
            NmbEventBus bus, BeneficiariesListPresenter bm,
            AuthSession am, TransferNavigator nav, StringProvider pvmf) {
        eventBus = bus;
        service = bm;
        authManager = am;
        navigator = nav;
        phoneViewModelFactory = pvmf;
    }

    /**
     * Builds a Recipient snapshot of a contact, always typed Regular with status ACTIVATED and an
     * empty second text. For example three transfers of which two pass the filter and a null phone
     * list give transferCount 2 and phoneCount 0.
     */
    public final Recipient toRecipient(BeneficiaryContact contact) {
        String id = contact.getId();
        String contactName = contact.getName();
        ContactType type = ContactType.Regular;
        boolean isFavorite = contact.isFavorite();
        TransferTemplate recipientTemplate = template;
        StreamSource transfers = StreamSource.of(contact.getTransfers()).filter(new PresenterFactory(3));
        // Counts the transfers that pass the filter.
        long count = 0L;
        // Walks the iterator once to the end; the stream is not read again afterwards.
        while (transfers.iterator.hasNext()) {
            transfers.iterator.next();
            count += 1L;
        }
        int transferCount = (int) count;
        int phoneCount = contact.getPhones() != null ? contact.getPhones().size() : 0;
        return new Recipient(id, contactName, "", type, isFavorite, recipientTemplate, transferCount, phoneCount,
                Status.ACTIVATED);
    }

    /**
     * Returns a title string resource: the summary title in SUMMARY, the default title in every
     * other state.
     */
    @Override
    public final Integer getErrorRes() {
        EditState current = editState.get();
        return current == EditState.SUMMARY
                ? R.string.beneficiaries_summary_title
                : R.string.beneficiaries_title;
    }

    /**
     * Visibility is refreshed first so the flags match the state before any data arrives.
     * READ_ONLY schedules a contact load and the screen is filled later by the
     * BeneficiaryContactHolder handler; SUMMARY fills directly from contactToSend; other states
     * only get the visibility pass.
     */
    @Override
    public final void init() {
        updateVisibility(false);
        Object currentState = editState.get();
        if (currentState == EditState.READ_ONLY) {
            service.executor.schedule(new BeneficiaryContactLoadCommand(service));
        } else if (currentState == EditState.SUMMARY) {
            name.set(contactToSend.getName());
            favorite.set(contactToSend.isFavorite());
            List<EmailAddress> emails = contactToSend.getEmailAddresses();
            // Same first-address rule as the contact handler.
            if (!emails.isEmpty() && !emails.get(0).getAddress().isEmpty()) {
                email.set(emails.get(0).getAddress());
            }
            ObservableArrayList phones = phoneItems;
            phones.clear();
            for (Phone phone : contactToSend.getPhones()) {
                PhoneNumberFormatter pvm = new PhoneNumberFormatter(phoneViewModelFactory);
                pvm.inputNumber.set(phone.getNumber() != null
                        ? phone.getNumber() : "");
                phones.add(pvm);
            }
            updateAddPhoneAllowed();
            ObservableArrayList ibans = ibanItems;
            ibans.clear();
            // Summary rows carry no id, active or removable values; only number, name and trusted
            // are copied.
            for (TransferToSend tdata : contactToSend.getTransfers()) {
                IbanItemViewModel item = new IbanItemViewModel();
                item.iban.set(tdata.getAccountNumber());
                item.name.set(tdata.getName());
                item.trusted.set(tdata.isTrusted());
                ibans.add(item);
            }
            // contact may still be null here, so delete stays hidden and allIbansActive stays
            // true.
            updateVisibility(false);
        }
    }

    @Override
    public final void register() {
        eventBus.register(this);
    }

    /**
     * Leaves the given row alone; every other row in ADD state is removed, and every other row is
     * set back to VIEW and reset. Rows to remove are collected first because removing from the
     * list inside its for-each loop would throw ConcurrentModificationException.
     */
    public final void resetOtherIbanItems(IbanItemViewModel item) {
        ArrayList addItems = new ArrayList<>();
        ObservableArrayList ibans = ibanItems;
        for (IbanItemViewModel other : (List<IbanItemViewModel>) ibans) {
            if (other != item) {
                if (other.state.get() == IbanItemViewModel.IbanItemState.ADD)
                    addItems.add(other);
                else {
                    other.setState(IbanItemViewModel.IbanItemState.VIEW);
                    other.reset();
                }
            }
        }
        if (!addItems.isEmpty()) {
            ibans.removeAll(addItems);
            // Requires screen to be a BeneficiariesEditFragment with a bound view; when no adapter
            // is attached the refresh is skipped.
            RecyclerView.Adapter adapter = ((BeneficiaryEditBinding) ((BeneficiariesEditFragment) screen).binding)
                    .accountsList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Recomputes the flags for the new state, passing isOwnTransfer() as the loading argument just
     * as the contact handler does.
     */
    public void setEditState(EditState state) {
        editState.set(state); updateVisibility(isOwnTransfer());
    }

    public void setStatus(Status s) { status = s; }
    public void setTemplate(TransferTemplate s) { template = s; }

    public void setContactToSend(BeneficiaryContactToSend s) {
        contactToSend = s;
    }

    public void setScreen(BeneficiariesEditScreen s) { screen = s; }

    @Override
    public final void unregister() { eventBus.unregister(this); }

    /**
     * At ten or more phone rows adding is switched off; below ten the flag is left as it is.
     */
    public final void updateAddPhoneAllowed() {
        if (phoneItems.size() >= 10)
            addPhoneAllowed.set(false);
    }

    /**
     * Maps the edit state to visibility flags, while the loading argument only drives the three
     * enablement flags. For example PERSONAL_INFO shows personal info and accounts and hides
     * read-only and summary, and ACCOUNT shows accounts only.
     */
    public final void updateVisibility(boolean loading) {
        EditState state = editState.get();
        boolean personalInfo = state == EditState.PERSONAL_INFO;
        notPersonalInfo.set(!personalInfo);
        personalInfoVisible.set(personalInfo);
        EditState editState1 = EditState.READ_ONLY;
        boolean readOnly = state == editState1;
        readOnlyVisible.set(readOnly);
        boolean showAccounts = state == EditState.PERSONAL_INFO || state == EditState.ACCOUNT;
        accountVisible.set(showAccounts);
        boolean summary = state == EditState.SUMMARY;
        summaryVisible.set(summary);
        // Allowed up to and including ten rows: 10 rows give true, 11 give false, and SUMMARY
        // always gives false.
        boolean addIbanVisible = state != EditState.SUMMARY && ibanItems.size() <= 10;
        addIbanAllowed.set(addIbanVisible);
        boolean notSummary1 = state != EditState.SUMMARY;
        notSummary.set(notSummary1);
        // Delete needs READ_ONLY, an ACTIVATED status and at least one active transfer on the
        // loaded contact.
        boolean canDelete = state == editState1 && status == Status.ACTIVATED && hasIbanInState(true);
        deleteAllowed.set(canDelete);
        boolean active = !loading;
        saveEnabled.set(active);
        editEnabled.set(active);
        deleteEnabled.set(active);
        // True when no loaded transfer is inactive, including when no contact is loaded.
        allIbansActive.set(!hasIbanInState(false));
    }

    /**
     * The XOR selects by state: with active true a transfer matches when isNotActive is false,
     * with active false when it is true. So hasIbanInState(true) asks for any active transfer and
     * hasIbanInState(false) for any inactive one; a null contact gives false.
     */
    public final boolean hasIbanInState(boolean active) {
        if (contact == null) return false;
        for (TransferTemplateInfoData t : contact.getTransfers()) {
            if (t.isNotActive() ^ active) return true;
        }
        return false;
    }

    /**
     * False until a contact is loaded and whenever its type is null.
     */
    public final boolean isOwnTransfer() {
        return contact != null && contact.getType() != null && contact.getType() == ContactType.OwnTransfer;
    }

    /**
     * An inner class, so subclasses reach the outer service, navigator, contact and template.
     * authContainerWithData must be set before getAuthContainer runs, and accountData before any
     * setAuthSession that reads the account number; both are filled by the event handlers.
     */
    public abstract class SecureAction implements AuthHost {
        public final BeneficiaryEditViewModel viewModel = BeneficiaryEditViewModel.this;
        public AuthContainerWithData authContainerWithData;
        public AccountDataForTransfer accountData;
        public AuthContainer authContainer;
        public abstract void execute();
        @Override
        public final AuthContainer getAuthContainer() {
            // A fresh RSA container is built on each call and kept in authContainer.
            authContainer = new AuthContainer(AuthType.RSA);
            authContainer.setRsaData(authContainerWithData.getRsaData());
            return authContainer;
        }
        @Override
        public final AuthSession getAuthSession() {
            // Every action shares the view model's session.
            return authManager;
        }
        public abstract void onSuccess();
    }

    /**
     * The request uses the outer contact's id at execute time, while the auth code is the id given
     * at construction.
     */
    public final class DeleteBeneficiaryAction extends SecureAction {
        public final String id;

        public DeleteBeneficiaryAction(String id) {
            this.id = id;
        }

        @Override
        public final void execute() {
            service.executor.execute(new androidx.fragment.app.f_2(9
                    , service, contact.getId()));
        }

        @Override
        public final Runnable getSuccessAction() {
            return new androidx.activity.b_2(13, this);
        }

        @Override
        public final void onSuccess() {
            navigator.showMessage(
                    R.string.beneficiaries_delete_success_message);
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            authSession.addCode(id);
        }
    }

    /**
     * Auth codes go in a fixed order: the first account's number, then the reference.
     */
    public final class DeleteIbanAction extends SecureAction {
        public final String iban;
        public final String reference;

        public DeleteIbanAction(String ref, String iban) {
            reference = ref;
            this.iban = iban;
        }

        @Override
        public final void execute() {
            // Only the iban is sent with the request.
            service.executor.execute(new ActionDispatcher(11,
                    service, iban));
        }

        @Override
        public final Runnable getSuccessAction() {
            return new DispatchRunnable(10, this);
        }

        @Override
        public final void onSuccess() {
            navigator.showMessage(R.string.beneficiaries_delete_iban_success_message);
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            authSession.addCode(accountData.getAccountNumber());
            authSession.addCode(reference);
        }
    }

    /**
     * Adds the same two auth codes in the same order as DeleteIbanAction and sends the iban with
     * the request.
     */
    public final class ModifyRecipientAction extends SecureAction {
        public final String reference;
        public final String iban;
        public final ModifyTransferRequest request;
        public final boolean isOwnTransferRequest;

        public ModifyRecipientAction(
                String reference, String iban, ModifyTransferRequest request, boolean isOwnTransferRequest) {
            this.reference = reference;
            this.iban = iban;
            this.request = request;
            this.isOwnTransferRequest = isOwnTransferRequest;
        }

        @Override
        public final void execute() {
            service.executor.execute(new PurgeTask(service, 5,
                    iban, request));
        }

        @Override
        public final Runnable getSuccessAction() {
            return new DispatchRunnable(9, this);
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            authSession.addCode(accountData.getAccountNumber());
            authSession.addCode(reference);
        }

        @Override
        public final void onSuccess() {
            // A non-empty reference is passed as the has-IBAN flag, the delay comes from the
            // stored auth data, and the recipient is rebuilt from the outer loaded contact through
            // toRecipient.
            navigator.showTransferDetails(
                    !reference.isEmpty(), authContainerWithData.getDelay(), isOwnTransferRequest, toRecipient(contact));
        }
    }

    /**
     * Auth codes match DeleteIbanAction; the request carries iban, label and the modify request.
     */
    public final class ModifyTransferAction extends SecureAction {
        public final String reference;
        public final String iban;
        public final String label;
        public final ModifyTransferRequest request;

        public ModifyTransferAction(String reference, String iban, String label, ModifyTransferRequest request) {
            this.reference = reference;
            this.iban = iban;
            this.label = label;
            this.request = request;
        }

        @Override
        public final void execute() {
            service.executor.execute(new DispatchCommand(service, iban, label, request, 1));
        }

        @Override
        public final Runnable getSuccessAction() {
            return new androidx.activity.b_2(14, this);
        }

        @Override
        public final void onSuccess() {
            navigator.showMessage(R.string.beneficiaries_edit_success_message);
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            authSession.addCode(accountData.getAccountNumber());
            authSession.addCode(reference);
        }
    }

    /**
     * Sends contactToSend and, on success, navigates with isNew passed through.
     */
    public final class SubmitSummaryAction extends SecureAction {
        public final boolean isNew;
        public final String iban;

        public SubmitSummaryAction(String iban, boolean isNew) {
            this.iban = iban;
            this.isNew = isNew;
        }

        @Override
        public final void execute() {
            // The phones of contactToSend are rewritten in place before sending, so the summary
            // object itself loses its "00" prefixes.
            normalizePhoneNumbers(BeneficiaryEditViewModel.this, contactToSend.getPhones());
            service.executor.execute(new BeneficiarySectionMatcher(service, contactToSend));
        }

        @Override
        public final void onSuccess() {
            // The data returned with the auth step becomes the recipient id; the transfer list
            // must be non-null while the phone list may be null.
            String recipientId = authContainerWithData.getData();
            boolean hasIban = !iban.isEmpty();
            String delay = authContainerWithData.getDelay();
            BeneficiaryContactToSend send = contactToSend;
            int transferCount = send.getTransfers().size();
            List<Phone> phones = send.getPhones();
            int phoneCount;
            if (phones != null) {
                phoneCount = phones.size();
            } else {
                phoneCount = 0;
            }
            // Without a template, the first phone number builds one.
            TransferTemplate recipientTemplate = template == null && phoneCount > 0
                    ? new PhoneTransferTemplate(recipientId, send.getName(), phones.get(0).getNumber()) : template;
            // With template null and phones "0601" and "0602", the recipient gets a phone template
            // on "0601"; with template null and no phones it keeps a null template.
            Recipient recipient = new Recipient(recipientId, send.getName(), "", ContactType.Regular, send.isFavorite(),
                    recipientTemplate, transferCount, phoneCount, Status.ACTIVATED);
            navigator.showTransferDetails(hasIban, delay, isNew, recipient);
        }

        @Override
        public final void setAuthSession(AuthSession authSession) {
            String iban = this.iban;
            if (!iban.isEmpty()) {
                authSession.addCode(accountData.getAccountNumber());
                authSession.addCode(iban);
                authSession.addCode(authContainerWithData.getData());
            }
        }

        @Override
        public final Runnable getSuccessAction() {
            return new i_2(13, this);
        }
    }

    /**
     * Its contact field shadows the outer contact, so execute sends the contact given at
     * construction.
     */
    public final class UpdateContactAction extends SecureAction {
        public final BeneficiaryContact contact;

        public UpdateContactAction(BeneficiaryContact beneficiaryContactMessage) {
            contact = beneficiaryContactMessage;
        }

        @Override
        public final void execute() {
            List<Phone> phones = contact.getPhones();
            // Normalizes that contact's phone numbers in place before the request is built.
            normalizePhoneNumbers(BeneficiaryEditViewModel.this, phones);
            service.executor.execute(new ActionDispatcher(10,
                    service, contact));
        }

        @Override
        public final void onSuccess() {
            navigator.showMessage(
                    R.string.beneficiaries_edit_success_message);
        }

        /**
         * A contact update adds no auth codes.
         */
        @Override
        public final void setAuthSession(AuthSession authSession) {
        }

        @Override
        public final Runnable getSuccessAction() {
            return new i_2(14, this);
        }
    }

    // Strips a leading "00" international prefix from each phone number.
    public static void normalizePhoneNumbers(
            BeneficiaryEditViewModel beneficiaryEditViewModel, List phones) {
        // Works in place and strips one prefix only: "0033612345678" becomes "33612345678" and
        // "0000" becomes "00". The list and each number must be non-null, since startsWith is
        // called directly.
        for (Object phone : phones) {
            String number = ((Phone) phone).getNumber();
            if (number.startsWith("00")) {
                ((Phone) phone).setNumber(String
                        .valueOf(number
                                .subSequence(2, number.length())));
            }
        }
    }
}
