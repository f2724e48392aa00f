/*
 * Holds one month's income and expense totals and their transaction counts for a single category,
 * as public fields with one setter per field, and is Serializable.
 */
package fr.lordatix.feature.fenrera.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.YearMonth;

public class FenreRaDetailsModel implements Serializable {
    public YearMonth month;
    public BigDecimal incomes;
    public BigDecimal expenses;
    /**
     * Counts are plain ints that read 0 until set, while the month, both BigDecimal totals and the
     * name stay null until their setters run.
     */
    public int expenseCount;
    public int incomeCount;
    public String categoryName;
    public int categoryId;


    public void setMonth(YearMonth month) {
        this.month = month;
    }

    public void setIncomes(BigDecimal incomes) {
        this.incomes = incomes;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }

    public void setExpenses(BigDecimal expenses) {
        this.expenses = expenses;
    }

    public void setExpenseCount(int expenseCount) {
        this.expenseCount = expenseCount;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
