/*
 * Wraps a consent lookup reply read from JSON: a nested ExternalBankConsentResponse plus a
 * message, an optional code, a numeric statusCode and an authorization token. Only the consent has
 * a getter. equals, hashCode and toString walk the fields as message, code, statusCode,
 * authorizationToken, consent, which is not their declaration order.
 */
package api.dto;

import androidx.activity.q_2;
import androidx.activity.result.d_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class ExternalBanksConsentsResponse {

    public final ExternalBankConsentResponse getConsent() {
        return this.consent;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExternalBanksConsentsResponse)) {
                return false;
            }
            ExternalBanksConsentsResponse externalBanksConsentsResponse = (ExternalBanksConsentsResponse) other;
            // statusCode is a primitive int compared with !=, and the four reference fields go
            // through h_2.a; any mismatch returns false.
            if (!h_2.a(this.message, externalBanksConsentsResponse.message)
                    || !h_2.a(this.code, externalBanksConsentsResponse.code)
                    || this.statusCode != externalBanksConsentsResponse.statusCode
                    || !h_2.a(this.authorizationToken, externalBanksConsentsResponse.authorizationToken)
                    || !h_2.a(this.consent, externalBanksConsentsResponse.consent)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // message is dereferenced directly and must be non-null, while code is null-checked and
        // adds 0 when absent; e.g. message "m" (hash 109) with a null code gives (109*31+0)*31 =
        // 104749 before statusCode is folded in.
        int messageHash = this.message.hashCode() * 31;
        String codeValue = this.code;
        // consent's hash is added last with no further 31 multiplier, and a null consent throws
        // here.
        return this.consent.hashCode() + q_2.d(this.authorizationToken, d_2.a(this.statusCode, (messageHash + (codeValue == null ? 0 : codeValue.hashCode())) * 31, 31), 31);
    }

    @SerializedName("consent")
    private ExternalBankConsentResponse consent;

    @SerializedName("message")
    private String message;

    @SerializedName("code")
    private String code;

    /**
     * A primitive int, so a key absent from the JSON leaves it at 0 rather than null.
     */
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("authorizationToken")
    private String authorizationToken;

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalBanksConsentsResponse(message=");
        sb.append(this.message);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", authorizationToken=");
        sb.append(this.authorizationToken);
        sb.append(", consent=");
        sb.append(this.consent);
        sb.append(')');
        return sb.toString();
    }
}
