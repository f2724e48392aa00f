/*
 * Fetches monthly aggregates for one transaction type and month range and stores the list in the
 * view model's aggregatesCache under the given key. It then returns that list wrapped as expense
 * values. Type, months and key are fixed when the command is built. The session key and filters
 * come from the model at execution time.
 */
package app.history;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.fenrera.ExpensesMonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.TransactionType;

import java.io.IOException;
import java.util.List;

import org.joda.time.YearMonth;

public final class LoadExpensesCommand implements Command {
    public final HistoryViewModel model;
    public final YearMonth toMonth;
    public final TransactionType type;
    public final YearMonth fromMonth;
    public final String key;

    public LoadExpensesCommand(HistoryViewModel historyViewModel, TransactionType transactionType, YearMonth yearMonth, YearMonth yearMonth2, String str) {
        this.model = historyViewModel;
        this.type = transactionType;
        this.fromMonth = yearMonth;
        this.toMonth = yearMonth2;
        this.key = str;
    }

    @Override
    public final Object execute() throws IOException {
        // Blocking call; an IOException propagates to whoever runs the command, and nothing is
        // cached in that case.
        List<MonthlyAggregatedValues> list = (List) this.model.api.getMonthlyAggregates(this.model.session.getSessionKey(), this.type, this.fromMonth, this.toMonth, this.model.filters).execute();
        // Filling this key lets getExpensesMonthly find the list on its next call instead of
        // scheduling again.
        this.model.aggregatesCache.put(this.key, list);
        return new ExpensesMonthlyAggregatedValues((List) this.model.aggregatesCache.get(this.key));
    }
}
