/*
 * Turns a details model into display strings held in observable fields that a dialog can bind to.
 * bindModel does all the work in one pass: it formats the month as a capitalized French
 * month-and-year title, resolves three labels through androidFacade.getString from values in the
 * model, formats the income and expense amounts with AmountFormatter, and copies the category name
 * into note. Each call overwrites every field, so rebinding with another model fully replaces what
 * is shown.
 */
package app.welleren;

import app.fenrera.FenreRaDetailsDialogFragment;
import app.history.HistoryViewModel;
import app.helpers.AmountFormatter;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel;
import ui.fenrera.ScreenManagerModule;

import java.util.Locale;

import org.joda.time.YearMonth;

public final class FenreRaDetailsPresenter {

  public final HistoryViewModel manager;
  public final ScreenManagerModule screenManager;
  public final AndroidFacade androidFacade;
  public FenreRaDetailsDialogFragment view;
  public YearMonth month;

  public final ObservableString monthTitle = new ObservableString();

  public final ObservableString firstLabel = new ObservableString();

  public final ObservableString secondLabel = new ObservableString();

  public final ObservableString thirdLabel = new ObservableString();

  public final ObservableString firstAmount = new ObservableString();

  public final ObservableString secondAmount = new ObservableString();

  public final ObservableString note = new ObservableString();

  public FenreRaDetailsPresenter(
      HistoryViewModel manager,
      ScreenManagerModule screenManager,
      AndroidFacade androidFacade) {
    this.manager = manager;
    this.screenManager = screenManager;
    this.androidFacade = androidFacade;
  }

  public final void bindModel(FenreRaDetailsModel fenreRaDetailsModel) {

    this.month = fenreRaDetailsModel.month;
    // Four or more M letters make Joda print the full month name, so a month printed as "mars"
    // followed by its year ends up as "Mars" and the year; a null month leaves monthAsString null.
    String monthAsString = month != null ? month.toString("MMMMM y", Locale.FRANCE) : null;
    StringBuilder builder = new StringBuilder();
    // Only the first character is uppercased, using the device default locale, and the rest is
    // kept as is; a null month yields an empty title rather than null.
    String headerMonth =
        builder
            .append(
                monthAsString != null
                    ? monthAsString.substring(0, 1).toUpperCase(Locale.getDefault())
                    : "")
            .append(monthAsString != null ? monthAsString.substring(1) : "")
            .toString();
    monthTitle.set(headerMonth);
    // The label text is whatever androidFacade.getString returns for the model's incomeCount, not
    // the count formatted as a number.
    String firstLabelValue =
        androidFacade.getString(fenreRaDetailsModel.incomeCount);
    firstLabel.set(firstLabelValue);
    String firstAmountAsString =
        AmountFormatter.formatDecimal(fenreRaDetailsModel.incomes);
    firstAmount.set(firstAmountAsString);
    String secondLabelValue =
        androidFacade.getString(fenreRaDetailsModel.expenseCount);
    secondLabel.set(secondLabelValue);
    String secondAmountAsString =
        AmountFormatter.formatDecimal(fenreRaDetailsModel.expenses);
    secondAmount.set(secondAmountAsString);
    // The third label is looked up from categoryId the same way, while note below takes
    // categoryName unchanged.
    String thirdString =
        androidFacade.getString(fenreRaDetailsModel.categoryId);
    thirdLabel.set(thirdString);
    String comment = fenreRaDetailsModel.categoryName;
    note.set(comment);
  }

  public final void setView(FenreRaDetailsDialogFragment view) {
    this.view = view;
  }
}
