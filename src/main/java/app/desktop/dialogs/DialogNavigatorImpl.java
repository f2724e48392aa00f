/*
 * Opens each DialogNavigator dialog by creating a new fragment and passing it to the
 * FragmentNavigator's showDialog with a fixed string tag for that dialog. The address-validation
 * and first-payment dialogs get their inputs through an argument Bundle that is attached before
 * the dialog is shown. The other three dialogs take no arguments.
 */
package app.desktop.dialogs;

import android.os.Bundle;

import calvavio.SelmeZoDialog;
import calvavio.MivoTecDialog;
import app.accountclosure.ui.AccountClosureCampaignDialog;
import fr.lordatix.domain.model.editAddress.ClientAddressData;
import fr.lordatix.feature.desktop.authenticated.firstpayment.FirstPaymentFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.DesktopTrackerConsentFullScreenDialog;
import fr.lordatix.services.firstpayment.FirstPaymentStatus;
import navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class DialogNavigatorImpl implements DialogNavigator {
    /**
     * Every show call goes through this navigator, which is not null-checked here.
     */
    public final FragmentNavigator dialogHost;

    public DialogNavigatorImpl(FragmentNavigator dialogHost) {
        this.dialogHost = dialogHost;
    }

    public void showTrackerConsentDialog() {
        this.dialogHost.showDialog(new DesktopTrackerConsentFullScreenDialog(), "tracker_consent_dialog");
    }

    public void showUserDataUpdateDialog() {
        MivoTecDialog dialog = new MivoTecDialog();
        this.dialogHost.showDialog(dialog, "user_data_update_dialog");
    }

    public void showAccountClosureDialog() {
        AccountClosureCampaignDialog dialog = new AccountClosureCampaignDialog();
        this.dialogHost.showDialog(dialog, "account_closure_in_progress_dialog_tag");
    }

    public void showAddressValidationDialog(boolean isConfirmationEnforced) {
        SelmeZoDialog dialog = new SelmeZoDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_address_confirmation_enforced", isConfirmationEnforced);
        // Arguments are set before showDialog because a fragment's arguments cannot be replaced
        // once it has been added and its state saved.
        dialog.setArguments(bundle);
        this.dialogHost.showDialog(dialog, "address_validation_dialog");
    }

    public void showFirstPaymentDialog(FirstPaymentStatus firstPaymentStatus, ClientAddressData clientAddressData) {
        // Both checks throw before a dialog is created, so a null status or address never reaches
        // the Bundle.
        Intrinsics.checkNotNullParameter(firstPaymentStatus, "firstPaymentStatus");
        Intrinsics.checkNotNullParameter(clientAddressData, "clientAddressData");
        FirstPaymentFullScreenDialog dialog = new FirstPaymentFullScreenDialog();
        Bundle bundle = new Bundle();
        // Both values are stored as Serializable objects under fixed keys.
        bundle.putSerializable("first_payment_status", firstPaymentStatus);
        bundle.putSerializable("contact_data_key", clientAddressData);
        dialog.setArguments(bundle);
        this.dialogHost.showDialog(dialog, "first_payment_dialog");
    }
}
