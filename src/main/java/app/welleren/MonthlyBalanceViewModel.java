/*
 * Holds the bindable state of an income/expense balance screen: a list of MonthlySummary rows, a
 * visibility flag and a formatted average balance. A MonthlyResponse comes from the analysis
 * presenter's getBalance in one of two ways. init asks for a three-month window with the session
 * token, and reloadBalances asks for a range derived from monthOffset with a null session. The
 * event bus can also deliver a response. The first display through init or an event attaches a
 * BalanceChangedCallback to monthOffset, so changing the offset refetches. register and unregister
 * toggle only the bus subscription.
 */
package app.welleren;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.feature.history.HistoryFilterWithIndex;

import app.history.HistoryViewModel;
import app.history.MonthlySummary;

import app.state2.StoreBase;

import app.helpers.AmountFormatter;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.BalanceType;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.fenrera.MonthlyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import org.joda.time.YearMonth;

import ui.fenrera.ViewModelHolder;

public final class MonthlyBalanceViewModel implements StoreBase, StoreBase.Initializable, Registrable {

    public final FragmentNavigator screenManager;
    public final ViewModelHolder fenreRaView;
    public final NmbEventBus eventBus;
    public final MonthlyBalanceCalculator dateRangeCalculator;
    public final AppState applicationState;
    public final ObservableBoolean isBalanceVisible;
    public final ObservableArrayList<MonthlySummary> balanceItems;
    public final ObservableField<String> balanceText;
    public final ObservableInt monthOffset;
    /**
     * Nullable; updateBalanceText reads it directly, and reloadBalances may overwrite it with
     * null.
     */
    public MonthlyResponse monthlyResponse;
    /**
     * Guards displayResponse so that exactly one BalanceChangedCallback is ever added.
     */
    private boolean balanceCallbackAdded;

    public final void onEventMainThread(MonthlyResponse monthlyResponse) {

        Intrinsics.checkNotNullParameter(monthlyResponse, "monthlyResponse");

        this.monthlyResponse = monthlyResponse;
        displayResponse(monthlyResponse);
    }

    /**
     * Any history filter event triggers a refetch for the current monthOffset; the event itself is
     * not inspected.
     */
    public final void onEventMainThread(HistoryFilterWithIndex historyFilterWithIndex) {

        Intrinsics.checkNotNullParameter(historyFilterWithIndex, "e");

        reloadBalances();
    }

    public MonthlyBalanceViewModel(FragmentNavigator screenManager, ViewModelHolder fenreRaView, NmbEventBus eventBus, MonthlyBalanceCalculator dateRangeCalculator, AppState applicationState) {

        Intrinsics.checkNotNullParameter(screenManager, "screenManager");
        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");

        this.screenManager = screenManager;
        this.fenreRaView = fenreRaView;
        this.eventBus = eventBus;
        this.dateRangeCalculator = dateRangeCalculator;
        this.applicationState = applicationState;
        this.isBalanceVisible = new ObservableBoolean();
        this.balanceItems = new ObservableArrayList<>();
        this.balanceText = new ObservableField<>();
        this.monthOffset = new ObservableInt();
        // Before data arrives, the text is a placeholder and the balance is visible.
        balanceText.set("...");
        isBalanceVisible.set(true);
    }

    /**
     * A null balances list leaves both the rows and the visibility flag unchanged. Otherwise
     * incomes and expenses are summed separately, and the balance is visible only when their sum
     * is nonzero. For example, incomes of 100 and expenses of -100 hide it, while expenses of +100
     * would give 200 and show it.
     */
    private final void updateBalanceItems(MonthlyResponse month) {

        BigDecimal incomePositive = new BigDecimal(0);
        BigDecimal expenseNegative = new BigDecimal(0);

        List<MonthlyBalance> monthlyBalances = month.getBalances();

        if (monthlyBalances != null) {
            ArrayList arrayList = new ArrayList(monthlyBalances.size());
            int length = monthlyBalances.size();

            for (int i = 0; i < length; i++) {

                BigDecimal income = monthlyBalances.get(i).getIncomesAmount();
                incomePositive = incomePositive.add(monthlyBalances.get(i).getIncomesAmount());

                Intrinsics.checkNotNullExpressionValue(incomePositive, "add(...)");
                BigDecimal expense = monthlyBalances.get(i).getExpensesAmount();
                expenseNegative = expenseNegative.add(monthlyBalances.get(i).getExpensesAmount());

                Intrinsics.checkNotNullExpressionValue(expenseNegative, "add(...)");
                YearMonth yearMonth = monthlyBalances.get(i).getMonth();
                // Inserting at index i is an append, because i always equals the list's current
                // size here.
                arrayList.add(i, new MonthlySummary(income, expense, yearMonth));
            }

            boolean isVisible = true;

            BigDecimal monthDiff = incomePositive.add(expenseNegative);
            // compareTo ignores scale, so 0 and 0.00 both hide the balance.
            if (monthDiff.compareTo(BigDecimal.ZERO) == 0) {
                isVisible = false;
            }

            isBalanceVisible.set(isVisible);
            ObservableArrayList<MonthlySummary> stateCopy = balanceItems;

            // Replacing the contents in place keeps the same list instance that bindings observe.
            stateCopy.clear();
            stateCopy.addAll(arrayList);
        }
    }

    /**
     * Rows are updated before the text. The callback is attached on the first display only.
     */
    private final void displayResponse(MonthlyResponse monthlyResponse) {

        updateBalanceItems(monthlyResponse);
        updateBalanceText();
        if (!balanceCallbackAdded) {
            balanceCallbackAdded = true;
            // The callback is not stored anywhere, and register/unregister don't touch it, so it
            // stays attached to monthOffset for the model's lifetime.
            monthOffset.addOnPropertyChangedCallback(new BalanceChangedCallback(this));
        }
    }

    /**
     * Derives from/to months from monthOffset through the calculator and fetches with a null
     * session. The response is stored even when it is null, but the text and rows change only for
     * a non-null response, and the text is updated before the rows.
     */
    public final void reloadBalances() {

        YearMonth fromDate = dateRangeCalculator.periodMonth(monthOffset.get());
        Intrinsics.checkNotNullExpressionValue(fromDate, "getFromDate(...)");
        YearMonth toDate = dateRangeCalculator.monthForSlot(monthOffset.get());
        Intrinsics.checkNotNullExpressionValue(toDate, "getToDate(...)");
        BalanceType balanceType = BalanceType.INCOMES_EXPENSES;
        HistoryViewModel presenter = fenreRaView.getAnalysisPresenter();
        monthlyResponse = presenter.getBalance(balanceType, fromDate, toDate, null);
        if (monthlyResponse != null) {
            updateBalanceText();

            MonthlyResponse response = monthlyResponse;
            Intrinsics.checkNotNull(response);

            updateBalanceItems(response);
        }
    }

    /**
     * Shows the calculator's averageBalance of the stored response, formatted at that value's own
     * scale with " €" appended.
     */
    public final void updateBalanceText() {

        BigDecimal balance = dateRangeCalculator.averageBalance(monthlyResponse);
        balanceText.set(AmountFormatter.formatAmount(balance, balance.scale(), "") + " €");
    }

    @Override
    public final void init() {

        HistoryViewModel historyViewModel = fenreRaView.getAnalysisPresenter();
        BalanceType balanceType = BalanceType.INCOMES_EXPENSES;

        MonthlyBalanceCalculator calculator = dateRangeCalculator;
        YearMonth currentMonth = calculator.currentMonth;
        // The window runs from two months before the calculator's current month up to that month.
        YearMonth prevMonth = currentMonth.minusMonths(2);

        String sessionToken = applicationState.sessionToken;
        // Only this fetch passes the session token. A null response is stored but leaves the
        // screen on its initial placeholder.
        monthlyResponse = historyViewModel.getBalance(balanceType, prevMonth, calculator.currentMonth, sessionToken);
        if (monthlyResponse != null) {
            MonthlyResponse response = monthlyResponse;
            Intrinsics.checkNotNull(response);

            displayResponse(response);
        }
    }

    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }
}
