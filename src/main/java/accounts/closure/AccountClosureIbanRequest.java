/*
 * Immutable Gson request body holding a single IBAN under the JSON key iban, with value-based
 * equality: two requests are equal when their IBANs are equal, including when both are null.
 */
package accounts.closure;

import androidx.activity.f_2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AccountClosureIbanRequest {
    @SerializedName("iban")
    private final String iban;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountClosureIbanRequest)) {
            return false;
        }
        AccountClosureIbanRequest accountClosureIbanRequest = (AccountClosureIbanRequest)object;
        if (!Objects.equals(this.iban, accountClosureIbanRequest.iban)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same single field as equals, so equal requests hash alike; a null iban hashes to 0.
     */
    public int hashCode() {
        return Objects.hashCode(this.iban);
    }

    public String toString() {
        return f_2.h(new StringBuilder("AccountClosureIbanRequest(iban="), this.iban, ')');
    }

    public AccountClosureIbanRequest(String iban) {
        this.iban = iban;
    }
}
