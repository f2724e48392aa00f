/*
 * Builds recipients from the bank's contact address book plus, when allowed, the device's
 * contacts, answering only queries with contactsRequested set. Loaded contacts pass through
 * HasPhoneFilter before they reach the base class cache, and every query uses the same
 * PhoneTemplateMapper. Any ServiceException or IOException during loading yields an empty list,
 * which the base class treats as a cache to reload.
 */
package app.recipients;

import android.content.Context;

import history.filters.HasPhoneFilter;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.manager.repository.DeviceContactDao;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.AddressBookContactListDataForBeneficiary;
import fr.lordatix.services.transfer.BeneficiariesService;

import recipient.RecipientQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import transfer.mapper.PhoneTemplateMapper;

public final class DeviceAndBankRepository extends CachedRecipientRepository {
  public final PhoneTemplateMapper converter;
  public final BeneficiariesService service;

  @Override
  public com.google.common.base.Function<AddressBookContactDataForBeneficiary, Recipient> createConverter(
      RecipientQuery query) {
    return converter;
  }

  @Override
  public boolean isRequested(RecipientQuery query) {
    return query.contactsRequested;
  }

  @Override
  public List<AddressBookContactDataForBeneficiary> loadContacts() {
    try {
      // Fetched with ADDRESS_BOOK_CONTACTS rather than the ADDRESS_BOOK_ALL used by
      // BankAddressBookRepository.
      List<AddressBookContactDataForBeneficiary> contacts =
          service.getAddressBook(ADDRESS_BOOK_CONTACTS).execute()
              .getAddressBookContacts();
      Context context = ServiceLocator.get(Context.class);
      // device contacts are added only when the permission is granted
      if (c0.a_2.a(context, "android.permission.READ_CONTACTS") == 0) {
        // Device contacts are appended to the list returned by the service, after the bank
        // entries.
        contacts.addAll(
            ServiceLocator.get(DeviceContactDao.class)
                .getContacts());
      }
      return (List) contacts.stream().filter(new HasPhoneFilter(1)).collect(Collectors.toList());
    } catch (ServiceException | IOException e) {
      zy.a_2.a.d(e, "Error loading recipients from bank addressbook, returning empty list");
      return new ArrayList();
    }
  }

  public DeviceAndBankRepository(BeneficiariesService service) {
    this.service = service;
    // Built once, so ServiceLocator must already provide AndroidFacade when this repository is
    // constructed.
    this.converter = new PhoneTemplateMapper(ServiceLocator.get(AndroidFacade.class));
  }
}
