/*
 * Holds the bindable state of an expenses screen: a list of monthly amounts, a flag for whether
 * the amounts sum to a nonzero value, a loading flag and a formatted average total. Data arrives
 * in one of three ways. init fetches a three-month window with the session token, reloadExpenses
 * fetches a range derived from monthOffset, and the event bus delivers an
 * ExpensesMonthlyAggregatedValues. Each path first stores the aggregate in
 * expensesMonthlyAggregatedValues, which the getter insists on before any read. The first load
 * through init or the event attaches an ExpensesChangedCallback to monthOffset, so changing the
 * offset refetches. register and unregister toggle both the bus subscription and that callback.
 */
package app.welleren;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.feature.history.HistoryFilterWithIndex;

import app.history.HistoryViewModel;
import app.history.MonthlyAmount;

import app.prorate.ProratedAmountCalculator;

import app.state2.StoreBase;

import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.ExpensesMonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.TransactionType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import org.joda.time.YearMonth;

import ui.fenrera.ViewModelHolder;

public final class ExpensesViewModel implements StoreBase, StoreBase.Initializable, Registrable {

    public final FragmentNavigator screenManager;
    public final ViewModelHolder fenreRaView;
    public final NmbEventBus eventBus;
    public final MonthlyBalanceCalculator dateRangeCalculator;
    public final AppState applicationState;
    public final ObservableBoolean hasEntries;
    public final ObservableBoolean isLoading;
    public final ObservableArrayList<MonthlyAmount> expenseItems;
    public final ObservableInt monthOffset;
    public final ObservableField<String> totalText;
    public final HistoryViewModel fenreRaService;
    public final ProratedAmountCalculator expensesAggregator;
    /**
     * Null until the first load through onExpensesLoaded; after that the same instance is detached
     * and reattached by unregister and register.
     */
    private ExpensesChangedCallback expensesChangedCallback;
    public ExpensesMonthlyAggregatedValues expensesMonthlyAggregatedValues;

    /**
     * Stores the delivered aggregate even when its list is null. In that case the stored value
     * changes but the items and total text keep showing the previous data.
     */
    public final void onEventMainThread(ExpensesMonthlyAggregatedValues expensesMonthlyAggregatedValues) {

        Intrinsics.checkNotNullParameter(expensesMonthlyAggregatedValues, "expensesMonthlyAggregatedValues");

        setExpensesMonthlyAggregatedValues(expensesMonthlyAggregatedValues);
        List<MonthlyAggregatedValues> monthlyAggregatedValuesList = expensesMonthlyAggregatedValues.getMonthlyAggregatedValuesList();

        if (monthlyAggregatedValuesList != null) {
            onExpensesLoaded(monthlyAggregatedValuesList);
        }
    }

    /**
     * The event's contents are not read; any filter event just triggers a refetch for the current
     * monthOffset.
     */
    public final void onEventMainThread(HistoryFilterWithIndex historyFilterWithIndex) {

        Intrinsics.checkNotNullParameter(historyFilterWithIndex, "e");

        reloadExpenses();
    }

    /**
     * Before any data arrives, the total text is a placeholder and both hasEntries and isLoading
     * are true.
     */
    public ExpensesViewModel(FragmentNavigator screenManager, ViewModelHolder fenreRaView, NmbEventBus eventBus, NowDateProvider dateProvider, MonthlyBalanceCalculator dateRangeCalculator, AppState applicationState) {

        Intrinsics.checkNotNullParameter(screenManager, "screenManager");
        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");

        this.screenManager = screenManager;
        this.fenreRaView = fenreRaView;
        this.eventBus = eventBus;
        this.dateRangeCalculator = dateRangeCalculator;
        this.applicationState = applicationState;
        this.hasEntries = new ObservableBoolean();
        this.isLoading = new ObservableBoolean();
        this.expenseItems = new ObservableArrayList<>();
        this.monthOffset = new ObservableInt();
        this.totalText = new ObservableField<>();
        // The presenter is looked up once here; init and reloadExpenses use this stored reference
        // rather than asking the holder again.
        this.fenreRaService = fenreRaView.getAnalysisPresenter();
        this.expensesAggregator = new ProratedAmountCalculator(dateProvider);
        totalText.set("...");
        hasEntries.set(true);
        isLoading.set(true);
    }

    /**
     * Builds one MonthlyAmount per entry, in list order, and sums the amounts. hasEntries is true
     * only when that sum is nonzero, so amounts 30 and -30 give two listed items but hasEntries
     * false.
     */
    private final void populateItems(List<MonthlyAggregatedValues> aggregatedValuesList) {

        // Throws on a null list; every caller in this class checks the list for null first.
        Intrinsics.checkNotNull(aggregatedValuesList);
        ArrayList arrayList = new ArrayList(aggregatedValuesList.size());
        boolean hasExpenses = false;
        BigDecimal totalExpenses = new BigDecimal(0);
        int length = aggregatedValuesList.size();
        MonthlyAmount month;

        for (int i = 0; i < length; i++) {

            BigDecimal monthExpense = aggregatedValuesList.get(i).getAmount();
            totalExpenses = totalExpenses.add(aggregatedValuesList.get(i).getAmount());

            Intrinsics.checkNotNullExpressionValue(totalExpenses, "add(...)");

            YearMonth yearMonth = aggregatedValuesList.get(i).getMonth();
            MonthlyAggregatedValues value = aggregatedValuesList.get(i);
            value.getClass();

            month = new MonthlyAmount(monthExpense, yearMonth);
            arrayList.add(month);
        }

        // compareTo is used rather than equals, so a zero with any scale (0, 0.00) counts as zero.
        boolean hasAnyExpense = totalExpenses.compareTo(BigDecimal.ZERO) != 0;
        if (hasAnyExpense) {
            hasExpenses = true;
        }

        hasEntries.set(hasExpenses);

        ObservableArrayList items = expenseItems;

        // Replacing the contents in place keeps the same ObservableArrayList that bindings hold.
        // Observers get a removal notification and then an insertion notification.
        items.clear();
        items.addAll(arrayList);
    }

    /**
     * Items are filled before the text is set. The null check attaches the offset callback only on
     * the first load, so repeated bus deliveries never stack duplicate callbacks.
     */
    private final void onExpensesLoaded(List<MonthlyAggregatedValues> aggregatedValuesList) {

        populateItems(aggregatedValuesList);
        updateTotalText();
        if (expensesChangedCallback == null) {
            expensesChangedCallback = new ExpensesChangedCallback(this);
            monthOffset.addOnPropertyChangedCallback(expensesChangedCallback);
        }
    }

    /**
     * Getter with lateinit semantics: reading before init, reloadExpenses or an event has stored a
     * value throws UninitializedPropertyAccessException.
     */
    public final ExpensesMonthlyAggregatedValues getExpensesMonthlyAggregatedValues() {

        ExpensesMonthlyAggregatedValues expensesAggregated = expensesMonthlyAggregatedValues;
        if (expensesAggregated != null) {
            return expensesAggregated;
        }

        Intrinsics.throwUninitializedPropertyAccessException("expensesMonthlyAggregatedValues");
        throw null;
    }

    /**
     * Maps the current monthOffset to a from/to month pair through the calculator, then fetches
     * and stores the result. The text and items change only if the fetched list is non-null.
     * Unlike onExpensesLoaded, this updates the text before the items and never attaches the
     * callback.
     */
    public final void reloadExpenses() {

        TransactionType response = TransactionType.EXPENSES;

        YearMonth fromDate = dateRangeCalculator.periodMonth(monthOffset.get());
        Intrinsics.checkNotNullExpressionValue(fromDate, "getFromDate(...)");
        YearMonth toDate = dateRangeCalculator.monthForSlot(monthOffset.get());
        Intrinsics.checkNotNullExpressionValue(toDate, "getToDate(...)");


        HistoryViewModel historyService = fenreRaService;
        // The session argument is null here, whereas init passes applicationState.sessionToken.
        setExpensesMonthlyAggregatedValues(historyService.getExpensesMonthly(response, fromDate, toDate, null));
        if (getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList() != null) {

            updateTotalText();
            List<MonthlyAggregatedValues> expensesList = getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList();
            populateItems(expensesList);
        }
    }

    public final void setExpensesMonthlyAggregatedValues(ExpensesMonthlyAggregatedValues expensesMonthlyAggregatedValues) {

        Intrinsics.checkNotNullParameter(expensesMonthlyAggregatedValues, "<set-?>");
        this.expensesMonthlyAggregatedValues = expensesMonthlyAggregatedValues;
    }

    /**
     * Sets the calculator's averageAggregated result as the total. The value's own BigDecimal
     * scale is passed to the formatter and " €" is appended.
     */
    public final void updateTotalText() {

        List<MonthlyAggregatedValues> aggregated = getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList();
        BigDecimal total = dateRangeCalculator.averageAggregated(aggregated);


        totalText.set(AmountFormatter.formatAmount(total, total.scale(), "") + " €");
    }

    @Override
    public final void init() {

        TransactionType transactionType = TransactionType.EXPENSES;
        MonthlyBalanceCalculator calculator = dateRangeCalculator;

        YearMonth currentMonth = calculator.currentMonth;
        // The window spans three months, from two months before the calculator's current month up
        // to that month, inclusive by name.
        YearMonth prevMonth = currentMonth.minusMonths(2);

        String session = applicationState.sessionToken;

        // Fetches the window with the stored session token and stores the result. The screen is
        // filled only when the returned list is non-null.
        setExpensesMonthlyAggregatedValues(fenreRaService.getExpensesMonthly(transactionType, prevMonth, calculator.currentMonth, session));
        if (getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList() != null) {

            List<MonthlyAggregatedValues> expensesList = getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList();
            Intrinsics.checkNotNull(expensesList);
            onExpensesLoaded(expensesList);
        }
    }

    /**
     * Removing and then adding the callback leaves exactly one attachment, even if register runs
     * while it is already attached. Before the first load the callback is null, so only the bus
     * subscription happens.
     */
    @Override
    public final void register() {
        eventBus.register(this);
        if (expensesChangedCallback != null) {
            monthOffset.removeOnPropertyChangedCallback(expensesChangedCallback);
            monthOffset.addOnPropertyChangedCallback(expensesChangedCallback);
        }
    }

    @Override
    public final void unregister() {
        // The callback is detached but kept, so offset changes while unregistered trigger no
        // fetch, and a later register can reattach the same instance.
        eventBus.unregister(this);
        if (expensesChangedCallback != null) {
            monthOffset.removeOnPropertyChangedCallback(expensesChangedCallback);
        }
    }
}
