/*
 * Static helpers that each read one Serializable value from an Android Bundle or Intent under a
 * fixed string key, using the typed lookup that is given the expected class. Each key literal must
 * match the one used when the value was stored. Callers cast the returned Serializable to the
 * concrete type.
 */
package app.transfer.ui;

import android.content.Intent;
import android.os.Bundle;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVouchersBundle;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.feature.sellalor.view.activity.DirectDebitData;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;
import fr.lordatix.feature.loans.selvero.SelveRoModel;
import fr.lordatix.feature.talvira.model.TalviraStoryCallOrigin;
import fr.lordatix.feature.transfer.model.item.TransferType;

import java.io.Serializable;

public final class NavigationExtras {

    /**
     * The typed getSerializable returns null when the key is absent or the stored value is not of
     * the given class, so callers need a null check.
     */
    public static Serializable getActiveUserVouchers(Bundle bundle) {
        return bundle.getSerializable("active_user_vouchers_key", UserVouchersBundle.class);
    }

    public static Serializable getPinpadMode(Bundle bundle) {
        return bundle.getSerializable("mode", PinpadParams.MODE.class);
    }

    public static Serializable getErrorFrom(Bundle bundle) {
        return bundle.getSerializable("error_from", ErrorFrom.class);
    }

    public static Serializable getSelveRoModel(Bundle bundle) {
        return bundle.getSerializable("confirmation_model", SelveRoModel.class);
    }

    /**
     * This is the only reader here that works on an Intent's extras rather than a Bundle; it also
     * returns null for a missing or mismatched extra.
     */
    public static Serializable getDirectDebitsDetails(Intent intent) {
        return intent.getSerializableExtra("direct_debits_details_data", DirectDebitData.class);
    }

    public static Serializable getOrgType(Bundle bundle) {
        return bundle.getSerializable("org_type", TransferType.class);
    }

    public static Serializable getTalviraStoryCallOrigin(Bundle bundle) {
        return bundle.getSerializable("talvira_story_call_origin", TalviraStoryCallOrigin.class);
    }
}
