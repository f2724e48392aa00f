package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * History analysis (transactions/analysis/*): incomes and expenses month by month, the savings put
 * away and taken out, and the spending of one month by category and subcategory, all summed from
 * the booked transactions of the accounts named by productsIds (every account but the savings
 * ones when none is named). Months travel as yyyy-MM; expenses keep their minus sign, except in the
 * month-by-month aggregates, which the app charts as bars up from zero.
 */
public final class AnalysisHandler implements Area {
    @Override
    public void routes(Router router, BankState bank) {
        router.get("transactions/analysis/balance", call -> {
            boolean savings = "SAVING_INVESTMENTS".equals(call.query("balanceType"));
            List<BankState.Transaction> booked = savings ? savings(call.bank) : booked(call);
            List<Object> balances = new ArrayList<>();
            for (YearMonth month : months(call)) {
                BigDecimal incomes = BigDecimal.ZERO;
                BigDecimal expenses = BigDecimal.ZERO;
                for (BankState.Transaction transaction : in(booked, month)) {
                    if (transaction.amount.signum() > 0) {
                        incomes = incomes.add(transaction.amount);
                    } else {
                        expenses = expenses.add(transaction.amount);
                    }
                }
                balances.add(obj("incomesAmount", incomes, "expensesAmount", expenses, "month", month.toString()));
            }
            List<Integer> savingsIds = new ArrayList<>();
            for (BankState.Transaction transaction : savings(call.bank)) {
                int id = TransactionsHandler.categoryId(transaction.subcategory);
                if (!savingsIds.contains(id)) {
                    savingsIds.add(id);
                }
            }
            return obj("savingsAndInvestmentsSubcategoryIds", savingsIds, "balances", balances);
        });
        router.get("transactions/analysis/aggregates", call -> {
            int sign = "INCOMES".equals(call.query("transactionType")) ? 1 : -1;
            List<BankState.Transaction> booked = booked(call);
            List<Object> months = new ArrayList<>();
            for (YearMonth month : months(call)) {
                BigDecimal amount = BigDecimal.ZERO;
                int count = 0;
                for (BankState.Transaction transaction : in(booked, month)) {
                    if (transaction.amount.signum() == sign) {
                        amount = amount.add(transaction.amount);
                        count++;
                    }
                }
                months.add(obj("amount", amount.abs(), "transactionsCount", count, "month", month.toString()));
            }
            return months;
        });
        router.get("transactions/analysis/categories", call -> {
            YearMonth month = month(call.query("month"));
            // The spending: the month's expenses, by category.
            List<BankState.Transaction> expenses = new ArrayList<>();
            for (BankState.Transaction transaction : in(booked(call), month)) {
                if (transaction.amount.signum() < 0) {
                    expenses.add(transaction);
                }
            }
            Map<String, Object[]> sums = sums(expenses, null);
            List<Object> categories = new ArrayList<>();
            for (Map.Entry<String, Object[]> sum : sums.entrySet()) {
                categories.add(obj("category", TransactionsHandler.CATEGORIES.containsKey(sum.getKey()) ? sum.getKey() : "UNKNOWN_CATEGORY",
                        "amount", sum.getValue()[0], "name", TransactionsHandler.label(sum.getKey()),
                        "transactionCount", sum.getValue()[1]));
            }
            return obj("minimumDate", minimumDate(call.bank), "selectedMonth", month.toString(), "categories", categories);
        });
        router.get("transactions/analysis/subcategories", call -> {
            YearMonth month = month(call.query("month"));
            Map<String, Object[]> sums = sums(in(booked(call), month), call.query("categoryType"));
            List<Object> subcategories = new ArrayList<>();
            for (Map.Entry<String, Object[]> sum : sums.entrySet()) {
                subcategories.add(obj("subcategoryId", TransactionsHandler.categoryId(sum.getKey()),
                        "name", TransactionsHandler.label(sum.getKey()), "amount", sum.getValue()[0],
                        "transactionCount", sum.getValue()[1]));
            }
            return obj("minimumDate", minimumDate(call.bank), "selectedMonth", month.toString(), "subcategories", subcategories);
        });
    }

    /**
     * The settled transactions of the accounts the call names, or of all accounts but the savings
     * ones (their movements are the savings analysis).
     */
    private static List<BankState.Transaction> booked(Call call) {
        List<String> accounts = new ArrayList<>();
        for (String product : call.queries("productsIds")) {
            for (BankState.Account account : call.bank.accounts) {
                if (product.equals(account.id) || product.equals(account.number)
                        || product.equals(String.valueOf(account.productId))) {
                    accounts.add(account.id);
                }
            }
        }
        boolean all = call.queries("productsIds").isEmpty();
        List<BankState.Transaction> booked = new ArrayList<>();
        for (BankState.Transaction transaction : call.bank.transactions) {
            if (transaction.settled && (all ? !"SAVINGS".equals(call.bank.account(transaction.accountId).type)
                    : accounts.contains(transaction.accountId))) {
                booked.add(transaction);
            }
        }
        return booked;
    }

    /** Money put on (plus) or taken from (minus) the customer's savings accounts. */
    private static List<BankState.Transaction> savings(BankState bank) {
        List<BankState.Transaction> savings = new ArrayList<>();
        for (BankState.Transaction transaction : bank.transactions) {
            if (transaction.settled && "SAVINGS".equals(bank.account(transaction.accountId).type)) {
                savings.add(transaction);
            }
        }
        return savings;
    }

    private static List<BankState.Transaction> in(List<BankState.Transaction> transactions, YearMonth month) {
        List<BankState.Transaction> found = new ArrayList<>();
        for (BankState.Transaction transaction : transactions) {
            if (YearMonth.from(transaction.date).equals(month)) {
                found.add(transaction);
            }
        }
        return found;
    }

    /** Amount and count by category, or by subcategory of the one category given. */
    private static Map<String, Object[]> sums(List<BankState.Transaction> transactions, String category) {
        Map<String, Object[]> sums = new LinkedHashMap<>();
        for (BankState.Transaction transaction : transactions) {
            if (category != null && !category.equals(transaction.category)) {
                continue;
            }
            Object[] sum = sums.computeIfAbsent(category == null ? transaction.category : transaction.subcategory,
                    name -> new Object[]{BigDecimal.ZERO, 0});
            sum[0] = ((BigDecimal) sum[0]).add(transaction.amount);
            sum[1] = (Integer) sum[1] + 1;
        }
        return sums;
    }

    private static List<YearMonth> months(Call call) {
        List<YearMonth> months = new ArrayList<>();
        YearMonth to = month(call.query("dateTo"));
        for (YearMonth month = month(call.query("dateFrom")); !month.isAfter(to); month = month.plusMonths(1)) {
            months.add(month);
        }
        return months;
    }

    private static YearMonth month(String text) {
        if (text == null) {
            return YearMonth.now();
        }
        try {
            return YearMonth.parse(text.length() > 7 ? text.substring(0, 7) : text);
        } catch (RuntimeException e) {
            throw BankError.refuse("ErrorInvalidDate", "Not a month: " + text);
        }
    }

    /** The first day that the analysis can show: the oldest transaction, or the customer's start. */
    private static LocalDate minimumDate(BankState bank) {
        LocalDate first = bank.customer.since;
        for (BankState.Transaction transaction : bank.transactions) {
            if (transaction.date.isBefore(first)) {
                first = transaction.date;
            }
        }
        return first;
    }
}
