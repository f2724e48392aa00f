/*
 * Describes one money pot for display: id, status, image URL, title, a ready-made remaining-days
 * label, currency, amount and participant count. All eight fields feed equals, hashCode and
 * toString in declaration order.
 */
package app.offers.model;

import fr.lordatix.domain.model.offers.Currency;

import java.math.BigDecimal;

import zu.h_2;

/**
 * Data class for configuring Money Pot data
 */
public final class MoneyPotData {

    /**
     * Id of the money pot
     */
    public final String moneyPotId;

    /**
     * Status of the money pot
     */
    public final String status;

    /**
     * Image url of the money pot
     */
    public final String imageUrl;

    /**
     * Title of the money pot
     */
    public final String title;

    /**
     * Label of the remaining days of the money pot
     */
    public final String remainingDaysLabel;

    /**
     * Currency of the money pot
     */
    public final Currency currency;

    /**
     * Amount of the money pot
     */
    public final BigDecimal amount;

    /**
     * Number of participants
     */
    public final int participantCount;

    /**
     * The id argument is stored as moneyPotId, and toString prints it back under the label id.
     * Each reference argument goes to h_2.f before any field is set, while participantCount is a
     * primitive and is not checked.
     */
    public MoneyPotData(String id, String status, String imageUrl, String title, String remainingDaysLabel, Currency currency, BigDecimal amount, int participantCount) {
        h_2.f(id, "id");
        h_2.f(status, "status");
        h_2.f(imageUrl, "imageUrl");
        h_2.f(title, "title");
        h_2.f(remainingDaysLabel, "remainingDaysLabel");
        h_2.f(currency, "currency");
        h_2.f(amount, "amount");
        this.moneyPotId = id;
        this.status = status;
        this.imageUrl = imageUrl;
        this.title = title;
        this.remainingDaysLabel = remainingDaysLabel;
        this.currency = currency;
        this.amount = amount;
        this.participantCount = participantCount;
    }

    /**
     * Fields are checked in declaration order, and the first difference returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MoneyPotData)) {
            return false;
        }

        if (!h_2.a(this.moneyPotId, ((MoneyPotData)other).moneyPotId)) {
            return false;
        }

        if (!h_2.a(this.status, ((MoneyPotData)other).status)) {
            return false;
        }

        if (!h_2.a(this.imageUrl, ((MoneyPotData)other).imageUrl)) {
            return false;
        }

        if (!h_2.a(this.title, ((MoneyPotData)other).title)) {
            return false;
        }

        if (!h_2.a(this.remainingDaysLabel, ((MoneyPotData)other).remainingDaysLabel)) {
            return false;
        }

        // currency is compared by reference with !=, unlike the string and amount fields, which go
        // through h_2.a.
        if (this.currency != ((MoneyPotData)other).currency) {
            return false;
        }

        if (!h_2.a(this.amount, ((MoneyPotData)other).amount)) {
            return false;
        }

        if (this.participantCount != ((MoneyPotData)other).participantCount) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hash = this.moneyPotId.hashCode();
        int hash1 = this.status.hashCode();
        int hash2 = this.imageUrl.hashCode();
        int hash3 = this.title.hashCode();
        int hash4 = this.remainingDaysLabel.hashCode();
        int hash5 = this.currency.hashCode();
        // BigDecimal.hashCode depends on scale as well as value, so amounts 5.0 and 5.00 hash
        // differently.
        int hash6 = this.amount.hashCode();
        // Integer.hashCode returns the int itself, so a participant count of 12 contributes
        // exactly 12.
        int hash7 = Integer.hashCode(this.participantCount);

        // Combines the eight hashes with multiplier 31, weighting the first by 31^7, and the int
        // arithmetic wraps silently on overflow. With every other hash fixed, raising
        // participantCount by one raises the result by exactly one.
        return 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * hash + hash1) + hash2) + hash3) + hash4) + hash5) + hash6) + hash7;
    }

    /**
     * @return A description of this MoneyPotData.
     */
    public final String toString() {

        // Copies the fields into locals and joins them with their labels, and the amount prints
        // through BigDecimal.toString.
        String id = this.moneyPotId;
        String status =  this.status;
        String imageUrl = this.imageUrl;
        String title = this.title;
        String remainingDays = this.remainingDaysLabel;
        Currency currency = this.currency;
        BigDecimal amount = this.amount;
        int participantCount = this.participantCount;

        return "MoneyPotData(id=" + id + ", status=" + status + ", imageUrl=" + imageUrl + ", " +
                "title=" + title + ", remainingDaysLabel=" + remainingDays + ", currency=" + currency + ", amount=" + amount + ", " +
                "participantCount=" + participantCount + ')';
    }
}
