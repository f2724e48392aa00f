/*
 * Binds a month navigation bar: two buttons step to the previous and the next month, and two text
 * views show the month and the year. The view state object itself is not observed. setViewState
 * sets 0x10, and executeBindings then reads the month label, the next flag, the year label and the
 * previous flag, registering them in slots 0 to 3, whose changes set 0x1, 0x2, 0x4 and 0x8. Clicks
 * go through two cached listener objects whose value field is pointed at the current state on each
 * rebind that sets it. Bit 0x20 is a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.welleren.FenreRaViewModel;

public final class MonthNavigationBinding extends ActionButtonsBinding {
    /**
     * Slots for views that have ids but no expressions: the change-month layout at 5, the no-data
     * image at 6, the no-data text at 7.
     */
    public static final SparseIntArray views = new SparseIntArray();
    /**
     * Cached listeners, created on first need and reused, so each later rebind only retargets
     * their value field.
     */
    public PreviousMonthClickListener mViewModelOnPreviousMonthClickAndroidViewView;
    public NextMonthClickListener mViewModelOnNextMonthClickAndroidViewView;
    public long dirtyFlags = -1L;

    static {
        views.put(R.id.change_month_layout, 5);
        views.put(R.id.no_data_image, 6);
        views.put(R.id.no_data_text, 7);
    }

    public MonthNavigationBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 the root layout, 1 to 4 the bound views, and 5 to 7 from the views table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, views));
    }

    private MonthNavigationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[1], (TextView) bindings[2], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        // The month switcher layout is mapped but not bound
        LinearLayout changeMonthLayout = (LinearLayout) bindings[5];
        // Clears the binding tags on the four bound views and on the root.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x20 lies in every mask in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38),
                // so a full refresh rereads everything and reattaches both click listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot 0 to 3 to the handler that sets that slot's bit; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateMonthLabel((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewStateNextEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateYearLabel((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewStatePreviousEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateMonthLabel(ObservableField ViewStateMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNextEnabled(ObservableBoolean ViewStateNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateYearLabel(ObservableField ViewStateYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePreviousEnabled(ObservableBoolean ViewStatePreviousEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Only id 35, the view state, is accepted.
          if (35 == variableId) {
            setViewState((FenreRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(FenreRaViewModel viewState) {
        // The new state is not registered itself; bit 0x10 lies in every read mask, so the next
        // pass rereads all four observables and retargets both listeners.
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreviousMonthClickListener viewModelOnPreviousMonthClickAndroidViewView = null;
        FenreRaViewModel viewState = this.viewState;
        boolean viewStatePreviousEnabledGet = false;
        NextMonthClickListener viewModelOnNextMonthClickAndroidViewView = null;
        ObservableField<String> viewStateYearLabel = null;
        ObservableBoolean viewStateNextEnabled = null;
        ObservableBoolean viewStatePreviousEnabled = null;
        boolean viewStateNextEnabledGet = false;
        java.lang.String viewStateYearLabelGet = null;
        java.lang.String viewStateMonthLabelGet1 = null;
        ObservableField<String> viewStateMonthLabel = null;

        // 0x3f covers every bit, so any pending flag leads into the reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners are touched only when the state object changes or on a full refresh,
            // not when one of its observables fires.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null state both local listeners stay null, and the buttons' click
                    // listeners are set to null below.
                    if(viewState != null) {
                        // read viewModel::onPreviousMonthClick
                        viewModelOnPreviousMonthClickAndroidViewView = mViewModelOnPreviousMonthClickAndroidViewView;
                        if (viewModelOnPreviousMonthClickAndroidViewView == null) {
                            viewModelOnPreviousMonthClickAndroidViewView = new PreviousMonthClickListener();
                            mViewModelOnPreviousMonthClickAndroidViewView = viewModelOnPreviousMonthClickAndroidViewView;
                        }
                        // The same instance is kept across rebinds; only the state it forwards to
                        // changes.
                        viewModelOnPreviousMonthClickAndroidViewView.value = viewState;

                        // read viewModel::onNextMonthClick
                        viewModelOnNextMonthClickAndroidViewView = mViewModelOnNextMonthClickAndroidViewView;
                        if (viewModelOnNextMonthClickAndroidViewView == null) {
                            viewModelOnNextMonthClickAndroidViewView = new NextMonthClickListener();
                            mViewModelOnNextMonthClickAndroidViewView = viewModelOnNextMonthClickAndroidViewView;
                        }
                        viewModelOnNextMonthClickAndroidViewView.value = viewState;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewState.monthLabel
                        viewStateMonthLabel = ((viewState != null) ? viewState.monthLabel : null);

                        updateRegistration(0, viewStateMonthLabel);


                        // read viewState.monthLabel.get()
                        viewStateMonthLabelGet1 = ((viewStateMonthLabel != null) ? viewStateMonthLabel.get() : null);
            }
            // The next button's enabled state is the negation of the state's next-disabled flag,
            // and a missing flag gives false. Example: nextDisabled true gives false, so the
            // button is disabled; a null state also disables it.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewState.nextEnabled
                        viewStateNextEnabled = ((viewState != null) ? viewState.nextDisabled : null);

                        updateRegistration(1, viewStateNextEnabled);


                        // read viewState.nextEnabled.get()
                        viewStateNextEnabledGet = ((viewStateNextEnabled != null) ? !viewStateNextEnabled.get() : false);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewState.yearLabel
                        viewStateYearLabel = ((viewState != null) ? viewState.yearLabel : null);

                        updateRegistration(2, viewStateYearLabel);


                        // read viewState.yearLabel.get()
                        viewStateYearLabelGet = ((viewStateYearLabel != null) ? viewStateYearLabel.get() : null);
            }
            // Same rule for the previous button: enabled is the negation of previousDisabled, and
            // false when the flag is missing.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewState.previousEnabled
                        viewStatePreviousEnabled = ((viewState != null) ? viewState.previousDisabled : null);

                        updateRegistration(3, viewStatePreviousEnabled);


                        // read viewState.previousEnabled.get()
                        viewStatePreviousEnabledGet = ((viewStatePreviousEnabled != null) ? !viewStatePreviousEnabled.get() : false);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The primary button carries the previous-month action, both its enabled state and its
            // click.
            this.primaryButton.setEnabled(viewStatePreviousEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.primaryButton.setOnClickListener(viewModelOnPreviousMonthClickAndroidViewView);
            this.secondaryButton.setOnClickListener(viewModelOnNextMonthClickAndroidViewView);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The secondary button carries the next-month action.
            this.secondaryButton.setEnabled(viewStateNextEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The month label goes to the title; the year label goes to the footer text below.
            TextViewBindingAdapter.setText(this.titleText, viewStateMonthLabelGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewStateYearLabelGet);
        }
    }
    // Listener Stub Implementations
    public static final class PreviousMonthClickListener implements android.view.View.OnClickListener{
        /**
         * Points at the view state from the last rebind that had a non-null state; onClick
         * forwards the clicked view to it.
         */
        public FenreRaViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.onPreviousMonthClick(arg0);
        }
    }
    public static final class NextMonthClickListener implements android.view.View.OnClickListener{
        public FenreRaViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.onNextMonthClick(arg0);
        }
    }
}
