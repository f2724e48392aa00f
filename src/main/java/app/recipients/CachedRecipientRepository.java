/*
 * Shared base for recipient repositories that keep one loaded contact list in memory.
 * getRecipients loads through the subclass's loadContacts only when the query is meant for that
 * subclass and the cache is empty, then narrows the cached contacts by query text and, unless
 * asked otherwise, by HasPhoneFilter, and maps the rest through the subclass's converter.
 * clearCache empties the list so the next call reloads.
 */
package app.recipients;

import androidx.biometric.u_2;

import app.crowdfunding.ProjectToItemMapper;

import com.google.common.collect.Collections2;

import history.filters.HasPhoneFilter;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.TransferInfoData;

import recipient.RecipientQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public abstract class CachedRecipientRepository implements RecipientRepository {
  /**
   * Address-book selectors that the subclasses pass to BeneficiariesService.getAddressBook.
   */
  public static final Integer ADDRESS_BOOK_ALL = 0;
  public static final Integer ADDRESS_BOOK_CONTACTS = 2;
  /**
   * An empty list means not loaded, so a source that really has no contacts is reloaded on every
   * request.
   */
  public List<AddressBookContactDataForBeneficiary> cachedContacts = new ArrayList();

  /**
   * Keeps a contact when its name or any of its transfers' names contains the query, ignoring
   * case. Example: query "OFF" becomes "off" and matches a contact named "Paris Office" through
   * "paris office".
   */
  public static final class ContactQueryPredicate implements com.google.common.base.Predicate {
    public final String query;

    @Override
    public boolean apply(Object o) {
      AddressBookContactDataForBeneficiary contact = (AddressBookContactDataForBeneficiary) o;
      // When u_2.K accepts the query, every contact passes.
      if (u_2.K(query)) return true;
      if (contact.getName() != null && contact.getName().toLowerCase().contains(query)) {
        return true;
      }
      if (contact.getTransfers() != null) {
        for (TransferInfoData transfer : contact.getTransfers()) {
          if (transfer.getName() != null && transfer.getName().toLowerCase().contains(query)) {
            return true;
          }
        }
      }
      return false;
    }

    public ContactQueryPredicate(String query) {
      // Lowercased once here so apply compares lowercased text on both sides; a null query throws
      // here.
      this.query = query.toLowerCase();
    }
  }

  public abstract com.google.common.base.Function<AddressBookContactDataForBeneficiary, Recipient> createConverter(
      RecipientQuery query);

  public abstract boolean isRequested(RecipientQuery query);

  public abstract List<AddressBookContactDataForBeneficiary> loadContacts();

  @Override
  public List<Recipient> getRecipients(
      RecipientQuery query, boolean includeContactsWithoutPhone) {
    String queryPattern;
    List<AddressBookContactDataForBeneficiary> contacts;
    zy.a_2.b_2 logger = zy.a_2.a;
    logger.a("getting recipients");
    if (!isRequested(query)) {
      contacts = new ArrayList<>();
    } else {
      logger.a("getting contacts");
      if (cachedContacts.isEmpty()) {
        logger.a("cache not valid, reloading");
        ServiceLocator.get(NmbEventBus.class).post(new u_2());
        this.cachedContacts = loadContacts();
        logger.a("loading done, cache size: %s", this.cachedContacts.size());
      }
      contacts = cachedContacts;
      queryPattern = query.text;
      // This removes nulls from the cached list itself, not a copy, so later calls see the cleaned
      // cache.
      contacts.removeAll(Collections.singleton(null));
      if (u_2.K(queryPattern)) {
        logger.a("query is empty, filtering skipped");
      } else {
        logger.a("filtering list of %s contacts by query: [%s]", cachedContacts.size(), queryPattern);
        ContactQueryPredicate predicate = new ContactQueryPredicate(queryPattern);
        // An already filtered view gets the query combined with its own predicate.
        Collection it2 = Collections2.filter(contacts, predicate);
        contacts = u_2.Q(it2);
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(contacts.size());
        logger.a("filtered list contains %s elements", objArr);
      }
    }
    logger.a("transforming contacts to recipients");
    // Runs after query filtering; when the query was not for this repository the list is already
    // empty and the result is an empty list.
    if (!includeContactsWithoutPhone) {
      contacts =
          (List<AddressBookContactDataForBeneficiary>)
              contacts.stream().filter(new HasPhoneFilter(1)).collect(Collectors.toList());
    }
    com.google.common.base.Function<AddressBookContactDataForBeneficiary, Recipient> converter = createConverter(query);
    // A subclass returning null from createConverter fails here with NullPointerException.
    Objects.requireNonNull(converter);
    return (List<Recipient>)
        contacts.stream()
            .map(new ProjectToItemMapper(1, converter))
            .collect(Collectors.toList());
  }

  @Override
  public void clearCache() {
    cachedContacts.clear();
  }
}
