/*
 * Drives the categories screen from a CategoriesPresenter. It covers the month and year labels,
 * the enabled state and click handlers of the month buttons, the categories radio, and a pie chart
 * with its center text and content. It also drives the categories list. Nine observable fields of
 * the presenter are registered under local ids 0 to 8, so a change in one sets only its own bit
 * through onFieldChange, while setViewModel sets 0x200. executeBindings() takes the bits under the
 * lock and recomputes only the values whose own bit or a view-model bit is set. It then writes
 * each value to its views under the same mask, so a single field change touches only the views
 * that depend on it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrera.FenreRaExpensesHistoryFragment;
import app.welleren.CategoriesPresenter;
import app.segmentedbutton.DispatchingCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;
import fr.lordatix.services.fenrera.TransactionType;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
/**
 * Binds a CategoriesPresenter to the categories screen. Dirty bits in pendingFlags: 0x1 to 0x100
 * are the nine observed values (ids 0 to 8 in k0), 0x200 is a new view model and 0x400 is a full
 * rebind from invalidateAll().
 */
public final class FenreRaBinding extends PieChartBinding {

  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x400.
   */
  public long pendingFlags = -1L;

  /**
   * Shown together with the chart when the presenter reports a total, and hidden otherwise.
   */
  public final RecyclerView categoriesList;
  /**
   * emptyImage and emptyText are the empty state: they are visible exactly when the chart and list
   * are gone.
   */
  public final ImageView emptyImage;
  public final TextView emptyText;
  /**
   * The listeners for next month, previous month and totalRadio are created on the first pass with
   * a presenter and then reused, with their viewModel field pointed at each new presenter.
   */
  public FenreRaBinding.NextMonthListener mOldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
  public FenreRaBinding.PreviousMonthListener mOldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
  public FenreRaBinding.ExpensesNavigationListener mOldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;

  // Views without a binding expression, mapped to their index in the bound view array
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // mapBindings places these two views at slots 11 and 12 of the 13-slot view array.
    viewIndexMap.put(R.id.change_month_layout, 11);
    viewIndexMap.put(R.id.expenses_radio_group, 12);
  }

  public FenreRaBinding(View view, DataBindingComponent bindingComponent) {
    // In the 13-view array, slot 0 is the root RelativeLayout, slots 1 to 10 are the bound views
    // handed to the superclass or kept here, and slots 11 and 12 come from viewIndexMap.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIndexMap));
  }

  private FenreRaBinding(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    // The superclass receives both month buttons, both radios, the month and year texts and the
    // chart, in the order its constructor expects.
    super(view,
        ((Button) treeViewData[4]),
        ((Button) treeViewData[1]),
        ((RadioButton) treeViewData[9]),
        ((RadioButton) treeViewData[10]),
        ((TextView) treeViewData[2]),
        ((TextView) treeViewData[3]),
        ((CustomPieChart) treeViewData[5]),
        bindingComponent
    );
    this.nextMonthButton.setTag(null);
    this.previousMonthButton.setTag(null);
    this.categoriesRadio.setTag(null);
    this.chart.setTag(null);
    this.totalRadio.setTag(null);
    ((RelativeLayout) treeViewData[0]).setTag(null);
    this.categoriesList = ((RecyclerView) treeViewData[6]);
    this.categoriesList.setTag(null);
    this.emptyImage = ((ImageView) treeViewData[7]);
    this.emptyImage.setTag(null);
    this.emptyText = ((TextView) treeViewData[8]);
    this.emptyText.setTag(null);
    this.monthTitleText.setTag(null);
    this.yearText.setTag(null);
    // Runs after every view field is assigned, so a pass started from invalidateAll() finds all of them set.
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      // A snapshot taken and cleared under the lock lets a field change that arrives mid-pass set
      // its bit again for the next pass.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }

    CategoriesPresenter categoriesPresenter = this.viewModel;

    FenreRaBinding.ExpensesNavigationListener oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
    ObservableArrayList sortedCategories;
    DispatchingCallback refreshAppViewModelsFenreRaCategoriesFenreRaCategories;
    boolean categoriesVisible;
    boolean isPreviousButtonEnabled;
    int chartVisibility;
    String yearTitle;
    FenreRaBinding.PreviousMonthListener oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
    FenreRaBinding.NextMonthListener oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
    ObservableArrayList categoryList;
    String totalLabel;
    boolean forwardButtonEnabled;
    int categoryTextVisibility;
    String monthTitle;
    // 0x7ff covers all eleven bits, so any pending change enters here. The else branch runs only
    // when executeBindings() is called with nothing pending.
    if ((pendingFlags & 0x7ffL) != 0L) {
      // The click listeners only change with the view model itself or on a full rebind
      if ((pendingFlags & 0x600L) != 0L && categoriesPresenter != null) {
        oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = this.mOldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        if (oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel == null) {
          oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = new FenreRaBinding.NextMonthListener();
          this.mOldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        }
        oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel.viewModel = categoriesPresenter;

        oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = this.mOldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        if (oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel == null) {
          oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = new FenreRaBinding.PreviousMonthListener();
          this.mOldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        }
        oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel.viewModel = categoriesPresenter;

        oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = this.mOldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        if (oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel == null) {
          oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = new FenreRaBinding.ExpensesNavigationListener();
          this.mOldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel;
        }
        oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel.viewModel = categoriesPresenter;
      } else {
        oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
        oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
        oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
      }

      // Each block below tests its own bit plus 0x600, so a field is re-read when it changed
      // itself or when the presenter or the whole binding was replaced.
      if ((pendingFlags & 0x601L) != 0L) {
        sortedCategories = (categoriesPresenter != null) ? categoriesPresenter.sortedCategories : null;

        // updateRegistration moves the change listener for local id 0 onto this list, or drops it
        // when the list is null, so onFieldChange(0, ...) reports only the current presenter's
        // list.
        this.updateRegistration(0, sortedCategories);
      } else {
        sortedCategories = null;
      }
      if ((pendingFlags & 0x602L) != 0L) {
        if (categoriesPresenter != null) {
          categoryList = categoriesPresenter.categoryList;
          refreshAppViewModelsFenreRaCategoriesFenreRaCategories = categoriesPresenter.refreshAction;
        } else {
          categoryList = null;
          refreshAppViewModelsFenreRaCategoriesFenreRaCategories = null;
        }

        // The list and refreshAction travel together: both feed the RecyclerView adapter under bit
        // 0x2.
        this.updateRegistration(1, categoryList);
      } else {
        categoryList = null;
        refreshAppViewModelsFenreRaCategoriesFenreRaCategories = null;
      }
      if ((pendingFlags & 0x604L) != 0L) {
        ObservableBoolean categoriesVisibleField = categoriesPresenter != null ? categoriesPresenter.categoriesVisible : null;
        // Ties local id 2 to this ObservableBoolean. Toggling it sets 0x4 through onFieldChange,
        // which re-runs only this block and the radio update.
        this.updateRegistration(2, categoriesVisibleField);

        // A missing presenter or field reads as false, which unchecks categoriesRadio.
        categoriesVisible = ((categoriesVisibleField != null) ? categoriesVisibleField.get() : false);
      } else {
        categoriesVisible = false;
      }
      if ((pendingFlags & 0x608L) != 0L) {
        ObservableField<String> monthTitleField = categoriesPresenter != null ? categoriesPresenter.monthTitle : null;
        this.updateRegistration(3, monthTitleField);

        monthTitle = (monthTitleField != null) ? monthTitleField.get() : null;
      } else {
        monthTitle = null;
      }
      if ((pendingFlags & 0x610L) != 0L) {
        ObservableBoolean backwardEnabled = categoriesPresenter != null ? categoriesPresenter.backwardEnabled : null;
        this.updateRegistration(4, backwardEnabled);

        isPreviousButtonEnabled = ((backwardEnabled != null) ? backwardEnabled.get() : false);
      } else {
        isPreviousButtonEnabled = false;
      }
      long hasTotalFlags = pendingFlags & 0x620L;
      if (hasTotalFlags != 0L) {
        ObservableBoolean hasTotal = categoriesPresenter != null ? categoriesPresenter.hasTotal : null;
        this.updateRegistration(5, hasTotal);

        boolean hasTotal1 = (hasTotal != null) ? hasTotal.get() : false;
        if (hasTotalFlags != 0L) {
          if (hasTotal1) {
            pendingFlags |= 0x5000L;
          } else {
            pendingFlags |= 0x2800L;
          }
        }

        // When hasTotal is true, the chart and list are shown and the empty image and text are
        // hidden, and false does the reverse. For example, a presenter with no total gives
        // chartVisibility GONE and categoryTextVisibility VISIBLE.
        chartVisibility = hasTotal1 ? View.VISIBLE : View.GONE;
        categoryTextVisibility = hasTotal1 ? View.GONE : View.VISIBLE;
      } else {
        // These zero defaults never reach a view: the visibility writes run only under mask 0x620,
        // and that mask also sends the code into the branch above.
        categoryTextVisibility = 0;
        chartVisibility = 0;
      }
      if ((pendingFlags & 0x640L) != 0L) {
        ObservableField<String> totalLabelField = categoriesPresenter != null ? categoriesPresenter.totalLabel : null;
        this.updateRegistration(6, totalLabelField);

        totalLabel = (totalLabelField != null) ? totalLabelField.get() : null;
      } else {
        totalLabel = null;
      }
      if ((pendingFlags & 0x680L) != 0L) {
        ObservableField<String> yearLabel = categoriesPresenter != null ? categoriesPresenter.yearLabel : null;
        this.updateRegistration(7, yearLabel);

        yearTitle = (yearLabel != null) ? yearLabel.get() : null;
      } else {
        yearTitle = null;
      }
      if ((pendingFlags & 0x700L) != 0L) {
        ObservableBoolean forwardEnabled = categoriesPresenter != null ? categoriesPresenter.forwardEnabled : null;
        this.updateRegistration(8, forwardEnabled);

        forwardButtonEnabled = (forwardEnabled != null) ? forwardEnabled.get() : false;
      } else {
        forwardButtonEnabled = false;
      }
    } else {
      // Nothing was pending, and every write below is guarded by a nonzero mask, so none of these
      // defaults is applied.
      categoryTextVisibility = 0;
      oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
      chartVisibility = 0;
      totalLabel = null;
      forwardButtonEnabled = false;
      oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
      oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel = null;
      sortedCategories = null;
      refreshAppViewModelsFenreRaCategoriesFenreRaCategories = null;
      categoriesVisible = false;
      categoryList = null;
      isPreviousButtonEnabled = false;
      monthTitle = null;
      yearTitle = null;
    }
    // For example, a change in forwardEnabled sets 0x100. That bit passes this test and no other
    // test below, so only nextMonthButton's enabled state is updated.
    if ((pendingFlags & 0x700L) != 0L) {

      this.nextMonthButton.setEnabled(forwardButtonEnabled);
    }
    // Without a presenter these listeners are null, so both month buttons and totalRadio lose
    // their click handlers.
    if ((pendingFlags & 0x600L) != 0L) {

      this.nextMonthButton.setOnClickListener(oldViewModelOnNextMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel);
      this.previousMonthButton.setOnClickListener(oldViewModelOnPreviousMonthClickedAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel);
      this.totalRadio.setOnClickListener(oldViewModelNavigateToIncomeAppViewModelsFenreRaCategoriesFenreRaCategoriesViewModel);
    }
    if ((pendingFlags & 0x610L) != 0L) {

      this.previousMonthButton.setEnabled(isPreviousButtonEnabled);
    }
    if ((pendingFlags & 0x604L) != 0L) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.categoriesRadio, categoriesVisible);
    }
    if ((pendingFlags & 0x620L) != 0L) {

      this.chart.setVisibility(chartVisibility);
      this.categoriesList.setVisibility(chartVisibility);
      this.emptyImage.setVisibility(categoryTextVisibility);
      this.emptyText.setVisibility(categoryTextVisibility);
    }
    if ((pendingFlags & 0x640L) != 0L) {

      // The center text follows totalLabel, and is null when the presenter or the field is
      // missing.
      this.chart.setCustomCenterText(totalLabel);
    }
    // The chart's content comes from sortedCategories, while the list uses categoryList. The two
    // are registered separately, under ids 0 and 1.
    if ((pendingFlags & 0x601L) != 0L) {

      this.chart.setCustomContent(sortedCategories);
    }
    // Only a full rebind sets the chart's transaction type; a new presenter does not set it again.
    if ((pendingFlags & 0x400L) != 0L) {

      this.chart.setTransactionType(TransactionType.EXPENSES);
    }
    if ((pendingFlags & 0x602L) != 0L) {

      // ItemBinding.of wraps refreshAction, which the adapter consults for the items of
      // categoryList. With no presenter, both are null.
      BindingRecyclerViewAdapters.setAdapter(this.categoriesList, ItemBinding.of(refreshAppViewModelsFenreRaCategoriesFenreRaCategories), categoryList, null, null, null, null);
    }
    if ((pendingFlags & 0x608L) != 0L) {

      TextViewBindingAdapter.setText(this.monthTitleText, monthTitle);
    }
    if ((pendingFlags & 0x680L) != 0L) {

      TextViewBindingAdapter.setText(this.yearText, yearTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }


    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1024 equals 0x400, the full-rebind bit. Assigning it drops any bits already pending, since
      // every block's mask includes 0x400 and will recompute.
      pendingFlags = 1024L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Local id n maps to bit 1 << n; for example, yearLabel at id 7 sets 0x80. Only field id 0
    // counts, and any other field id returns false and leaves the flags alone.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x1L;
          }
          return true;
        }
        return false;

      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x2L;
          }
          return true;
        }
        return false;

      case 2:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x4L;
          }
          return true;
        }
        return false;

      case 3:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x8L;
          }
          return true;
        }
        return false;

      case 4:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x10L;
          }
          return true;
        }
        return false;

      case 5:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x20L;
          }
          return true;
        }
        return false;

      case 6:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x40L;
          }
          return true;
        }
        return false;

      case 7:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x80L;
          }
          return true;
        }
        return false;

      case 8:
        if (fieldId == 0) {
          synchronized (this) {
            this.pendingFlags |= 0x100L;
          }
          return true;
        }
        return false;

      default:
        // This binding registers observables only under ids 0 to 8.
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    // Variable id 35 is the presenter; any other id is refused with false.
    if (35 == variableId) {
      this.setViewModel((CategoriesPresenter) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setViewModel(CategoriesPresenter viewModel) {
    // The presenter is stored first and 0x200 is flagged after, so the pass that the flag
    // schedules sees this presenter and re-registers all nine fields on it.
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 0x200L;
    }
    notifyPropertyChanged(35);

    this.requestRebind();
  }

  public static final class NextMonthListener implements View.OnClickListener {
    public CategoriesPresenter viewModel;

    @Override
    public final void onClick(View v) {
      // Passes the clicked view on to the presenter.
      this.viewModel.onNextMonthClicked(v);
    }
  }

  public static final class PreviousMonthListener implements View.OnClickListener {
    public CategoriesPresenter viewModel;

    @Override
    public final void onClick(View v) {
      // Forwards the same way for the previous-month button.
      this.viewModel.onPreviousMonthClicked(v);
    }
  }

  /**
   * Installed on totalRadio. As with the other listeners, its view model is assigned
   * before it is attached.
   */
  public static final class ExpensesNavigationListener implements View.OnClickListener {
    public CategoriesPresenter viewModel;

    @Override
    public final void onClick(View v) {
      // Shows the expenses history in the expenses container
      this.viewModel.categoriesView.screenManager.showFragmentInView(R.id.expenses_container, FenreRaExpensesHistoryFragment.class);
    }
  }
}
