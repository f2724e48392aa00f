/*
 * Describes one linked bank parsed through Gson. It holds bank and branch names, an update time, a
 * list of SynchronizedExternalAccountResponse accounts, realm, provider and error-message strings,
 * and a list of ExternalBankConsentResponse consents. Equality and hashing cover all eight fields
 * and reach into both lists' elements. A change in any nested account or consent therefore makes
 * two banks unequal.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class SynchronizedExternalBankResponse {

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("bankBranchName")
    private String bankBranchName;

    /**
     * Compared through Date.equals, which matches on the same millisecond instant.
     */
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * List order matters for both equality and hashing.
     */
    @SerializedName("accounts")
    private List<SynchronizedExternalAccountResponse> accounts;

    @SerializedName("realmId")
    private String realmId;

    /**
     * Dereferenced without a null check in hashCode, so hashing requires a non-null value here.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("providerId")
    private String providerId;

    @SerializedName("consents")
    private List<ExternalBankConsentResponse> consents;

    public List<SynchronizedExternalAccountResponse> getAccounts() {
        return accounts;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankName() {
        return bankName;
    }

    public List<ExternalBankConsentResponse> getConsents() {
        return consents;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getRealmId() {
        return realmId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynchronizedExternalBankResponse)) {
            return false;
        }
        SynchronizedExternalBankResponse other = (SynchronizedExternalBankResponse) o;
        // Every field goes through Objects.equals, so matching nulls compare equal even where
        // hashCode would not accept them.
        return Objects.equals(bankName, other.bankName)
                && Objects.equals(bankBranchName, other.bankBranchName)
                && Objects.equals(updatedAt, other.updatedAt)
                && Objects.equals(accounts, other.accounts)
                && Objects.equals(realmId, other.realmId)
                && Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(providerId, other.providerId)
                && Objects.equals(consents, other.consents);
    }

    @Override
    public int hashCode() {
        // Every field except providerId is dereferenced. bankName, bankBranchName, updatedAt,
        // accounts, realmId, errorMessage and consents must therefore all be non-null.
        int result = bankName.hashCode();
        result = 31 * result + bankBranchName.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + accounts.hashCode();
        result = 31 * result + realmId.hashCode();
        result = 31 * result + errorMessage.hashCode();
        // providerId is the only optional field here and adds 0 when null.
        result = 31 * result + (providerId == null ? 0 : providerId.hashCode());
        // An empty consents list contributes 1, so with running result r the final value is r * 31
        // + 1.
        result = 31 * result + consents.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SynchronizedExternalBankResponse(bankName=" + bankName
                + ", bankBranchName=" + bankBranchName
                + ", updatedAt=" + updatedAt
                + ", accounts=" + accounts
                + ", realmId=" + realmId
                + ", errorMessage=" + errorMessage
                + ", providerId=" + providerId
                + ", consents=" + consents + ')';
    }
}
