/*
 * Serves history data from four in-memory caches keyed by strings built from the request arguments
 * plus the current filter list. Each getter returns what is cached. On a miss it schedules a
 * command that fetches the data and fills the same key, and returns the empty result for now, so
 * callers see data on a later call. A non-null account argument replaces the shared filters. That
 * account therefore also applies to later calls that pass null, and to getSubcategoryExpenses,
 * which takes no account. clearCaches makes every key miss again.
 */
package app.history;

import commands.CardCommandsModule;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.services.fenrera.BalanceType;
import fr.lordatix.services.fenrera.CategoriesResponse;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.ExpensesMonthlyAggregatedValues;
import fr.lordatix.services.fenrera.IncomesMonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyResponse;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.SubcategoryExpensesResponse;
import fr.lordatix.services.fenrera.TransactionGroup;
import fr.lordatix.services.fenrera.TransactionType;

import historyapi.HistoryApi;

import lifecycle.Registrable;

import tasks.PersoneticsRequestTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.YearMonth;

public final class HistoryViewModel implements CardCommandsModule, Registrable {
    /**
     * Read by the scheduled commands when they execute, together with session and filters.
     */
    public final HistoryApi api;
    public final CommandExecutor executor;
    public final UserSessionManager session;
    public String accountId;
    public CategoryType category;
    public Date date;
    /**
     * Null until a getter receives a non-null account. It is then replaced by a one-element list,
     * never appended to.
     */
    public ArrayList<String> filters;
    public TransactionGroup group;
    public boolean loading;
    public YearMonth month;
    public String query;
    public int page;
    /**
     * Holds both expense and income aggregates; their keys include the transaction type.
     */
    public final HashMap aggregatesCache = new HashMap();
    public final HashMap balanceCache = new HashMap();
    public final HashMap categoriesCache = new HashMap();
    public final HashMap subcategoriesCache = new HashMap();

    public HistoryViewModel(CommandExecutor executor, HistoryApi api, UserSessionManager session) {
        this.executor = executor;
        this.api = api;
        this.session = session;
    }

    /**
     * After this, the next getter call for any key schedules a fresh fetch.
     */
    public void clearCaches() {
        this.categoriesCache.clear();
        this.subcategoriesCache.clear();
        this.balanceCache.clear();
        this.aggregatesCache.clear();
    }

    public MonthlyResponse getBalance(BalanceType balanceType, YearMonth dateStart, YearMonth dateEnd, String account) {
        // A null account keeps the earlier filters, so the key and the fetch use the last account
        // given.
        if (account != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            this.filters = arrayList;
            arrayList.add(account);
        }

        // The key joins start, end, the balance type name and the filter list text. With account
        // A1, for example, it ends in "[A1]", and with no filters it ends in the empty string.
        String key = String.valueOf(dateStart) + String.valueOf(dateEnd) + balanceType.toString() + getFiltersKey();
        if (!this.balanceCache.containsKey(key)) {
            // Nothing records that a fetch is pending, so repeated calls before the command
            // finishes each schedule another one.
            this.executor.schedule(new BalanceCommand(this, balanceType, dateStart, dateEnd, key));
        }
        // On a miss this reads an absent key, so the caller gets null until the scheduled command
        // has stored its response.
        return (MonthlyResponse) this.balanceCache.get(key);
    }

    public CategoriesResponse getCategories(YearMonth yearMonth, String account) {
        if (account != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            this.filters = arrayList;
            arrayList.add(account);
        }
        String key = String.valueOf(yearMonth) + this.getFiltersKey();
        if (!this.categoriesCache.containsKey(key)) {
            // Category fetches go through a PersoneticsRequestTask given this model, the month and
            // the key. That task is expected to fill categoriesCache, because this method reads
            // only that map.
            this.executor.schedule(new PersoneticsRequestTask(this, 4, yearMonth, key));
        }
        return (CategoriesResponse) this.categoriesCache.get(key);
    }

    public ExpensesMonthlyAggregatedValues getExpensesMonthly(TransactionType transactionType, YearMonth yearMonth, YearMonth yearMonth2, String account) {
        if (account != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            this.filters = arrayList;
            arrayList.add(account);
        }
        String key = String.valueOf(yearMonth) + String.valueOf(yearMonth2) + String.valueOf(transactionType) + this.getFiltersKey();
        if (!this.aggregatesCache.containsKey(key)) {
            this.executor.schedule(new LoadExpensesCommand(this, transactionType, yearMonth, yearMonth2, key));
        }
        // On a miss the wrapper is built around null, because the list is not cached yet.
        return new ExpensesMonthlyAggregatedValues((List) this.aggregatesCache.get(key));
    }

    public SubcategoryExpensesResponse getSubcategoryExpenses(YearMonth yearMonth, CategoryType categoryType) {
        // No account argument is taken: the key and fetch use whatever filters earlier getters
        // left.
        String key = String.valueOf(yearMonth) + String.valueOf(categoryType) + this.getFiltersKey();
        if (!this.subcategoriesCache.containsKey(key)) {
            this.executor.schedule(new DispatchCommand(this, yearMonth, categoryType, key));
        }
        // Until DispatchCommand stores the subcategories, the wrapper receives null.
        return new SubcategoryExpensesResponse((SubcategoriesResponse) this.subcategoriesCache.get(key));
    }

    public IncomesMonthlyAggregatedValues getIncomesMonthly(TransactionType transactionType, YearMonth yearMonth, YearMonth yearMonth2, String account) {
        if (account != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            this.filters = arrayList;
            arrayList.add(account);
        }

        String key = String.valueOf(yearMonth) + String.valueOf(yearMonth2) + String.valueOf(transactionType) + this.getFiltersKey();
        if (!this.aggregatesCache.containsKey(key)) {
            this.executor.schedule(new LoadIncomesCommand(this, transactionType, yearMonth, yearMonth2, key));
        }
        // Shares aggregatesCache with getExpensesMonthly; on a miss the wrapper gets null.
        return new IncomesMonthlyAggregatedValues((List) this.aggregatesCache.get(key));
    }

    public final String getFiltersKey() {
        ArrayList<String> filters = this.filters;
        // Yields the list's text, such as "[A1]", or the empty string when no filters were ever
        // set, so unfiltered keys have no suffix.
        return filters != null ? filters.toString() : "";
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void onSearch(String str) {
    }

    public void setQuery(String str) {
        this.query = str;
    }

    public void setDate(Date dateTime) {
        this.date = dateTime;
    }

    public void setCategory(CategoryType categoryType) {
        this.category = categoryType;
    }

    public void setPage(int p) {
        this.page = p;
    }

    public void setMonth(YearMonth month) {
        this.month = month;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setGroup(TransactionGroup group) {
        this.group = group;
    }

    // Registrable
    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }
}
