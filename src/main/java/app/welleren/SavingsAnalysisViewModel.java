/*
 * Loads savings-and-investments monthly balances from the shared analysis presenter and exposes
 * them as observables: per-month summaries, a formatted average total and a flag for whether any
 * amounts exist. init() fetches the last three months with the session token. After the first
 * shown response, a listener on period makes every period change call refresh(), which refetches
 * the range derived from the period. Responses also arrive on the event bus while registered, and
 * a history-filter event triggers the same refresh.
 */
package app.welleren;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.feature.history.HistoryFilterWithIndex;
import app.history.MonthlySummary;
import app.state2.StoreBase;
import app.helpers.AmountFormatter;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.BalanceType;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.fenrera.MonthlyResponse;
import lifecycle.Registrable;
import navigation2.FragmentNavigator;
import ui.fenrera.ViewModelHolder;
import zu.h_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.YearMonth;

public final class SavingsAnalysisViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final FragmentNavigator screenManager;
    public final ViewModelHolder fenreRaView;
    public final NmbEventBus eventBus;
    /**
     * Supplies the month range for a period and the average used for the total.
     */
    public final MonthlyBalanceCalculator dateRange;
    public final AppState applicationState;
    public final ObservableBoolean hasData;
    public final ObservableField<String> totalText;
    /**
     * After the first shown response, changing this triggers refresh through periodCallback.
     */
    public final ObservableInt period;
    public final ObservableArrayList items;
    public MonthlyResponse monthlyResponse;
    /**
     * Created on the first shown response, so the period listener is attached only once.
     */
    private BalanceAnalysisCallback periodCallback;

    public SavingsAnalysisViewModel(FragmentNavigator screenManager, ViewModelHolder fenreRaView, NmbEventBus eventBus, MonthlyBalanceCalculator dateRange, AppState applicationState) {
        h_2.f(screenManager, "screenManager");
        h_2.f(fenreRaView, "fenreRaView");
        h_2.f(eventBus, "eventBus");
        h_2.f(applicationState, "applicationState");
        this.screenManager = screenManager;
        this.fenreRaView = fenreRaView;
        this.eventBus = eventBus;
        this.dateRange = dateRange;
        this.applicationState = applicationState;
        this.hasData = new ObservableBoolean();
        this.items = new ObservableArrayList<>();
        this.totalText = new ObservableField<>();
        this.period = new ObservableInt();
        // Placeholder total and an optimistic hasData until a response is shown.
        this.totalText.set("...");
        this.hasData.set(true);
    }

    /**
     * Builds one MonthlySummary per balance in response order while summing incomes and expenses.
     * hasData turns false only when the two sums add up to exactly zero; compareTo ignores scale,
     * so 0.00 counts as zero.
     */
    private final void updateItems(MonthlyResponse response) {
        BigDecimal incomeAmount = BigDecimal.ZERO;
        List<MonthlyBalance> balances = response.getBalances();
        h_2.c(balances);
        ArrayList<MonthlySummary> arrayList = new ArrayList<>(balances.size());
        int count = balances.size();
        BigDecimal expensesAmount = incomeAmount;
        for (int i = 0; i < count; i++) {
            BigDecimal incomesAmount = balances.get(i).getIncomesAmount();
            incomeAmount = incomeAmount.add(balances.get(i).getIncomesAmount());
            BigDecimal expensesAmount2 = balances.get(i).getExpensesAmount();
            expensesAmount = expensesAmount.add(balances.get(i).getExpensesAmount());
            YearMonth month = balances.get(i).getMonth();
            arrayList.add(i, new MonthlySummary(incomesAmount, expensesAmount2, month));
        }
        this.hasData.set(incomeAmount.add(expensesAmount).compareTo(BigDecimal.ZERO) != 0);
        ObservableArrayList observableArrayList = this.items;
        // Rows are replaced as a whole rather than merged, so the list mirrors the latest
        // response.
        observableArrayList.clear();
        observableArrayList.addAll(arrayList);
    }

    private final void showResponse(MonthlyResponse response) {
        updateItems(response);
        updateTotalText();
        if (this.periodCallback == null) {
            this.periodCallback = new BalanceAnalysisCallback(this);
            this.period.addOnPropertyChangedCallback(this.periodCallback);
        }
    }

    /**
     * Refetches balances for the current period, from periodMonth to monthForSlot, without a
     * session token. A null result is stored as well but leaves the displayed rows and total
     * unchanged.
     */
    public final void refresh() {
        MonthlyBalanceCalculator monthlyBalanceCalculator = this.dateRange;
        YearMonth fromDate = monthlyBalanceCalculator.periodMonth(this.period.get());
        h_2.e(fromDate, "getFromDate(...)");
        YearMonth toDate = monthlyBalanceCalculator.monthForSlot(this.period.get());
        h_2.e(toDate, "getToDate(...)");
        MonthlyResponse balance = this.fenreRaView.getAnalysisPresenter().getBalance(BalanceType.SAVING_INVESTMENTS, fromDate, toDate, null);
        this.monthlyResponse = balance;
        if (balance != null) {
            updateTotalText();
            MonthlyResponse monthlyResponse = this.monthlyResponse;
            h_2.c(monthlyResponse);
            updateItems(monthlyResponse);
        }
    }

    public final void updateTotalText() {
        // Formats the calculator's average for the stored response using the average's own scale,
        // followed by ' €'.
        BigDecimal averageBalance = this.dateRange.averageBalance(this.monthlyResponse);
        this.totalText.set(AmountFormatter.formatAmount(averageBalance, averageBalance.scale(), "") + " €");
    }

    @Override
    public final void init() {
        // The initial window spans three months ending at the calculator's current month, so a
        // current month of March requests January through March; a null result leaves the
        // placeholders in place.
        MonthlyResponse balance = this.fenreRaView.getAnalysisPresenter().getBalance(BalanceType.SAVING_INVESTMENTS, this.dateRange.currentMonth.minusMonths(2), this.dateRange.currentMonth, this.applicationState.sessionToken);
        this.monthlyResponse = balance;
        if (balance != null) {
            h_2.c(balance);
            showResponse(balance);
        }
    }

    @Override
    public final void register() {
        // The onEventMainThread handlers below receive events only while registered, so each
        // register needs a matching unregister.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }

    /**
     * A pushed response replaces the stored one and is shown like the init result, also attaching
     * the period listener if that has not happened yet.
     */
    public final void onEventMainThread(MonthlyResponse monthlyResponse) {
        h_2.f(monthlyResponse, "monthlyResponse");
        this.monthlyResponse = monthlyResponse;
        showResponse(monthlyResponse);
    }

    /**
     * A history-filter change refetches for the current period; the event's contents are not used.
     */
    public final void onEventMainThread(HistoryFilterWithIndex e) {
        h_2.f(e, "e");
        refresh();
    }
}
