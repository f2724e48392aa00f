/*
 * Records in shared preferences which offer product types have been opened. It uses one boolean
 * key per type, named after the enum constant followed by "_OFFER_OPENED"; handle writes the key
 * and accepts checks for it.
 */
package app.offers.prefs;

import android.content.SharedPreferences;

import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.domain.model.offers.OfferProductType;

import app.offers3.OfferProductHandler;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPreferences implements OfferProductHandler {
    public final SharedPreferences preferences;

    public OfferPreferences(NmbSharedPreferences nmbSharedPreferences) {
        Intrinsics.checkNotNullParameter(nmbSharedPreferences, "sharedPreferences");
        this.preferences = nmbSharedPreferences;
    }

    @Override
    public final void handle(OfferProductType offerProductType) {
        Intrinsics.checkNotNullParameter(offerProductType, "offerProductType");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // For a constant named X the key is "X_OFFER_OPENED"; apply writes asynchronously, so
        // handle returns before the value reaches disk.
        editor.putBoolean(offerProductType.name() + "_OFFER_OPENED", true);
        editor.apply();
    }

    @Override
    public final boolean accepts(OfferProductType offerProductType) {
        Intrinsics.checkNotNullParameter(offerProductType, "offerProductType");
        // Tests only whether the key exists, not its value, so accepts is true for a type once
        // handle has run for it.
        return this.preferences.contains(offerProductType.name() + "_OFFER_OPENED");
    }
}
