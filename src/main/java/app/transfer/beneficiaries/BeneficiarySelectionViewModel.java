/*
 * Builds the recipient list shown when choosing whom a transfer goes to. init copies the transfer
 * type from the BeneficiariesListPresenter, sets an underlined title and starts a fetch: a
 * FetchTask for P2P, otherwise a MultiTaskAdapter with the address book requested. Results arrive
 * as event-bus events, handled only while the model is registered. Both onEventMainThread handlers
 * turn their input into list items, pass them to showRecipients and clear loadingState.
 * showRecipients sorts the items, sections them, appends them to recipients and pushes them to the
 * view, so setView must come before any event.
 */
package app.transfer.beneficiaries;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.beneficiaries2.AddressBookContactHolder;
import app.beneficiaries2.BeneficiariesListItem;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.beneficiaries2.SortingComparator;

import app.state2.StoreBase;

import app.zalrerel.tasks.MultiTaskAdapter;

import app.transfer.recipients.RecipientsList;

import feature.transfer.navigation.TransferNavigator;

import fetch.FetchTask;

import app.dispatch3.ActionDispatcher;

import fr.lordatix.R;
import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.transfer.beneficiaries.model.BeneficiarySectioner;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.DefinedTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.AddressBookContactListDataForBeneficiary;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.Status;
import fr.lordatix.services.transfer.TemplateType;
import fr.lordatix.services.transfer.TransferInfoData;

import java.util.ArrayList;
import java.util.List;

import lifecycle.Registrable;

import logging.AppLogger;

import navigation2.FragmentNavigator;

import recipients.RecipientListView;

import resources.StringProvider;

import recipient.RecipientQuery;


import app.helpers.NowDateProvider;

public final class BeneficiarySelectionViewModel extends BaseObservable implements StoreBase,
    StoreBase.Initializable, Registrable {

  /**
   * Starts true and is set false by either event handler once a result has been handled.
   */
  public final ObservableBoolean loadingState = new ObservableBoolean(true);
  public final ObservableField<SpannableString> title = new ObservableField<>();
  /**
   * Rows currently shown. Only the RecipientsList handler clears it, so address-book results
   * append to whatever is already listed.
   */
  public final ArrayList recipients = new ArrayList<>();
  /**
   * Copy of the first non-empty display list. It is filled only while empty, so later results
   * leave it unchanged.
   */
  public final ArrayList allRecipients = new ArrayList<>();
  public final TransferNavigator repository;
  public final BeneficiariesListPresenter transferController;
  public final BeneficiarySectioner mapper;
  public final NmbEventBus eventBus;
  public final NowDateProvider session;
  public final StringProvider resources;
  public final FragmentNavigator contactSource;
  /**
   * Copied from the presenter in init and read by the handlers and by getErrorRes, so it stays
   * null until init runs.
   */
  public TransferType transferType;
  public RecipientListView view;
  public Boolean loading;

  public BeneficiarySelectionViewModel(FragmentNavigator contactSource, TransferNavigator repository,
      NmbEventBus eventBus, BeneficiariesListPresenter transferController,
      BeneficiarySectioner mapper, NowDateProvider session,
      StringProvider resources) {

    this.contactSource = contactSource;
    this.repository = repository;
    this.eventBus = eventBus;
    this.transferController = transferController;
    this.mapper = mapper;
    this.session = session;
    this.resources = resources;
  }

  public void setLoading(Boolean loading) {
    this.loading = loading;
  }

  public void setView(RecipientListView recipientListView) {
    view = recipientListView;
  }

  /**
   * For P2P transfers the list first goes through a j2.b_2 chain with ActionDispatcher(23), and
   * each remaining recipient is set to ACTIVATED. Every recipient is then wrapped in a list item,
   * and the new items replace the shown list.
   */
  public void onEventMainThread(RecipientsList recipientsList) {
    List<Recipient> modelRecipientList = recipientsList.recipients;
    if (transferType == TransferType.TRANSFER_P2P) {
      modelRecipientList = j2.b_2.h(modelRecipientList)
          .a(new ActionDispatcher(23))
          .j();
      for (Recipient r : modelRecipientList) {
        r.setStatus(Status.ACTIVATED);
      }
    }
    ArrayList<BeneficiariesListItem> beneficiariesListItemList = new ArrayList<>();
    for (Recipient recipient : modelRecipientList) {
      beneficiariesListItemList.add(new BeneficiariesListItem(recipient));
    }
    // Clearing first makes this result replace the list instead of appending to it. allRecipients
    // is not cleared, so it keeps the first list.
    recipients.clear();
    showRecipients(beneficiariesListItemList);
    loadingState.set(false);
  }

  /**
   * Turns each address-book contact into a Recipient and appends it without clearing. A null
   * holder or a null contact list skips the list work but still clears the loading flag.
   */
  public void onEventMainThread(AddressBookContactHolder addressBookContactHolder) {
    if (addressBookContactHolder != null) {
      AddressBookContactListDataForBeneficiary contacts = addressBookContactHolder.addressBookContacts;

      if (contacts != null && contacts.getAddressBookContacts() != null) {

        ArrayList<BeneficiariesListItem> beneficiariesListItemList = new ArrayList<>();

        for (AddressBookContactDataForBeneficiary c : contacts.getAddressBookContacts()) {
          // Own-account contacts are only listed for transfers to a beneficiary
          if (transferType != TransferType.TRANSFER_TO_BENEFICIARY
              && c.getType() == ContactType.OwnTransfer) {
            continue;
          }
          // The template stays null for any default template type other than SEPA or phone.
          DefinedTransferTemplate template = null;
          if (c.getDefaultTemplateType() == TemplateType.SEPA_TEMPLATE) {
            template =
                new AccountTransferTemplate(c.getId(), c.getDefaultTemplateId(), null, null);
          } else if (c.getDefaultTemplateType() == TemplateType.PHONE_TEMPLATE) {
            template =
                new PhoneTransferTemplate(c.getId(), c.getName(), c.getDefaultTemplateId());
          }

          List<TransferInfoData> transfers = c.getTransfers();
          // The transfer and phone counts fall back to 0 when a list is null. For example, null
          // transfers and three phones give counts 0 and 3.
          Recipient recipient = new Recipient(c.getId(), c.getName(), c.getDescription(), c.getType(),
              c.isFavorite(), template,
              transfers != null ? transfers.size() : 0,
              c.getPhoneList() != null ? c.getPhoneList().size() : 0, c.getStatus());

          beneficiariesListItemList.add(new BeneficiariesListItem(recipient));
        }
        showRecipients(beneficiariesListItemList);
      }
    }
    loadingState.set(false);
  }

  /**
   * Sorts the items in place with SortingComparator(0), has the sectioner build the display rows
   * and appends them to recipients. The view must already be set, because it is called without a
   * null check.
   */
  public final void showRecipients(ArrayList<BeneficiariesListItem> beneficiariesListItemList) {
    beneficiariesListItemList.sort(new SortingComparator(0));
    recipients.addAll(mapper.buildDisplayList(beneficiariesListItemList));
    if (allRecipients.size() == 0) {
      allRecipients.addAll(recipients);
    }

    view.showItems(recipients);
  }

  @Override
  public void init() {
    // This must happen before any event is handled, since both handlers branch on transferType.
    this.transferType = transferController.transferType;

    if (transferType == TransferType.TRANSFER_P2P) {
      String string = resources.getString(R.string.beneficiaries_add_new_p2p_contact);
      SpannableString spannableString = new SpannableString(string);
      // Underlines from index 2 to the end and leaves the first two characters plain. The string
      // therefore needs at least two characters.
      spannableString.setSpan(new UnderlineSpan(), 2, string.length(), 0);
      title.set(spannableString);

      // Resets the shared query to a new empty search with no paging before the fetch is
      // scheduled.
      RecipientQuery query = transferController.recipientQuery;
      query.setSearchText("");
      query.setLoadMore(false);
      query.setNewSearch(true);
      long now = session.now().getMillis();
      AppLogger.DEFAULT.log("searching recipients: %s", new Object[] {transferController.recipientQuery});
      transferController.executor.scheduleParallel(new FetchTask(2, now, transferController));

    } else {
      String string = resources.getString(R.string.beneficiaries_other_recipient);
      SpannableString spannableString = new SpannableString(string);
      spannableString.setSpan(new UnderlineSpan(), 2, string.length(), 0);
      title.set(spannableString);
      // The list's search reads the bank's address book too, where the contacts without a phone are.
      transferController.recipientQuery.addressBookRequested = true;
      transferController.executor.execute(new MultiTaskAdapter(4, transferController));
    }
  }

  /**
   * Chooses the title resource. Beneficiary and P2P types have their own titles. Any other type,
   * including null before init, picks between two titles by the presenter's enabled flag.
   */
  @Override
  public Integer getErrorRes() {
    if (transferType == TransferType.TRANSFER_TO_BENEFICIARY) {
      return R.string.beneficiaries_title;
    } else if (transferType == TransferType.TRANSFER_P2P) {
      return R.string.transfer_p2p_title;
    } else if (transferController.enabled) {
      return R.string.transfer_title;
    } else {
      return R.string.transfer_standard_title;
    }
  }

  /**
   * Subscribes this object to the bus so the onEventMainThread handlers can receive results. Pair
   * it with unregister.
   */
  @Override
  public void register() {
    eventBus.register(this);
  }

  @Override
  public void unregister() {
    eventBus.unregister(this);
  }
}
