/*
 * Binds an incomes presenter to a chart screen with a period spinner, two radio buttons, a bar
 * chart, a title, a label and an empty-state icon and caption. executeBindings reads five
 * observables on the presenter and registers each under a local field id from 0 to 4, and
 * onFieldChange turns a change of id n into dirty bit 1 << n. setViewModel sets bit 32 and
 * invalidateAll sets bit 64. Each view update is guarded by a mask of the bits it depends on, so
 * only affected views are touched. The spinner is two-way, because selectionListener writes the
 * selected position back into monthOffset.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import com.github.mikephil.charting.data.Entry;

import app.helpers.AmountFormatter;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.fenrera.FenreRaIncomesFragment;
import app.welleren.IncomesPresenter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBarChart;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.TransactionGroup;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.YearMonth;

public final class FenreRaBinding6 extends FenreRaBinding5 {
    public final TextView captionView;
    public final ImageView iconView;
    public final TextView labelView;
    /**
     * Cached listener objects are created on the first bind with a presenter and reused
     * afterwards; only their value field changes.
     */
    public ChartEntryListener chartListener;
    public IncomesClickListener incomesClickListener;
    /**
     * Maps the history_radio_group view id to slot 10, so mapBindings finds that view by its id
     * rather than by a tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    /**
     * Inverse side of the spinner binding: on a selection change it copies the spinner position
     * into the presenter's monthOffset, and does nothing if the presenter or monthOffset is null.
     * If the value changes, monthOffset notifies, which sets bit 2 and leads to
     * setSelectedItemPosition with that same value.
     */
    public final InverseBindingListener selectionListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            int selectedItemPosition = FenreRaBinding6.this.periodSpinner.getSelectedItemPosition();
            IncomesPresenter incomesPresenter = FenreRaBinding6.this.viewModel;
            if (incomesPresenter != null) {
                ObservableInt observableInt = incomesPresenter.monthOffset;
                if (observableInt != null) {
                    observableInt.set(selectedItemPosition);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.history_radio_group, 10);
    }

    public FenreRaBinding6(View view, DataBindingComponent dataBindingComponent) {
        // The array has 11 slots; sViewsWithIds fills slot 10 by id, and the others are found by
        // tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private FenreRaBinding6(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0, 2, 4, 5, 8 and 9 go to the base class's views; slots 1, 3, 6 and 7 are handled
        // here.
        super(view, (RadioButton) bindings[8], (RadioButton) bindings[9], (RelativeLayout) bindings[0], (Spinner) bindings[2], (TextView) bindings[4], (CustomBarChart) bindings[5], dataBindingComponent);
        // Tags are cleared once mapBindings has used them to locate each view.
        this.titleView.setTag(null);
        this.monthButton.setTag(null);
        this.periodSpinner.setTag(null);
        this.chart.setTag(null);
        this.yearButton.setTag(null);
        this.chartContainer.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.captionView = (TextView) bindings[7];
        this.captionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // A change notified during this pass sets its bit again after the snapshot, so it is
        // handled by the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncomesPresenter incomesPresenter = this.viewModel;
        boolean yearChecked;
        ChartEntryListener chartEntryListener;
        IncomesClickListener clickListener;
        String summary;
        ObservableArrayList items;
        int monthOffset;
        int contentVisibility;
        int emptyVisibility;
        // 127 covers all seven bits; with none set, every value keeps its default and no view
        // below is touched.
        if ((flags & 127) != 0) {
            // Each observable is re-registered when its own bit, bit 32 (a new presenter) or bit
            // 64 (invalidateAll) is set; for example mask 97 is 64 + 32 + 1 for items. Registering
            // under id 0 routes later list changes to onChangeViewModelItems.
            if ((flags & 97) != 0) {
                items = incomesPresenter != null ? incomesPresenter.items : null;
                updateRegistration(0, items);
            } else {
                items = null;
            }
            if ((flags & 98) != 0) {
                ObservableInt observableInt = incomesPresenter != null ? incomesPresenter.monthOffset : null;
                updateRegistration(1, observableInt);
                // A missing presenter or monthOffset yields 0, so the spinner falls back to
                // position 0.
                monthOffset = observableInt != null ? observableInt.get() : 0;
            } else {
                monthOffset = 0;
            }
            if ((flags & 100) != 0) {
                ObservableBoolean canNavigate = incomesPresenter != null ? incomesPresenter.canNavigate : null;
                updateRegistration(2, canNavigate);
                // canNavigate drives the checked state of yearButton, and null reads as unchecked.
                yearChecked = canNavigate != null ? canNavigate.get() : false;
            } else {
                yearChecked = false;
            }
            long hasAmountsFlags = flags & 104;
            if (hasAmountsFlags != 0) {
                ObservableBoolean hasAmounts = incomesPresenter != null ? incomesPresenter.hasAmounts : null;
                updateRegistration(3, hasAmounts);
                // Example: hasAmounts true gives contentVisibility VISIBLE and emptyVisibility
                // GONE, which shows the title, chart and label and hides the icon and caption. A
                // null presenter reads as false and shows the empty state instead.
                boolean amountsPresent = hasAmounts != null ? hasAmounts.get() : false;
                if (hasAmountsFlags != 0) {
                    flags |= amountsPresent ? 1280L : 640L;
                }
                contentVisibility = amountsPresent ? View.VISIBLE : View.GONE;
                emptyVisibility = amountsPresent ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                emptyVisibility = 0;
            }
            // The listeners depend only on the presenter, so they are refreshed only on bits 32 or
            // 64. With a null presenter both stay null, and null is then passed to the button and
            // the chart.
            if ((flags & 96) != 0 && incomesPresenter != null) {
                chartEntryListener = this.chartListener;
                if (chartEntryListener == null) {
                    chartEntryListener = new ChartEntryListener();
                    this.chartListener = chartEntryListener;
                }
                chartEntryListener.value = incomesPresenter;
                clickListener = this.incomesClickListener;
                if (clickListener == null) {
                    clickListener = new IncomesClickListener();
                    this.incomesClickListener = clickListener;
                }
                clickListener.value = incomesPresenter;
            } else {
                chartEntryListener = null;
                clickListener = null;
            }
            if ((flags & 112) != 0) {
                ObservableField<String> observableField = incomesPresenter != null ? incomesPresenter.summaryText : null;
                updateRegistration(4, observableField);
                // A null summary is passed on to setText as it is.
                summary = observableField != null ? observableField.get() : null;
            } else {
                summary = null;
            }
        } else {
            emptyVisibility = 0;
            monthOffset = 0;
            contentVisibility = 0;
            yearChecked = false;
            summary = null;
            items = null;
            chartEntryListener = null;
            clickListener = null;
        }
        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.titleView, summary);
        }
        // Mask 104 is 64 + 32 + 8, the same bits that compute the two visibilities above.
        if ((flags & 104) != 0) {
            this.titleView.setVisibility(contentVisibility);
            this.chart.setVisibility(contentVisibility);
            this.labelView.setVisibility(contentVisibility);
            this.iconView.setVisibility(emptyVisibility);
            this.captionView.setVisibility(emptyVisibility);
        }
        if ((flags & 96) != 0) {
            this.monthButton.setOnClickListener(clickListener);
            this.chart.setOnValueSelectedListener(chartEntryListener);
        }
        if ((flags & 98) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.periodSpinner, monthOffset);
        }
        // Bit 64 is set only by invalidateAll, so the inverse listener is attached on the first
        // pass and on later invalidations, not on each presenter change.
        if ((flags & 64) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, null, null, this.selectionListener);
        }
        if ((flags & 97) != 0) {
            this.chart.setCustomContent(items);
        }
        if ((flags & 100) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.yearButton, yearChecked);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; a true return makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelMonthOffset((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCanNavigate((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelHasAmounts((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSummaryText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (35 != variableId) {
            return false;
        }
        setViewModel((IncomesPresenter) variable);
        return true;
    }

    @Override // app.databinding2.FenreRaBinding5
    public void setViewModel(IncomesPresenter incomesPresenter) {
        this.viewModel = incomesPresenter;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    private boolean onChangeViewModelItems(ObservableList observableList, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit; other ids return false and
        // cause no rebind. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthOffset(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanNavigate(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAmounts(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * This listener is attached only while a presenter is bound, so value is non-null when the
     * chart calls back.
     */
    public static final class ChartEntryListener implements CustomBarChart.BarValueSelectedCallback {
        public IncomesPresenter value;

        // Shows the incomes details of the month selected in the chart
        @Override // fr.lordatix.feature.fenrera.view.widget.CustomBarChart.BarValueSelectedCallback
        public final void onValueSelected(Entry entry) {
            IncomesPresenter presenter = this.value;
            // With no aggregated list nothing is shown. Otherwise the result of W on the entry's x
            // is used as the list index.
            List<MonthlyAggregatedValues> list = presenter.getIncomesMonthlyAggregatedValues().getMonthlyAggregatedValuesList();
            if (list != null) {
                MonthlyAggregatedValues values = list.get(androidx.biometric.u_2.W(entry.getX()));
                if (values != null) {
                    // The total gets two decimal places using the formatter's rounding mode; for
                    // example 12.5 becomes 12.50.
                    BigDecimal total = values.getAmount().setScale(2, AmountFormatter.ROUNDING_MODE);
                    // The month and the rounded total go to the presenter's date range, and the
                    // result is shown under the per-day average label.
                    BigDecimal averagePerDay = presenter.dateRange.prorate(values.getMonth(), total);
                    String count = String.valueOf(values.getTransactionsCount());
                    YearMonth month = values.getMonth();
                    // The model's income, expense and category setters carry label resources and
                    // values for the total incomes, the average per day and the number of
                    // operations.
                    FenreRaDetailsModel model = new FenreRaDetailsModel();
                    model.setMonth(month);
                    model.setIncomeCount(R.string.total_incomes);
                    model.setIncomes(total);
                    model.setExpenseCount(R.string.average_per_day);
                    model.setExpenses(averagePerDay);
                    model.setCategoryId(R.string.number_of_operations);
                    model.setCategoryName(count);
                    // The analysis presenter switches to the incomes group before the dialog
                    // opens, tagged "question", in the current fragment manager.
                    presenter.fenreRaView.getAnalysisPresenter().setGroup(TransactionGroup.INCOMES);
                    FenreRaDetailsDialogFragment.Factory.newInstance(model).show(presenter.screenManager.currentFragmentManager(), "question");
                }
            }
        }
    }

    public static final class IncomesClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings only when a presenter is bound.
         */
        public IncomesPresenter value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            IncomesPresenter presenter = this.value;
            // A monthButton click replaces the content of incomes_container with
            // FenreRaIncomesFragment.
            presenter.screenManager.showFragmentInView(R.id.incomes_container, FenreRaIncomesFragment.class);
        }
    }
}
