/*
 * Carries one address-book contact list for a beneficiary as a single object, held in a final
 * field.
 */
package app.beneficiaries2;

import fr.lordatix.services.transfer.AddressBookContactListDataForBeneficiary;

public final class AddressBookContactHolder {
  public final AddressBookContactListDataForBeneficiary addressBookContacts;

  public AddressBookContactHolder(AddressBookContactListDataForBeneficiary addressBookContacts) {
    this.addressBookContacts = addressBookContacts;
  }
}
