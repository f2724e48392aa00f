/*
 * Reads phone contacts from the device through ContactsQuery and turns them into transfer
 * beneficiary models. getContacts folds the query's rows into one
 * AddressBookContactDataForBeneficiary per run of rows that share a contact id. getDetails builds
 * a single BeneficiaryContact holding every number of one contact. Both methods take the Context
 * from getContext and format each number with PhoneNumberHelper before storing it.
 */
package fr.lordatix.feature.transfer.manager.repository;

import android.content.Context;

import androidx.biometric.u_2;

import app.contacts.BeneficiaryLabelFormatter;
import app.contacts.ContactsQuery;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.BeneficiaryContact;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.Phone;
import fr.lordatix.services.transfer.TemplateType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import phone.PhoneNumberHelper;

import zu.h_2;

public class DeviceContactDao {

    private Context getContext() {
        return ServiceLocator.a(Context.class);
    }

    /**
     * Returns an empty list when the query yields no rows; beneficiaries are added in the order of
     * their first row.
     */
    public List<AddressBookContactDataForBeneficiary> getContacts() throws IOException {
        Context context = getContext();
        BeneficiaryLabelFormatter labelFormatter = new BeneficiaryLabelFormatter(context);
        ArrayList<AddressBookContactDataForBeneficiary> beneficiaries = new ArrayList<>();

        // Passes null as the second argument, where getDetails passes a contact id.
        ArrayList<ContactsQuery.Contact> contacts = ContactsQuery.queryContacts(context, null);
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            ContactsQuery.Contact contactData = contacts.get(i);
            String contactId = contactData.contactId;
            ContactsQuery.Contact previousContact;
            // The first row has no predecessor, so it always starts a new beneficiary.
            if (i > 0) {
                previousContact = contacts.get(i - 1);
            } else {
                previousContact = null;
            }
            String phoneNumber = contactData.phoneNumber;

            // rows of one contact follow each other: add the number to the beneficiary built last
            if (previousContact != null && h_2.a(previousContact.contactId, contactId)) {
                AddressBookContactDataForBeneficiary beneficiary = kotlin.collections.c_2.B0(beneficiaries);
                beneficiary.getPhoneList().add(PhoneNumberHelper.format(phoneNumber));
                // Once a second number is added, the default template id and type are cleared, so
                // only single-number beneficiaries keep one; the description still shows the first
                // number. Example: rows (7, a) and (7, b) give one beneficiary with numbers a and
                // b, description a, and no default template.
                beneficiary.setDefaultTemplateType(null);
                beneficiary.setDefaultTemplateId(null);
                // The label is recomputed after every change, in both branches.
                labelFormatter.updateOthersLabel(beneficiary);
            } else {
                AddressBookContactDataForBeneficiary beneficiary = new AddressBookContactDataForBeneficiary();
                beneficiary.setId(contactId);
                beneficiary.setName(contactData.displayName);
                String[] phones = new String[1];
                String formattedPhone = PhoneNumberHelper.format(phoneNumber);
                phones[0] = formattedPhone;
                beneficiary.setDescription(formattedPhone);
                beneficiary.setType(ContactType.Phone);
                // The only number becomes the default phone template.
                beneficiary.setDefaultTemplateId(formattedPhone);
                beneficiary.setDefaultTemplateType(TemplateType.PHONE_TEMPLATE);
                beneficiary.setPhoneList(u_2.P(phones));
                labelFormatter.updateOthersLabel(beneficiary);
                beneficiaries.add(beneficiary);
            }
        }
        return beneficiaries;
    }

    /**
     * Throws RuntimeException, not IOException, when the id matches no row.
     */
    public BeneficiaryContact getDetails(Recipient recipient) throws IOException {
        Context context = getContext();
        String contactId = recipient.recipientId;

        ArrayList<ContactsQuery.Contact> contacts = ContactsQuery.queryContacts(context, contactId);
        if (contacts.isEmpty()) {
            throw new RuntimeException(
                "contact not found when querying for specific contactId = " + contactId
            );
        }

        BeneficiaryContact contact = new BeneficiaryContact();
        contact.setPhones(new ArrayList());
        // Transfers always start as Kotlin's shared empty list.
        contact.setTransfers(EmptyList.INSTANCE);
        contact.setType(ContactType.Phone);

        for (ContactsQuery.Contact contactData : contacts) {
            // Id and name are rewritten on every row, so the last row's values remain; phones gain
            // one entry per row, in row order.
            contact.setId(contactData.contactId);
            contact.setName(contactData.displayName);

            Phone phone = new Phone();
            phone.setNumber(PhoneNumberHelper.format(contactData.phoneNumber));
            contact.getPhones().add(phone);
        }

        return contact;
    }
}
