/*
 * Shows the subcategory breakdown of one category for a selected month, fetched from the analysis
 * presenter through the ViewModelHolder. A SubcategoryExpensesResponse arrives either as the
 * return of getSubcategoryExpenses (from init, the arrow handlers and filter events) or as an
 * event between register and unregister. bindResponse then fills the observable list, the total
 * labels and the arrow states. It also stores the response's minimum date in the analysis
 * presenter and reads the category from it, so selectedCategory is null until the first bind. The
 * selected month starts as the analysis presenter's month, but once moved it is kept only here.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.t0_2;

import app.feature.history.HistoryFilterWithIndex;
import app.history.CategoryItem;
import app.history.HistoryViewModel;
import app.state2.StoreBase;
import java.util.Collections;
import app.helpers.AmountFormatter;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.Subcategory;
import fr.lordatix.services.fenrera.SubcategoryExpensesResponse;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.Registrable;
import sorting.OrderComparator;
import ui.fenrera.ViewModelHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class SubcategoryExpensesPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    public final ViewModelHolder view;
    public final NmbEventBus eventBus;
    public final ObservableBoolean forwardEnabled = new ObservableBoolean();
    public final ObservableBoolean backwardEnabled = new ObservableBoolean();
    public final ObservableBoolean totalVisible = new ObservableBoolean();
    public final ObservableBoolean listVisible = new ObservableBoolean();
    public final ObservableInt categoryColor = new ObservableInt();
    public final ObservableInt categoryId = new ObservableInt();
    public final ObservableField<String> monthTitle = new ObservableField<>();
    public final ObservableField<String> yearLabel = new ObservableField<>();
    public final ObservableField<String> categoryName = new ObservableField<>();
    public final ObservableField<String> totalLabel = new ObservableField<>();
    public final ObservableField<String> totalAmount = new ObservableField<>();
    public final ObservableArrayList subcategories = new ObservableArrayList<>();
    public final t0_2 refreshTask = new t0_2(26, this);
    public YearMonth selectedMonth;
    /**
     * The last response fetched or received. It is replaced on every fetch, even when it has no
     * subcategories part and so is not bound.
     */
    public SubcategoryExpensesResponse expensesResponse;
    /**
     * Copied from the analysis presenter in bindResponse and used for the month and filter
     * requests; null before the first bind.
     */
    public CategoryType selectedCategory;

    /**
     * An event response is always bound, even without a subcategories part. bindResponse then
     * stores a null date, shows an empty list and hides the total.
     */
    public final void onEventMainThread(SubcategoryExpensesResponse subcategoryExpensesResponse) {
        Intrinsics.checkNotNullParameter(subcategoryExpensesResponse, "subcategoryExpensesResponse");
        expensesResponse = subcategoryExpensesResponse;
        bindResponse(subcategoryExpensesResponse);
    }

    /**
     * A filter change refetches the current month and category, but only once both are known, so
     * filter events before the first bind are ignored.
     */
    public final void onEventMainThread(HistoryFilterWithIndex result) {
        Intrinsics.checkNotNullParameter(result, "result");
        YearMonth yearMonth = selectedMonth;
        if (yearMonth != null) {
            CategoryType categoryType = selectedCategory;
            if (categoryType != null) {
                Intrinsics.checkNotNull(categoryType);
                expensesResponse = view.getAnalysisPresenter().getSubcategoryExpenses(yearMonth, categoryType);
                if (expensesResponse.getSubcategoriesResponse() != null) {
                    bindResponse(expensesResponse);
                }
            }
        }
    }

    public SubcategoryExpensesPresenter(ViewModelHolder fenreRaView, NmbEventBus eventBus) {
        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.view = fenreRaView;
        this.eventBus = eventBus;
        categoryName.set("...");
        totalLabel.set("...");
        totalAmount.set("...");
        // The list starts visible and bindResponse sets it visible again; only totalVisible
        // depends on the data.
        listVisible.set(true);
        // The labels use the analysis presenter's month before selectedMonth is assigned, which is
        // the same value.
        YearMonth yearMonth = fenreRaView.getAnalysisPresenter().month;
        setYearLabel(yearMonth);
        setMonthTitle(yearMonth);
        selectedMonth = yearMonth;

        totalVisible.set(true);
        forwardEnabled.set(false);
        backwardEnabled.set(false);
    }

    private final void setMonthTitle(YearMonth yearMonth) {
        if (yearMonth != null) {
            // Gives the French month name with its first letter upper-cased in the default locale;
            // a null month leaves the title unchanged.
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

    private final void bindResponse(SubcategoryExpensesResponse subcategoryExpensesResponse) {
        ViewModelHolder viewModelHolder = view;
        HistoryViewModel analysisPresenter = viewModelHolder.getAnalysisPresenter();
        SubcategoriesResponse subcategoriesResponse = subcategoryExpensesResponse.getSubcategoriesResponse();
        // The minimum date, or null when the subcategories part is missing, is stored before the
        // arrow checks below read it back.
        analysisPresenter.setDate(subcategoriesResponse != null ? subcategoriesResponse.getMinimumDate() : null);
        CategoryType categoryType = viewModelHolder.getAnalysisPresenter().category;
        selectedCategory = categoryType;
        // A category must already be selected in the analysis presenter; a null one throws here.
        Intrinsics.checkNotNull(categoryType);
        categoryId.set(categoryType.getColour());
        CategoryType categoryType2 = selectedCategory;
        Intrinsics.checkNotNull(categoryType2);
        categoryColor.set(categoryType2.getIconResource());

        SubcategoriesResponse subcategoriesResponse2 = subcategoryExpensesResponse.getSubcategoriesResponse();
        List<Subcategory> subcategories = subcategoriesResponse2 != null ? subcategoriesResponse2.getSubcategories() : null;

        List items = new ArrayList();
        // Running sum of subcategory amounts. The list stays empty and the sum zero when there are
        // no subcategories.
        BigDecimal total = new BigDecimal(0);
        if (subcategories != null) {
            Iterator<Subcategory> it = subcategories.iterator();
            while (it.hasNext()) {
                Subcategory next = it.next();
                int subcategoryId = next.getSubcategoryId();
                String name = next.getName();
                BigDecimal amount = next.getAmount();
                total = total.add(amount);
                Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                // Each item carries the selected category along with its subcategory id, name and
                // amount.
                items.add(new CategoryItem(subcategoryId, selectedCategory, name, amount));
            }
        }
        BigDecimal scaledTotal = total;
        // compareTo ignores scale, so any zero total hides the total. The check runs on the
        // unrounded sum.
        boolean hasTotal = scaledTotal.compareTo(BigDecimal.ZERO) != 0;
        totalVisible.set(hasTotal);
        categoryName.set(viewModelHolder.getAnalysisPresenter().query);
        ObservableField<String> observableField = totalLabel;
        scaledTotal = scaledTotal.setScale(2, AmountFormatter.ROUNDING_MODE);
        Intrinsics.checkNotNullExpressionValue(scaledTotal, "formatDecimalScale(...)");
        // totalLabel and totalAmount show the same rounded total, the first with a trailing euro
        // sign and the second as the bare number.
        String totalText = String.format("%s €", Arrays.copyOf(new Object[]{AmountFormatter.formatDecimal(scaledTotal)}, 1));
        Intrinsics.checkNotNullExpressionValue(totalText, "format(format, *args)");
        observableField.set(totalText);
        totalAmount.set(AmountFormatter.formatDecimal(scaledTotal));

        listVisible.set(true);
        this.subcategories.clear();
        // Sorting comes first so the progress values below follow the sorted order.
        Collections.sort(items, new OrderComparator(1));
        int size = items.size();
        for (int index = 0; index < size; index++) {
            CategoryItem item = (CategoryItem) items.get(index);
            // Percentages use the total rounded to two decimals, not the raw sum.
            item.calculatePercentage(scaledTotal);
            // Progress grows evenly with position: with 4 items the values are 0, 0.25, 0.5 and
            // 0.75. For an empty list the loop never runs, so there is no division by zero.
            item.setProgress(1.0f / items.size() * index);
        }
        this.subcategories.addAll(items);
        setYearLabel(selectedMonth);
        setMonthTitle(selectedMonth);
        YearMonth historyMonth = selectedMonth;
        // Backward is enabled when the month or the earliest date is null. Otherwise it is
        // disabled only when the selected month is the earliest date's month.
        backwardEnabled.set((historyMonth == null || viewModelHolder.getAnalysisPresenter().date == null || !historyMonth.isEqual(YearMonth.fromDateFields(viewModelHolder.getAnalysisPresenter().date))) ? true : false);

        YearMonth historyMonth2 = selectedMonth;
        // Forward is disabled only when the selected month is the current calendar month.
        forwardEnabled.set((historyMonth2 == null || !historyMonth2.isEqual(new YearMonth())) ? true : false);
    }

    private final void setYearLabel(YearMonth yearMonth) {
        if (yearMonth != null) {
            yearLabel.set(String.valueOf(yearMonth.getValues()[0]));
        }
    }

    /**
     * Requires a selected month: a null month throws here, whereas in onPreviousMonthClicked it
     * stays null.
     */
    public final void onNextMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        YearMonth yearMonth = selectedMonth;
        Intrinsics.checkNotNull(yearMonth);
        selectedMonth = yearMonth.withFieldAdded(DurationFieldType.months(), 1);
        setYearLabel(selectedMonth);
        setMonthTitle(selectedMonth);
        ViewModelHolder viewModelHolder = this.view;
        YearMonth yearMonth2 = selectedMonth;
        HistoryViewModel analysisPresenter = viewModelHolder.getAnalysisPresenter();
        CategoryType categoryType = this.selectedCategory;
        // The request uses selectedCategory as set by the last bind. The new month is not written
        // back to the analysis presenter.
        expensesResponse = analysisPresenter.getSubcategoryExpenses(yearMonth2, categoryType);
        SubcategoryExpensesResponse subcategoryExpensesResponse = expensesResponse;
        // Only a response with a subcategories part is bound. Otherwise the labels show the new
        // month while the list, totals and arrows stay as before.
        if (subcategoryExpensesResponse.getSubcategoriesResponse() != null) {
            SubcategoryExpensesResponse subcategoryExpensesResponse2 = expensesResponse;
            Intrinsics.checkNotNull(subcategoryExpensesResponse2);
            bindResponse(subcategoryExpensesResponse2);
        }
    }

    /**
     * Steps one month back; a null month stays null and is passed on to the fetch.
     */
    public final void onPreviousMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        YearMonth yearMonth = selectedMonth;
        YearMonth previousMonth = yearMonth != null ? yearMonth.minusMonths(1) : null;
        selectedMonth = previousMonth;
        setYearLabel(previousMonth);
        setMonthTitle(selectedMonth);
        ViewModelHolder viewModelHolder = this.view;
        YearMonth yearMonth2 = selectedMonth;
        HistoryViewModel analysisPresenter = viewModelHolder.getAnalysisPresenter();
        CategoryType categoryType = this.selectedCategory;
        expensesResponse = analysisPresenter.getSubcategoryExpenses(yearMonth2, categoryType);
        SubcategoryExpensesResponse subcategoryExpensesResponse = expensesResponse;
        if (subcategoryExpensesResponse.getSubcategoriesResponse() != null) {
            SubcategoryExpensesResponse subcategoryExpensesResponse2 = expensesResponse;
            Intrinsics.checkNotNull(subcategoryExpensesResponse2);
            bindResponse(subcategoryExpensesResponse2);
        }
    }

    /**
     * Loads the analysis presenter's current month and category, and the checks throw if either is
     * null. Unlike the arrow handlers, it reads the category directly rather than from
     * selectedCategory.
     */
    @Override
    public final void init() {
        ViewModelHolder viewModelHolder = view;
        YearMonth month = viewModelHolder.getAnalysisPresenter().month;
        Intrinsics.checkNotNullExpressionValue(month, "getSelectedSubcategoryMonth(...)");
        CategoryType category = viewModelHolder.getAnalysisPresenter().category;
        Intrinsics.checkNotNullExpressionValue(category, "getSelectedCategoryType(...)");
        expensesResponse = viewModelHolder.getAnalysisPresenter().getSubcategoryExpenses(month, category);
        if (expensesResponse.getSubcategoriesResponse() != null) {
            SubcategoryExpensesResponse subcategoryExpensesResponse = expensesResponse;
            Intrinsics.checkNotNull(subcategoryExpensesResponse);
            bindResponse(subcategoryExpensesResponse);
        }
    }

    /**
     * Event handlers receive responses only between this call and unregister.
     */
    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }
}
