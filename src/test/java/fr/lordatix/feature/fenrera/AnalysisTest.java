package fr.lordatix.feature.fenrera;

import static fr.lordatix.core.app.Screens.tap;
import static fr.lordatix.core.app.Screens.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BalanceChartBinding;
import app.databinding2.FenreRaBinding;
import app.fenrera.FenreRaBalanceFragment;
import app.fenrera.FenreRaBalanceTransactionsFragment;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.fenrera.FenreRaExpensesFragment;
import app.fenrera.FenreRaExpensesSubcategoryFragment;
import app.helpers.AmountFormatter;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.feature.desktop.SignedInHomeTest;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The history analysis as the dashboard's budget button opens it: this month's spending by
 * category and a category's details, the balance of the last months and this month's details with
 * its operations. The screen is the Pixel 6's that PhoneDevice presents, where the category rows
 * fit under the chart.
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

        header(dashboard()).secondButton.findViewById(R.id.circle_button_icon).performClick();
        FenreRaActivity tutorial = open(FenreRaActivity.class);
        tap(text(tutorial.getWindow().getDecorView(), tutorial.getString(R.string.history_analysis_start)));
        FenreRaActivity analysis = open(FenreRaActivity.class);

        FenreRaExpensesFragment spending = fragment(analysis, FenreRaExpensesFragment.class);
        FenreRaBinding pie = (FenreRaBinding) spending.binding;
        await(() -> spending.viewModel.categoryList.size() == categories.size());
        assertEquals(categories.size(), pie.chart.getData().getEntryCount());
        assertEquals(plain(AmountFormatter.formatDecimal(expenses)), plain(spending.viewModel.totalLabel.get()));
        tap(row(pie.categoriesList, "Santé"));
        assertNotNull(fragment(analysis, FenreRaExpensesSubcategoryFragment.class));
        analysis.onBackPressed();
        idle();

        TabLayout tabs = analysis.findViewById(R.id.sliding_tabs);
        tap(tabs.getTabAt(2).view);
        FenreRaBalanceFragment balance = fragment(analysis, FenreRaBalanceFragment.class);
        View chart = ((BalanceChartBinding) balance.binding).balanceChart;
        await(() -> balance.viewModel.monthlyResponse != null);
        // The last bar is this month's.
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth() * 0.85f, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, chart.getWidth() * 0.85f, chart.getHeight() / 2f, 0));
        idle();
        View details = ((FenreRaDetailsDialogFragment) analysis.getSupportFragmentManager().findFragmentByTag("question")).getView();
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(expenses) + " €"));
        assertNotNull(text(details, AmountFormatter.formatDecimal(incomes.add(expenses)) + " €"));
        tap(text(details, analysis.getString(R.string.history_analysis_see_operations)));
        FenreRaBalanceTransactionsFragment list = fragment(analysis, FenreRaBalanceTransactionsFragment.class);
        await(() -> list.getAdapter() != null);
        // The month's operations of the customer's accounts.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(list.getAdapter().getItem(i).transaction.getDescription());
        }
        assertEquals(operations, shown);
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
}
