/*
 * Contact-us view model that starts in a not-in-progress state and reports the contact-us title
 * string as its error resource.
 */
package app.zenlato;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class ContactUsViewModel extends BaseViewModel<ContactUsViewState> {

    /**
     * Default constructor.
     */
    public ContactUsViewModel() {
        super(new ContactUsViewState(false));
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.help_hub_contact_us_title_text;
    }
}
