/*
 * Describes a money pot as Gson maps it from JSON: an id, status, image URL, title, remaining-days
 * label, currency, a BigDecimal amount and a participant count. Every field has a read-only
 * getter. equals, hashCode and toString each cover all eight fields in the same order, and equals
 * returns false at the first field that differs.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;

public final class MoneyPotResponse {

    /**
     * The JSON key "id" fills potId, and toString prints it back under "id".
     */
    @SerializedName("id")
    private String potId;

    @SerializedName("status")
    private String status;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    /**
     * The remaining time is kept as the text label sent in the JSON, not as a number.
     */
    @SerializedName("remainingDaysLabel")
    private String remainingDaysLabel;

    @SerializedName("currency")
    private String currency;

    @SerializedName("amount")
    private BigDecimal amount;

    /**
     * A missing participantCount key leaves this int at its default of 0.
     */
    @SerializedName("participantCount")
    private int participantCount;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getPotId() {
        return potId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getParticipantCount() {
        return participantCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoneyPotResponse)) return false;
        MoneyPotResponse that = (MoneyPotResponse) o;
        if (!h_2.a(this.potId, that.potId)) return false;
        if (!h_2.a(this.status, that.status)) return false;
        if (!h_2.a(this.imageUrl, that.imageUrl)) return false;
        if (!h_2.a(this.title, that.title)) return false;
        if (!h_2.a(this.remainingDaysLabel, that.remainingDaysLabel)) return false;
        if (!h_2.a(this.currency, that.currency)) return false;
        if (!h_2.a(this.amount, that.amount)) return false;
        // participantCount is checked last with a plain int comparison after all the object fields
        // have matched.
        return this.participantCount == that.participantCount;
    }

    public final String getRemainingDaysLabel() {
        return this.remainingDaysLabel;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // potId is dereferenced directly and must be non-null. The other strings and amount are
        // passed to helper calls together with the running hash and 31. participantCount is added
        // last through Integer.hashCode, which returns the int itself, so a count of 4 adds
        // exactly 4.
        int hashCode = this.potId.hashCode() * 31;
        int hashStatus = androidx.activity.q_2.d(this.status, hashCode, 31);
        int hashImageUrl = androidx.activity.q_2.d(this.imageUrl, hashStatus, 31);
        int hashTitle = androidx.activity.q_2.d(this.title, hashImageUrl, 31);
        int hashRemainingDays = androidx.activity.q_2.d(this.remainingDaysLabel, hashTitle, 31);
        int hashCurrency = androidx.activity.q_2.d(this.currency, hashRemainingDays, 31);
        return Integer.hashCode(this.participantCount) + androidx.activity.f_2.d(this.amount, hashCurrency, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoneyPotResponse(id=");
        sb.append(this.potId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", remainingDaysLabel=");
        sb.append(this.remainingDaysLabel);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", participantCount=");
        return androidx.activity.result.d_2.h(sb, this.participantCount, ')');
    }
}
