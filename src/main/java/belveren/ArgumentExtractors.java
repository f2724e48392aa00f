/*
 * Reads typed values out of Intent extras and Bundle arguments, one static getter per key, so call
 * sites get the class-checked value without repeating the key string. Each getter uses the Android
 * overload that takes a Class, which yields null when the key is absent, holds null, or holds an
 * object of another class. No state is kept, and each getter stands alone.
 */
package belveren;

import android.accounts.AccountAuthenticatorResponse;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVouchersBundle;
import fr.lordatix.domain.model.editAddress.ClientAddressData;
import fr.lordatix.domain.model.inappreview.InAppReviewInfo;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import fr.lordatix.services.gardaza.GardaZaPassword;

import java.io.Serializable;

public final class ArgumentExtractors {
    /**
     * Reads from the Intent's extras rather than from a Bundle, and the result is typed only as
     * Serializable, so callers cast it to the tab type themselves.
     */
    public static Serializable getSelectedTab(Intent intent) {
        return intent.getSerializableExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.class);
    }

    public static Serializable getExpiredUserVouchers(Bundle bundle) {
        return bundle.getSerializable("expired_user_vouchers_key", UserVouchersBundle.class);
    }

    /**
     * Returns Object even though the lookup is limited to AccountAuthenticatorResponse, so callers
     * must cast before use. getBitmap below works the same way.
     */
    public static Object getAccountAuthenticatorResponse(Intent intent) {
        return intent.getParcelableExtra("accountAuthenticatorResponse", AccountAuthenticatorResponse.class);
    }

    public static Object getBitmap(Bundle bundle) {
        return bundle.getParcelable("BITMAP", Bitmap.class);
    }

    public static Serializable getContactData(Bundle bundle) {
        return bundle.getSerializable("contact_data_key", ClientAddressData.class);
    }

    public static Serializable getAccountsModel(Bundle bundle) {
        return bundle.getSerializable("accountsModel", BankDetailsModel.class);
    }

    public static Serializable getStandingOrderRequest(Bundle bundle) {
        // The key "request" is generic, so a value of another class stored under that name makes
        // this return null rather than throw.
        return bundle.getSerializable("request", StandingOrderIntermediateRequest.class);
    }

    public static Serializable getLoansSummary(Bundle bundle) {
        return bundle.getSerializable("summary_model", LoansDisbursementSummaryModel.class);
    }

    public static Serializable getOtpPassword(Bundle bundle) {
        return bundle.getSerializable("otp_key", GardaZaPassword.class);
    }

    public static Serializable getCashBackItem(Bundle bundle) {
        return bundle.getSerializable("item", CashBackViewPagerItem.class);
    }

    public static Serializable getInAppReviewInfo(Bundle bundle) {
        return bundle.getSerializable("in_app_review_texts_bundle", InAppReviewInfo.class);
    }
}
