/*
 * Binds the expenses chart screen to an ExpensesViewModel: the total text, the chart entries, the
 * month spinner, the checked state of optionTwo, and the switch between content and empty-state
 * views. Each observable field of the model is watched in its own slot from 0 to 4, and a change
 * sets the matching bit from 0x1 to 0x10. setModel sets 0x20 and invalidateAll sets 0x40, and
 * executeBindings re-reads and pushes only the values whose bits are set. Two nested listener
 * classes hold the model, so chart taps open a month details dialog and clicks on optionOne reach
 * the screen manager. Spinner selections are written back to monthOffset.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.helpers.AmountFormatter;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.fenrera.FenreRaExpensesFragment;
import app.welleren.ExpensesViewModel;

import com.github.mikephil.charting.data.Entry;

import fr.lordatix.R;
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBarChart;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.TransactionGroup;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.YearMonth;

public final class FenreRaBinding2 extends FenreRaBindingBase {

    /**
     * Maps the radio group's id to slot 10 so mapBindings finds that view even though no
     * expression reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached across passes together with clickHandler. Each pass refreshes only their model field,
     * so the same instances stay attached to the views.
     */
    public ChartValueSelectedListener valueSelectedListener;
    public ExpensesClickListener clickHandler;
    public long dirtyFlags = -1;
    public final TextView summaryLabel;
    public final ImageView emptyIcon;
    public final TextView emptyLabel;
    public final InverseBindingListener spinnerListener;

    public FenreRaBinding2(final View view, final DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private FenreRaBinding2(final View view, final DataBindingComponent component, final Object[] bindings) {
        super(view,
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (RelativeLayout) bindings[0],
                (Spinner) bindings[2],
                (TextView) bindings[4],
                (CustomBarChart) bindings[5],
                component);
        // View bound only by id, cast to check its type
        final RadioGroup historyRadioGroup = (RadioGroup) bindings[10];
        // Writes the spinner's selected position into model.monthOffset. That change returns
        // through slot 1 as bit 0x2, and the next pass re-selects the same position. It is ignored
        // while the model or monthOffset is null.
        this.spinnerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final int selectedItemPosition = spinner.getSelectedItemPosition();
                final ExpensesViewModel model = FenreRaBinding2.this.model;
                if (model != null) {
                    final ObservableInt monthOffset = model.monthOffset;
                    if (monthOffset != null) {
                        monthOffset.set(selectedItemPosition);
                    }
                }
            }
        };
        this.titleText.setTag(null);
        this.optionOne.setTag(null);
        this.spinner.setTag(null);
        this.chart.setTag(null);
        this.chartLayout.setTag(null);
        this.optionTwo.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.summaryLabel = (TextView) bindings[3];
        this.summaryLabel.setTag(null);
        this.emptyIcon = (ImageView) bindings[6];
        this.emptyIcon.setTag(null);
        this.emptyLabel = (TextView) bindings[7];
        this.emptyLabel.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 start value with 0x40, which every mask below includes. The first pass
        // therefore runs every branch, including the one-time spinner listener setup.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock used by setters and onFieldChange keeps
        // bits set during this pass for the next run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ExpensesViewModel model = this.model;
        ObservableArrayList expenseItems = null;
        int monthOffsetValue = 0;
        String totalTextValue = null;
        int viewContentVisibility = 0;
        int viewEmptyVisibility = 0;
        ChartValueSelectedListener chartValueSelectedListener = null;
        ExpensesClickListener expensesClickListener = null;
        boolean loadingValue = false;
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // 0x61 stands for a full refresh, a new model or a list change. The list is registered
            // even when null, so a replaced list stops being watched.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (model != null) {
                    expenseItems = model.expenseItems;
                }
                this.updateRegistration(0, expenseItems);
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableInt monthOffset;
                if (model != null) {
                    monthOffset = model.monthOffset;
                } else {
                    monthOffset = null;
                }
                this.updateRegistration(1, monthOffset);
                if (monthOffset != null) {
                    monthOffsetValue = monthOffset.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                ObservableBoolean loading;
                if (model != null) {
                    loading = model.isLoading;
                } else {
                    loading = null;
                }
                this.updateRegistration(2, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                }
            }
            // n holds bit 0x40, 0x20 or 0x8. Example: hasEntries false gives GONE for the title,
            // chart and summary and VISIBLE for the empty icon and label; true gives the reverse.
            // A null model or field counts as false, so the empty state shows.
            final long n = dirtyFlags & 0x68L;
            if (n != 0x0L) {
                ObservableBoolean hasEntries;
                if (model != null) {
                    hasEntries = model.hasEntries;
                } else {
                    hasEntries = null;
                }
                this.updateRegistration(3, hasEntries);
                boolean hasEntriesValue = false;
                if (hasEntries != null) {
                    hasEntriesValue = hasEntries.get();
                }
                if (n != 0x0L) {
                    if (hasEntriesValue) {
                        dirtyFlags |= 0x500L;
                    } else {
                        dirtyFlags |= 0x280L;
                    }
                }
                if (hasEntriesValue) {
                    viewContentVisibility = View.VISIBLE;
                } else {
                    viewContentVisibility = View.GONE;
                }
                if (hasEntriesValue) {
                    viewEmptyVisibility = View.GONE;
                } else {
                    viewEmptyVisibility = View.VISIBLE;
                }
            }
            // The listeners are created or refreshed only when there is a model. With a null model
            // both locals stay null, and the 0x60 branch below sets null listeners on optionOne
            // and the chart.
            if ((dirtyFlags & 0x60L) != 0x0L && model != null) {
                chartValueSelectedListener = this.valueSelectedListener;
                if (chartValueSelectedListener == null) {
                    chartValueSelectedListener = new ChartValueSelectedListener();
                    this.valueSelectedListener = chartValueSelectedListener;
                }
                chartValueSelectedListener.model = model;
                expensesClickListener = this.clickHandler;
                if (expensesClickListener == null) {
                    expensesClickListener = new ExpensesClickListener();
                    this.clickHandler = expensesClickListener;
                }
                expensesClickListener.model = model;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                ObservableField<String> totalText;
                if (model != null) {
                    totalText = model.totalText;
                } else {
                    totalText = null;
                }
                this.updateRegistration(4, totalText);
                if (totalText != null) {
                    totalTextValue = totalText.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, totalTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            this.titleText.setVisibility(viewContentVisibility);
            this.chart.setVisibility(viewContentVisibility);
            this.summaryLabel.setVisibility(viewContentVisibility);
            this.emptyIcon.setVisibility(viewEmptyVisibility);
            this.emptyLabel.setVisibility(viewEmptyVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.optionOne.setOnClickListener(expensesClickListener);
            this.chart.setOnValueSelectedListener(chartValueSelectedListener);
        }
        // The spinner selection follows monthOffset and falls back to position 0 when there is no
        // model or field.
        if ((dirtyFlags & 0x62L) != 0x0L) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, monthOffsetValue);
        }
        // The inverse listener is attached only on a full refresh (0x40), because a new model does
        // not need a new listener: spinnerListener reads the current model each time it fires.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerListener);
        }
        // The chart receives the list even when it is null, which happens when there is no model.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.chart.setCustomContent(expenseItems);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionTwo, loadingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean setVariable;
        if (35 == n) {
            this.setModel((ExpensesViewModel) o);
            setVariable = true;
        } else {
            setVariable = false;
        }
        return setVariable;
    }

    @Override
    public void setModel(final ExpensesViewModel model) {
        // Only the model's observable fields are registered, not the model itself. Bit 0x20 makes
        // the next pass re-read and re-register every field of the new model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableList observableList = (ObservableList) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                final ObservableInt observableInt = (ObservableInt) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            case 3: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        b = true;
                    }
                }
                return b;
            }
            case 4: {
                final ObservableField observableField = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.history_radio_group, 10);
    }

    /**
     * Opens a details dialog for a tapped bar, using the model set by executeBindings. The month
     * record is taken from the model's monthly aggregates at the index computed from entry.getX().
     * Nothing opens if that list or the record is null.
     */
    public static final class ChartValueSelectedListener implements CustomBarChart.BarValueSelectedCallback {

        public ExpensesViewModel model;

        @Override
        public final void onValueSelected(final Entry entry) {
            final ExpensesViewModel viewModel = this.model;
            final List<MonthlyAggregatedValues> list = viewModel.getExpensesMonthlyAggregatedValues().getMonthlyAggregatedValuesList();
            if (list != null) {
                final MonthlyAggregatedValues values = list.get(androidx.biometric.u_2.W(entry.getX()));
                if (values != null) {
                    // The amount is rescaled to two decimals, so 12.3 becomes 12.30, before the
                    // aggregator prorates it over the record's month.
                    final BigDecimal total = values.getAmount().setScale(2, AmountFormatter.ROUNDING_MODE);
                    final BigDecimal amountPerDay = viewModel.expensesAggregator.prorate(values.getMonth(), total);
                    final String operationsCount = String.valueOf(values.getTransactionsCount());
                    final YearMonth month = values.getMonth();
                    // Each label string id is paired with its value: total_expenses with the
                    // total, average_per_day with the prorated amount, and number_of_operations
                    // with the transaction count as text.
                    final FenreRaDetailsModel details = new FenreRaDetailsModel();
                    details.setMonth(month);
                    details.setIncomeCount(R.string.total_expenses);
                    details.setIncomes(total);
                    details.setExpenseCount(R.string.average_per_day);
                    details.setExpenses(amountPerDay);
                    details.setCategoryId(R.string.number_of_operations);
                    details.setCategoryName(operationsCount);
                    // The service's group is switched to EXPENSES before the dialog is shown under
                    // the tag "question".
                    viewModel.fenreRaService.setGroup(TransactionGroup.EXPENSES);
                    FenreRaDetailsDialogFragment.Factory.newInstance(details).show(viewModel.screenManager.currentFragmentManager(), "question");
                }
            }
        }
    }

    public static final class ExpensesClickListener implements View.OnClickListener {

        public ExpensesViewModel model;

        @Override
        public final void onClick(final View view) {
            // Replaces the content of expenses_container with FenreRaExpensesFragment. It
            // relies on model being set by executeBindings, just as ChartValueSelectedListener
            // does.
            this.model.screenManager.showFragmentInView(R.id.expenses_container, FenreRaExpensesFragment.class);
        }
    }
}
