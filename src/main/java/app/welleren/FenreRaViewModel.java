/*
 * Backs a month picker for the savings analysis. It holds the displayed month and exposes French
 * month and year labels plus previous/next disabled flags as observables. Each arrow click moves
 * the month, pushes it to the shared analysis presenter and reshows the transactions fragment in
 * the balance container. The starting month is read from the presenter at construction. The
 * disabled flags stay false until init() compares the month with the presenter's date and with the
 * current month.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fenrera.SavingsInvestmentsTransactionsFragment;
import app.state2.StoreBase;
import fr.lordatix.R;
import ui.fenrera.ViewModelHolder;
import zu.h_2;

import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

public final class FenreRaViewModel implements StoreBase, StoreBase.Initializable {
    public final ObservableBoolean nextDisabled;
    public final ObservableBoolean previousDisabled;
    public final ViewModelHolder fenreRaView;
    /**
     * When this is null the labels keep their previous text and init disables both arrows.
     */
    public YearMonth currentMonth;
    public final ObservableField<String> monthLabel;
    public final ObservableField<String> yearLabel;

    public FenreRaViewModel(ViewModelHolder fenreRaView) {
        h_2.f(fenreRaView, "fenreRaView");
        this.fenreRaView = fenreRaView;
        this.nextDisabled = new ObservableBoolean();
        this.previousDisabled = new ObservableBoolean();
        this.monthLabel = new ObservableField<>();
        this.yearLabel = new ObservableField<>();
        // The labels are filled right away so the view has text before init runs.
        currentMonth = fenreRaView.getAnalysisPresenter().month;
        updateYearLabel(currentMonth);
        updateMonthLabel(currentMonth);
        this.nextDisabled.set(false);
        this.previousDisabled.set(false);
    }

    /**
     * Capitalizes the first letter of the French month name, so 'mars' becomes 'Mars'; the
     * uppercasing uses the default locale, while the name itself is always French.
     */
    private final void updateMonthLabel(YearMonth yearMonth) {
        if (yearMonth != null) {
            String monthLong = yearMonth.toString("MMMM", Locale.FRANCE);
            ObservableField<String> observableField = this.monthLabel;
            h_2.c(monthLong);
            String substring = monthLong.substring(0, 1);
            h_2.e(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            Locale locale = Locale.getDefault();
            h_2.e(locale, "getDefault(...)");
            String upperCase = substring.toUpperCase(locale);
            h_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
            String substring2 = monthLong.substring(1);
            h_2.e(substring2, "this as java.lang.String).substring(startIndex)");
            observableField.set(upperCase + substring2);
        }
    }

    private final void updateYearLabel(YearMonth yearMonth) {
        if (yearMonth != null) {
            // Index 0 is the year field, the first in a YearMonth's field order.
            this.yearLabel.set(String.valueOf(yearMonth.getValues()[0]));
        }
    }

    public final void onPreviousMonthClick(View view) {
        h_2.f(view, "view");
        YearMonth yearMonth = this.currentMonth;
        // Goes back one month; Joda rolls the year, so January moves to December of the previous
        // year.
        this.currentMonth = yearMonth != null ? yearMonth.withFieldAdded(DurationFieldType.months(), -1) : null;
        updateMonthLabel(this.currentMonth);
        updateYearLabel(this.currentMonth);
        fenreRaView.getAnalysisPresenter().setMonth(this.currentMonth);
        // Runs after setMonth, so the presenter already holds the new month when the fragment is
        // shown.
        fenreRaView.getHistoryState().screenManager.showFragmentInView(R.id.balance_container, SavingsInvestmentsTransactionsFragment.class);
    }

    public final void onNextMonthClick(View view) {
        h_2.f(view, "view");
        YearMonth yearMonth = this.currentMonth;
        // plusMonths(1) likewise rolls December into January of the next year.
        this.currentMonth = yearMonth != null ? yearMonth.plusMonths(1) : null;
        updateMonthLabel(this.currentMonth);
        updateYearLabel(this.currentMonth);
        fenreRaView.getAnalysisPresenter().setMonth(this.currentMonth);
        fenreRaView.getHistoryState().screenManager.showFragmentInView(R.id.balance_container, SavingsInvestmentsTransactionsFragment.class);
    }

    /**
     * The disabled flags are computed only here, not on clicks. Previous is disabled exactly at
     * the month of the presenter's date and next exactly at the current month (new YearMonth() is
     * the current year-month in the default zone).
     */
    @Override
    public final void init() {
        updateYearLabel(this.currentMonth);
        updateMonthLabel(this.currentMonth);
        YearMonth yearMonth = this.currentMonth;
        this.previousDisabled.set(yearMonth == null || yearMonth.isEqual(YearMonth.fromDateFields(fenreRaView.getAnalysisPresenter().date)));
        YearMonth yearMonth2 = this.currentMonth;
        this.nextDisabled.set(yearMonth2 == null || yearMonth2.isEqual(new YearMonth()));
    }
}
