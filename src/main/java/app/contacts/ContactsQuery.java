/*
 * Reads phone rows from the device contacts provider into a list of Contact values, optionally
 * narrowed to one contact id. The query asks for number, contact id and display name from rows
 * whose contact has a phone number, sorted by display name. Each usable row becomes one Contact,
 * so a contact with several numbers yields several entries.
 */
package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

import zu.h_2;

public final class ContactsQuery {
    public static final class Contact {
        public final String contactId;
        public final String displayName;
        public final String phoneNumber;

        /**
         * Parameter order is id, phone, name, unlike the field order; queryContacts passes them in
         * this order.
         */
        public Contact(String contactId, String phoneNumber, String displayName) {
            this.contactId = contactId;
            this.phoneNumber = phoneNumber;
            this.displayName = displayName;
        }
    }

    public static ArrayList queryContacts(Context context, String contactIdFilter) throws IOException {
        h_2.f(context, "context");
        ArrayList contacts = new ArrayList();
        Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {"data1", "contact_id", "display_name"};
        String selection = "has_phone_number > 0";
        // With a filter, the id is bound through the ? placeholder rather than joined into the
        // selection text.
        if (contactIdFilter != null) {
            selection = "has_phone_number > 0 AND contact_id = ?";
        }
        String[] selectionArgs = null;
        if (contactIdFilter != null) {
            selectionArgs = new String[]{contactIdFilter};
        }
        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, "display_name");
        // A null cursor is reported to zy.a_2.a.b and gives an empty list, not an exception.
        if (cursor == null) {
            zy.a_2.a.b("cursor was null when trying to get contacts from device");
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow("contact_id"));
                String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                // Rows missing an id or a number are reported and skipped. A missing display name
                // alone does not drop the row; it becomes an empty string.
                if (id != null && phoneNumber != null) {
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                    if (displayName == null) {
                        displayName = "";
                    }
                    contacts.add(new Contact(id, phoneNumber, displayName));
                } else {
                    zy.a_2.a.b("query should not return id = " + id + " or phoneNo = " + phoneNumber);
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // The cursor and the error go to closeFinally before the error propagates. The success
            // path below passes null instead.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, error);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return contacts;
    }
}
