/*
 * Keeps a balance chart screen in step with a MonthlyBalanceViewModel. setChartModel or an
 * observed field change sets a bit in dirtyFlags and asks for a rebind; executeBindings later
 * takes those bits and updates only the views whose inputs changed. The bits are 0x1 balanceItems,
 * 0x2 monthOffset, 0x4 isBalanceVisible, 0x8 balanceText, 0x10 a new chartModel and 0x20 a full
 * rebind. Every mask except the one that installs spinnerListener also includes 0x30, so a new
 * model or a full rebind refreshes all data views. The period spinner is two-way: monthOffset
 * drives its selection and spinnerListener writes the user's choice back.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.github.mikephil.charting.data.Entry;

import app.fenrera.FenreRaBalanceTransactionsFragment;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.history.HistoryViewModel;
import app.welleren.MonthlyBalanceViewModel;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.AmountFormatter;
import fr.lordatix.R;
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBalanceChart;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.fenrera.MonthlyResponse;
import fr.lordatix.services.fenrera.TransactionGroup;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.YearMonth;

public final class FenreRaBinding7 extends BalanceChartBinding {
  /**
   * Maps the ids balance_radio_group and incomes_expenses_button to slots 9 and 10 of the 11 slots
   * that mapBindings fills; slot 10 becomes the first Button handed to the superclass.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
      VIEWS_WITH_IDS.put(R.id.balance_radio_group, 9);
      VIEWS_WITH_IDS.put(R.id.incomes_expenses_button, 10);
  }

  public final TextView balanceLabel;

  public final ImageView warningIcon;

  public final TextView warningText;

  public BalanceClickListener balanceClickListener;

  public BalanceChartListener chartListener;

  // Writes the spinner's selected position back into chartModel.monthOffset
  public final InverseBindingListener spinnerListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          int selectedPosition = periodSpinner.getSelectedItemPosition();
          MonthlyBalanceViewModel chartModel = FenreRaBinding7.this.chartModel;
          // If chartModel or its monthOffset is null, the user's choice is dropped. Otherwise
          // setting monthOffset fires onChangeChartModelMonthOffset, which marks bit 0x2, and the
          // next pass sets the same position back on the spinner.
          if (chartModel != null) {
            ObservableInt monthOffset = chartModel.monthOffset;
            if (monthOffset != null) {
              monthOffset.set(selectedPosition);
            }
          }
      }
  };

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 0x20. It is read and
   * written under this object's lock because observable callbacks may set bits while
   * executeBindings reads and clears them.
   */
  public long dirtyFlags = -1L;

  public FenreRaBinding7(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
  }

  private FenreRaBinding7(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (Button) bindings[10], (Button) bindings[8], (RelativeLayout) bindings[0], (Spinner) bindings[2], (TextView) bindings[4], (CustomBalanceChart) bindings[5], bindingComponent);
    // Clears the tags that mapBindings used to find each view.
    this.balanceValueText.setTag(null);
    this.chartLayout.setTag(null);
    this.periodSpinner.setTag(null);
    this.balanceChart.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.balanceLabel = (TextView) bindings[3];
    this.balanceLabel.setTag(null);
    this.warningIcon = (ImageView) bindings[6];
    this.warningIcon.setTag(null);
    this.warningText = (TextView) bindings[7];
    this.warningText.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // Called last so that the first pass after construction binds every view once, after all
    // fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs because 0x20 is part of every mask tested in executeBindings,
          // so a full rebind already covers every other bit.
          dirtyFlags = 0x20L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // 35 is the id of the chartModel variable
      if (35 == variableId) {
          setChartModel((MonthlyBalanceViewModel) variable);
      }
      else {
          // Any other id returns false, so the caller knows this binding has no such variable.
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setChartModel(MonthlyBalanceViewModel ChartModel) {
      this.chartModel = ChartModel;
      synchronized(this) {
          // Bit 0x10 makes the next pass reread every field of the new model and repoint both
          // listeners.
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(35);
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration in executeBindings: 0 balanceItems, 1
      // monthOffset, 2 isBalanceVisible, 3 balanceText. Unknown slots report no change.
      switch (localFieldId) {
          case 0 :
              return onChangeChartModelBalanceItems((ObservableList) object, fieldId);
          case 1 :
              return onChangeChartModelMonthOffset((ObservableInt) object, fieldId);
          case 2 :
              return onChangeChartModelIsBalanceVisible((ObservableBoolean) object, fieldId);
          case 3 :
              return onChangeChartModelBalanceText((ObservableField<String>) object, fieldId);
      }
      return false;
  }
  // fieldId 0 means that every property of the observable changed
  private boolean onChangeChartModelBalanceItems(ObservableList ChartModelBalanceItems, int fieldId) {
      // Only a whole-object change marks bit 0x1 and returns true, which makes the framework
      // schedule a rebind; any other fieldId leaves the flags alone. The three methods below
      // follow the same pattern for 0x2, 0x4 and 0x8.
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeChartModelMonthOffset(ObservableInt ChartModelMonthOffset, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeChartModelIsBalanceVisible(ObservableBoolean ChartModelIsBalanceVisible, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeChartModelBalanceText(ObservableField<String> ChartModelBalanceText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          // The flags are copied and cleared inside one lock, so a change that arrives during this
          // pass sets fresh bits for the next pass instead of being lost.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
      }
      MonthlyBalanceViewModel chartModel = this.chartModel;
      BalanceChartListener chartListener;
      ObservableArrayList balanceItems;
      int monthOffset;
      BalanceClickListener balanceClickListener;
      int balanceVisibility;
      String balanceText;
      int warningVisibility;
      if ((dirtyFlags & 0x3fL) != 0) {
          // The list is reread on its own change, on a new model or on a full rebind.
          if ((dirtyFlags & 0x31L) != 0) {
              // read chartModel.balanceItems
              if (chartModel != null) {
                  balanceItems = chartModel.balanceItems;
              } else {
                  balanceItems = null;
              }
              // updateRegistration moves the observer to the current list, or drops it when the
              // list is null, so an old model's list stops marking this binding dirty.
              updateRegistration(0, balanceItems);
          } else {
              balanceItems = null;
          }
          if ((dirtyFlags & 0x32L) != 0) {
              // read chartModel.monthOffset
              ObservableInt chartModelMonthOffset;
              if (chartModel != null) {
                  chartModelMonthOffset = chartModel.monthOffset;
              } else {
                  chartModelMonthOffset = null;
              }
              updateRegistration(1, chartModelMonthOffset);
              if (chartModelMonthOffset != null) {
                  monthOffset = chartModelMonthOffset.get();
              } else {
                  // With no model or no field, the spinner is set to position 0.
                  monthOffset = 0;
              }
          } else {
              monthOffset = 0;
          }
          // Listeners are built only when a model exists. With a null model both stay null, so the
          // chart and button listeners are removed below. The same instances are reused across
          // passes and only their value is repointed.
          if ((dirtyFlags & 0x30L) != 0 && chartModel != null) {
              balanceClickListener = this.balanceClickListener;
              if (balanceClickListener == null) {
                  balanceClickListener = new BalanceClickListener();
                  this.balanceClickListener = balanceClickListener;
              }
              balanceClickListener.value = chartModel;
              chartListener = this.chartListener;
              if (chartListener == null) {
                  chartListener = new BalanceChartListener();
                  this.chartListener = chartListener;
              }
              chartListener.value = chartModel;
          } else {
              balanceClickListener = null;
              chartListener = null;
          }
          long visibilityFlags = dirtyFlags & 0x34L;
          if (visibilityFlags != 0) {
              // read chartModel.isBalanceVisible
              ObservableBoolean chartModelIsBalanceVisible;
              if (chartModel != null) {
                  chartModelIsBalanceVisible = chartModel.isBalanceVisible;
              } else {
                  chartModelIsBalanceVisible = null;
              }
              updateRegistration(2, chartModelIsBalanceVisible);
              boolean isBalanceVisible;
              // For example, true makes the balance value, chart and label VISIBLE and the warning
              // icon and text GONE. False, or a missing model or field, gives the reverse, so the
              // warning shows instead of the chart.
              if (chartModelIsBalanceVisible != null) {
                  isBalanceVisible = chartModelIsBalanceVisible.get();
              } else {
                  isBalanceVisible = false;
              }
              if (visibilityFlags != 0) {
                  dirtyFlags |= isBalanceVisible ? 640L : 320L;
              }
              // read isBalanceVisible ? View.VISIBLE : View.GONE
              balanceVisibility = isBalanceVisible ? View.VISIBLE : View.GONE;
              // read isBalanceVisible ? View.GONE : View.VISIBLE
              warningVisibility = isBalanceVisible ? View.GONE : View.VISIBLE;
          } else {
              // These zeros are never applied, because the view updates use the same 0x34 mask as
              // the read.
              balanceVisibility = 0;
              warningVisibility = 0;
          }
          if ((dirtyFlags & 0x38L) != 0) {
              // read chartModel.balanceText
              ObservableField<String> chartModelBalanceText;
              if (chartModel != null) {
                  chartModelBalanceText = chartModel.balanceText;
              } else {
                  chartModelBalanceText = null;
              }
              updateRegistration(3, chartModelBalanceText);
              if (chartModelBalanceText != null) {
                  balanceText = chartModelBalanceText.get();
              } else {
                  balanceText = null;
              }
          } else {
              balanceText = null;
          }
      } else {
          // No bit is set on this path, so every guarded update below is skipped.
          warningVisibility = 0;
          monthOffset = 0;
          balanceVisibility = 0;
          balanceText = null;
          balanceClickListener = null;
          balanceItems = null;
          chartListener = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
          TextViewBindingAdapter.setText(this.balanceValueText, balanceText);
      }
      if ((dirtyFlags & 0x34L) != 0) {
          this.balanceValueText.setVisibility(balanceVisibility);
          this.balanceChart.setVisibility(balanceVisibility);
          this.balanceLabel.setVisibility(balanceVisibility);
          this.warningIcon.setVisibility(warningVisibility);
          this.warningText.setVisibility(warningVisibility);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // Pushes monthOffset into the spinner; a user selection comes back through
        // spinnerListener.
        AdapterViewBindingAdapter.setSelectedItemPosition(this.periodSpinner, monthOffset);
      }
      if ((dirtyFlags & 0x20L) != 0) {
        // Installed only on a full rebind, so setChartModel does not reattach it. The listener
        // reads chartModel each time it fires, so it follows later model changes.
        AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, null, null, spinnerListener);
      }
      if ((dirtyFlags & 0x30L) != 0) {
          // Both listeners are set in the same step, so they always carry the same model; both are
          // null when chartModel is null.
          this.balanceChart.setOnValueSelectedListener(chartListener);
          this.nextButton.setOnClickListener(balanceClickListener);
      }
      if ((dirtyFlags & 0x31L) != 0) {
          // A null list is passed when no model is set.
          this.balanceChart.setCustomContent(balanceItems);
      }
  }

  public static final class BalanceChartListener implements CustomBalanceChart.BalanceValueSelectedCallback {
    /**
     * Written by executeBindings before the listener is attached, and read on each tap.
     */
    public MonthlyBalanceViewModel value;

    // Opens the details dialog for the month of the selected chart entry
    @Override
    public final void onValueSelected(Entry entry) {
        MonthlyBalanceViewModel viewModel = value;
        MonthlyResponse response = viewModel.monthlyResponse;
        // Nothing happens if the model has no monthlyResponse or no balance list, or if the entry
        // found by the index taken from the tapped x value is null.
        if (response != null) {
            List<MonthlyBalance> balances = response.getBalances();
            if (balances != null) {
                MonthlyBalance balance = balances.get(androidx.biometric.u_2.W(entry.getX()));
                if (balance != null) {
                    // Both amounts are set to two decimals with the formatter's rounding mode
                    // before they are added. For example, incomes 1200.00 and expenses 350.25 add
                    // to 1550.25, and that text gets a space and a euro sign appended.
                    BigDecimal incomes = balance.getIncomesAmount().setScale(2, AmountFormatter.ROUNDING_MODE);
                    BigDecimal expenses = balance.getExpensesAmount().setScale(2, AmountFormatter.ROUNDING_MODE);
                    String total = AmountFormatter.formatDecimal(incomes.add(expenses)) + " \u20ac";
                    YearMonth month = balance.getMonth();
                    FenreRaDetailsModel model = new FenreRaDetailsModel();
                    model.setMonth(month);
                    // Tab-name resource ids go into the count and category-id fields, while the
                    // formatted total goes into categoryName.
                    model.setIncomeCount(R.string.incomes_tab_name);
                    model.setIncomes(incomes);
                    model.setExpenseCount(R.string.expenses_tab_name);
                    model.setExpenses(expenses);
                    model.setCategoryId(R.string.balance_tab_name);
                    model.setCategoryName(total);
                    // The analysis presenter's group is set to BALANCE before the dialog opens,
                    // which is the same group the next button sets.
                    viewModel.fenreRaView.getAnalysisPresenter().setGroup(TransactionGroup.BALANCE);
                    // Uses the fragment manager that is current at tap time, not one captured when
                    // the listener was bound.
                    FenreRaDetailsDialogFragment.Factory.newInstance(model).show(viewModel.screenManager.currentFragmentManager(), "question");
                }
            }
        }
    }
  }
  /**
   * On click, puts a FenreRaBalanceTransactionsFragment in R.id.balance_container in place of the current
   * content.
   */
  public static final class BalanceClickListener implements View.OnClickListener {
    public MonthlyBalanceViewModel value;

    @Override
    public final void onClick(View view) {
        MonthlyBalanceViewModel viewModel = value;
        // This is the same HistoryViewModel that the chart dialog updates, so a month chosen there
        // is kept here.
        HistoryViewModel history = viewModel.fenreRaView.getAnalysisPresenter();
        // Until a month is chosen on the chart, the list is the last month of the chosen period,
        // the one that the chart shows at its end. As from the chart's details, it lists the
        // balance's operations of every category.
        if (history.month == null) {
            // monthForSlot turns the spinner's current slot into a month.
            history.setMonth(viewModel.dateRangeCalculator.monthForSlot(viewModel.monthOffset.get()));
        }
        // Group and page are set before the fragment is shown, so the new fragment finds them
        // already in place.
        history.setGroup(TransactionGroup.BALANCE);
        history.setPage(1445);
        viewModel.screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceTransactionsFragment.class);
    }
  }
}
