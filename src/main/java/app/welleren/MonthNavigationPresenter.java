/*
 * Holds the month and category header for an incomes screen and lets the user step one month
 * forward or back. The constructor takes the starting month from the shared analysis presenter and
 * formats its name and year; init adds the category icon, tint and texts when a category is set,
 * and computes which arrows are disabled. Each arrow click shifts selectedMonth, writes it back
 * with setMonth on the analysis presenter, and replaces the fragment in incomes_container with a
 * new IncomesTransactionsFragment.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fenrera.IncomesTransactionsFragment;
import app.state2.StoreBase;
import app.state2.StoreBase.Initializable;
import fr.lordatix.R;
import fr.lordatix.services.fenrera.CategoryType;
import ui.fenrera.ScreenManagerModule;
import ui.fenrera.ViewModelHolder;

import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class MonthNavigationPresenter implements StoreBase, Initializable {

  public final ViewModelHolder fenreRaView;
  /**
   * May be null; formatting skips a null month and the arrow handlers keep it null.
   */
  public YearMonth selectedMonth;

  public final ObservableBoolean nextDisabled = new ObservableBoolean();

  public final ObservableBoolean previousDisabled = new ObservableBoolean();

  public final ObservableField<String> categoryName = new ObservableField<>();

  public final ObservableField<String> categoryDescription = new ObservableField<>();

  public final ObservableInt categoryIconRes = new ObservableInt();

  public final ObservableInt categoryTint = new ObservableInt();

  public final ObservableField<String> monthName = new ObservableField<>();

  public final ObservableField<String> yearLabel = new ObservableField<>();

  public MonthNavigationPresenter(
      ViewModelHolder fenreRaView) {
    this.fenreRaView = fenreRaView;
    // Placeholders kept until init finds a non-null category.
    categoryName.set("...");
    categoryDescription.set("...");
    selectedMonth = this.fenreRaView.getAnalysisPresenter().month;
    updateYear(selectedMonth);
    updateMonthName(selectedMonth);
    // Both arrows start enabled; only init recomputes them, and the click handlers leave them
    // unchanged.
    nextDisabled.set(false);
    previousDisabled.set(false);
  }

  /**
   * Full French month name with its first letter uppercased in the default locale, e.g. "janvier"
   * becomes "Janvier".
   */
  private void updateMonthName(YearMonth month) {
    if (month == null) return;
    String head = month.toString("MMMM", Locale.FRANCE);
    monthName.set(
        head.substring(0, 1)
            .toUpperCase(Locale.getDefault())
            + head.substring(1)
    );
  }

  private void updateYear(YearMonth month) {
    if (month == null) return;
    yearLabel.set(String.valueOf(month.getYear()));
  }

  public void onNextClicked(View view) {
    // Adding one month rolls the year over, so December moves to January of the next year.
    selectedMonth = selectedMonth != null ? selectedMonth.withFieldAdded(DurationFieldType.months(), 1) : null;
    updateMonthName(selectedMonth);
    updateYear(selectedMonth);
    // The shared analysis presenter is updated before the fragment is replaced, so it already
    // holds the new month when the replacement happens.
    fenreRaView.getAnalysisPresenter().setMonth(selectedMonth);
    ScreenManagerModule screenManagerModule = fenreRaView.getHistoryState();
    IncomesTransactionsFragment fragment = new IncomesTransactionsFragment();
    screenManagerModule.screenManager.replaceFragment(fragment, R.id.incomes_container);
  }

  public void onPreviousClicked(View view) {
    // Subtracting one month rolls back across the year, so January moves to December of the year
    // before.
    selectedMonth = selectedMonth != null ? selectedMonth.minusMonths(1) : null;
    updateMonthName(selectedMonth);
    updateYear(selectedMonth);
    fenreRaView.getAnalysisPresenter().setMonth(selectedMonth);
    ScreenManagerModule screenManagerModule = fenreRaView.getHistoryState();
    IncomesTransactionsFragment fragment = new IncomesTransactionsFragment();
    screenManagerModule.screenManager.replaceFragment(fragment, R.id.incomes_container);
  }

  @Override
  public void init() {
    // Name and description come from the analysis presenter's query and accountId; with no
    // category, the icon and tint stay at 0 and the texts remain "...".
    CategoryType categoryType = fenreRaView.getAnalysisPresenter().category;
    if (categoryType != null) {
      categoryIconRes.set(categoryType.getIconResource());
      categoryTint.set(categoryType.getColour());
      String categoryId = fenreRaView.getAnalysisPresenter().query;
      categoryName.set(categoryId);
      String categoryLabel = fenreRaView.getAnalysisPresenter().accountId;
      categoryDescription.set(categoryLabel);
    }

    updateYear(selectedMonth);
    updateMonthName(selectedMonth);

    // Previous stays enabled only when selectedMonth is strictly after the month of the analysis
    // presenter's date. Next stays enabled only when selectedMonth is strictly before the current
    // month. A null month disables both.
    boolean isStartDateInFuture = selectedMonth != null && selectedMonth.isAfter(YearMonth.fromDateFields(fenreRaView.getAnalysisPresenter().date));
    previousDisabled.set(!isStartDateInFuture);
    // A new YearMonth is the current month, so when the selected month is the current month
    // isBefore is false and next is disabled.
    YearMonth nowMonth = new YearMonth();
    boolean isCurrentMonth = selectedMonth != null && selectedMonth.isBefore(nowMonth);
    nextDisabled.set(!isCurrentMonth);
  }
}
