/*
 * Binds a subcategory incomes presenter to a month-browsing chart screen with two month buttons,
 * two radio buttons, two labels, a pie chart, a transaction list and an empty-state icon and text.
 * Nine view-model observables each own a dirty bit and a registration slot, and these slot numbers
 * match the onFieldChange cases. setViewModel and invalidateAll add the 0x200 and 0x400 bits.
 * executeBindings rereads only the observables whose own bit, or the view-model or full-rebind
 * bit, is set, then applies each result to its views under the same mask. Three click listener
 * objects are created once, kept in fields and repointed at the current presenter.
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

import app.dispatch.TaggedCallback;
import app.fenrera.FenreRaIncomesHistoryFragment;
import app.welleren.SubcategoryIncomesPresenter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;
import fr.lordatix.services.fenrera.TransactionType;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class FenreRaBinding4 extends FenreRaChartBinding {

  /**
   * Maps the month-switch layout and the radio group to slots 11 and 12 of the 13-slot array; no
   * expression writes to them, so the constructor never reads those slots.
   */
  public static final SparseIntArray viewIndexById = new SparseIntArray();

  public NextMonthClickListener nextMonthListener;

  public PreviousMonthClickListener previousMonthListener;

  public IncomesClickListener incomesListener;

  /**
   * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces the value with 0x400.
   */
  public long dirtyFlags = -1L;

  public final RecyclerView transactionList;

  public final ImageView emptyStateIcon;

  public final TextView emptyStateText;

  static {
    viewIndexById.put(R.id.change_month_layout, 11);
    viewIndexById.put(R.id.subcategory_radio_group, 12);
  }

  public FenreRaBinding4(View view, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated view tree and fills a 13-entry array indexed by binding slot,
    // which the private constructor then unpacks.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIndexById));
  }

  private FenreRaBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 to 5, 9 and 10 go to the superclass fields; slot 0 is the root layout and slots 6 to
    // 8 are the list and empty-state views kept here.
    super(view, (Button) bindings[4], (Button) bindings[1], (RadioButton) bindings[9], (RadioButton) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (CustomPieChart) bindings[5], bindingComponent);
    // Clears the binding tags now that the views are mapped; setRootTag then attaches this binding
    // to the root view.
    mFirstButton.setTag(null);
    mSecondButton.setTag(null);
    mFirstRadio.setTag(null);
    mChart.setTag(null);
    mSecondRadio.setTag(null);
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    relativeLayout.setTag(null);
    transactionList = (RecyclerView) bindings[6];
    transactionList.setTag(null);
    emptyStateIcon = (ImageView) bindings[7];
    emptyStateIcon.setTag(null);
    emptyStateText = (TextView) bindings[8];
    emptyStateText.setTag(null);
    mFirstLabel.setTag(null);
    mSecondLabel.setTag(null);
    setRootTag(view);
    // Schedules the first full bind (bit 0x400) only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset happen under the lock, so a change arriving during the view updates sets
    // bits for the next pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SubcategoryIncomesPresenter viewModel = mViewModel;
    IncomesClickListener viewModelIncomesListener;
    String viewModelMonthTitle;
    boolean viewModelShowContent;
    boolean viewModelPreviousEnabled;
    int viewModelChart;
    TaggedCallback viewModelBindingHandler;
    int viewModelEmptyState;
    ObservableArrayList viewModelSubcategoryItems;
    String viewModelTotalAmountText;
    boolean viewModelNextEnabled;
    NextMonthClickListener viewModelNextMonthListener;
    PreviousMonthClickListener viewModelPreviousMonthListener;
    String viewModelYearLabel;
    boolean viewModelShowHeader;

    // Bits 0x1-0x100 track the view model's observables, 0x200 the view model itself, 0x400 a full rebind.
    if ((dirtyFlags & 0x7ffL) != 0L) {

      // Each read mask joins one observable bit with 0x200 and 0x400. 0x600 alone covers the
      // listeners, because they depend only on which presenter is bound.
      if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
        viewModelNextMonthListener = nextMonthListener;
        if (viewModelNextMonthListener == null) {
          viewModelNextMonthListener = new NextMonthClickListener();
          nextMonthListener = viewModelNextMonthListener;
        }
        // Repointing the existing objects instead of allocating new ones keeps the same listener
        // instances attached across rebinds.
        viewModelNextMonthListener.value = viewModel;
        viewModelPreviousMonthListener = previousMonthListener;
        if (viewModelPreviousMonthListener == null) {
          viewModelPreviousMonthListener = new PreviousMonthClickListener();
          previousMonthListener = viewModelPreviousMonthListener;
        }
        viewModelPreviousMonthListener.value = viewModel;
        viewModelIncomesListener = incomesListener;
        if (viewModelIncomesListener == null) {
          viewModelIncomesListener = new IncomesClickListener();
          incomesListener = viewModelIncomesListener;
        }
        viewModelIncomesListener.value = viewModel;
      }
      else {
        // A null presenter leaves all three listeners null, so the buttons are given null click
        // listeners further down.
        viewModelNextMonthListener = null;
        viewModelPreviousMonthListener = null;
        viewModelIncomesListener = null;
      }
      if ((dirtyFlags & 0x601L) != 0L) {
        if (viewModel != null) {
          // read viewModel.subcategoryItems
          viewModelSubcategoryItems = viewModel.subcategoryItems;
          // read viewModel.bindingHandler
          viewModelBindingHandler = viewModel.bindingHandler;
        }
        else {
          viewModelSubcategoryItems = null;
          viewModelBindingHandler = null;
        }
        // Registers slot 0 on the current list, so any list change arrives as onFieldChange case 0
        // and marks 0x1. The binding handler has no slot of its own and is reread whenever the
        // list slot is.
        updateRegistration(0, viewModelSubcategoryItems);
      }
      else {
        viewModelSubcategoryItems = null;
        viewModelBindingHandler = null;
      }
      if ((dirtyFlags & 0x602L) != 0L) {
        ObservableBoolean showHeader;
        if (viewModel != null) {
          // read viewModel.showHeader
          showHeader = viewModel.showHeader;
        }
        else {
          showHeader = null;
        }
        // Each slot index here equals the bit position of its dirty flag: slot 1 sets 0x2, slot 2
        // sets 0x4, and so on up to slot 8, which sets 0x100.
        updateRegistration(1, showHeader);
        if (showHeader != null) {
          viewModelShowHeader = showHeader.get();
        }
        else {
          viewModelShowHeader = false;
        }
      }
      else {
        viewModelShowHeader = false;
      }
      if ((dirtyFlags & 0x604L) != 0L) {
        ObservableField<String> monthTitle;
        if (viewModel != null) {
          // read viewModel.monthTitle
          monthTitle = viewModel.monthTitle;
        }
        else {
          monthTitle = null;
        }
        updateRegistration(2, monthTitle);
        if (monthTitle != null) {
          viewModelMonthTitle = monthTitle.get();
        }
        else {
          viewModelMonthTitle = null;
        }
      }
      else {
        viewModelMonthTitle = null;
      }
      if ((dirtyFlags & 0x608L) != 0L) {
        ObservableBoolean showContent;
        if (viewModel != null) {
          // read viewModel.showContent
          showContent = viewModel.showContent;
        }
        else {
          showContent = null;
        }
        updateRegistration(3, showContent);
        if (showContent != null) {
          viewModelShowContent = showContent.get();
        }
        else {
          viewModelShowContent = false;
        }
      }
      else {
        viewModelShowContent = false;
      }
      if ((dirtyFlags & 0x610L) != 0L) {
        ObservableBoolean previousEnabled;
        if (viewModel != null) {
          // read viewModel.previousEnabled
          previousEnabled = viewModel.previousDisabled;
        }
        else {
          previousEnabled = null;
        }
        updateRegistration(4, previousEnabled);
        if (previousEnabled != null) {
          viewModelPreviousEnabled = !previousEnabled.get();
        }
        else {
          viewModelPreviousEnabled = false;
        }
      }
      else {
        viewModelPreviousEnabled = false;
      }
      long hasAmountsFlags = dirtyFlags & 0x620L;
      if (hasAmountsFlags != 0L) {
        ObservableBoolean hasAmounts;
        if (viewModel != null) {
          // read viewModel.hasAmounts
          hasAmounts = viewModel.hasAmounts;
        }
        else {
          hasAmounts = null;
        }
        updateRegistration(5, hasAmounts);
        boolean viewModelHasAmounts;
        if (hasAmounts != null) {
          // A null observable counts as no amounts, so the chart and list are hidden and the empty
          // state is shown.
          viewModelHasAmounts = hasAmounts.get();
        }
        else {
          viewModelHasAmounts = false;
        }
        if (hasAmountsFlags != 0L) {
          dirtyFlags |= viewModelHasAmounts ? 0x5000L : 0x2800L;
        }
        // the chart and list show when there are amounts, the empty state otherwise
        if (viewModelHasAmounts) {
          viewModelChart = View.VISIBLE;
        }
        else {
          viewModelChart = View.GONE;
        }
        if (viewModelHasAmounts) {
          viewModelEmptyState = View.GONE;
        }
        else {
          viewModelEmptyState = View.VISIBLE;
        }
      }
      else {
        // These zeros are never applied: the visibility calls further down run only under the same
        // 0x620 mask that skipped this branch.
        viewModelEmptyState = 0;
        viewModelChart = 0;
      }
      if ((dirtyFlags & 0x640L) != 0L) {
        ObservableField<String> totalAmountText;
        if (viewModel != null) {
          // read viewModel.totalAmountText
          totalAmountText = viewModel.totalAmountText;
        }
        else {
          totalAmountText = null;
        }
        updateRegistration(6, totalAmountText);
        if (totalAmountText != null) {
          viewModelTotalAmountText = totalAmountText.get();
        }
        else {
          viewModelTotalAmountText = null;
        }
      }
      else {
        viewModelTotalAmountText = null;
      }
      if ((dirtyFlags & 0x680L) != 0L) {
        ObservableField<String> yearLabel;
        if (viewModel != null) {
          // read viewModel.yearLabel
          yearLabel = viewModel.yearLabel;
        }
        else {
          yearLabel = null;
        }
        updateRegistration(7, yearLabel);
        if (yearLabel != null) {
          viewModelYearLabel = yearLabel.get();
        }
        else {
          viewModelYearLabel = null;
        }
      }
      else {
        viewModelYearLabel = null;
      }
      if ((dirtyFlags & 0x700L) != 0L) {
        ObservableBoolean nextEnabled;
        if (viewModel != null) {
          // read viewModel.nextEnabled
          nextEnabled = viewModel.nextDisabled;
        }
        else {
          nextEnabled = null;
        }
        updateRegistration(8, nextEnabled);
        if (nextEnabled != null) {
          viewModelNextEnabled = !nextEnabled.get();
        }
        else {
          viewModelNextEnabled = false;
        }
      }
      else {
        viewModelNextEnabled = false;
      }
    }
    else {
      // With no relevant bit set every value takes a default, but nothing is written, because each
      // apply block below is gated by a mask inside 0x7ff.
      viewModelShowHeader = false;
      viewModelEmptyState = 0;
      viewModelChart = 0;
      viewModelPreviousMonthListener = null;
      viewModelNextEnabled = false;
      viewModelNextMonthListener = null;
      viewModelIncomesListener = null;
      viewModelTotalAmountText = null;
      viewModelSubcategoryItems = null;
      viewModelMonthTitle = null;
      viewModelShowContent = false;
      viewModelPreviousEnabled = false;
      viewModelYearLabel = null;
      viewModelBindingHandler = null;
    }
    if ((dirtyFlags & 0x700L) != 0L) {
      // The first button steps forward: its enabled state comes from nextDisabled, and its click
      // goes to onNextClicked.
      mFirstButton.setEnabled(viewModelNextEnabled);
    }
    if ((dirtyFlags & 0x600L) != 0L) {
      mFirstButton.setOnClickListener(viewModelNextMonthListener);
      mSecondButton.setOnClickListener(viewModelPreviousMonthListener);
      // Only the second radio button gets a click listener; the first radio button's checked state
      // follows showHeader instead.
      mSecondRadio.setOnClickListener(viewModelIncomesListener);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      mSecondButton.setEnabled(viewModelPreviousEnabled);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mFirstRadio, viewModelShowHeader);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
      // The chart and list share one visibility and the icon and text share the opposite one, so
      // exactly one of the two groups is shown on each pass.
      mChart.setVisibility(viewModelChart);
      transactionList.setVisibility(viewModelChart);
      emptyStateIcon.setVisibility(viewModelEmptyState);
      emptyStateText.setVisibility(viewModelEmptyState);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
      // showContent drives the chart's colour transparency, not the visibility of any view.
      mChart.setColorTransparency(viewModelShowContent);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      mChart.setCustomCenterText(viewModelTotalAmountText);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      // The chart and the list receive the same observable list, so one list change redraws both
      // on the next pass.
      mChart.setCustomContent(viewModelSubcategoryItems);
      // Builds the list's item binding from the presenter's bindingHandler; with a null presenter
      // both the list and the handler are null here.
      BindingRecyclerViewAdapters.setAdapter(transactionList, ItemBinding.of(viewModelBindingHandler), viewModelSubcategoryItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x400L) != 0L) {
      // The chart's transaction type is a constant, so it is set only on a full rebind.
      mChart.setTransactionType(TransactionType.INCOMES);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      TextViewBindingAdapter.setText(mFirstLabel, viewModelMonthTitle);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      TextViewBindingAdapter.setText(mSecondLabel, viewModelYearLabel);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from registration slot N to the handler that sets bit 1<<N; an unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelSubcategoryItems(((androidx.databinding.ObservableList) object), fieldId);
      case 1 :
      return onChangeViewModelShowHeader(((ObservableBoolean) object), fieldId);
      case 2 :
      return onChangeViewModelMonthTitle(((ObservableField) object), fieldId);
      case 3 :
      return onChangeViewModelShowContent(((ObservableBoolean) object), fieldId);
      case 4 :
      return onChangeViewModelPreviousEnabled(((ObservableBoolean) object), fieldId);
      case 5 :
      return onChangeViewModelHasAmounts(((ObservableBoolean) object), fieldId);
      case 6 :
      return onChangeViewModelTotalAmountText(((ObservableField) object), fieldId);
      case 7 :
      return onChangeViewModelYearLabel(((ObservableField) object), fieldId);
      case 8 :
      return onChangeViewModelNextEnabled(((ObservableBoolean) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSubcategoryItems(androidx.databinding.ObservableList viewModelSubcategoryItems, int fieldId) {
    // Only field id 0 marks the bit; any other id returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowHeader(ObservableBoolean viewModelShowHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMonthTitle(ObservableField<String> viewModelMonthTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowContent(ObservableBoolean viewModelShowContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPreviousEnabled(ObservableBoolean viewModelPreviousEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasAmounts(ObservableBoolean viewModelHasAmounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotalAmountText(ObservableField<String> viewModelTotalAmountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelYearLabel(ObservableField<String> viewModelYearLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Setting 0x100 reruns both the nextDisabled read and the first button's setEnabled call.
   */
  private boolean onChangeViewModelNextEnabled(ObservableBoolean viewModelNextEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 35 is accepted; any other id returns false.
    if (35 == variableId) {
      setViewModel(((SubcategoryIncomesPresenter) variable));
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SubcategoryIncomesPresenter viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      // ORs in 0x200, so observable bits already pending are kept. Every read mask includes 0x200,
      // so a new presenter refreshes each view except the constant transaction type.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  public static final class PreviousMonthClickListener implements View.OnClickListener {
    public SubcategoryIncomesPresenter value;

    @Override
    public final void onClick(View view) {
      // value must have been set by a bind with a non-null presenter before the click arrives.
      value.onPreviousClicked(view);
    }
  }public static final class NextMonthClickListener implements View.OnClickListener {
    public SubcategoryIncomesPresenter value;

    @Override
    public final void onClick(View view) {
      // Delegates to the presenter together with the clicked view.
      value.onNextClicked(view);
    }
  }public static final class IncomesClickListener implements View.OnClickListener {
    public SubcategoryIncomesPresenter value;

    @Override
    public final void onClick(View view) {
      // opens the incomes history in the incomes container
      value.fenreRaView.getHistoryState().screenManager.showFragmentInView(R.id.incomes_container, FenreRaIncomesHistoryFragment.class);
    }
  }
}
