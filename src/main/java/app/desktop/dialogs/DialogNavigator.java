/*
 * Declares one call for each dialog the desktop screen can open; the address and first-payment
 * calls carry the data those dialogs receive.
 */
package app.desktop.dialogs;

import fr.lordatix.domain.model.editAddress.ClientAddressData;
import fr.lordatix.services.firstpayment.FirstPaymentStatus;

public interface DialogNavigator {
    void showTrackerConsentDialog();

    void showUserDataUpdateDialog();

    void showAccountClosureDialog();

    void showAddressValidationDialog(boolean isConfirmationEnforced);

    void showFirstPaymentDialog(FirstPaymentStatus firstPaymentStatus, ClientAddressData clientAddressData);
}
