/*
 * Supplies the bank address book to the caching logic of CachedRecipientRepository: it loads every
 * contact with ADDRESS_BOOK_ALL, answers only queries with addressBookRequested set, and converts
 * contacts with a SepaRecipientMapper built for the query text.
 */
package app.recipients;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.AddressBookContactListDataForBeneficiary;
import fr.lordatix.services.transfer.BeneficiariesService;

import recipient.RecipientQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import transfer.mapper.SepaRecipientMapper;

public final class BankAddressBookRepository extends CachedRecipientRepository {
  public final BeneficiariesService service;

  @Override
  public com.google.common.base.Function<AddressBookContactDataForBeneficiary, Recipient> createConverter(
      RecipientQuery query) {
    // A new mapper is built on each call because it takes query.text; it also needs AndroidFacade
    // from ServiceLocator.
    return new SepaRecipientMapper(
        query.text, ServiceLocator.get(AndroidFacade.class));
  }

  @Override
  public boolean isRequested(RecipientQuery query) {
    return query.addressBookRequested;
  }

  @Override
  public List<AddressBookContactDataForBeneficiary> loadContacts() {
    try {
      return service.getAddressBook(ADDRESS_BOOK_ALL).execute()
          .getAddressBookContacts();
    } catch (ServiceException | IOException e) {
      zy.a_2.a.d(e, "Error loading recipients from bank addressbook, returning empty list");
      // An empty result leaves the cache empty, so the base class tries loading again on the next
      // getRecipients call.
      return new ArrayList();
    }
  }

  public BankAddressBookRepository(BeneficiariesService service) {
    this.service = service;
  }
}
