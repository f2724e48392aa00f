/*
 * Injection entry points for four fragments of the IxnoZa feature; each method receives an
 * already-created fragment of one type.
 */
package app.ixnoza.di;

import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.cleanarch.features.ixnoza.chat.ContactUsChatFragment;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.cleanarch.features.ixnoza.phone.RenroTraFragment;

public interface IxnoZaComponent {
    void injectContactUsChatFragment(ContactUsChatFragment contactUsChatFragment);

    void injectContactUsFragment(ContactUsFragment contactUsFragment);

    void injectRenroTraFragment(RenroTraFragment renroTraFragment);

    void injectIxnoZaFragment(IxnoZaFragment ixnoZaFragment);
}
