/*
 * Loads monthly income totals for a range of months and exposes them, with an average label, as
 * observable fields for data binding. init asks the shared HistoryViewModel for the current month
 * and the two before it, then applyValues fills items, sets summaryText and, on its first
 * successful run, attaches an ObservableRefreshCallback to monthOffset. From then on, each change
 * of monthOffset calls reload, which derives a new range from the offset through
 * monthlyBalanceCalculator and fetches again. While registered on the event bus, pushed
 * IncomesMonthlyAggregatedValues are applied the same way, and a HistoryFilterWithIndex event
 * triggers reload.
 */
package app.welleren;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.feature.history.HistoryFilterWithIndex;
import app.history.HistoryViewModel;
import app.history.MonthlyAmount;
import app.prorate.ProratedAmountCalculator;
import app.state2.StoreBase;
import app.state2.StoreBase.Initializable;
import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.fenrera.IncomesMonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.TransactionType;
import lifecycle.Registrable;
import navigation2.FragmentNavigator;
import ui.fenrera.ViewModelHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.YearMonth;

public final class IncomesPresenter implements StoreBase, Initializable, Registrable {

  public final FragmentNavigator screenManager;
  public final NmbEventBus eventBus;
  public final ViewModelHolder fenreRaView;
  public final AppState applicationState;
  public final MonthlyBalanceCalculator monthlyBalanceCalculator;
  /**
   * Latest fetched or pushed result; updateTotalLabel reads it through the getter, so it must be
   * set before that call.
   */
  public IncomesMonthlyAggregatedValues incomesMonthlyAggregatedValues;

  /**
   * Starts true in the constructor and becomes false only when a loaded list sums to exactly zero.
   */
  public final ObservableBoolean hasAmounts = new ObservableBoolean();

  public final ObservableBoolean canNavigate = new ObservableBoolean();

  public final ObservableArrayList<MonthlyAmount> items = new ObservableArrayList<>();

  /**
   * Offset handed to monthlyBalanceCalculator to choose the reload range; changing it reloads only
   * once refreshCallback has been attached.
   */
  public final ObservableInt monthOffset = new ObservableInt();

  public final ObservableField<String> summaryText = new ObservableField<>();

  public final ProratedAmountCalculator dateRange;

  /**
   * Null until the first applyValues; the null check there attaches at most one callback, so a
   * single offset change never causes duplicate reloads.
   */
  private ObservableRefreshCallback refreshCallback;

  public IncomesPresenter(
      FragmentNavigator screenManager,
      ViewModelHolder fenreRaView,
      NmbEventBus eventBus,
      NowDateProvider nowDateProvider,
      MonthlyBalanceCalculator monthlyBalanceCalculator,
      AppState applicationState) {
    this.screenManager = screenManager;
    this.fenreRaView = fenreRaView;
    this.eventBus = eventBus;
    this.monthlyBalanceCalculator = monthlyBalanceCalculator;
    this.applicationState = applicationState;
    this.dateRange =
        new ProratedAmountCalculator(
            nowDateProvider
        );
    // Placeholder shown until a first average is computed.
    summaryText.set("...");
    canNavigate.set(true);
    hasAmounts.set(true);
  }

  /**
   * The value is stored even when its list is null; in that case items and summaryText keep their
   * previous contents.
   */
  public final void onEventMainThread(IncomesMonthlyAggregatedValues incomesMonthlyAggregatedValues) {
    this.setIncomesMonthlyAggregatedValues(incomesMonthlyAggregatedValues);
    List<MonthlyAggregatedValues> monthlyAggregatedValuesList = incomesMonthlyAggregatedValues
        .getMonthlyAggregatedValuesList();
    if (monthlyAggregatedValuesList != null) {
      applyValues(monthlyAggregatedValuesList);
    }
  }

  /**
   * Sums every month to decide hasAmounts: amounts 100 and 0 give 100, so true; amounts 50 and -50
   * give 0, so false even though both months are non-empty. An empty list also gives zero, clears
   * items and sets false.
   */
  private void updateItems(List<MonthlyAggregatedValues> monthlyAggregatedValuesList) {
    ArrayList<MonthlyAmount> monthlyAmounts = new ArrayList<>(monthlyAggregatedValuesList.size());
    BigDecimal totalAmount = new BigDecimal(0);
    int size1 = monthlyAggregatedValuesList.size();
    for (int index = 0; index < size1; index++) {
      BigDecimal amount = monthlyAggregatedValuesList.get(index).getAmount();
      totalAmount = totalAmount.add(monthlyAggregatedValuesList.get(index).getAmount());
      YearMonth month = monthlyAggregatedValuesList.get(index).getMonth();
      MonthlyAmount transaction = new MonthlyAmount(amount, month);
      monthlyAmounts.add(transaction);
    }
    BigDecimal totalAmount1 = totalAmount;
    // compareTo ignores scale, so a total of 0.00 counts as zero just like 0.
    boolean hasAmount = totalAmount1.compareTo(BigDecimal.ZERO) != 0;
    hasAmounts.set(hasAmount);

    // Clearing and then adding all replaces the list contents, and the observable list tells its
    // listeners about each change.
    items.clear();
    items.addAll(monthlyAmounts);
  }

  /**
   * Refreshes items and the label, then attaches the offset listener once; reload does the first
   * two but never attaches the listener.
   */
  private void applyValues(List<MonthlyAggregatedValues> monthlyAggregatedValuesList) {
    updateItems(monthlyAggregatedValuesList);
    updateTotalLabel();
    if (refreshCallback == null) {
      refreshCallback = new ObservableRefreshCallback(this);
      // Because the listener is attached only after a non-null list is applied, offset changes
      // made before that do not reload.
      monthOffset.addOnPropertyChangedCallback(refreshCallback);
    }
  }

  public IncomesMonthlyAggregatedValues getIncomesMonthlyAggregatedValues() {
    return incomesMonthlyAggregatedValues;
  }

  public final void reload() {
    TransactionType transactionType = TransactionType.INCOMES;
    // Both ends of the range come from the calculator for the same offset; this fetch passes null
    // where init passes the session token.
    YearMonth fromDate = monthlyBalanceCalculator.periodMonth(monthOffset.get());
    YearMonth toDate = monthlyBalanceCalculator.monthForSlot(monthOffset.get());

    HistoryViewModel historyViewModel = fenreRaView.getAnalysisPresenter();

    setIncomesMonthlyAggregatedValues(
        historyViewModel.getIncomesMonthly(
            transactionType,
            fromDate,
            toDate,
            null));

    // A null list stops here after the stored result has already been replaced, leaving the
    // earlier items and label on screen.
    if (getIncomesMonthlyAggregatedValues().getMonthlyAggregatedValuesList() == null) return;
    updateTotalLabel();
    List<MonthlyAggregatedValues> monthlyAggregatedValuesList = getIncomesMonthlyAggregatedValues()
        .getMonthlyAggregatedValuesList();
    updateItems(monthlyAggregatedValuesList);
  }

  public final void setIncomesMonthlyAggregatedValues(
      IncomesMonthlyAggregatedValues incomesMonthlyAggregatedValues) {
    this.incomesMonthlyAggregatedValues = incomesMonthlyAggregatedValues;
  }

  /**
   * The average comes from monthlyBalanceCalculator.averageAggregated over the stored list and is
   * shown with a trailing euro sign; callers check that the list is non-null before calling.
   */
  public final void updateTotalLabel() {
    List<MonthlyAggregatedValues> monthlyAggregatedValuesList = getIncomesMonthlyAggregatedValues()
        .getMonthlyAggregatedValuesList();
    BigDecimal balance =
        monthlyBalanceCalculator.averageAggregated(monthlyAggregatedValuesList);
    summaryText.set(
        AmountFormatter.formatDecimal(balance)
            + " €");
  }

  @Override
  public void init() {
    HistoryViewModel historyViewModel = fenreRaView.getAnalysisPresenter();
    TransactionType transactionType = TransactionType.INCOMES;
    // Range covers the current month and the two before it
    YearMonth toDate = monthlyBalanceCalculator.currentMonth;
    YearMonth fromDate = toDate.minusMonths(2);

    // Only this first fetch passes applicationState.sessionToken.
    setIncomesMonthlyAggregatedValues(
        historyViewModel.getIncomesMonthly(
            transactionType,
            fromDate,
            toDate,
            applicationState.sessionToken));

    // If the list is null here, the offset listener is not attached, so offset changes will not
    // reload until a later bus event brings a list.
    if (getIncomesMonthlyAggregatedValues().getMonthlyAggregatedValuesList() == null) return;
    List<MonthlyAggregatedValues> monthlyAggregatedValuesList = getIncomesMonthlyAggregatedValues()
        .getMonthlyAggregatedValuesList();
    applyValues(monthlyAggregatedValuesList);
  }

  @Override
  public void register() {
    eventBus.register(this);
  }

  @Override
  public void unregister() {
    eventBus.unregister(this);
  }

  /**
   * Any filter change reloads with the current monthOffset.
   */
  public final void onEventMainThread(HistoryFilterWithIndex e) {
    reload();
  }
}
