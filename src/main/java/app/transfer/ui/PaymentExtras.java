/*
 * Static lookups for payment, loan, template and 3-D Secure values passed between screens. Each
 * one reads a single Serializable under a fixed, case-sensitive key and asks for a specific class.
 * One reads Intent extras and the rest read a Bundle. The side that stores the value must use
 * identical strings, such as TALVIRA_TARGET_KEY or 3ds_key.
 */
package app.transfer.ui;

import android.content.Intent;
import android.os.Bundle;

import fr.lordatix.domain.model.offers.TalviraTarget;
import fr.lordatix.feature.telredor.model.DataToOpenExternalSite;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel;
import fr.lordatix.services.firstpayment.FirstPaymentStatus;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import java.io.Serializable;

public final class PaymentExtras {

    /**
     * Reads Intent extras rather than a Bundle, and yields null if the extra is missing or holds
     * another class.
     */
    public static Serializable getTalviraTarget(Intent intent) {
        return intent.getSerializableExtra("TALVIRA_TARGET_KEY", TalviraTarget.class);
    }

    /**
     * Like the other Bundle readers, this returns null when the key is missing or the stored
     * value's class is not LoanOffer.
     */
    public static Serializable getLoanOffer(Bundle bundle) {
        return bundle.getSerializable("loan_offer", LoanOffer.class);
    }

    public static Serializable getTransferTemplate(Bundle bundle) {
        return bundle.getSerializable("template", TransferTemplate.class);
    }

    public static Serializable getStandingOrderConfirmation(Bundle bundle) {
        return bundle.getSerializable("confirmation", StandingOrderConfirmationModel.class);
    }

    public static Serializable getFirstPaymentStatus(Bundle bundle) {
        return bundle.getSerializable("first_payment_status", FirstPaymentStatus.class);
    }

    public static Serializable getDataToOpenExternalSite(Bundle bundle) {
        return bundle.getSerializable("data_to_open_external_site", DataToOpenExternalSite.class);
    }

    public static Serializable getConsultation(Bundle bundle) {
        return bundle.getSerializable("consultation", SimpleConsultationResponse.class);
    }

    public static Serializable getThreeDSecureTransaction(Bundle bundle) {
        return bundle.getSerializable("3ds_key", ThreeDSecureTransaction.class);
    }
}
