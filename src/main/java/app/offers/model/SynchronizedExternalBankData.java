/*
 * Immutable value describing one external bank after synchronization. It holds the bank and branch
 * names, the last update time, its list of SynchronizedExternalAccountData, its consents, realm
 * and provider ids, an error message and two flags. equals, hashCode and toString take in all ten
 * fields, so two instances compare equal only if their account and consent lists also compare
 * equal.
 */
package app.offers.model;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import java.util.Date;
import java.util.List;

import zu.h_2;

public final class SynchronizedExternalBankData {

    public final List<SynchronizedExternalAccountData> accounts;
    public final String bankBranchName;
    public final String bankName;
    public final List<ConsentResponseData> consents;
    public final boolean isConsentValid;
    public final boolean isWarningVisible;
    public final String errorMessage;
    public final String providerId;
    public final String realmId;
    public final Date updatedAt;

    /**
     * The constructor parameter order differs from the field order: bankName comes before
     * bankBranchName, and isWarningVisible comes before isConsentValid. Callers must pass values
     * in this order.
     */
    public SynchronizedExternalBankData(String bankName, String bankBranchName, Date updatedAt, List<SynchronizedExternalAccountData> accounts, String realmId, String errorMessage, String providerId, List<ConsentResponseData> consents, boolean isWarningVisible, boolean isConsentValid) {
        // providerId is the only reference not checked here, so it may be null. hashCode and
        // toString are written to accept that.
        h_2.f(bankName, "bankName");
        h_2.f(bankBranchName, "bankBranchName");
        h_2.f(updatedAt, "updatedAt");
        h_2.f(accounts, "accounts");
        h_2.f(realmId, "realmId");
        h_2.f(errorMessage, "errorMessage");
        h_2.f(consents, "consents");
        this.bankName = bankName;
        this.bankBranchName = bankBranchName;
        this.updatedAt = updatedAt;
        this.accounts = accounts;
        this.realmId = realmId;
        this.errorMessage = errorMessage;
        this.providerId = providerId;
        this.consents = consents;
        this.isWarningVisible = isWarningVisible;
        this.isConsentValid = isConsentValid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SynchronizedExternalBankData)) {
                return false;
            }
            SynchronizedExternalBankData otherBank = (SynchronizedExternalBankData) other;
            // All ten fields must match. The two lists are compared as whole objects, so the same
            // accounts in another order make two banks unequal.
            if (!h_2.a((Object) this.bankName, (Object) otherBank.bankName) || !h_2.a((Object) this.bankBranchName, (Object) otherBank.bankBranchName) || !h_2.a((Object) this.updatedAt, (Object) otherBank.updatedAt) || !h_2.a((Object) this.accounts, (Object) otherBank.accounts) || !h_2.a((Object) this.realmId, (Object) otherBank.realmId) || !h_2.a((Object) this.errorMessage, (Object) otherBank.errorMessage) || !h_2.a((Object) this.providerId, (Object) otherBank.providerId) || !h_2.a((Object) this.consents, (Object) otherBank.consents) || this.isWarningVisible != otherBank.isWarningVisible || this.isConsentValid != otherBank.isConsentValid) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 in the constructor's parameter order, starting
        // from bankName.
        int hash = this.bankName.hashCode() * 31;
        int branchHash = q_2.d(this.bankBranchName, hash, 31);
        int updatedHash = d_2.c(this.updatedAt, branchHash, 31);
        int accountsHash = f_2.e(this.accounts, updatedHash, 31);
        int realmHash = q_2.d(this.realmId, accountsHash, 31);
        int errorHash = q_2.d(this.errorMessage, realmHash, 31);
        String str = this.providerId;
        // A null providerId contributes 0 instead of calling hashCode on null.
        int providerHash = (errorHash + (str == null ? 0 : str.hashCode())) * 31;
        int consentsHash = f_2.e(this.consents, providerHash, 31);
        int warning = this.isWarningVisible ? 1 : 0;
        // The two flags each add 1 when true and 0 when false. Only isConsentValid is added
        // without a trailing multiply, so with consentsHash 5, warning true and consent valid, the
        // result is (5 + 1) * 31 + 1 = 187.
        int warningHash = (consentsHash + (warning != 0 ? 1 : warning)) * 31;
        int consentValid = this.isConsentValid ? 1 : 0;
        return warningHash + (consentValid == 0 ? consentValid : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SynchronizedExternalBankData(bankName=");
        sb.append(this.bankName);
        sb.append(", bankBranchName=");
        sb.append(this.bankBranchName);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", realmId=");
        sb.append(this.realmId);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", providerId=");
        // A null providerId is printed as the text "null", because StringBuilder.append prints
        // null that way.
        sb.append(this.providerId);
        sb.append(", consents=");
        sb.append(this.consents);
        sb.append(", isWarningVisible=");
        sb.append(this.isWarningVisible);
        sb.append(", isConsentValid=");
        return q_2.m(sb, this.isConsentValid, ')');
    }
}
