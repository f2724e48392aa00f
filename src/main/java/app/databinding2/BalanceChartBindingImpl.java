/*
 * Binds a savings-analysis view model to a balance-history screen with a period spinner, a balance
 * chart, a total label and an empty-state icon and label. Observable fields on the model mark bits
 * in dirtyFlags through onFieldChange, setViewModel or invalidateAll, and each of these asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views tied to
 * them. User input flows back the other way: the spinner writes its position into the model's
 * period, the button opens a balance fragment, and tapping a chart value opens a monthly details
 * dialog.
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
import androidx.databinding.ViewDataBinding;

import app.fenrera.FenreRaBalanceFragment;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.welleren.SavingsAnalysisViewModel;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.AmountFormatter;

import com.github.mikephil.charting.data.Entry;

import fr.lordatix.R;
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBalanceChart;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.fenrera.MonthlyResponse;
import fr.lordatix.services.fenrera.TransactionGroup;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.YearMonth;

public final class BalanceChartBindingImpl extends BalanceHistoryBinding {

    /**
     * Gives views that have ids but no binding expression fixed slots in the views array. The
     * radio group goes to slot 9 and the savings button to slot 10, which the private constructor
     * then casts.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.balance_radio_group, 9);
        viewIdMap.put(R.id.savings_investments_button, 10);
    }

    public final TextView paymentsLabel;
    public final ImageView balanceIcon;
    public final TextView balanceLabel;
    /**
     * Both listener objects are created once, on the first bind with a non-null model. Later binds
     * reuse them and only swap their viewModel field.
     */
    public BalanceDetailsClickListener balanceDetailsClickObject;
    public ChartSelectionListener chartSelectionCallback;
    /**
     * Reverse half of the two-way period binding. A new spinner position is written into
     * model.period, which fires onFieldChange id 1 and marks bit 2, so the spinner is set back to
     * the same position.
     */
    public final InverseBindingListener spinnerSelectionCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            BalanceHistoryBinding binding = BalanceChartBindingImpl.this;
            int periodValue = binding.periodSpinner.getSelectedItemPosition();
            SavingsAnalysisViewModel model = binding.mViewModel;
            if (model != null) {
                ObservableInt field = model.period;
                if (field != null) {
                    field.set(periodValue);
                }
            }
        }
    };
    /**
     * Bit 1 is items, 2 period, 4 hasData, 8 totalText, 16 the view model itself, and 32 a full
     * invalidate.
     */
    public long dirtyFlags;

    public BalanceChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots cover the bound views at 0 to 8 plus the two ids from viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private BalanceChartBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(root,
                (Button) views[8],
                (Button) views[10],
                (RelativeLayout) views[0],
                (Spinner) views[2],
                (TextView) views[4],
                (CustomBalanceChart) views[5],
                bindingComponent);
        // invalidateAll below assigns 32 outright, so this all-ones value is replaced before any
        // bind runs.
        dirtyFlags = -1L;

        // The radio group's slot is read as a LinearLayout and only has its tag cleared.
        LinearLayout chartContainer = (LinearLayout) views[9];
        titleText.setTag(null);
        periodSpinner.setTag(null);
        balanceChart.setTag(null);
        previousButton.setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        paymentsLabel = (TextView) views[3];
        paymentsLabel.setTag(null);
        balanceIcon = (ImageView) views[6];
        balanceIcon.setTag(null);
        balanceLabel = (TextView) views[7];
        balanceLabel.setTag(null);
        chartContainer.setTag(null);
        // setRootTag must follow the setTag(null) calls, and invalidateAll must come last so that
        // the first bind sees every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes 0x20, so every view
            // is rebound. Only this path installs the spinner listener.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the registration slot used in executeBindings: 0 items, 1 period,
        // 2 hasData, 3 totalText. A change counts only when fieldId is 0, meaning the whole
        // observable changed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 35 is accepted, and any other id returns false so the caller can tell
        // it was not bound.
        if (35 == variableId) {
            setViewModel((SavingsAnalysisViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SavingsAnalysisViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 16 is part of every mask except 0x20, so a new model refreshes all values and
            // listeners without re-adding the spinner listener.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so changes that arrive while views are
            // updating mark a new pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        int visibilityShow = 0;
        int visibilityHide = 0;
        SavingsAnalysisViewModel model = this.mViewModel;
        ObservableArrayList entries = null;
        int period = 0;
        BalanceDetailsClickListener detailsClick = null;
        ChartSelectionListener chartSelection = null;
        String totalText = null;

        if ((dirty & 0x3fL) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                entries = model != null ? model.items : null;
                // Re-registering with a null model drops the listener on the old list, so an old
                // model's changes no longer mark this binding dirty.
                updateRegistration(0, entries);
            }
            if ((dirty & 0x32L) != 0L) {
                ObservableInt periodField = model != null ? model.period : null;
                updateRegistration(1, periodField);
                if (periodField != null) {
                    period = periodField.get();
                }
            }
            // With a null model, detailsClick and chartSelection stay null and both views are
            // given null listeners below, which detaches them.
            if ((dirty & 0x30L) != 0L && model != null) {
                BalanceDetailsClickListener clickListener = balanceDetailsClickObject;
                if (clickListener == null) {
                    clickListener = new BalanceDetailsClickListener();
                    balanceDetailsClickObject = clickListener;
                }
                clickListener.viewModel = model;

                ChartSelectionListener selectionListener = chartSelectionCallback;
                if (selectionListener == null) {
                    selectionListener = new ChartSelectionListener();
                    chartSelectionCallback = selectionListener;
                }
                selectionListener.viewModel = model;

                detailsClick = clickListener;
                chartSelection = selectionListener;
            }
            if ((dirty & 0x34L) != 0L) {
                ObservableBoolean hasDataField = model != null ? model.hasData : null;
                updateRegistration(2, hasDataField);
                boolean hasData = (hasDataField != null) && hasDataField.get();
                if (hasData) dirty |= 640L; else dirty |= 320L;
                // For example, hasData true shows the title, chart and payments label and hides
                // the icon and balance label; false, or a missing field, does the reverse.
                visibilityShow = hasData ? View.VISIBLE : View.GONE;
                visibilityHide = hasData ? View.GONE : View.VISIBLE;
            }
            if ((dirty & 0x38L) != 0L) {
                ObservableField<String> totalField = model != null ? model.totalText : null;
                updateRegistration(3, totalField);
                totalText = (totalField != null) ? totalField.get() : null;
            }
        }

        if ((dirty & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(titleText, totalText);
        }
        if ((dirty & 0x34L) != 0L) {
            titleText.setVisibility(visibilityShow);
            balanceChart.setVisibility(visibilityShow);
            paymentsLabel.setVisibility(visibilityShow);
            balanceIcon.setVisibility(visibilityHide);
            balanceLabel.setVisibility(visibilityHide);
        }
        if ((dirty & 0x32L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(periodSpinner, period);
        }
        // Reached only after invalidateAll, which happens once in the constructor unless called
        // again.
        if ((dirty & 0x20L) != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(periodSpinner, null, null, spinnerSelectionCallback);
        }
        if ((dirty & 0x30L) != 0L) {
            balanceChart.setOnValueSelectedListener(chartSelection);
            previousButton.setOnClickListener(detailsClick);
        }
        if ((dirty & 0x31L) != 0L) {
            // Passes the model's observable list straight to the chart; any change to the list
            // marks bit 1 and pushes it again.
            balanceChart.setCustomContent(entries);
        }
    }

    /**
     * Opens FenreRaBalanceFragment in balance_container and is attached to previousButton.
     * viewModel is set before the listener is handed to the view.
     */
    public static final class BalanceDetailsClickListener implements View.OnClickListener {
        /**
         * Assigned by executeBindings before the listener is set on the chart, so onValueSelected
         * can read it without a null check.
         */
        public SavingsAnalysisViewModel viewModel;

        @Override
        public final void onClick(View v) {
            SavingsAnalysisViewModel vm = viewModel;
            vm.screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceFragment.class);
        }
    }

    public static final class ChartSelectionListener implements CustomBalanceChart.BalanceValueSelectedCallback {
        public SavingsAnalysisViewModel viewModel;

        @Override
        public final void onValueSelected(Entry e) {
            SavingsAnalysisViewModel vm = viewModel;
            // A missing response, balance list or balance entry ends the callback without showing
            // anything.
            MonthlyResponse response = vm.monthlyResponse;
            if (response != null) {
                List<MonthlyBalance> balances = response.getBalances();
                if (balances != null) {
                    // The tapped entry's x value is turned into the list index by W.
                    int index = androidx.biometric.u_2.W(e.getX());
                    MonthlyBalance balance = balances.get(index);
                    if (balance != null) {
                        // Both amounts are set to two decimal places with the formatter's shared
                        // rounding mode before they are summed and shown.
                        BigDecimal incomes = balance.getIncomesAmount().setScale(2, AmountFormatter.ROUNDING_MODE);
                        BigDecimal expenses = balance.getExpensesAmount().setScale(2, AmountFormatter.ROUNDING_MODE);

                        // For example, incomes 1500.00 and expenses 300.00 give a total of
                        // 1800.00. That total is formatted, given a euro suffix and shown as the
                        // details category name.
                        BigDecimal total = incomes.add(expenses);
                        String totalStr = AmountFormatter.formatDecimal(total) + " €";
                        YearMonth month = balance.getMonth();

                        // The income and expense counts and the category id hold string resource
                        // ids, while the amounts and month come from the selected balance.
                        FenreRaDetailsModel details = new FenreRaDetailsModel();
                        details.setMonth(month);
                        details.setIncomeCount(R.string.payments_tab_name);
                        details.setIncomes(incomes);
                        details.setExpenseCount(R.string.withdrawals_tab_name);
                        details.setExpenses(expenses);
                        details.setCategoryId(R.string.balance_tab_name);
                        details.setCategoryName(totalStr);

                        // The selected group is set once per selection, before the dialog is shown.
                        vm.fenreRaView.getAnalysisPresenter().setGroup(TransactionGroup.SAVING_INVESTMENTS);

                        int defaultValue = FenreRaDetailsDialogFragment.DEFAULT_VALUE;
                        // Shown through the screen manager's current fragment manager under the
                        // tag "question".
                        FenreRaDetailsDialogFragment.Factory.newInstance(details)
                                .show(vm.screenManager.currentFragmentManager(), "question");
                    }
                }
            }
        }
    }
}
