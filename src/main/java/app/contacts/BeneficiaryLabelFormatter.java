/*
 * Builds a beneficiary's description line from its phone list. The count of extra numbers picks
 * one of three string formats, which is filled with a phone taken from the list and that count,
 * and the result is stored back on the contact.
 */
package app.contacts;

import android.content.Context;

import fr.lordatix.R;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;

import java.util.Arrays;
import java.util.List;

import zu.h_2;

public final class BeneficiaryLabelFormatter {
    public final Context context;
    public final ContactsQuery contactsReader;

    public BeneficiaryLabelFormatter(Context context) {
        h_2.f(context, "context");
        ContactsQuery contactsQuery = new ContactsQuery();
        this.context = context;
        this.contactsReader = contactsQuery;
    }

    public final void updateOthersLabel(AddressBookContactDataForBeneficiary contact) {
        // size counts the numbers beyond the first. For three numbers it is 2, which selects the
        // multi format and fills it with the phone and 2.
        int size = contact.getPhoneList().size() - 1;
        List<String> phoneList = contact.getPhoneList();
        h_2.e(phoneList, "getPhoneList(...)");
        String phone = kotlin.collections.c_2.t0(phoneList);
        Context context = this.context;
        String string = size != 0 ? size != 1 ? context.getString(R.string.addressbook_othersformat_multi) : context.getString(R.string.addressbook_othersformat_1) : context.getString(R.string.addressbook_othersformat_single);
        h_2.e(string, "getString(...)");
        String format = String.format(string, Arrays.copyOf(new Object[]{phone, Integer.valueOf(size)}, 2));
        h_2.e(format, "format(format, *args)");
        contact.setDescription(format);
    }
}
