/*
 * Shows revenue broken down by subcategory for one month, with arrows to move between months.
 * fetchSubcategories looks in a cache on the shared HistoryViewModel keyed by month, category and
 * active filters, schedules an AccountTask on a miss, and wraps whatever is cached, which may be
 * nothing. applyResponse stores the response's minimum date on the view model, builds sorted
 * CategoryItem rows with a rounded total, percentages and progress values, and recomputes the
 * month labels and arrow flags. While registered, responses posted on the event bus are applied
 * the same way, and a filter event refetches the selected month.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.dispatch.TaggedCallback;
import app.eventstore.AccountTask;
import app.feature.history.HistoryFilterWithIndex;
import app.history.CategoryItem;
import app.history.HistoryViewModel;
import app.state2.StoreBase;
import app.state2.StoreBase.Initializable;
import app.helpers.AmountFormatter;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.Subcategory;
import fr.lordatix.services.fenrera.SubcategoryIncomesResponse;
import lifecycle.Registrable;
import sorting.OrderComparator;
import ui.fenrera.ViewModelHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class SubcategoryIncomesPresenter implements StoreBase, Initializable, Registrable {

  public final ViewModelHolder fenreRaView;
  public final NmbEventBus eventBus;
  public final AppState applicationState;
  public SubcategoryIncomesResponse subcategoryIncomesResponse;
  /**
   * applyResponse resets this to REVENUE, so the arrow fetches always ask for revenue.
   */
  public CategoryType categoryType = CategoryType.REVENUE;
  /**
   * Starts at the current month rather than the analysis presenter's month.
   */
  public YearMonth selectedMonth;

  public final ObservableBoolean nextDisabled = new ObservableBoolean();

  public final ObservableBoolean previousDisabled = new ObservableBoolean();

  public final ObservableBoolean hasAmounts = new ObservableBoolean();

  public final ObservableBoolean showHeader = new ObservableBoolean();

  public final ObservableBoolean showContent = new ObservableBoolean();

  public final ObservableField<String> monthTitle = new ObservableField<>();

  public final ObservableField<String> yearLabel = new ObservableField<>();

  public final ObservableField<String> totalAmountText = new ObservableField<>();

  public final ObservableArrayList<CategoryItem> subcategoryItems = new ObservableArrayList<>();

  public final TaggedCallback bindingHandler = new TaggedCallback(24, this);

  public SubcategoryIncomesPresenter(
      ViewModelHolder fenreRaView,
      NmbEventBus eventBus,
      AppState applicationState) {
    this.fenreRaView = fenreRaView;
    this.eventBus = eventBus;
    this.applicationState = applicationState;
    totalAmountText.set("...");
    selectedMonth = new YearMonth();
    showContent.set(true);
    updateYearLabel(selectedMonth);
    updateMonthTitle(selectedMonth);
    showHeader.set(true);
    hasAmounts.set(true);
    nextDisabled.set(false);
    previousDisabled.set(false);
  }

  private void updateMonthTitle(YearMonth month) {
    if (month == null) return;
    String head = month.toString("MMMM", Locale.FRANCE);
    monthTitle.set(
        head.substring(0, 1)
            .toUpperCase(Locale.getDefault())
            + head.substring(1)
    );
  }

  private void updateYearLabel(YearMonth month) {
    if (month == null) return;
    yearLabel.set(String.valueOf(month.getYear()));
  }

  public final SubcategoryIncomesResponse fetchSubcategories(
     YearMonth date,
     CategoryType categoryType,
     String labelFilter) {
    HistoryViewModel historyViewModel = fenreRaView.getAnalysisPresenter();
    // A non-null labelFilter replaces the whole filters list with a one-element list; null leaves
    // the existing filters alone.
    if (labelFilter != null) {
      (historyViewModel.filters = new ArrayList<>()).add(labelFilter);
    }
    // Results are cached per month, category and active filters; a miss starts a background load
    HashMap cachedResults = historyViewModel.subcategoriesCache;
    // The key is the month's text, the category's text and the filters key concatenated with no
    // separator; a null month contributes the text "null".
    String key = String.valueOf(date).concat(String.valueOf(categoryType)).concat(historyViewModel.getFiltersKey());
    // Each call that misses schedules a new task, while a hit schedules nothing.
    if (!cachedResults.containsKey(key)) {
      AccountTask task = new AccountTask(historyViewModel, date, categoryType, key);
      historyViewModel.executor.schedule(task);
    }
    // On a miss, get returns null and that null is wrapped; init and the arrow handlers check the
    // wrapped value and stop, while the filter handler applies it anyway.
    return new SubcategoryIncomesResponse((SubcategoriesResponse) cachedResults.get(key));
  }

  /**
   * A pushed response is stored and applied without checks here, since applyResponse tolerates
   * nulls at every level.
   */
  public final void onEventMainThread(SubcategoryIncomesResponse subcategoryIncomesResponse) {
    this.setSubcategoryIncomesResponse(subcategoryIncomesResponse);
    applyResponse(subcategoryIncomesResponse);
  }

  /**
   * Refetches the selected month with no label filter, so the filters already on the view model
   * stay in effect.
   */
  public final void onEventMainThread(HistoryFilterWithIndex historyFilterWithIndex) {
    setSubcategoryIncomesResponse(
        fetchSubcategories(selectedMonth, CategoryType.REVENUE, null));
    applyResponse(getSubcategoryIncomesResponse());
  }

  public SubcategoryIncomesResponse getSubcategoryIncomesResponse() {
    return subcategoryIncomesResponse;
  }

  private void applyResponse(
        SubcategoryIncomesResponse response
  ) {

    HistoryViewModel historyViewModel = this.fenreRaView.getAnalysisPresenter();

    SubcategoriesResponse subcategoriesResponse = response != null ? response.getSubcategoriesResponse() : null;
    // setDate is called even with null, and the arrow check below then treats a null date as a
    // reason to disable previous.
    historyViewModel.setDate(
        subcategoriesResponse != null ? subcategoriesResponse.getMinimumDate() : null
    );

    categoryType = CategoryType.REVENUE;

    // If the response, its inner response or the subcategory list is null, rows and total keep
    // their previous values but labels and arrows are still refreshed.
    if(response != null) {
      SubcategoriesResponse resp = response.getSubcategoriesResponse();
      if(resp != null) {
        List<Subcategory> subcategories = resp.getSubcategories();
        if(subcategories != null) {
          ArrayList<CategoryItem> items = new ArrayList<>();
          BigDecimal totalAmount = new BigDecimal(0);
          for (Subcategory category : subcategories) {
            int cd = category.getSubcategoryId();
            String ln = category.getName();
            BigDecimal amount = category.getAmount();
            totalAmount = totalAmount.add(amount);
            items.add(new CategoryItem(cd, categoryType, ln, amount));
          }
          // The total is rounded to two decimals before the zero test and the percentages; for
          // amounts 10.50 and 4.25, each row's percentage is computed against 14.75.
          BigDecimal totalAmount2 = totalAmount.setScale(2, AmountFormatter.ROUNDING_MODE);
          boolean isAmount = totalAmount2.compareTo(BigDecimal.ZERO) != 0;
          hasAmounts.set(isAmount);
          totalAmountText.set(AmountFormatter.formatDecimal(totalAmount2));
          showContent.set(true);
          subcategoryItems.clear();
          // Rows are sorted before progress values are set, so progress follows the sorted
          // position.
          Collections.sort(items, new OrderComparator(1));
          int size1 = items.size();
          for (int index = 0; index < size1; ++index) {
            CategoryItem item = items.get(index);
            item.calculatePercentage(totalAmount2);
            // Progress is index divided by the row count: four rows get 0, 0.25, 0.5 and 0.75, so
            // the last row never reaches 1.
            item.setProgress(1.0F / items.size() * (float) index);
          }
          subcategoryItems.addAll(items);
        }
      }
    }

    updateYearLabel(this.selectedMonth);
    updateMonthTitle(this.selectedMonth);

    // Same arrow rule as the month navigation: previous needs the month to be after the minimum
    // date's month, and next needs it to be before the current month.
    boolean isStartDateInFuture = selectedMonth != null && fenreRaView.getAnalysisPresenter().date != null && selectedMonth.isAfter(YearMonth.fromDateFields(fenreRaView.getAnalysisPresenter().date));
    previousDisabled.set(!isStartDateInFuture);
    YearMonth nowMonth = new YearMonth();
    boolean isCurrentMonth = selectedMonth != null && selectedMonth.isBefore(nowMonth);
    nextDisabled.set(!isCurrentMonth);
  }

  public final void setSubcategoryIncomesResponse(SubcategoryIncomesResponse subcategoryIncomesResponse) {
    this.subcategoryIncomesResponse = subcategoryIncomesResponse;
  }

  public final void onNextClicked(View view) {
    // The handler does not consult nextDisabled; it always moves the month forward.
    selectedMonth = selectedMonth != null ? selectedMonth.withFieldAdded(DurationFieldType.months(), 1) : null;
    updateMonthTitle(selectedMonth);
    updateYearLabel(selectedMonth);
    setSubcategoryIncomesResponse(fetchSubcategories(selectedMonth, categoryType, null));
    // On a cache miss the month labels have already moved, while rows, total and arrows keep
    // showing the previous month until a response is applied.
    if(getSubcategoryIncomesResponse().getSubcategoriesResponse() == null) return;
    applyResponse(getSubcategoryIncomesResponse());
  }

  public final void onPreviousClicked(View view) {
    selectedMonth = selectedMonth != null ? selectedMonth.minusMonths(1) : null;
    updateMonthTitle(selectedMonth);
    updateYearLabel(selectedMonth);
    setSubcategoryIncomesResponse(fetchSubcategories(selectedMonth, categoryType, null));
    if(getSubcategoryIncomesResponse().getSubcategoriesResponse() == null) return;
    applyResponse(getSubcategoryIncomesResponse());
  }

  @Override
  public void init() {
    // The session token is passed as labelFilter, so when it is non-null it replaces the filters
    // list and becomes part of the cache key.
    setSubcategoryIncomesResponse(
        fetchSubcategories(selectedMonth, CategoryType.REVENUE, applicationState.sessionToken));

    if(getSubcategoryIncomesResponse().getSubcategoriesResponse() == null) return;
    applyResponse(getSubcategoryIncomesResponse());
  }

  @Override
  public void register() {
    // The onEventMainThread overloads are meant for the bus, and register and unregister bracket
    // their delivery.
    eventBus.register(this);
  }

  @Override
  public void unregister() {
    eventBus.unregister(this);
  }
}
