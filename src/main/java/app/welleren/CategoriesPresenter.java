/*
 * Drives a month-by-month view of spending per category. It keeps the selected month, asks the
 * HistoryViewModel for that month's categories, and turns each response into two observable lists,
 * a formatted total and the enabled states of the month arrows. Responses reach bindResponse in
 * two ways: as return values of getCategories (from init and the arrow handlers), or as
 * CategoriesResponse events received between register and unregister. bindResponse also stores the
 * response's minimum date in the manager, and the backward arrow is then judged against that date.
 * The selected month starts at the current month, and both arrows stay disabled until the first
 * bind.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.feature.history.HistoryFilterWithIndex;
import app.history.CategoryIndexFunction;
import app.history.CategoryItem;
import app.history.HistoryViewModel;
import app.segmentedbutton.DispatchingCallback;
import app.state2.StoreBase;
import java.util.Collections;
import app.helpers.AmountFormatter;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.CategoriesResponse;
import fr.lordatix.services.fenrera.Category;
import fr.lordatix.services.fenrera.CategoryType;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.Registrable;
import sorting.OrderComparator;
import ui.fenrera.ScreenManagerModule;
import ui.fenrera.ViewModelHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class CategoriesPresenter implements StoreBase, StoreBase.Initializable, Registrable {

    public ScreenManagerModule categoriesView;
    /**
     * Set in the constructor and read only through getManager, which throws while it is still
     * null.
     */
    public HistoryViewModel manager;
    public final NmbEventBus eventBus;
    public final AppState applicationState;
    public final ObservableBoolean hasTotal = new ObservableBoolean();
    public final ObservableBoolean categoriesVisible = new ObservableBoolean();
    public final ObservableBoolean forwardEnabled = new ObservableBoolean();
    public final ObservableBoolean backwardEnabled = new ObservableBoolean();
    public final ObservableField<String> monthTitle = new ObservableField<>();
    public final ObservableField<String> yearLabel = new ObservableField<>();
    public final ObservableField<String> totalLabel = new ObservableField<>();
    /**
     * Each bind fills both lists with the same CategoryItem objects in two orders: categoryList by
     * OrderComparator(1), sortedCategories by the int from CategoryIndexFunction.
     */
    public final ObservableArrayList sortedCategories = new ObservableArrayList<>();
    public final ObservableArrayList categoryList = new ObservableArrayList<>();
    public final DispatchingCallback refreshAction = new DispatchingCallback(23, this);
    /**
     * The arrow handlers keep a null month null, and each label setter then leaves its field
     * unchanged.
     */
    public YearMonth selectedMonth;

    /**
     * Binds a CategoriesResponse posted on the event bus, which reaches this object only after
     * register has subscribed it.
     */
    public final void onEventMainThread(CategoriesResponse categoriesResponse) {
        Intrinsics.checkNotNullParameter(categoriesResponse, "categoriesResponse");
        bindResponse(categoriesResponse);
    }

    /**
     * Requests the selected month again without a session token when a history filter event
     * arrives. The return value is not bound here, so within this class the screen changes only if
     * a CategoriesResponse event follows.
     */
    public final void onEventMainThread(HistoryFilterWithIndex result) {
        Intrinsics.checkNotNullParameter(result, "result");
        getManager().getCategories(selectedMonth, null);
    }

    public CategoriesPresenter(ViewModelHolder fenreRaView, NmbEventBus eventBus, AppState applicationState) {
        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");
        this.eventBus = eventBus;
        this.applicationState = applicationState;
        setCategoriesView(fenreRaView.getHistoryState());
        setManager(fenreRaView.getAnalysisPresenter());
        // Placeholder shown until the first response is bound.
        totalLabel.set("...");
        YearMonth yearMonth = new YearMonth();
        selectedMonth = yearMonth;
        setYearLabel(yearMonth);
        setMonthTitle(selectedMonth);
        categoriesVisible.set(true);
        hasTotal.set(true);
        // Both arrows start disabled, and bindResponse recomputes them from the data.
        forwardEnabled.set(false);
        backwardEnabled.set(false);
    }

    private final void bindResponse(CategoriesResponse categoriesResponse) {
        // The minimum date is stored first because the backward-arrow check at the end of this
        // method reads it back through getManager().date.
        getManager().setDate(categoriesResponse.getMinimumDate());
        List arrayList = new ArrayList();
        // Running sum of every category amount. It stays zero when the response has no category
        // list, which leaves both lists empty and hides the total.
        BigDecimal bigDecimal = new BigDecimal(0);
        List<Category> categories = categoriesResponse.getCategories();
        if (categories != null) {
            Iterator<Category> it = categories.iterator();
            while (it.hasNext()) {
                Category next = it.next();
                CategoryType category = next.getCategory();
                BigDecimal amount = next.getAmount();
                String name = next.getName();
                bigDecimal = bigDecimal.add(amount);
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "add(...)");
                arrayList.add(new CategoryItem(amount, name, category));
            }
            // Percentages need the full sum, so they are computed in a second pass after every
            // amount has been added.
            Iterator<CategoryItem> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                CategoryItem next2 = it2.next();
                next2.calculatePercentage(bigDecimal);
            }
        }

        // Example: amounts 12.5 and 7.25 sum to 19.75, which already has two decimals. hasTotal
        // becomes true and the label shows that amount.
        BigDecimal scaledTotal = bigDecimal.setScale(2, AmountFormatter.ROUNDING_MODE);
        Intrinsics.checkNotNullExpressionValue(scaledTotal, "formatDecimalScale(...)");
        // compareTo ignores scale, so a total of 0.00 counts as zero; equals would treat 0.00 and
        // 0 as different.
        boolean hasValue = scaledTotal.compareTo(BigDecimal.ZERO) != 0;
        hasTotal.set(hasValue);
        totalLabel.set(AmountFormatter.formatAmount(scaledTotal, scaledTotal.scale(), ""));
        // Clearing before refilling makes a bind replace the previous month's items instead of
        // appending to them.
        categoryList.clear();
        sortedCategories.clear();
        Collections.sort(arrayList, new OrderComparator(1));
        // addAll copies the references in their current order, so re-sorting arrayList afterwards
        // leaves categoryList's order intact.
        categoryList.addAll(arrayList);
        java.util.Comparator<CategoryItem> comparator = java.util.Comparator.comparingInt(new CategoryIndexFunction());
        Intrinsics.checkNotNullExpressionValue(comparator, "getColorComparator(...)");
        Collections.sort(arrayList, comparator);
        sortedCategories.addAll(arrayList);
        setYearLabel(selectedMonth);
        setMonthTitle(selectedMonth);
        YearMonth historyMonth = selectedMonth;
        // The backward arrow is disabled only when the selected month equals the month of the
        // earliest date just stored. A null selected month leaves it enabled.
        backwardEnabled.set((historyMonth == null || !historyMonth.isEqual(YearMonth.fromDateFields(getManager().date))) ? true : false);

        YearMonth historyMonth2 = selectedMonth;
        // The forward arrow is disabled only when the selected month is the current calendar
        // month, so a bound response never allows moving past the current month.
        forwardEnabled.set((historyMonth2 == null || !historyMonth2.isEqual(new YearMonth())) ? true : false);
    }

    /**
     * Writes the French month name with its first letter upper-cased, so janvier becomes Janvier.
     * The upper-casing uses the default locale while the name itself is always French, and a null
     * month leaves the title unchanged.
     */
    private final void setMonthTitle(YearMonth yearMonth) {
        if (yearMonth != null) {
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

    /**
     * getValues()[0] is the year field of a YearMonth, so the label shows the year alone.
     */
    private final void setYearLabel(YearMonth yearMonth) {
        if (yearMonth != null) {
            yearLabel.set(String.valueOf(yearMonth.getValues()[0]));
        }
    }

    /**
     * Returns the manager set in the constructor, or throws an uninitialized-property exception if
     * it was never set.
     */
    public final HistoryViewModel getManager() {
        HistoryViewModel historyViewModel = manager;
        if (historyViewModel != null) {
            return historyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }

    /**
     * Moving forward always leaves an earlier month, so the backward arrow is enabled before the
     * fetch. The forward arrow is judged again only if a response is returned and bound.
     */
    public final void onNextMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        backwardEnabled.set(true);
        YearMonth yearMonth = selectedMonth;
        YearMonth nextMonth = yearMonth != null ? yearMonth.withFieldAdded(DurationFieldType.months(), 1) : null;
        selectedMonth = nextMonth;
        setMonthTitle(nextMonth);
        setYearLabel(selectedMonth);

        // No session token is sent, unlike in init. A null result leaves the previous month's
        // lists and total in place while the labels already show the new month.
        CategoriesResponse categories = getManager().getCategories(selectedMonth, null);
        if (categories != null) {
            bindResponse(categories);
        }
    }

    /**
     * Mirrors onNextMonthClicked: going back always leaves a later month, so forward is enabled at
     * once and backward waits for bindResponse.
     */
    public final void onPreviousMonthClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        forwardEnabled.set(true);
        YearMonth yearMonth = selectedMonth;
        YearMonth previousMonth = yearMonth != null ? yearMonth.minusMonths(1) : null;
        selectedMonth = previousMonth;
        setMonthTitle(previousMonth);
        setYearLabel(selectedMonth);

        CategoriesResponse categories = getManager().getCategories(selectedMonth, null);
        if (categories != null) {
            bindResponse(categories);
        }
    }

    public final void setManager(HistoryViewModel historyViewModel) {
        Intrinsics.checkNotNullParameter(historyViewModel, "<set-?>");
        manager = historyViewModel;
    }

    /**
     * The initial load is the only request in this class that sends the application's session
     * token.
     */
    @Override
    public final void init() {
        CategoriesResponse categories = getManager().getCategories(selectedMonth, applicationState.sessionToken);
        if (categories != null) {
            bindResponse(categories);
        }
    }

    public final void setCategoriesView(ScreenManagerModule screenManagerModule) {
        Intrinsics.checkNotNullParameter(screenManagerModule, "<set-?>");
        categoriesView = screenManagerModule;
    }

    /**
     * Subscribes both onEventMainThread handlers; unregister stops deliveries to this instance.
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
