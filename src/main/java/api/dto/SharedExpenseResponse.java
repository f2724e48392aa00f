/*
 * Holds a shared expense summary decoded by Gson: identifiers and texts as Strings and three money
 * amounts as BigDecimal. Getters return the stored values, and equals, hashCode and toString cover
 * all eight fields in the order id, status, title, imageUrl, currency, totalBudget, spentAmount,
 * balance.
 */
package api.dto;

import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;

public final class SharedExpenseResponse {


    /**
     * Returns the stored BigDecimal; since BigDecimal is immutable, sharing it does not let a
     * caller change this object.
     */
    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final BigDecimal getSpentAmount() {
        return this.spentAmount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final BigDecimal getTotalBudget() {
        return this.totalBudget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedExpenseResponse)) {
            return false;
        }
        SharedExpenseResponse sharedExpenseResponse = (SharedExpenseResponse) obj;
        // Every field, including the three BigDecimal amounts, is compared through zu.h_2.a, in
        // the same order hashCode folds them.
        return zu.h_2.a(this.id, sharedExpenseResponse.id) && zu.h_2.a(this.status, sharedExpenseResponse.status) && zu.h_2.a(this.title, sharedExpenseResponse.title) && zu.h_2.a(this.imageUrl, sharedExpenseResponse.imageUrl) && zu.h_2.a(this.currency, sharedExpenseResponse.currency) && zu.h_2.a(this.totalBudget, sharedExpenseResponse.totalBudget) && zu.h_2.a(this.spentAmount, sharedExpenseResponse.spentAmount) && zu.h_2.a(this.balance, sharedExpenseResponse.balance);
    }

    @Override
    public final int hashCode() {
        // id and balance are dereferenced directly, so both must be non-null; BigDecimal.hashCode
        // depends on scale, so balances 2.0 and 2.00 hash differently. The Strings go through
        // q_2.d and totalBudget and spentAmount through f_2.d, status innermost.
        return this.balance.hashCode() + androidx.activity.f_2.d(this.spentAmount, androidx.activity.f_2.d(this.totalBudget, androidx.activity.q_2.d(this.currency, androidx.activity.q_2.d(this.imageUrl, androidx.activity.q_2.d(this.title, androidx.activity.q_2.d(this.status, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.status;
        String str3 = this.title;
        String str4 = this.imageUrl;
        String str5 = this.currency;
        BigDecimal bVar = this.totalBudget;
        BigDecimal bVar2 = this.spentAmount;
        BigDecimal bVar3 = this.balance;
        StringBuilder m = new StringBuilder("SharedExpenseResponse(id=").append(str).append(", status=").append(str2).append(", title=");
        m.append(str3);
        m.append(", imageUrl=");
        m.append(str4);
        m.append(", currency=");
        m.append(str5);
        m.append(", totalBudget=");
        m.append(bVar);
        m.append(", spentAmount=");
        m.append(bVar2);
        m.append(", balance=");
        // balance is the last value printed and is handed with the closing ')' to r_2.e.
        return androidx.activity.r_2.e(m, bVar3, ')');
    }

    /**
     * currency is kept as a plain String; no parsing or checking takes place in this class.
     */
    @SerializedName(value = "currency")
    private String currency;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "title")
    private String title;
    /**
     * BigDecimal keeps the decimal digits of the JSON number as written, without binary
     * floating-point rounding.
     */
    @SerializedName(value = "spentAmount")
    private BigDecimal spentAmount;
    @SerializedName(value = "balance")
    private BigDecimal balance;
    @SerializedName(value = "totalBudget")
    private BigDecimal totalBudget;

}
