package fr.lordatix.services.history;

import java.io.Serializable;
import java.math.BigDecimal;

import y8.b_2;

/**
 * Expense and income totals are kept apart, not netted, and both are read in the single Currency
 * here. Any of the three reads null when never set.
 */
public class TransactionSummary implements Serializable {
    private static final long serialVersionUID = 1L;
    @b_2(value = "Currency", alternate = {"currency"})
    private Currency Currency;
    @b_2(value = "TotalExpenseAmount", alternate = {"totalExpenseAmount"})
    private BigDecimal TotalExpenseAmount;
    @b_2(value = "TotalIncomeAmount", alternate = {"totalIncomeAmount"})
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
