/*
 * Immutable snapshot of what the account details screen shows: a progress flag, IBAN, product id,
 * balance, detail rows, an optional upsell banner, the account type and two eligibility flags.
 * Through FilterChain, isActive reports the progress flag and copyFilter returns the same data
 * with progress cleared. This is how a loading state becomes a finished one. equals, hashCode and
 * toString cover all nine fields in one order, so two states with the same content compare equal.
 */
package app.accountdetails;

import androidx.activity.f_2;
import androidx.activity.q_2;

import accountdetails.AccountDetailsItem;

import app.ui.FilterChain;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountType;
import fr.lordatix.domain.model.upsell.UpsellBannerInfo;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class AccountDetailsViewState implements FilterChain {
    public final List<AccountDetailsItem> accountDetails;
    public final AccountType accountType;
    public final String availableBalance;
    /**
     * The only field that isActive exposes, and the only one copyFilter changes.
     */
    public final boolean inProgress;
    public final String iban;
    public final boolean isEligibleForClosure;
    public final boolean isSavingsActivated;
    public final String productId;
    public final UpsellBannerInfo upsellBannerInfo;

    public AccountDetailsViewState() {
        this(0);
    }

    /**
     * productId and upsellBannerInfo are the only reference fields not passed to h_2.f, which
     * matches their use as nullable in equals and hashCode.
     */
    public AccountDetailsViewState(boolean inProgress, String iban, String productId, String availableBalance, List<AccountDetailsItem> accountDetails, UpsellBannerInfo upsellBannerInfo, AccountType accountType, boolean isSavingsActivated, boolean isEligibleForClosure) {
        h_2.f(iban, "iban");
        h_2.f(availableBalance, "availableBalance");
        h_2.f(accountDetails, "accountDetails");
        h_2.f(accountType, "accountType");
        this.inProgress = inProgress;
        this.iban = iban;
        this.productId = productId;
        this.availableBalance = availableBalance;
        this.accountDetails = accountDetails;
        this.upsellBannerInfo = upsellBannerInfo;
        this.accountType = accountType;
        this.isSavingsActivated = isSavingsActivated;
        this.isEligibleForClosure = isEligibleForClosure;
    }

    /**
     * The int argument is unused; it only tells this loading default apart from the full
     * constructor: inProgress true, iban "", productId null, availableBalance "", no items, no
     * banner, AccountType.ORIGINAL, both flags false.
     */
    public AccountDetailsViewState(int i) {
        this(true, "", (String) null, "", EmptyList.INSTANCE, (UpsellBannerInfo) null, AccountType.ORIGINAL, false, false);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        String productId = this.productId;
        UpsellBannerInfo upsellBannerInfo = this.upsellBannerInfo;
        boolean isSavingsActivated = this.isSavingsActivated;
        boolean isEligibleForClosure = this.isEligibleForClosure;
        String iban = this.iban;
        h_2.f(iban, "iban");
        String availableBalance = this.availableBalance;
        h_2.f(availableBalance, "availableBalance");
        List<AccountDetailsItem> accountDetails = this.accountDetails;
        h_2.f(accountDetails, "accountDetails");
        AccountType accountType = this.accountType;
        h_2.f(accountType, "accountType");
        return new AccountDetailsViewState(false, iban, productId, availableBalance, accountDetails, upsellBannerInfo, accountType, isSavingsActivated, isEligibleForClosure);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailsViewState)) {
            return false;
        }
        AccountDetailsViewState other = (AccountDetailsViewState) obj;
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!h_2.a(this.iban, other.iban)) {
            return false;
        }
        if (!h_2.a(this.productId, other.productId)) {
            return false;
        }
        if (!h_2.a(this.availableBalance, other.availableBalance)) {
            return false;
        }
        if (!h_2.a(this.accountDetails, other.accountDetails)) {
            return false;
        }
        if (!h_2.a(this.upsellBannerInfo, other.upsellBannerInfo)) {
            return false;
        }
        if (this.accountType != other.accountType) {
            return false;
        }
        if (this.isSavingsActivated != other.isSavingsActivated) {
            return false;
        }
        return this.isEligibleForClosure == other.isEligibleForClosure;
    }

    @Override
    public final int hashCode() {
        int result = (this.inProgress ? 1 : 0) * 31;
        result = q_2.d(this.iban, result, 31);
        result = (result + (this.productId == null ? 0 : this.productId.hashCode())) * 31;
        result = q_2.d(this.availableBalance, result, 31);
        result = f_2.e(this.accountDetails, result, 31);
        result = (result + (this.upsellBannerInfo != null ? this.upsellBannerInfo.hashCode() : 0)) * 31;
        result = (this.accountType.hashCode() + result) * 31;
        result = (result + (this.isSavingsActivated ? 1 : 0)) * 31;
        return result + (this.isEligibleForClosure ? 1 : 0);
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("AccountDetailsViewState(inProgress=").append(this.inProgress).append(", iban=").append(this.iban)
                .append(", productId=").append(this.productId).append(", availableBalance=").append(this.availableBalance)
                .append(", accountDetails=").append(this.accountDetails).append(", upsellBannerInfo=").append(this.upsellBannerInfo)
                .append(", accountType=").append(this.accountType).append(", isSavingsActivated=").append(this.isSavingsActivated)
                .append(", isEligibleForClosure="), this.isEligibleForClosure, ')');
    }
}
