/*
 * Describes one shared expense for display: id, status, title, image URL, currency and three
 * amounts, namely the total budget, the amount spent and the balance. All eight fields are passed
 * to h_2.f in the constructor, and all feed equals, hashCode and toString in declaration order.
 */
package app.offers.model;

import fr.lordatix.domain.model.offers.Currency;

import java.math.BigDecimal;

import zu.h_2;

/**
 * Data class for configuring Shared expense data
 */
public final class SharedExpenseData {

    /**
     * Id of the shared expense
     */
    public final String sharedExpenseId;

    /**
     * Status of the shared expense
     */
    public final String status;

    /**
     * Title of the shared expense
     */
    public final String title;

    /**
     * Image url of the shared expense
     */
    public final String imageUrl;

    /**
     * Currency of the shared expense
     */
    public final Currency currency;

    /**
     * Total budget amount
     */
    public final BigDecimal totalBudget;

    /**
     * Total spent amount
     */
    public final BigDecimal spentAmount;

    /**
     * Total balance amount
     */
    public final BigDecimal balance;

    /**
     * The id argument is stored as sharedExpenseId and printed back under the label id. Every
     * argument goes through h_2.f before any field is written, and the three amounts are stored as
     * given, since nothing here derives balance from the other two.
     */
    public SharedExpenseData(String id, String status, String title, String imageUrl, Currency currency, BigDecimal totalBudget, BigDecimal spentAmount, BigDecimal balance) {
        h_2.f(id, "id");
        h_2.f(status, "status");
        h_2.f(title, "title");
        h_2.f(imageUrl, "imageUrl");
        h_2.f(currency, "currency");
        h_2.f(totalBudget, "totalBudget");
        h_2.f(spentAmount, "spentAmount");
        h_2.f(balance, "balance");
        this.sharedExpenseId = id;
        this.status = status;
        this.title = title;
        this.imageUrl = imageUrl;
        this.currency = currency;
        this.totalBudget = totalBudget;
        this.spentAmount = spentAmount;
        this.balance = balance;
    }

    /**
     * The first field pair that differs ends the comparison with false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SharedExpenseData)) {
            return false;
        }

        if (!h_2.a(this.sharedExpenseId, ((SharedExpenseData)other).sharedExpenseId)) {
            return false;
        }

        if (!h_2.a(this.status, ((SharedExpenseData)other).status)) {
            return false;
        }

        if (!h_2.a(this.title, ((SharedExpenseData)other).title)) {
            return false;
        }

        if (!h_2.a(this.imageUrl, ((SharedExpenseData)other).imageUrl)) {
            return false;
        }

        // currency is compared by reference with !=, while the strings and the three BigDecimal
        // amounts go through h_2.a.
        if (this.currency != ((SharedExpenseData)other).currency) {
            return false;
        }

        if (!h_2.a(this.totalBudget, ((SharedExpenseData)other).totalBudget)) {
            return false;
        }

        if (!h_2.a(this.spentAmount, ((SharedExpenseData)other).spentAmount)) {
            return false;
        }

        if (!h_2.a(this.balance, ((SharedExpenseData)other).balance)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hash = this.sharedExpenseId.hashCode();
        int hash1 = this.status.hashCode();
        int hash2 = this.title.hashCode();
        int hash3 = this.imageUrl.hashCode();
        int hash4 = this.currency.hashCode();
        // BigDecimal.hashCode depends on scale, so an amount of 10.5 and one of 10.50 give
        // different hashes.
        int hash5 = this.totalBudget.hashCode();
        int hash6 = this.spentAmount.hashCode();
        int hash7 = this.balance.hashCode();

        // Folds the eight hashes with multiplier 31, weighting sharedExpenseId by 31^7 and leaving
        // balance unmultiplied, and int overflow wraps. Two expenses that differ only in balance
        // differ in hash by the difference of their balance hashes.
        return 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * hash + hash1) + hash2) + hash3) + hash4) + hash5) + hash6) + hash7;
    }

    /**
     * @return A description of this SharedExpenseData.
     */
    public final String toString() {

        // Copies the fields to locals and joins them with labels, and the amounts print through
        // BigDecimal.toString.
        String id = this.sharedExpenseId;
        String status =  this.status;
        String title = this.title;
        String imageUrl = this.imageUrl;
        Currency currency = this.currency;
        BigDecimal totalBudget = this.totalBudget;
        BigDecimal spentAmount = this.spentAmount;
        BigDecimal balance = this.balance;

        return "SharedExpenseData(id=" + id + ", status=" + status + ", title=" + title + ", " +
                "imageUrl=" + imageUrl + ", currency=" + currency + ", totalBudget=" + totalBudget + ", spentAmount=" + spentAmount + ", " +
                "balance=" + balance + ')';
    }
}
