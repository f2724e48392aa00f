/*
 * Holds the contact-us chat screen state, starting from a view state whose progress flag is false.
 */
package contactus.chat;

import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class ContactUsChatViewModel extends BaseViewModel<ContactUsChatViewState> {

    public ContactUsChatViewModel() {
        super(new ContactUsChatViewState());
    }
}
