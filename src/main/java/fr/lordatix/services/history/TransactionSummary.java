/*
 * Serializable bean for a transaction total in one currency, holding separate expense and income
 * amounts as BigDecimal. It is bound to JSON by Gson, which writes the capitalized keys and on
 * reading also accepts their lowerCamel forms.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class TransactionSummary implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "Currency", alternate = {"currency"})
    private Currency Currency;
    /**
     * Both totals are BigDecimal objects, so a missing key leaves them null rather than zero, and
     * callers must check for null before doing arithmetic on them.
     */
    @SerializedName(value = "TotalExpenseAmount", alternate = {"totalExpenseAmount"})
    private BigDecimal TotalExpenseAmount;
    @SerializedName(value = "TotalIncomeAmount", alternate = {"totalIncomeAmount"})
    private BigDecimal TotalIncomeAmount;

    public final Currency getCurrency() {
        return Currency;
    }

    public final BigDecimal getTotalExpenseAmount() {
        return TotalExpenseAmount;
    }

    public final BigDecimal getTotalIncomeAmount() {
        return TotalIncomeAmount;
    }

    public void setCurrency(final Currency currency) {
        Currency = currency;
    }

    public void setTotalExpenseAmount(final BigDecimal totalExpenseAmount) {
        TotalExpenseAmount = totalExpenseAmount;
    }

    public void setTotalIncomeAmount(final BigDecimal totalIncomeAmount) {
        TotalIncomeAmount = totalIncomeAmount;
    }
}
