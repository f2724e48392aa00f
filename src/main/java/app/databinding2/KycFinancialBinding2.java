/*
 * Binds a KycFinancialViewModel and an item binding for spinner entries to a financial-situation
 * screen: two option spinners with their selected keys, two range texts, an edit button and two
 * containers shown one at a time. The view model's state LiveData is observed under local id 0, so
 * each new state value sets bit 1 through onFieldChange and reruns executeBindings. A pass reads
 * the current state, installs the spinner adapters, selects the held keys, and toggles the two
 * containers on the isEdited flag.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mivotec.viewstate.KycFinancialViewState;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.KycFinancialViewModel;
import kyc.KycKeyValueModel;

import java.util.List;

public final class KycFinancialBinding2 extends KycFinancialBinding {
    /**
     * Maps the two ids that carry no binding tag to slots 8 and 9 of the mapped views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created when a model is first bound and reused afterwards, with only its viewModel
     * repointed.
     */
    public ModelRefreshRunnable refreshRunnable;
    // Pending-change bits: 1 view state, 2 item binding, 4 view model, 8 full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout situationContainer;
    public final TextView titleText;
    public final TextView summaryText;
    public final LinearLayout summaryContainer;

    static {
        viewIds.put(R.id.kyc_user_data_financial_situation, 8);
        viewIds.put(R.id.kyc_user_data_financial_situation_line, 9);
    }

    public KycFinancialBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private KycFinancialBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The superclass takes the edit button and the two spinners in this fixed order, so the
        // indices must match the layout's tags.
        super(bindingComponent, view, ((ImageButton) views[2]), (Spinner) views[6], (Spinner) views[7]);
        ImageButton button = (ImageButton) views[2];
        TextView financialSituationLabel = (TextView) views[8];
        ImageView financialSituationLine = (ImageView) views[9];
        editButton.setTag(null);
        revenueSpinner.setTag(null);
        savingsSpinner.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        situationContainer = (LinearLayout) views[1];
        situationContainer.setTag(null);
        titleText = (TextView) views[3];
        titleText.setTag(null);
        summaryText = (TextView) views[4];
        summaryText.setTag(null);
        summaryContainer = (LinearLayout) views[5];
        summaryContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemBinding<String> itemBinding = mCurrencyOptions;
        KycFinancialViewModel model = mFinancialModel;
        // All four bits lie in 0xf, so this is zero only when nothing is pending.
        long stateFlags = 0xfL & flags;
        boolean edited = false;
        boolean situationVisible;
        SpannableString rangeOfRevenues;
        String selectedSavingsKey;
        String selectedRevenueKey;
        List<KycKeyValueModel> savingsOptions;
        boolean summaryVisible;
        SpannableString rangeOfSavings;
        ModelRefreshRunnable runnable;
        List<KycKeyValueModel> revenueOptions;
        int itemLayout;
        if (stateFlags != 0L) {
            // 0xc is model change or full rebind: the edit runnable is rebuilt only then, and
            // stays null without a model.
            if ((flags & 0xcL) != 0L && model != null) {
                runnable = refreshRunnable;
                if (runnable == null) {
                    runnable = new ModelRefreshRunnable();
                    refreshRunnable = runnable;
                }
                runnable.viewModel = model;
            } else {
                runnable = null;
            }
            androidx.lifecycle.MutableLiveData<KycFinancialViewState> stateData;
            if (model != null) {
                stateData = model.state;
            } else {
                stateData = null;
            }
            // Registering under id 0 observes the model's state LiveData, and with no model it
            // passes null and drops the observer of the previous one. This runs on any pending
            // bit, so the state read below is the current one.
            updateLiveDataRegistration(0, stateData);
            KycFinancialViewState state;
            if (stateData != null) {
                state = stateData.getValue();
            } else {
                state = null;
            }
            // 0xd (state, model or full rebind) gates the keys, texts and visibility; a change of
            // the item binding alone skips them.
            if ((flags & 0xdL) != 0L) {
                if (state != null) {
                    selectedRevenueKey = state.selectedRangeOfRevenuesKey;
                    rangeOfRevenues = state.rangeOfRevenues;
                    rangeOfSavings = state.rangeOfSavings;
                    // edited stays false when there is no state, which shows the situation
                    // container and hides the summary.
                    edited = state.isEdited;
                    selectedSavingsKey = state.selectedRangeOfSavingsKey;
                } else {
                    selectedRevenueKey = null;
                    selectedSavingsKey = null;
                    rangeOfSavings = null;
                    rangeOfRevenues = null;
                }
                // Example: isEdited true hides the situation container and shows the summary
                // container; false does the opposite.
                situationVisible = !edited;
            } else {
                situationVisible = false;
                selectedRevenueKey = null;
                selectedSavingsKey = null;
                rangeOfSavings = null;
                rangeOfRevenues = null;
            }
            if (state != null) {
                savingsOptions = state.savingsOptions;
                revenueOptions = state.revenueOptions;
                summaryVisible = edited;
                itemLayout = R.layout.kyc_spinner_item;
            } else {
                // Both branches use the same spinner item layout; only the option lists depend on
                // the state.
                summaryVisible = edited;
                itemLayout = R.layout.kyc_spinner_item;
                revenueOptions = null;
                savingsOptions = null;
            }
        } else {
            situationVisible = false;
            summaryVisible = false;
            itemLayout = 0;
            rangeOfSavings = null;
            selectedRevenueKey = null;
            selectedSavingsKey = null;
            runnable = null;
            revenueOptions = null;
            rangeOfRevenues = null;
            savingsOptions = null;
        }
        if ((0xcL & flags) != 0L) {
            // A null runnable, used when there is no model, clears the button's click action.
            BindingAdaptersKt.setOnClickRunnable(editButton, runnable);
        }
        if (stateFlags != 0L) {
            // Both spinners share the item binding and the same item layout. With no state, the
            // option lists passed are null. They come before the selections below, which look for the
            // held keys among them.
            BindingCollectionAdapters.setAdapter(revenueSpinner, itemBinding, null, revenueOptions, null, itemLayout, null, null);
            BindingCollectionAdapters.setAdapter(savingsSpinner, itemBinding, null, savingsOptions, null, itemLayout, null, null);
        }
        if ((flags & 0xdL) != 0L) {
            kyc.KycKeyValueModel.selectKey(revenueSpinner, selectedRevenueKey);
            kyc.KycKeyValueModel.selectKey(savingsSpinner, selectedSavingsKey);
            BindingAdaptersKt.setVisible(situationContainer, situationVisible);
            TextViewBindingAdapter.setText(titleText, rangeOfRevenues);
            TextViewBindingAdapter.setText(summaryText, rangeOfSavings);
            BindingAdaptersKt.setVisible(summaryContainer, summaryVisible);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (31 == variableId) {
            setCurrencyOptions((ItemBinding) variable);
        } else {
            if (55 != variableId) {
                return false;
            }
            setFinancialModel((KycFinancialViewModel) variable);
        }
        return true;
    }

    @Override
    public void setCurrencyOptions(ItemBinding<String> value) {
        mCurrencyOptions = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setFinancialModel(KycFinancialViewModel value) {
        mFinancialModel = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 lies in every mask, so this one assignment schedules a full pass.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Run by the edit button through setOnClickRunnable; viewModel is set in executeBindings
     * before the runnable is installed.
     */
    public static final class ModelRefreshRunnable implements Runnable {
        public KycFinancialViewModel viewModel;

        @Override
        public final void run() {
            viewModel.onEditFinancialSituationClicked();
        }
    }
}
