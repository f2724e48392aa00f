/*
 * Binds a statements screen to a StatementsViewModel and observes the model's liveState, so each
 * new state redraws the date texts and the toolbar's scroll flags. Bit 0x1 comes from a liveState
 * change through onFieldChange, bit 0x2 from setViewModel and bit 0x4 from invalidateAll.
 * executeBindings re-registers the liveState observer, reads the current StatementsViewState and
 * updates views by bit. The two click runnables read liveState again when tapped and post
 * DatePickerParams through the model's start and end date events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.datepicker.DatePickerParams;
import app.datepicker.StatementsViewState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.documents.statements.StatementsViewModel;
import livedata.SingleLiveEvent;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class StatementsDatesBinding extends StatementsBinding {

    /**
     * Maps the two date label ids to slots 7 and 8; slots 0 to 6 are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Both runnables are created on the first bind with a non-null view model and then reused,
     * with only their value replaced.
     */
    public StartDateRunnable startDateRunnable;
    public EndDateRunnable endDateRunnable;
    // views
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Bits: 0x1 liveState changed, 0x2 view model replaced, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_date_label, 7);
        sViewsWithIds.put(R.id.end_date_label, 8);
    }

    public StatementsDatesBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private StatementsDatesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, the collapsing toolbar, is kept in this class; the two labels at slots 7 and 8
        // are only cast.
        super(bindingComponent, view, (View) bindings[4], (View) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // views known only by id
        TextView endDateLabel = (TextView) bindings[8];
        TextView startDateLabel = (TextView) bindings[7];
        this.loadingView.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.statementsList.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than ORing it drops any pending 0x1 and 0x2 bits; 0x4 alone
            // already passes every mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.liveState
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered, by updateLiveDataRegistration in
                // executeBindings; other ids report no change.
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveState(LiveData liveState, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class the binding is now dirty, which leads to a
            // rebind with bit 0x1.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        switch (variableId) {
            // Id 55 is the only variable; other ids return false.
            case 55:
                setViewModel((StatementsViewModel) variable);
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void setViewModel(StatementsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatementsViewModel viewModel = this.mViewModel;
        int dividerDrawable = 0;
        EndDateRunnable endDateClick = null;
        StartDateRunnable startDateClick;
        String startDateText;
        int scrollFlags;
        String endDateText;

        if ((dirtyFlags & 0x7L) != 0) {
            // The runnables are set up only for bits 0x2 or 0x4. On a liveState-only change both
            // stay null but are never applied, because the click block below also checks 0x6.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                startDateClick = this.startDateRunnable;
                if (startDateClick == null) {
                    startDateClick = new StartDateRunnable();
                    this.startDateRunnable = startDateClick;
                }
                startDateClick.value = viewModel;
                endDateClick = this.endDateRunnable;
                if (endDateClick == null) {
                    endDateClick = new EndDateRunnable();
                    this.endDateRunnable = endDateClick;
                }
                endDateClick.value = viewModel;
            } else {
                startDateClick = null;
                endDateClick = null;
            }

            androidx.lifecycle.MutableLiveData viewModelLiveState;
            if (viewModel != null) {
                viewModelLiveState = viewModel.liveState;
            } else {
                viewModelLiveState = null;
            }
            // Registering on every rebind moves the observer to the current model's liveState;
            // passing null when there is no model drops the old registration.
            updateLiveDataRegistration(0, viewModelLiveState);

            StatementsViewState viewModelLiveStateGetValue;
            if (viewModelLiveState != null) {
                // read viewModel.liveState.value
                viewModelLiveStateGetValue = (StatementsViewState) viewModelLiveState.getValue();
            } else {
                viewModelLiveStateGetValue = null;
            }

            if (viewModelLiveStateGetValue != null) {
                endDateText = viewModelLiveStateGetValue.endDateText;
                startDateText = viewModelLiveStateGetValue.startDateText;
                // the toolbar only scrolls when there are documents
                scrollFlags = viewModelLiveStateGetValue.documentsTotalCount == 0 ? 0 : 3;
            } else {
                // With no model, or no state yet, both texts are cleared and scrollFlags is 0.
                scrollFlags = 0;
                startDateText = null;
                endDateText = null;
            }
        } else {
            scrollFlags = 0;
            startDateClick = null;
            endDateText = null;
            startDateText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, so the divider decoration call runs on invalidateAll and
            // not on state or model changes.
            dividerDrawable = R.drawable.divider_dotted_line_light_grey_with_padding;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The end-date runnable goes to loadingView and the start-date runnable to errorView.
            BindingAdaptersKt.setOnClickRunnable(this.loadingView, endDateClick);
            BindingAdaptersKt.setOnClickRunnable(this.errorView, startDateClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a state with documentsTotalCount 12 gives scrollFlags 3, and one with 0
            // documents gives 0. endDateText goes to emptyText and startDateText to totalText.
            BindingAdaptersKt.setScrollFlags(this.toolbarLayout, scrollFlags);
            TextViewBindingAdapter.setText(this.emptyText, endDateText);
            TextViewBindingAdapter.setText(this.totalText, startDateText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.addDividerDecoration(dividerDrawable, this.statementsList);
        }
    }

    // callback impls
    public static final class StartDateRunnable
            implements Runnable {
        /**
         * Replaced at each bind with the current view model; run reads it without a null check.
         */
        public StatementsViewModel value;

        /**
         * Builds start-picker bounds from DEFAULT_START_DATE up to the chosen end date, or up to now when
         * none is chosen. The preselected day is the chosen start date, or now. Expects value to
         * be set and liveState to hold a StatementsViewState.
         */
        @Override
        public final void run() {
            StatementsViewModel viewModel = value;
            SingleLiveEvent startDateEvent = viewModel.getStartDateEvents();
            long minDate = StatementsViewModel.DEFAULT_START_DATE.getMillis();
            // Each getValue result is cast to StatementsViewState, so a non-null value of any
            // other type throws ClassCastException.
            Object state = viewModel.liveState.getValue();
            zu.h_2.c(state);
            BaseDateTime endDate = ((StatementsViewState) state).endDate;
            long maxDate = endDate != null ? endDate.getMillis() : viewModel.timestampProvider.getCurrentTimestamp();
            Object currentState = viewModel.liveState.getValue();
            zu.h_2.c(currentState);
            DateTime startDate = ((StatementsViewState) currentState).startDate;
            if (startDate == null) {
                long currentTimestamp = viewModel.timestampProvider.getCurrentTimestamp();
                // The preselected start uses a timestamp read here, separately from any timestamp
                // used for maxDate.
                startDate = new DateTime(currentTimestamp);
            }
            // DatePickerParams takes the lower bound, the upper bound and the preselected day in
            // that order, as in the end-date runnable.
            FragmentUtilsKt.postValue(startDateEvent, new DatePickerParams(minDate, maxDate, startDate));
        }
    }

    // callback impls
    public static final class EndDateRunnable
            implements Runnable {
        public StatementsViewModel value;

        /**
         * Builds end-picker bounds from the chosen start date, or from DEFAULT_START_DATE when none is
         * chosen, up to the current time. The upper bound is now even when an end date is chosen.
         * The preselected day is the chosen end date, or now.
         */
        @Override
        public final void run() {
            StatementsViewModel viewModel = value;
            SingleLiveEvent endDateEvent = viewModel.getEndDateEvents();
            Object state = viewModel.liveState.getValue();
            zu.h_2.c(state);
            BaseDateTime startDate = ((StatementsViewState) state).startDate;
            long minDate = startDate != null ? startDate.getMillis() : StatementsViewModel.DEFAULT_START_DATE.getMillis();
            long currentTimestamp = viewModel.timestampProvider.getCurrentTimestamp();
            Object currentState = viewModel.liveState.getValue();
            zu.h_2.c(currentState);
            DateTime endDate = ((StatementsViewState) currentState).endDate;
            if (endDate == null) {
                // The preselected end falls back to a timestamp read again here, separately from
                // currentTimestamp.
                long now = viewModel.timestampProvider.getCurrentTimestamp();
                endDate = new DateTime(now);
            }
            FragmentUtilsKt.postValue(endDateEvent, new DatePickerParams(minDate, currentTimestamp, endDate));
        }
    }
}
