/*
 * Screen model that fills an observable list of transfer choices from the presenter's beneficiary
 * state, or skips the list by selecting an own-account template and opening
 * TransferOwnAccountFragment. init hands work to the presenter's executor and posts
 * LoadingStartedEvent. A TransferStateEvent delivered over the registered bus makes
 * onEventMainThread rebuild label and items and then unlock, which posts LoadingFinishedEvent.
 * transferType, orgType, filter and template decide which entries appear; this class reads them
 * but never assigns them.
 */
package app.transfer.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import annotations.Injectable;
import app.intents.TransferNavigator;
import app.piggybank.settings.MultiTypeHandler;
import app.state2.StoreBase;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.transfer.state.TransferPresenter;
import app.transfer.state.TransferStateEvent;
import items.SummaryViewModel;
import items.TemplateData;
import items.TransferItemModel;
import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.LoadingFinishedEvent;
import fr.lordatix.core.mvvm.model.command.LoadingStartedEvent;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.DefinedTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.model.item.TransferType;
import lifecycle.Registrable;
import phone.PhoneNumberHelper;
import ownaccount.TransferOwnAccountFragment;
import recipient.BeneficiaryView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@Injectable
public final class TransferViewModel
        implements
            StoreBase,
            StoreBase.Initializable,
            Registrable {

    public final ObservableField<String> label;
    /**
     * Mixed list of TemplateData, TransferItemModel and SummaryViewModel entries, cleared and
     * rebuilt on every state event.
     */
    public final ObservableArrayList items;
    public boolean ready;
    public final TransferPresenter service;
    public final NmbEventBus eventBus;
    public final TransferNavigator repository;
    public TransferType transferType;
    public String filter;
    public TransferTemplate template;
    public boolean locked;
    public final MultiTypeHandler itemCallback;
    public TransferType orgType;

    public TransferViewModel(TransferPresenter service, TransferNavigator repository, NmbEventBus eventBus) {
        this.label = new ObservableField<>("");
        this.items = new ObservableArrayList<>();
        this.itemCallback = new MultiTypeHandler(11, this);
        // Starts locked, so isEnabled stays false until the first state event has been handled.
        this.locked = true;
        this.service = service;
        this.repository = repository;
        this.eventBus = eventBus;
    }

    /**
     * The event object itself is not read; all data comes from service.state.view, so that state
     * must already be set when this runs.
     */
    public void onEventMainThread(TransferStateEvent event) {
        BeneficiaryView beneficiaryView = this.service.state.view;
        this.label.set(beneficiaryView.title);
        ObservableArrayList observableArrayList = this.items;
        observableArrayList.clear();
        TransferType transferType = this.transferType;
        TransferType transferType2 = TransferType.TRANSFER_TYPE_FROM_PIGGY_BANK;
        List<OwnTransferTemplate> ownTemplates = beneficiaryView.ownTemplates;
        // Piggy-bank directions list own templates only and return early. They skip account and
        // phone templates and the extra LoadingFinishedEvent at the end.
        if (transferType == transferType2 || transferType == TransferType.TRANSFER_TYPE_TO_PIGGY_BANK) {
            ArrayList arrayList = new ArrayList();
            for (OwnTransferTemplate ownTransferTemplate : ownTemplates) {
                String title = String.format("%s %s", ownTransferTemplate.sourceAccount, ownTransferTemplate.description);
                String subtitle = String.format("%s %s", ownTransferTemplate.accountName, ownTransferTemplate.templateId);
                arrayList.add(new TemplateData(title, subtitle, ownTransferTemplate.templateId));
            }
            // Throws ClassCastException when template holds another template type, and
            // NullPointerException when it is null.
            DefinedTransferTemplate transferTemplate = (OwnTransferTemplate) this.template;
            TemplateData responseTemplateWithExcludedPigggyBank = findMatchingTemplate(transferTemplate.recipientId, arrayList);
            // With only two own accounts the transfer target is implied, so navigate directly
            if (arrayList.size() == 2) {
                saveAndNavigate(responseTemplateWithExcludedPigggyBank, false);
            } else {
                // Otherwise the entry matching the current template's own id is removed, so it is
                // not offered again. If nothing matches, remove(null) leaves the list unchanged.
                TemplateData matchingTemplate = findMatchingTemplate(transferTemplate.templateId, arrayList);
                arrayList.remove(matchingTemplate);
                observableArrayList.addAll(arrayList);
            }
            setLocked(false);
            return;
        }
        for (OwnTransferTemplate ownTransferTemplate : ownTemplates) {
            String title = String.format("%s %s", ownTransferTemplate.sourceAccount, ownTransferTemplate.description);
            String subtitle = String.format("%s %s", ownTransferTemplate.accountName, ownTransferTemplate.templateId);
            TemplateData statementTransferTemplate = new TemplateData(title, subtitle, ownTransferTemplate.templateId);
            String filter = this.filter;
            // Spaces are stripped from filter, and dots and spaces from templateId, before the
            // contains test. Filter "PL 12345" and id "12.345" both reduce to text containing
            // "12345" and match. A match navigates, but the loop continues and still adds the
            // item, so several matches navigate several times.
            if (filter != null && filter.replace(" ", "").contains(ownTransferTemplate.templateId.replace(".", "").replace(" ", ""))) {
                saveAndNavigate(statementTransferTemplate, false);
            }
            observableArrayList.add(statementTransferTemplate);
        }
        // Exactly one of the next two blocks runs: account templates when orgType is not
        // TRANSFER_P2P, phone templates when it is.
        if (this.orgType != TransferType.TRANSFER_P2P) {
            for (AccountTransferTemplate accountTransferTemplate : beneficiaryView.accountTemplates) {
                observableArrayList.add(new TransferItemModel(accountTransferTemplate.templateName, accountTransferTemplate.accountNumber, accountTransferTemplate.templateId));
            }
        }
        if (this.orgType == TransferType.TRANSFER_P2P) {
            for (PhoneTransferTemplate phoneTransferTemplate : beneficiaryView.phoneTemplates) {
                String phoneNumber = phoneTransferTemplate.phoneNumber;
                // A number flagged by needsFormatting becomes "00" plus the stripped remainder. It
                // is then formatted only if the check still holds after that rewrite.
                if (PhoneNumberHelper.needsFormatting(phoneNumber)) {
                    phoneNumber = "00" + PhoneNumberHelper.stripPrefix(phoneNumber);
                }
                if (PhoneNumberHelper.needsFormatting(phoneNumber)) {
                    phoneNumber = PhoneNumberHelper.format(phoneNumber);
                }
                observableArrayList.add(new SummaryViewModel(phoneNumber));
            }
        }
        // On this path, this post plus setLocked(false) delivers LoadingFinishedEvent twice.
        this.eventBus.post(new LoadingFinishedEvent());
        setLocked(false);
    }

    /**
     * Returns the first template whose account number's last word ends the given string, or null.
     */
    public static TemplateData findMatchingTemplate(String accountId, ArrayList templates) {
        // lastIndexOf gives -1 when there is no space, so substring(0) keeps the whole number. For
        // example, "Main 1234" yields "1234", which ends "PL001234". An empty last word matches
        // any id, and a null accountId throws.
        Iterator it = templates.iterator();
        while (it.hasNext()) {
            TemplateData responseTemplate = (TemplateData) it.next();
            String accountNumber = responseTemplate.accountNumber;
            if (accountId.endsWith(accountNumber.substring(accountNumber.lastIndexOf(" ") + 1))) {
                return responseTemplate;
            }
        }
        return null;
    }

    public final void saveAndNavigate(TemplateData responseTemplate, boolean canSelfTransfer) {
        // The chain's result must be non-null and is then cast to OwnTransferTemplate. A null
        // result raises NoSuchElementException before any template is selected or any screen
        // changes.
        Object value = j2.b_2.h(this.service.state.view.ownTemplates)
                .a(new MultiTaskAdapter(9, responseTemplate))
                .c().a;

        if (value == null) {
            throw new NoSuchElementException("No value present");
        }

        OwnTransferTemplate transferTemplate = (OwnTransferTemplate) value;

        TransferNavigator transferNavigator = this.repository;
        transferNavigator.getTransferManager().state.selectTemplate(transferTemplate);

        TransferOwnAccountFragment fragment = new TransferOwnAccountFragment();

        // Both callers in this class pass false, so calls from here always replace the contents of
        // R.id.container instead of showing the fragment on top.
        if (canSelfTransfer) {
            transferNavigator.getScreenManager().showFragment(fragment);
        } else {
            transferNavigator.getScreenManager().replaceAllWithFragment(fragment, R.id.container);
        }
    }

    @Override
    public final boolean isEnabled() {
        return !this.locked;
    }

    public void setLocked(boolean lock) {
        this.locked = lock;
        if (!lock) {
            this.eventBus.post(new LoadingFinishedEvent());
        }
    }

    @Override
    public final void init() {
        TransferPresenter transferService = this.service;
        // Posts LoadingStartedEvent right after handing the work to the executor, without waiting
        // for that work to finish.
        MultiTaskAdapter dispatchWorker = new MultiTaskAdapter(8, transferService);
        transferService.executor.execute(dispatchWorker);
        this.eventBus.post(new LoadingStartedEvent());
    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final Integer getErrorRes() {
        // Own-account transfers get the own-account title; every other value, including null, gets
        // the generic transfer title.
        return this.transferType == TransferType.TRANSFER_TO_OWN_ACCOUNT ?
                        R.string.transferTitleOwnLabel :
                        R.string.transferTitleMakeTransfer;
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
