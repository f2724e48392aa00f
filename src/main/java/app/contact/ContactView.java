/*
 * Contract for showing contacts in a fragment and attaching a ContactActivity.
 */
package app.contact;

import app.contact2.ContactFragment;

import fr.lordatix.feature.contact.view.ContactActivity;

public interface ContactView {
    void showContacts(ContactFragment fragment);
    void attachActivity(ContactActivity activity);
}
