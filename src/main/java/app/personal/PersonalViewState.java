/*
 * Immutable state read by the PersonalFragment click listeners. It holds progress, the main
 * account number, product id, title resource and visibility, aggregation and WeStart flags, lists
 * of external-bank and WeStart items, total and savings balances, the savings flag and an optional
 * upsell banner. equals, hashCode and toString cover all fourteen fields, isActive reports the
 * progress flag, and copyFilter yields the same state with progress cleared. Changes go through
 * the static copy, which needs every field passed explicitly.
 */
package app.personal;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.R;
import fr.lordatix.domain.model.upsell.UpsellBannerInfo;

import app.sharedlist.SharedListItem;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final /* data */ class PersonalViewState implements FilterChain {
    public final List<SharedListItem> externalBanks;
    public final boolean inProgress;
    public final boolean isAggregated;
    public final boolean isMainAccountVisible;
    public final boolean isSavingActivated;
    public final boolean isUpsellBannerVisible;
    public final boolean isWeStartActive;
    public final String mainAccountNumber;
    /**
     * Nullable: the constructor does not pass it to h_2.f, and hashCode adds 0 for null.
     */
    public final String mainAccountProductId;
    /**
     * A string resource id; the default state uses R.string.my_account_title_account_original.
     */
    public final int mainAccountTitleRes;
    public final String savingsBalance;
    public final String totalBalance;
    /**
     * Nullable like mainAccountProductId; hashCode adds 0 when absent.
     */
    public final UpsellBannerInfo upsellBannerInfo;
    public final List<SharedListItem> weStartAccounts;

    public PersonalViewState() {
        this(0);
    }

    public PersonalViewState(int i) {
        // Defaults are: in progress, main account hidden, empty number and balances, null product
        // id and banner, empty item lists, and all other flags false. Mind the positions:
        // totalBalance is ninth, the title resource tenth and savingsBalance eleventh.
        this(true, false, "", null, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, "", R.string.my_account_title_account_original, "", false, null, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalViewState)) {
            return false;
        }
        PersonalViewState personalViewState = (PersonalViewState) other;
        // All fourteen fields take part, in constructor order: booleans and the title id with ==,
        // the rest through h_2.a.
        return this.inProgress == personalViewState.inProgress && this.isMainAccountVisible == personalViewState.isMainAccountVisible && h_2.a(this.mainAccountNumber, personalViewState.mainAccountNumber) && h_2.a(this.mainAccountProductId, personalViewState.mainAccountProductId) && this.isAggregated == personalViewState.isAggregated && this.isWeStartActive == personalViewState.isWeStartActive && h_2.a(this.externalBanks, personalViewState.externalBanks) && h_2.a(this.weStartAccounts, personalViewState.weStartAccounts) && h_2.a(this.totalBalance, personalViewState.totalBalance) && this.mainAccountTitleRes == personalViewState.mainAccountTitleRes && h_2.a(this.savingsBalance, personalViewState.savingsBalance) && this.isSavingActivated == personalViewState.isSavingActivated && h_2.a(this.upsellBannerInfo, personalViewState.upsellBannerInfo) && this.isUpsellBannerVisible == personalViewState.isUpsellBannerVisible;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field to the running value and multiplies by 31, in field order, and
        // the last boolean is added unmultiplied. For inProgress true and isMainAccountVisible
        // false, progressHash is 31 and the value given to q_2.d is (31 + 0) * 31 = 961.
        int progressHash = (this.inProgress ? 1 : 0) * 31;
        int accountNumberHash = q_2.d(this.mainAccountNumber, (progressHash + (this.isMainAccountVisible ? 1 : 0)) * 31, 31);
        String productId = this.mainAccountProductId;
        int productIdHash = (accountNumberHash + (productId == null ? 0 : productId.hashCode())) * 31;
        int aggregatedHash = (productIdHash + (this.isAggregated ? 1 : 0)) * 31;
        int weStartHash = (aggregatedHash + (this.isWeStartActive ? 1 : 0)) * 31;
        // The nested calls read inside out: externalBanks, weStartAccounts, totalBalance,
        // mainAccountTitleRes, then savingsBalance are folded in, each call taking the running
        // value and 31.
        int balancesHash = q_2.d(this.savingsBalance, d_2.a(this.mainAccountTitleRes, q_2.d(this.totalBalance, f_2.e(this.weStartAccounts, f_2.e(this.externalBanks, weStartHash, 31), 31), 31), 31), 31);
        int savingHash = (balancesHash + (this.isSavingActivated ? 1 : 0)) * 31;
        UpsellBannerInfo upsellBannerInfo = this.upsellBannerInfo;
        int bannerHash = (savingHash + (upsellBannerInfo == null ? 0 : upsellBannerInfo.hashCode())) * 31;
        return bannerHash + (this.isUpsellBannerVisible ? 1 : 0);
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // Only inProgress changes, to false. Every other field, including the list references, is
        // carried over unchanged.
        return copy(false, this.isMainAccountVisible, this.mainAccountNumber, this.mainAccountProductId, this.isAggregated, this.isWeStartActive, this.externalBanks, this.weStartAccounts, this.totalBalance, this.mainAccountTitleRes, this.savingsBalance, this.isSavingActivated, this.upsellBannerInfo, this.isUpsellBannerVisible);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and the closing parenthesis is added by q_2.m along
        // with the final flag.
        StringBuilder sb = new StringBuilder("PersonalViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", isMainAccountVisible=");
        sb.append(this.isMainAccountVisible);
        sb.append(", mainAccountNumber=");
        sb.append(this.mainAccountNumber);
        sb.append(", mainAccountProductId=");
        sb.append(this.mainAccountProductId);
        sb.append(", isAggregated=");
        sb.append(this.isAggregated);
        sb.append(", isWeStartActive=");
        sb.append(this.isWeStartActive);
        sb.append(", externalBanks=");
        sb.append(this.externalBanks);
        sb.append(", weStartAccounts=");
        sb.append(this.weStartAccounts);
        sb.append(", totalBalance=");
        sb.append(this.totalBalance);
        sb.append(", mainAccountTitleRes=");
        sb.append(this.mainAccountTitleRes);
        sb.append(", savingsBalance=");
        sb.append(this.savingsBalance);
        sb.append(", isSavingActivated=");
        sb.append(this.isSavingActivated);
        sb.append(", upsellBannerInfo=");
        sb.append(this.upsellBannerInfo);
        sb.append(", isUpsellBannerVisible=");
        return q_2.m(sb, this.isUpsellBannerVisible, ')');
    }

    public PersonalViewState(boolean inProgress, boolean isMainAccountVisible, String mainAccountNumber, String mainAccountProductId, boolean isAggregated, boolean isWeStartActive, List<? extends SharedListItem> externalBanks, List<? extends SharedListItem> weStartAccounts, String totalBalance, int mainAccountTitleRes, String savingsBalance, boolean isSavingActivated, UpsellBannerInfo upsellBannerInfo, boolean isUpsellBannerVisible) {
        // The five non-nullable reference fields are passed to h_2.f with their names before any
        // assignment; the product id and banner are left unchecked.
        h_2.f(mainAccountNumber, "mainAccountNumber");
        h_2.f(externalBanks, "externalBanks");
        h_2.f(weStartAccounts, "weStartAccounts");
        h_2.f(totalBalance, "totalBalance");
        h_2.f(savingsBalance, "savingsBalance");
        this.inProgress = inProgress;
        this.isMainAccountVisible = isMainAccountVisible;
        this.mainAccountNumber = mainAccountNumber;
        this.mainAccountProductId = mainAccountProductId;
        this.isAggregated = isAggregated;
        this.isWeStartActive = isWeStartActive;
        // The unchecked cast narrows the wildcard list type without copying, so later changes to
        // the caller's list show through this state.
        this.externalBanks = (List<SharedListItem>) externalBanks;
        this.weStartAccounts = (List<SharedListItem>) weStartAccounts;
        this.totalBalance = totalBalance;
        this.mainAccountTitleRes = mainAccountTitleRes;
        this.savingsBalance = savingsBalance;
        this.isSavingActivated = isSavingActivated;
        this.upsellBannerInfo = upsellBannerInfo;
        this.isUpsellBannerVisible = isUpsellBannerVisible;
    }

    /**
     * Static rather than an instance method. A caller changing one field must pass the other
     * thirteen from the source, as copyFilter does with inProgress set to false.
     */
    public static PersonalViewState copy(boolean inProgress, boolean isMainAccountVisible, String mainAccountNumber, String mainAccountProductId, boolean isAggregated, boolean isWeStartActive, List externalBanks, List weStartAccounts, String totalBalance, int mainAccountTitleRes, String savingsBalance, boolean isSavingActivated, UpsellBannerInfo upsellBannerInfo, boolean isUpsellBannerVisible) {
        h_2.f(mainAccountNumber, "mainAccountNumber");
        h_2.f(externalBanks, "externalBanks");
        h_2.f(weStartAccounts, "weStartAccounts");
        h_2.f(totalBalance, "totalBalance");
        h_2.f(savingsBalance, "savingsBalance");
        return new PersonalViewState(inProgress, isMainAccountVisible, mainAccountNumber, mainAccountProductId, isAggregated, isWeStartActive, externalBanks, weStartAccounts, totalBalance, mainAccountTitleRes, savingsBalance, isSavingActivated, upsellBannerInfo, isUpsellBannerVisible);
    }
}
