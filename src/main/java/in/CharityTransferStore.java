/*
 * Stores one BalanceInfo in the injected preferences and rebuilds it on read, keeping the amount
 * as its decimal string and the date as epoch milliseconds under separate keys.
 */
package in;

import fr.lordatix.core.settings.NmbSharedPreferences;

import app.session3.SessionCredentialsSource;

import app.balance.BalanceInfo;

import java.math.BigDecimal;
import java.util.Date;

import zu.h_2;

public final class CharityTransferStore implements SessionCredentialsSource {
    public final NmbSharedPreferences preferences;

    public CharityTransferStore(NmbSharedPreferences nmbSharedPreferences) {
        h_2.f(nmbSharedPreferences, "nmbSharedPreferences");
        this.preferences = nmbSharedPreferences;
    }

    @Override
    public BalanceInfo getCredentials() {
        NmbSharedPreferences nmbSharedPreferences = this.preferences;
        // Unsaved keys fall back to an amount of zero and a date at epoch millisecond zero.
        String string = nmbSharedPreferences.getString("charity_transfer_amount", "0");
        long millis = nmbSharedPreferences.getLong("charity_transfer_date", 0);
        h_2.c(string);
        return new BalanceInfo(new BigDecimal(string), new Date(millis));
    }

    @Override
    public void setCredentials(BalanceInfo charityTransferInfo) {
        h_2.f(charityTransferInfo, "charityTransferInfo");
        long time = charityTransferInfo.getDate().getTime();
        NmbSharedPreferences.Editor editor = this.preferences.edit();
        // BigDecimal.toString may give exponent form such as 1E+3, which the string constructor in
        // getCredentials parses back unchanged.
        String amount = charityTransferInfo.getAmount().toString();
        editor.delegate.putString("charity_transfer_amount", amount);
        editor.delegate.putLong("charity_transfer_date", time);
        editor.apply();
    }
}
