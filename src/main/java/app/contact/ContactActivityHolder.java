/*
 * Holds one ContactActivity, fixed at construction after it is passed to h_2.f.
 */
package app.contact;

import fr.lordatix.feature.contact.view.ContactActivity;

import zu.h_2;

public final class ContactActivityHolder {

    public final ContactActivity activity;

    public ContactActivityHolder(ContactActivity activity) {
        h_2.f(activity, "activity");

        this.activity = activity;
    }
}
