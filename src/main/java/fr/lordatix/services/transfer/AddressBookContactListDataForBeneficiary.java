/*
 * Wraps the list of address book entries returned by getAddressBook in BeneficiariesService;
 * equals, hashCode and toString simply delegate to that list.
 */
package fr.lordatix.services.transfer;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AddressBookContactListDataForBeneficiary {

    /**
     * Pins the JSON key to addressBookContacts, so renaming the field or setting a Gson field
     * naming policy does not change what is read or written.
     */
    @SerializedName("addressBookContacts")
    private List<AddressBookContactDataForBeneficiary> addressBookContacts;

    public final List<AddressBookContactDataForBeneficiary> getAddressBookContacts() {
        return addressBookContacts;
    }

    public void setAddressBookContacts(List<AddressBookContactDataForBeneficiary> addressBookContacts) {
        this.addressBookContacts = addressBookContacts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressBookContactListDataForBeneficiary that = (AddressBookContactListDataForBeneficiary) o;
        // List equality depends on order and relies on AddressBookContactDataForBeneficiary.equals
        // for each element.
        return Objects.equals(addressBookContacts, that.addressBookContacts);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(addressBookContacts);
    }

    @Override
    public final String toString() {
        return "AddressBookContactListDataForBeneficiary{" +
                "addressBookContacts=" + addressBookContacts +
                '}';
    }
}
