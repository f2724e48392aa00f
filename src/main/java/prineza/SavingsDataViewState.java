/*
 * Immutable savings view state: a loading flag, a title string resource, balance texts, upsell
 * banner visibility and texts, and the account and transaction lists. The no-argument and int
 * constructors build the initial loading state, and copy derives new states field by field from a
 * bit mask. As a FilterChain, isActive reports the loading flag and copyFilter returns a copy with
 * loading off and everything else kept. equals and hashCode cover all ten fields, so a change in
 * any field makes two states differ.
 */
package prineza;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.result.d_2;

import app.ui.FilterChain;

import dashboard.presentation.DashboardPresentationContent;

import fr.lordatix.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import transactions.list.TransactionListState;

import zu.h_2;

public final class SavingsDataViewState implements FilterChain {
    /**
     * Set true by the default constructors; copy can keep it or clear it but never set it to true.
     */
    public final boolean inProgress;
    /**
     * Android string resource id; the default is the empty-savings message.
     */
    public final int titleRes;
    public final String savings;
    public final String totalBalance;
    public final boolean isUpsellBannerVisible;
    public final String upsellPromoBannerPrice;
    public final String upsellPromoBannerConditions;
    public final String upsellBannerDisclaimer;
    public final List<DashboardPresentationContent> accountsAndExternalBanks;
    public final List<TransactionListState> lastTransactions;

    public SavingsDataViewState() {
        this(0);
    }

    public SavingsDataViewState(int ignored) {
        // Initial state: loading on, banner hidden, every text empty and both lists
        // EmptyList.INSTANCE.
        this(true, R.string.money_bar_msaver_empty, "", "", false, "", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public SavingsDataViewState(boolean inProgress, int titleRes, String savings, String totalBalance, boolean isUpsellBannerVisible, String upsellPromoBannerPrice, String upsellPromoBannerConditions, String upsellBannerDisclaimer, List<? extends DashboardPresentationContent> accountsAndExternalBanks, List<? extends TransactionListState> lastTransactions) {
        h_2.f(savings, "savings");
        h_2.f(totalBalance, "totalBalance");
        h_2.f(upsellPromoBannerPrice, "upsellPromoBannerPrice");
        h_2.f(upsellPromoBannerConditions, "upsellPromoBannerConditions");
        h_2.f(upsellBannerDisclaimer, "upsellBannerDisclaimer");
        h_2.f(accountsAndExternalBanks, "accountsAndExternalBanks");
        h_2.f(lastTransactions, "lastTransactions");
        this.inProgress = inProgress;
        this.titleRes = titleRes;
        this.savings = savings;
        this.totalBalance = totalBalance;
        this.isUpsellBannerVisible = isUpsellBannerVisible;
        this.upsellPromoBannerPrice = upsellPromoBannerPrice;
        this.upsellPromoBannerConditions = upsellPromoBannerConditions;
        this.upsellBannerDisclaimer = upsellBannerDisclaimer;
        // The lists are kept by reference, not copied, under a narrowed element type, so later
        // changes to a passed mutable list show through this state.
        this.accountsAndExternalBanks = (List<DashboardPresentationContent>) accountsAndExternalBanks;
        this.lastTransactions = (List<TransactionListState>) lastTransactions;
    }

    /**
     * Each mask bit selects one field in declaration order, 1 for inProgress up to 512 for
     * lastTransactions; a set bit keeps the source value and a clear bit takes the argument. For
     * example mask 6 keeps titleRes and savings from the source, takes every other argument, and
     * sets inProgress to false.
     */
    public static SavingsDataViewState copy(SavingsDataViewState savingsDataViewState, int titleRes, String savings, String totalBalance, boolean isUpsellBannerVisible, String upsellPromoBannerPrice, String upsellPromoBannerConditions, String upsellBannerDisclaimer, ArrayList accountsAndExternalBanks, List lastTransactions, int mask) {
        // inProgress has no argument of its own: with bit 1 clear the result is never in progress.
        boolean newInProgress = (mask & 1) != 0 ? savingsDataViewState.inProgress : false;
        int newTitleRes = (mask & 2) != 0 ? savingsDataViewState.titleRes : titleRes;
        String newSavings = (mask & 4) != 0 ? savingsDataViewState.savings : savings;
        String newTotalBalance = (mask & 8) != 0 ? savingsDataViewState.totalBalance : totalBalance;
        boolean newIsUpsellBannerVisible = (mask & 16) != 0 ? savingsDataViewState.isUpsellBannerVisible : isUpsellBannerVisible;
        String newUpsellPromoBannerPrice = (mask & 32) != 0 ? savingsDataViewState.upsellPromoBannerPrice : upsellPromoBannerPrice;
        String newUpsellPromoBannerConditions = (mask & 64) != 0 ? savingsDataViewState.upsellPromoBannerConditions : upsellPromoBannerConditions;
        String newUpsellBannerDisclaimer = (mask & 128) != 0 ? savingsDataViewState.upsellBannerDisclaimer : upsellBannerDisclaimer;
        // The accounts argument must be an ArrayList, while lastTransactions accepts any List.
        List newAccountsAndExternalBanks = (mask & 256) != 0 ? savingsDataViewState.accountsAndExternalBanks : accountsAndExternalBanks;
        List newLastTransactions = (mask & 512) != 0 ? savingsDataViewState.lastTransactions : lastTransactions;
        savingsDataViewState.getClass();
        h_2.f(newSavings, "savings");
        h_2.f(newTotalBalance, "totalBalance");
        h_2.f(newUpsellPromoBannerPrice, "upsellPromoBannerPrice");
        h_2.f(newUpsellPromoBannerConditions, "upsellPromoBannerConditions");
        h_2.f(newUpsellBannerDisclaimer, "upsellBannerDisclaimer");
        h_2.f(newAccountsAndExternalBanks, "accountsAndExternalBanks");
        h_2.f(newLastTransactions, "lastTransactions");
        // The result goes through the main constructor, so its lists are the same references as
        // the source's or the arguments'.
        return new SavingsDataViewState(newInProgress, newTitleRes, newSavings, newTotalBalance, newIsUpsellBannerVisible, newUpsellPromoBannerPrice, newUpsellPromoBannerConditions, newUpsellBannerDisclaimer, newAccountsAndExternalBanks, newLastTransactions);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        // True while loading; copyFilter gives the inactive counterpart.
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // 1022 is every bit from 2 to 512 with bit 1 clear, so all fields come from this state and
        // only inProgress becomes false; the zero and null arguments are never read.
        return copy(this, 0, null, null, false, null, null, null, null, null, 1022);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsDataViewState)) {
            return false;
        }
        SavingsDataViewState savingsDataViewState = (SavingsDataViewState) obj;
        // Fields are compared in declaration order and the first difference returns false;
        // primitives use != and references go through h_2.a.
        if (this.inProgress != savingsDataViewState.inProgress) {
            return false;
        }
        if (this.titleRes != savingsDataViewState.titleRes) {
            return false;
        }
        if (!h_2.a(this.savings, savingsDataViewState.savings)) {
            return false;
        }
        if (!h_2.a(this.totalBalance, savingsDataViewState.totalBalance)) {
            return false;
        }
        if (this.isUpsellBannerVisible != savingsDataViewState.isUpsellBannerVisible) {
            return false;
        }
        if (!h_2.a(this.upsellPromoBannerPrice, savingsDataViewState.upsellPromoBannerPrice)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoBannerConditions, savingsDataViewState.upsellPromoBannerConditions)) {
            return false;
        }
        if (!h_2.a(this.upsellBannerDisclaimer, savingsDataViewState.upsellBannerDisclaimer)) {
            return false;
        }
        if (!h_2.a(this.accountsAndExternalBanks, savingsDataViewState.accountsAndExternalBanks)) {
            return false;
        }
        return h_2.a(this.lastTransactions, savingsDataViewState.lastTransactions);
    }

    public final int hashCode() {
        // Folds all ten fields in declaration order with 31 as multiplier through the helpers; the
        // inline seed is 31 when inProgress is true and 0 otherwise, and the banner flag adds 1 or
        // 0 before its multiply.
        return this.lastTransactions.hashCode() + f_2.e(this.accountsAndExternalBanks, q_2.d(this.upsellBannerDisclaimer, q_2.d(this.upsellPromoBannerConditions, q_2.d(this.upsellPromoBannerPrice, (q_2.d(this.totalBalance, q_2.d(this.savings, d_2.a(this.titleRes, (this.inProgress ? 1 : 0) * 31, 31), 31), 31) + (this.isUpsellBannerVisible ? 1 : 0)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Writes each field as name=value in declaration order inside SavingsDataViewState(...),
        // the last field and closing parenthesis going through r_2.f.
        StringBuilder size = new StringBuilder("SavingsDataViewState(inProgress=");
        size.append(this.inProgress);
        size.append(", titleRes=");
        size.append(this.titleRes);
        size.append(", savings=");
        size.append(this.savings);
        size.append(", totalBalance=");
        size.append(this.totalBalance);
        size.append(", isUpsellBannerVisible=");
        size.append(this.isUpsellBannerVisible);
        size.append(", upsellPromoBannerPrice=");
        size.append(this.upsellPromoBannerPrice);
        size.append(", upsellPromoBannerConditions=");
        size.append(this.upsellPromoBannerConditions);
        size.append(", upsellBannerDisclaimer=");
        size.append(this.upsellBannerDisclaimer);
        size.append(", accountsAndExternalBanks=");
        size.append(this.accountsAndExternalBanks);
        size.append(", lastTransactions=");
        return r_2.f(size, this.lastTransactions, ')');
    }
}
