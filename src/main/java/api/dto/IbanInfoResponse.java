/*
 * Holds the result of an IBAN check decoded by Gson: a validity flag and two formatted IBAN
 * strings, with no equals or hashCode, so instances compare by identity.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class IbanInfoResponse {

    /**
     * Filled from the JSON key isValid, not valid; it stays false if the key is absent.
     */
    @SerializedName(value = "isValid")
    private boolean valid;

    public final String getFormattedClosingIban() {
        return this.formattedClosingIban;
    }

    public final String getFormattedExternalIban() {
        return this.formattedExternalIban;
    }

    public final boolean isValid() {
        return this.valid;
    }

    @SerializedName(value = "formattedClosingIban")
    private String formattedClosingIban;

    @SerializedName(value = "formattedExternalIban")
    private String formattedExternalIban;

}
