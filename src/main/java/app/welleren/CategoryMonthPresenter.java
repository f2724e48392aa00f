/*
 * Shows the month header and arrows for one category, reading the month, category, name, total and
 * earliest date from the analysis presenter held by the ViewModelHolder. It does not fetch data
 * itself. Each arrow click writes the new month back to that shared presenter and swaps a new
 * FenreRaExpensesTransactionsFragment into the expenses container. The arrow enabled states are
 * computed only in init, by comparing the selected month with the earliest date and the current
 * month.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fenrera.FenreRaExpensesTransactionsFragment;
import app.state2.StoreBase;
import fr.lordatix.R;
import fr.lordatix.services.fenrera.CategoryType;
import kotlin.jvm.internal.Intrinsics;
import ui.fenrera.ScreenManagerModule;
import ui.fenrera.ViewModelHolder;

import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class CategoryMonthPresenter implements StoreBase, StoreBase.Initializable {
    /**
     * Shared holder whose analysis presenter both supplies this screen's state and receives the
     * new month.
     */
    public final ViewModelHolder view;
    public final ObservableBoolean forwardEnabled = new ObservableBoolean();
    public final ObservableBoolean backwardEnabled = new ObservableBoolean();
    public final ObservableField<String> categoryName = new ObservableField<>();
    public final ObservableField<String> categoryTotal = new ObservableField<>();
    public final ObservableInt categoryId = new ObservableInt();
    public final ObservableInt categoryColor = new ObservableInt();
    public final ObservableField<String> monthTitle = new ObservableField<>();
    public final ObservableField<String> yearLabel = new ObservableField<>();
    /**
     * Starts as the analysis presenter's month and is kept in step with it by the arrow handlers.
     */
    public YearMonth selectedMonth;

    public CategoryMonthPresenter(ViewModelHolder fenreRaView) {
        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");
        this.view = fenreRaView;
        // Placeholders that stay until init finds a category.
        categoryName.set("...");
        categoryTotal.set("...");
        YearMonth yearMonth = fenreRaView.getAnalysisPresenter().month;
        selectedMonth = yearMonth;
        setYearLabel(yearMonth);
        setMonthTitle(selectedMonth);
        // Both arrows stay disabled until init compares the month with the data bounds.
        forwardEnabled.set(false);
        backwardEnabled.set(false);
    }

    private final void setMonthTitle(YearMonth yearMonth) {
        if (yearMonth != null) {
            // Gives the French month name with its first letter upper-cased in the default locale,
            // so mars becomes Mars. A null month leaves the title as it was.
            String monthOfYearCapitalized = yearMonth.toString("MMMM", Locale.FRANCE);
            ObservableField<String> observableField = monthTitle;
            Intrinsics.checkNotNull(monthOfYearCapitalized);
            String first = monthOfYearCapitalized.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(first, "this as java.lang.String…ing(startIndex, endIndex)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String upperCase = first.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            String substring = monthOfYearCapitalized.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            observableField.set(upperCase.concat(substring));
        }
    }

    private final void setYearLabel(YearMonth yearMonth) {
        if (yearMonth != null) {
            // Index 0 of a YearMonth's values is the year.
            yearLabel.set(String.valueOf(yearMonth.getValues()[0]));
        }
    }

    public final void onNextMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        YearMonth yearMonth = selectedMonth;
        YearMonth nextMonth = yearMonth != null ? yearMonth.withFieldAdded(DurationFieldType.months(), 1) : null;
        selectedMonth = nextMonth;
        setMonthTitle(nextMonth);
        setYearLabel(selectedMonth);
        // The shared month is updated before the fragment swap, so anything reading the analysis
        // presenter's month after the swap sees the new value.
        this.view.getAnalysisPresenter().setMonth(selectedMonth);
        ScreenManagerModule historyState = this.view.getHistoryState();
        // getClass() is called only so that a null history state throws NullPointerException
        // before screenManager is read.
        historyState.getClass();
        FenreRaExpensesTransactionsFragment expensesFragment = new FenreRaExpensesTransactionsFragment();
        // The arrow flags are not changed here and keep their values until init runs again.
        historyState.screenManager.replaceFragment(expensesFragment, R.id.expenses_container);
    }

    public final void onPreviousMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        YearMonth yearMonth = selectedMonth;
        YearMonth previousMonth = yearMonth != null ? yearMonth.minusMonths(1) : null;
        selectedMonth = previousMonth;
        setMonthTitle(previousMonth);
        setYearLabel(selectedMonth);
        this.view.getAnalysisPresenter().setMonth(selectedMonth);
        ScreenManagerModule historyState = this.view.getHistoryState();
        historyState.getClass();
        FenreRaExpensesTransactionsFragment expensesFragment = new FenreRaExpensesTransactionsFragment();
        historyState.screenManager.replaceFragment(expensesFragment, R.id.expenses_container);
    }

    /**
     * Without a category, the colour, icon, name and total keep their previous values (the
     * placeholders on the first run), but the labels and arrows are still updated.
     */
    @Override
    public final void init() {
        CategoryType categoryType = view.getAnalysisPresenter().category;
        if (categoryType != null) {
            categoryId.set(categoryType.getColour());
            categoryColor.set(categoryType.getIconResource());
            categoryName.set(view.getAnalysisPresenter().query);
            categoryTotal.set(view.getAnalysisPresenter().accountId);
        }
        setYearLabel(selectedMonth);
        setMonthTitle(selectedMonth);
        YearMonth historyMonth = selectedMonth;
        // Backward is disabled only when the selected month is the month of the presenter's
        // earliest date. Forward is disabled only when it is the current month, and a null month
        // enables both.
        backwardEnabled.set((historyMonth == null || !historyMonth.isEqual(YearMonth.fromDateFields(view.getAnalysisPresenter().date))) ? true : false);

        YearMonth historyMonth2 = selectedMonth;
        forwardEnabled.set((historyMonth2 == null || !historyMonth2.isEqual(new YearMonth())) ? true : false);
    }
}
