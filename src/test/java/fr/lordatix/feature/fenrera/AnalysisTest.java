package fr.lordatix.feature.fenrera;

import static fr.lordatix.core.app.Screens.tap;
import static fr.lordatix.core.app.Screens.touch;
import static fr.lordatix.core.app.Screens.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.BalanceChartBinding;
import app.databinding2.FenreRaBinding;
import app.databinding2.FenreRaBinding2;
import app.databinding2.FenreRaBinding4;
import app.databinding2.FenreRaBinding5;
import app.databinding2.FenreRaBinding7;
import app.databinding2.FenreRaBindingBase;
import app.fenrera.FenreRaBalanceFragment;
import app.fenrera.FenreRaBalanceTransactionsFragment;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.fenrera.FenreRaExpensesFragment;
import app.fenrera.FenreRaExpensesHistoryFragment;
import app.fenrera.FenreRaExpensesSubcategoryFragment;
import app.fenrera.FenreRaExpensesTransactionsFragment;
import app.fenrera.FenreRaIncomesFragment;
import app.fenrera.FenreRaIncomesHistoryFragment;
import app.fenrera.IncomesTransactionsFragment;
import app.helpers.AmountFormatter;

import bankserver.BankServer;
import bankserver.BankState;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.SignedInHomeTest;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.feature.fenrera.view.widget.CustomBarChart;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The history analysis as the dashboard's budget button opens it: this month's spending by
 * category and a category's details, the balance of the last months and this month's details with
 * its operations; from this month's spending and balance operations, the month buttons go back but
 * not on; the balance page's own button lists this month's operations. The screen is the Pixel 6's
 * that PhoneDevice presents, where the category rows fit under the chart.
 */
@Config(qualifiers = "w411dp-h914dp")
public class AnalysisTest extends SignedInHomeTest {
    @Test
    public void theChartsFillAndAMonthsDetailsOpen() {
        BankState bank = BankServer.state();
        bank.record("1", new BigDecimal("-64.30"), "Pharmacie du Centre", "HEALTH", "CARD");
        YearMonth month = YearMonth.now();
        BigDecimal incomes = BigDecimal.ZERO;
        BigDecimal expenses = BigDecimal.ZERO;
        Set<String> categories = new LinkedHashSet<>();
        List<String> operations = new ArrayList<>();
        for (BankState.Transaction transaction : bank.history(null)) {
            if (YearMonth.from(transaction.date).equals(month)) {
                operations.add(transaction.description);
                if ("1".equals(transaction.accountId) && transaction.amount.signum() > 0) {
                    incomes = incomes.add(transaction.amount);
                } else if ("1".equals(transaction.accountId)) {
                    expenses = expenses.add(transaction.amount);
                    categories.add(transaction.category);
                }
            }
        }

        FenreRaActivity analysis = openAnalysis();

        FenreRaExpensesFragment spending = fragment(analysis, FenreRaExpensesFragment.class);
        FenreRaBinding pie = (FenreRaBinding) spending.binding;
        await(() -> spending.viewModel.categoryList.size() == categories.size());
        assertEquals(categories.size(), pie.chart.getData().getEntryCount());
        assertEquals(plain(AmountFormatter.formatDecimal(expenses)), plain(spending.viewModel.totalLabel.get()));
        tap(row(pie.categoriesList, "Santé"));
        assertNotNull(fragment(analysis, FenreRaExpensesSubcategoryFragment.class));
        analysis.onBackPressed();
        idle();

        View details = thisMonthsDetails(analysis);
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(expenses) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes.add(expenses)) + " €"));
        tap(text(details, analysis.getString(R.string.history_analysis_see_operations)));
        FenreRaBalanceTransactionsFragment list = fragment(analysis, FenreRaBalanceTransactionsFragment.class);
        await(() -> list.getAdapter() != null);
        // The month's operations of the customer's accounts.
        assertEquals(operations, shown(list));
    }

    @Test
    public void theMonthByMonthPagesShowLastYearAndThePreviousThreeMonths() {
        YearMonth now = YearMonth.now();
        BankServer.state().record("1", new BigDecimal("-64.20"), "Pharmacie", "HEALTH", "CARD").date = now.minusYears(1).atDay(15).withMonth(12);
        BankServer.state().record("1", new BigDecimal("120.00"), "Remboursement", "REVENUE", "TRANSFER").date = now.minusMonths(1).atDay(1);
        FenreRaActivity analysis = openAnalysis();
        FenreRaExpensesHistoryFragment expenses = lastYearsExpenses(analysis);
        String average = shownMonths(((FenreRaBindingBase) expenses.binding).chart, YearMonth.of(now.getYear() - 1, 1), 12, -1);
        assertNotNull(average, text(expenses.requireView(), average));

        tap(((TabLayout) analysis.findViewById(R.id.sliding_tabs)).getTabAt(1).view);
        View screen = analysis.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(text(fragment(analysis, FenreRaIncomesFragment.class).requireView(), analysis.getString(R.string.history_analysis_month_by_month)));
        FenreRaIncomesHistoryFragment incomes = fragment(analysis, FenreRaIncomesHistoryFragment.class);
        await(() -> !incomes.viewModel.items.isEmpty());
        touchInList(((FenreRaBinding5) incomes.binding).periodSpinner, "Previous 3 months");
        average = shownMonths(((FenreRaBinding5) incomes.binding).chart, now.minusMonths(3), 3, 1);
        assertNotNull(average, text(incomes.requireView(), average));
    }

    @Test
    public void thisMonthsOperationsGoBackAMonthButNoFurther() {
        // The month before holds an operation, whatever day this is.
        BankServer.state().record("1", new BigDecimal("-42.00"), "Pharmacie", "HEALTH", "CARD").date =
                YearMonth.now().minusMonths(1).atEndOfMonth();
        List<String> operations = operations(YearMonth.now().minusMonths(1));
        FenreRaActivity analysis = openAnalysis();
        // The spending month by month; its last bar is this month's.
        FenreRaExpensesFragment spending = fragment(analysis, FenreRaExpensesFragment.class);
        touch(text(spending.requireView(), analysis.getString(R.string.history_analysis_month_by_month)));
        FenreRaExpensesHistoryFragment months = fragment(analysis, FenreRaExpensesHistoryFragment.class);
        await(() -> !months.viewModel.expenseItems.isEmpty());
        tap(text(touchLastBar(analysis, ((FenreRaBindingBase) months.binding).chart), analysis.getString(R.string.history_analysis_see_operations)));
        View spent = fragment(analysis, FenreRaExpensesTransactionsFragment.class).requireView();
        // Its operations load behind the activity's loader.
        await(() -> text(spent, analysis.getString(R.string.history_analysis_next_month)) != null);
        assertFalse(text(spent, analysis.getString(R.string.history_analysis_next_month)).isEnabled());
        assertTrue(text(spent, analysis.getString(R.string.history_analysis_previous_month)).isEnabled());

        tap(text(thisMonthsDetails(analysis), analysis.getString(R.string.history_analysis_see_operations)));
        FenreRaBalanceTransactionsFragment list = fragment(analysis, FenreRaBalanceTransactionsFragment.class);
        await(() -> list.getAdapter() != null);
        // No month comes after this one; the one before can be shown.
        assertFalse(text(list.requireView(), analysis.getString(R.string.history_analysis_next_month)).isEnabled());
        TextView previous = text(list.requireView(), analysis.getString(R.string.history_analysis_previous_month));
        assertTrue(previous.isEnabled());
        tap(previous);
        FenreRaBalanceTransactionsFragment before = fragment(analysis, FenreRaBalanceTransactionsFragment.class);
        await(() -> before != list && before.getAdapter() != null);
        assertEquals(operations, shown(before));
        assertTrue(text(before.requireView(), analysis.getString(R.string.history_analysis_next_month)).isEnabled());
    }

    @Test
    public void thisMonthsIncomesGoBackAMonthButNoFurther() {
        FenreRaActivity analysis = openAnalysis();
        tap(((TabLayout) analysis.findViewById(R.id.sliding_tabs)).getTabAt(1).view);
        View incomes = fragment(analysis, FenreRaIncomesFragment.class).requireView();
        // No month comes after this one; the one before can be shown.
        await(() -> !text(incomes, analysis.getString(R.string.history_analysis_next_month)).isEnabled());
        assertTrue(text(incomes, analysis.getString(R.string.history_analysis_previous_month)).isEnabled());
    }

    @Test
    public void theIncomesOperationsPageGoesBackAMonthButNoFurther() {
        BankServer.state().record("1", new BigDecimal("120.00"), "Remboursement", "REVENUE", "TRANSFER").date =
                YearMonth.now().minusMonths(1).atDay(1);
        BankServer.state().record("1", new BigDecimal("2100.00"), "Salaire", "REVENUE", "TRANSFER");
        FenreRaActivity analysis = openAnalysis();
        tap(((TabLayout) analysis.findViewById(R.id.sliding_tabs)).getTabAt(1).view);
        View screen = analysis.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // This month's incomes by subcategory; the row opens its operations.
        FenreRaIncomesFragment incomes = fragment(analysis, FenreRaIncomesFragment.class);
        tap(row(((FenreRaBinding4) incomes.binding).transactionList, "Revenus"));
        View operations = fragment(analysis, IncomesTransactionsFragment.class).requireView();
        await(() -> text(operations, analysis.getString(R.string.history_analysis_next_month)) != null);
        assertFalse(text(operations, analysis.getString(R.string.history_analysis_next_month)).isEnabled());
        assertTrue(text(operations, analysis.getString(R.string.history_analysis_previous_month)).isEnabled());
    }

    @Test
    public void aPeriodWithNoOperationShowsItsPicture() {
        // The bank holds no operation of last year (its own are of the last days).
        int lastYear = YearMonth.now().getYear() - 1;
        BankServer.state().transactions.removeIf(transaction -> transaction.date.getYear() == lastYear);
        FenreRaActivity analysis = openAnalysis();
        FenreRaExpensesHistoryFragment months = lastYearsExpenses(analysis);
        // "No operation" and its picture, with a drawable and a size.
        await(() -> text(months.requireView(), analysis.getString(R.string.no_operations)) != null);
        assertTrue(Screens.showsPicture(((FenreRaBinding2) months.binding).emptyIcon));

        FenreRaBalanceFragment balance = balanceTab(analysis);
        touchInList(((BalanceChartBinding) balance.binding).periodSpinner, "Last year");
        await(() -> text(balance.requireView(), analysis.getString(R.string.no_operations)) != null);
        assertTrue(Screens.showsPicture(((FenreRaBinding7) balance.binding).warningIcon));
    }

    @Test
    public void theBalancePagesOwnButtonListsThisMonthFirstThing() {
        BankServer.state().record("1", new BigDecimal("-3.20"), "Boulangerie", "EVERYDAY_LIFE", "CARD");
        List<String> operations = operations(YearMonth.now());
        FenreRaActivity analysis = openAnalysis();
        // Before any month is chosen, the page stands for the last month of its period: this one.
        touch(text(balanceTab(analysis).requireView(), analysis.getString(R.string.history_analysis_see_operations)));
        FenreRaBalanceTransactionsFragment list = fragment(analysis, FenreRaBalanceTransactionsFragment.class);
        await(() -> list.getAdapter() != null);
        assertEquals(operations, shown(list));
    }

    /** The history analysis as the dashboard's budget button opens it, past its tutorial. */
    private FenreRaActivity openAnalysis() {
        header(dashboard()).secondButton.findViewById(R.id.circle_button_icon).performClick();
        FenreRaActivity tutorial = open(FenreRaActivity.class);
        tap(text(tutorial.getWindow().getDecorView(), tutorial.getString(R.string.history_analysis_start)));
        return open(FenreRaActivity.class);
    }

    /**
     * Checks that the chart shows these months, each labelled and standing up from zero as high as
     * the bank's booked incomes (sign 1) or expenses (-1) of the current account; returns the
     * monthly average that the page should show.
     */
    private static String shownMonths(CustomBarChart chart, YearMonth first, int count, int sign) {
        String name = first.getMonth().getDisplayName(TextStyle.FULL, Locale.FRANCE);
        await(() -> chart.getData().getEntryCount() == count
                && chart.getXAxis().getFormattedLabel(0).equalsIgnoreCase(name));
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < count; i++) {
            YearMonth month = first.plusMonths(i);
            BigDecimal amount = BigDecimal.ZERO;
            for (BankState.Transaction transaction : BankServer.state().transactions) {
                if (transaction.settled && "1".equals(transaction.accountId) && transaction.amount.signum() == sign
                        && YearMonth.from(transaction.date).equals(month)) {
                    amount = amount.add(transaction.amount.abs());
                }
            }
            total = total.add(amount);
            float bar = chart.getData().set(0).getEntryForIndex(i).getY();
            assertTrue(month.getMonth().getDisplayName(TextStyle.FULL, Locale.FRANCE)
                    .equalsIgnoreCase(chart.getXAxis().getFormattedLabel(i)));
            assertEquals(amount.floatValue(), bar, 0.001f);
            assertTrue(bar >= chart.getAxisLeft().getAxisMinimum() && bar <= chart.getAxisLeft().getAxisMaximum());
        }
        return AmountFormatter.formatDecimal(total.divide(BigDecimal.valueOf(count), 2, AmountFormatter.ROUNDING_MODE)) + " €";
    }

    /** The balance tab, with its months loaded. */
    private static FenreRaBalanceFragment balanceTab(FenreRaActivity analysis) {
        TabLayout tabs = analysis.findViewById(R.id.sliding_tabs);
        tap(tabs.getTabAt(2).view);
        FenreRaBalanceFragment balance = fragment(analysis, FenreRaBalanceFragment.class);
        // The page slides in as the screen draws its frames (the host draws none by itself).
        View screen = analysis.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        await(() -> balance.viewModel.monthlyResponse != null);
        return balance;
    }

    /** This month's details, from the last bar of the balance tab's chart. */
    private static View thisMonthsDetails(FenreRaActivity analysis) {
        // The last bar is this month's.
        return touchLastBar(analysis, ((BalanceChartBinding) balanceTab(analysis).binding).balanceChart);
    }

    /**
     * A finger on the chart's last bar, the right one of the three months that it shows, where the
     * window shows it; returns the details that it opens.
     */
    private static View touchLastBar(FenreRaActivity analysis, View chart) {
        Rect shown = new Rect();
        assertTrue("the chart is not shown", chart.getGlobalVisibleRect(shown));
        float x = shown.left + shown.width() * 0.85f;
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        chart.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        return ((FenreRaDetailsDialogFragment) analysis.getSupportFragmentManager().findFragmentByTag("question")).getView();
    }

    /** The month's operations of the customer's accounts that the bank holds, newest first. */
    private static List<String> operations(YearMonth month) {
        List<String> operations = new ArrayList<>();
        for (BankState.Transaction transaction : BankServer.state().history(null)) {
            if (YearMonth.from(transaction.date).equals(month)) {
                operations.add(transaction.description);
            }
        }
        return operations;
    }

    /** The operations that the list shows on screen, row by row as it scrolls down. */
    private static List<String> shown(FenreRaBalanceTransactionsFragment list) {
        ListView rows = list.requireView().findViewById(android.R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            rows.setSelection(i);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // The rows of dates and of the loading that ends have none.
            View row = rows.getChildAt(i - rows.getFirstVisiblePosition());
            TextView description = row == null ? null : row.findViewById(R.id.desc);
            if (description != null && description.getGlobalVisibleRect(new Rect())) {
                shown.add(description.getText().toString());
            }
        }
        return shown;
    }

    private static <T> T fragment(FenreRaActivity analysis, Class<T> type) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return type.cast(analysis.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The list's row that shows that text. */
    private static View row(RecyclerView list, String text) {
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return text(list, text) != null;
        });
        return text(list, text);
    }

    /**
     * The Balance page's periods by their names: the three months before this one, and last year's
     * twelve, each with its bars, their months and the average over them.
     */
    @Test
    public void eachPeriodShowsTheMonthsThatItNames() {
        BankState bank = BankServer.state();
        YearMonth month = YearMonth.now();
        // Both periods hold an operation, so that their charts show.
        bank.record("1", new BigDecimal("-42.00"), "Pharmacie", "HEALTH", "CARD").date = month.minusMonths(3).atDay(1);
        bank.record("1", new BigDecimal("-1200.00"), "Loyer", "HOUSING", "CARD").date = month.minusYears(1).withMonth(2).atDay(5);
        FenreRaActivity analysis = openAnalysis();
        BalanceChartBinding page = (BalanceChartBinding) balanceTab(analysis).binding;
        Object[][] periods = {{"Previous 3 months", month.minusMonths(3), month.minusMonths(1)},
                {"Last year", YearMonth.of(month.getYear() - 1, 1), YearMonth.of(month.getYear() - 1, 12)}};
        for (Object[] period : periods) {
            assertEquals("Last 3 months\nPrevious 3 months\nLast 12 months\nLast year\n", touchInList(page.periodSpinner, (String) period[0]));
            // The months of the period, and the average of their booked operations over them.
            List<String> months = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (YearMonth shown = (YearMonth) period[1]; !shown.isAfter((YearMonth) period[2]); shown = shown.plusMonths(1)) {
                String name = shown.format(DateTimeFormatter.ofPattern("MMMM", Locale.FRANCE));
                months.add(name.substring(0, 1).toUpperCase() + name.substring(1));
                for (BankState.Transaction transaction : bank.transactions) {
                    if (transaction.settled && YearMonth.from(transaction.date).equals(shown) && !"SAVINGS".equals(bank.account(transaction.accountId).type)) {
                        sum = sum.add(transaction.amount);
                    }
                }
            }
            String average = AmountFormatter.formatDecimal(sum.divide(BigDecimal.valueOf(months.size()), 2, AmountFormatter.ROUNDING_MODE)) + " €";
            List<String> labels = new ArrayList<>();
            await(() -> {
                labels.clear();
                for (int bar = 0; bar < page.balanceChart.getData().getBarData().getEntryCount(); bar++) {
                    labels.add(page.balanceChart.getXAxis().getFormattedLabel(bar));
                }
                return labels.equals(months) && plain(average).equals(plain(page.balanceValueText.getText()));
            });
            assertEquals(period[0] + "\n", Screens.texts(page.periodSpinner));
        }
    }

    /**
     * Last year month by month, three months at a time from December: a finger dragged rightward
     * across the chart brings the earlier ones into sight, up to January, whose bar then opens the
     * bank's amounts of that month; the drag stays with the chart. The same on the Balance page,
     * where a drag across the page outside the chart still turns the tab.
     */
    @Test
    public void aFingerDraggedAcrossTheChartBringsLastJanuary() {
        BankState bank = BankServer.state();
        YearMonth january = YearMonth.of(YearMonth.now().getYear() - 1, 1);
        bank.record("1", new BigDecimal("-1234.56"), "Loyer", "HOUSING", "CARD").date = january.atDay(10);
        bank.record("1", new BigDecimal("2100.00"), "Salaire", "REVENUE", "TRANSFER").date = january.atDay(28);
        BigDecimal incomes = BigDecimal.ZERO;
        BigDecimal expenses = BigDecimal.ZERO;
        for (BankState.Transaction transaction : bank.transactions) {
            if (transaction.settled && YearMonth.from(transaction.date).equals(january) && !"SAVINGS".equals(bank.account(transaction.accountId).type)) {
                if (transaction.amount.signum() > 0) {
                    incomes = incomes.add(transaction.amount);
                } else {
                    expenses = expenses.add(transaction.amount);
                }
            }
        }
        FenreRaActivity analysis = openAnalysis();
        FenreRaExpensesHistoryFragment months = lastYearsExpenses(analysis);
        View details = januaryDetails(analysis, ((FenreRaBindingBase) months.binding).chart, 0);
        assertNotNull(text(details, AmountFormatter.formatDecimal(expenses.negate()) + " €"));
        back(details);

        BalanceChartBinding page = (BalanceChartBinding) balanceTab(analysis).binding;
        touchInList(page.periodSpinner, "Last year");
        details = januaryDetails(analysis, page.balanceChart, 2);
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(expenses) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes.add(expenses)) + " €"));
        back(details);
        Screens.drag(page.balanceValueText, 0.1f, 0.9f);
        assertEquals(1, ((ViewPager) analysis.findViewById(R.id.pager)).getCurrentItem());
    }

    /** Touches "Month by month" on the Expenses page and chooses "Last year" there. */
    private static FenreRaExpensesHistoryFragment lastYearsExpenses(FenreRaActivity analysis) {
        touch(text(fragment(analysis, FenreRaExpensesFragment.class).requireView(), analysis.getString(R.string.history_analysis_month_by_month)));
        FenreRaExpensesHistoryFragment months = fragment(analysis, FenreRaExpensesHistoryFragment.class);
        await(() -> !months.viewModel.expenseItems.isEmpty());
        touchInList(((FenreRaBindingBase) months.binding).spinner, "Last year");
        return months;
    }

    /**
     * Drags rightward across the chart of the tab until it shows no earlier month, then puts a finger
     * on January's bar, the left one of the three months that it shows; returns the details that it
     * opens.
     */
    private static View januaryDetails(FenreRaActivity analysis, BarLineChartBase<?> chart, int tab) {
        // Twelve months, at x 0 to 11.
        await(() -> chart.getXAxis().getAxisMaximum() > 11f);
        float before;
        do {
            before = chart.getLowestVisibleX();
            Screens.drag(chart, 0.2f, 0.9f);
            assertEquals(tab, ((ViewPager) analysis.findViewById(R.id.pager)).getCurrentItem());
        } while (chart.getLowestVisibleX() < before);
        assertEquals(chart.getXAxis().getAxisMinimum(), chart.getLowestVisibleX(), 0f);
        Rect shown = new Rect();
        chart.getGlobalVisibleRect(shown);
        float x = shown.left + shown.width() * 0.3f;
        long now = SystemClock.uptimeMillis();
        chart.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, shown.exactCenterY(), 0));
        chart.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, shown.exactCenterY(), 0));
        idle();
        return ((FenreRaDetailsDialogFragment) analysis.getSupportFragmentManager().findFragmentByTag("question")).getView();
    }

    /** The phone's back key, on the window that shows the view. */
    private static void back(View view) {
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
