/*
 * Backs a month picker. It keeps a YearMonth first read from the analysis presenter and exposes
 * three things: a capitalised French month name, the year as text, and previous/next disabled
 * flags. Each arrow click shifts the month by one, writes it back to the presenter with setMonth,
 * and shows FenreRaBalanceTransactionsFragment in balance_container. The disabled flags are
 * recomputed only in init.
 */
package app.welleren;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fenrera.FenreRaBalanceTransactionsFragment;

import app.state2.StoreBase;

import fr.lordatix.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DurationFieldType;
import org.joda.time.YearMonth;

import ui.fenrera.ViewModelHolder;

public final class MonthSelectorViewModel implements StoreBase, StoreBase.Initializable {

    public final ViewModelHolder fenreRaView;
    public final ObservableBoolean isNextDisabled;
    public final ObservableBoolean isPreviousDisabled;
    public final ObservableField<String> monthName;
    public final ObservableField<String> monthInitial;
    /**
     * May be null; every update and click path then leaves the text fields unchanged and passes
     * null to the presenter.
     */
    public YearMonth month;

    public MonthSelectorViewModel(ViewModelHolder fenreRaView) {


        Intrinsics.checkNotNullParameter(fenreRaView, "fenreRaView");

        this.fenreRaView = fenreRaView;
        this.isNextDisabled = new ObservableBoolean();
        this.isPreviousDisabled = new ObservableBoolean();
        this.monthName = new ObservableField<>();
        this.monthInitial = new ObservableField<>();

        // Read once at construction; later changes to the presenter's month are not picked up
        // here.
        month = fenreRaView.getAnalysisPresenter().month;
        updateMonthInitial(month);
        updateMonthName(month);
        isNextDisabled.set(false);
        isPreviousDisabled.set(false);
    }

    /**
     * Takes the French month name and upper-cases its first letter with the device's default
     * locale, so "mars" becomes "Mars". A null month leaves monthName as it was.
     */
    private final void updateMonthName(YearMonth yearMonth) {

        if (yearMonth != null) {

            String monthName = yearMonth.toString("MMMM", Locale.FRANCE);
            ObservableField<String> field = this.monthName;

            Intrinsics.checkNotNull(monthName);
            // capitalize the first letter of the month name
            String monthInitialUpperCase = monthName.substring(0, 1);

            Intrinsics.checkNotNullExpressionValue(monthInitialUpperCase, "this as java.lang.String…ing(startIndex, endIndex)");

            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");

            String str = monthInitialUpperCase.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase(locale)");

            String restOfMonth = monthName.substring(1);
            Intrinsics.checkNotNullExpressionValue(restOfMonth, "this as java.lang.String).substring(startIndex)");
            field.set(str.concat(restOfMonth));
        }
    }

    /**
     * Despite the field's name, the text stored is the numeric year of the given month, not a
     * letter.
     */
    private final void updateMonthInitial(YearMonth yearMonth) {

        if (yearMonth != null) {

            ObservableField<String> field = this.monthInitial;
            // first value of the partial, the year
            field.set(String.valueOf(yearMonth.getValues()[0]));
        }
    }

    /**
     * Adds one month, rolling December over into January of the next year.
     */
    public final void onNextClicked(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

        YearMonth yearMonth = month;
        if (yearMonth != null) {
            yearMonth = yearMonth.withFieldAdded(DurationFieldType.months(), 1);
        }
        else {
            yearMonth = null;
        }

        month = yearMonth;
        updateMonthName(yearMonth);
        updateMonthInitial(month);
        // The presenter gets the new month before the transactions fragment is shown again. The
        // arrow flags are not recomputed on a click.
        fenreRaView.getAnalysisPresenter().setMonth(month);
        fenreRaView.getHistoryState().screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceTransactionsFragment.class);
    }

    /**
     * Subtracts one month, rolling January back to December of the previous year.
     */
    public final void onPreviousClicked(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

        YearMonth yearMonth = month;
        if (yearMonth != null) {
            yearMonth = yearMonth.minusMonths(1);
        }
        else {
            yearMonth = null;
        }

        month = yearMonth;
        updateMonthName(yearMonth);
        updateMonthInitial(month);
        fenreRaView.getAnalysisPresenter().setMonth(month);
        fenreRaView.getHistoryState().screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceTransactionsFragment.class);
    }

    /**
     * Refreshes both texts from the stored month, then recomputes the arrow flags. This is the
     * only place the flags change after the constructor sets them to false.
     */
    @Override
    public final void init() {

        updateMonthInitial(month);
        updateMonthName(month);
        YearMonth yearMonth = month;
        // Either arrow is disabled whenever the month is null; otherwise its state follows the isEqual
        // check against the presenter's date or the current month.
        boolean isPreviousEnable = yearMonth != null && !yearMonth.isEqual(YearMonth.fromDateFields(fenreRaView.getAnalysisPresenter().date));
        isPreviousDisabled.set(!isPreviousEnable);

        YearMonth yearMonthNow = month;
        // A no-argument Joda YearMonth is the current month in the default time zone. Next is
        // disabled once the picker reaches it.
        boolean isNextEnable = yearMonthNow != null && !yearMonthNow.isEqual(new YearMonth());
        isNextDisabled.set(!isNextEnable);
    }
}
