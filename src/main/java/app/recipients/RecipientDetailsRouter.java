/*
 * Chooses how to load recipient details from the recipient's ContactType: Regular and OwnTransfer
 * share one BankContactDetailsSource, and Phone goes to a DeviceContactDetailsSource. A null
 * recipient gets a blank view for a new recipient, and a type without a source yields null.
 */
package app.recipients;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.BeneficiariesService;
import fr.lordatix.services.transfer.ContactType;

import recipient.BeneficiaryView;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RecipientDetailsRouter implements RecipientDetailsSource {
  public final HashMap loadersByType;

  public RecipientDetailsRouter(BeneficiariesService service) {
    HashMap m6 = new HashMap();
    loadersByType = m6;
    BankContactDetailsSource detailsSource = new BankContactDetailsSource(service);
    m6.put(ContactType.Regular, detailsSource);
    m6.put(ContactType.OwnTransfer, detailsSource);
    m6.put(ContactType.Phone, new DeviceContactDetailsSource());
  }

  @Override
  public BeneficiaryView loadDetails(Recipient recipient) throws IOException {
    if (recipient == null) {
      zy.a_2.a.a("creating new recipient details");
      // The label comes from the addressbook_other_recipient string; all three lists are the same
      // immutable empty list.
      String str =
          ServiceLocator.get(AndroidFacade.class)
            .getString(R.string.addressbook_other_recipient);
      List m6 = Collections.EMPTY_LIST;
      return new BeneficiaryView(str, m6, m6, m6);
    } else {
      Object[] args = {recipient};
      zy.a_2.b_2 logger = zy.a_2.a;
      logger.a("loading details for: %s", args);
      HashMap<ContactType, RecipientDetailsSource> hashMap = loadersByType;
      ContactType contactType = recipient.contactType;
      // Example: a Phone recipient is found and delegated; a type missing from the map returns
      // null, so callers must handle a null view.
      if (!hashMap.containsKey(contactType)) {
        logger.a("unsupported template type: %s", contactType);
        return null;
      } else {
        RecipientDetailsSource loader = hashMap.get(contactType);
        return loader.loadDetails(recipient);
      }
    }
  }
}
