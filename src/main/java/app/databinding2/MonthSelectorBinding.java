/*
 * Binds a month selector to a MonthSelectorViewModel: the month name and initial go into two text
 * views, two buttons are enabled from inverted disabled flags, and their clicks forward to the
 * model's previous and next handlers. Four observables are registered under local ids 0 to 3. A
 * change marks its bit through onFieldChange, and executeBindings refreshes only the views whose
 * masks match. Bit 4 (new item) and bit 5 (invalidate all) are included in every mask, so either
 * one refreshes everything.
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

import app.welleren.MonthSelectorViewModel;
import fr.lordatix.R;

public final class MonthSelectorBinding extends CardActionsBindingBase {

    /**
     * Slots 5 to 7 hold the month layout, no-data image and no-data text, found by id; only slots
     * 0 to 4 take binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public NextMonthClickListener nextListener;
    public PreviousMonthClickListener previousListener;
    /**
     * Bit 0 is monthName, 1 isPreviousDisabled, 2 monthInitial, 3 isNextDisabled, 4 item, 5
     * invalidate all. The initial -1 becomes 0x20 in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.change_month_layout, 5);
        sViewsWithIds.put(R.id.no_data_image, 6);
        sViewsWithIds.put(R.id.no_data_text, 7);
    }

    public MonthSelectorBinding(View view, DataBindingComponent bindingComponent) {
        // 8 is the total number of views mapped: five tagged ones plus the three from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private MonthSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(bindingComponent, view, (Button)fields[4], (Button)fields[1], (TextView)fields[2], (ImageView)fields[6], (TextView)fields[7], (TextView)fields[3]);
        // Cast only to check the view's type; the result is not kept.
        LinearLayout changeMonthLayout = (LinearLayout)fields[5];

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout)fields[0]).setTag(null);
        this.titleView.setTag(null);
        this.totalValue.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock keeps concurrent onChange bits either in
        // this pass or in the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean isNextDisabledItem = false;
        boolean isPreviousDisabledItem = false;
        NextMonthClickListener nextListenerItem = null;
        ObservableBoolean isPreviousDisabledItem2 = null;
        String monthInitialItemGetJavaLangString = null;
        ObservableField<String> monthNameItem = null;
        MonthSelectorViewModel item = this.item;
        PreviousMonthClickListener previousListenerItem = null;
        ObservableField<String> monthInitialItem = null;
        String monthNameItemGetJavaLangString = null;
        ObservableBoolean isNextDisabledItem2 = null;


        // 0x3f covers all six bits. Each inner mask is its field bit plus 0x30; for example, an
        // isNextDisabled change sets 0x8, which matches 0x38 but no other field mask.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    monthNameItem = item.monthName;
                }
                updateRegistration(0, monthNameItem);


                if (monthNameItem != null) {
                    monthNameItemGetJavaLangString = monthNameItem.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    isPreviousDisabledItem2 = item.isPreviousDisabled;
                }
                // Registering on every pass keeps local id 1 attached to the current item's
                // observable after the item is replaced.
                updateRegistration(1, isPreviousDisabledItem2);


                if (isPreviousDisabledItem2 != null) {
                    isPreviousDisabledItem = isPreviousDisabledItem2.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    monthInitialItem = item.monthInitial;
                }
                updateRegistration(2, monthInitialItem);


                if (monthInitialItem != null) {
                    monthInitialItemGetJavaLangString = monthInitialItem.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    isNextDisabledItem2 = item.isNextDisabled;
                }
                updateRegistration(3, isNextDisabledItem2);


                if (isNextDisabledItem2 != null) {
                    isNextDisabledItem = isNextDisabledItem2.get();
                }
            }
        }
        // Click listeners are cached and rebound to the current view model
        if ((dirtyFlags & 0x30L) != 0 && item != null) {
            previousListenerItem = this.previousListener;
            if (previousListenerItem == null) {
                previousListenerItem = new PreviousMonthClickListener();
                this.previousListener = previousListenerItem;
            }
            previousListenerItem.viewModel = item;
            nextListenerItem = this.nextListener;
            if (nextListenerItem == null) {
                nextListenerItem = new NextMonthClickListener();
                this.nextListener = nextListenerItem;
            }
            nextListenerItem.viewModel = item;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The flag is inverted: isNextDisabled true disables the button. With no item or no
            // observable, the flag stays false and the button stays enabled.
            this.secondButton.setEnabled(!isNextDisabledItem);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These are rewired only on a new item or full invalidation (mask 0x30), not when a
            // field changes.
            this.firstButton.setOnClickListener(previousListenerItem);
            this.secondButton.setOnClickListener(nextListenerItem);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.firstButton.setEnabled(!isPreviousDisabledItem);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, monthNameItemGetJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.totalValue, monthInitialItemGetJavaLangString);
        }
    }

    /**
     * Forwards the clicked view to the model; viewModel is set before this listener is installed.
     */
    public static final class PreviousMonthClickListener implements View.OnClickListener {
        public MonthSelectorViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            this.viewModel.onPreviousClicked(arg0);
        }
    }
    public static final class NextMonthClickListener implements View.OnClickListener {
        public MonthSelectorViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            this.viewModel.onNextClicked(arg0);
        }
    }


    /**
     * Only id 35 is accepted; other ids return false with no side effect.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            setItem((MonthSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 4, which is part of every field mask, so a new item refreshes all four views and
     * re-registers all four observables.
     */
    @Override
    public void setItem(MonthSelectorViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L << 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Assigns 0x20 instead of ORing; bit 5 passes every mask on its own.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L << 0x5L;
        }
        requestRebind();
    }


    /**
     * The case numbers match the local ids passed to updateRegistration; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeItemMonthName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemIsPreviousDisabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemMonthInitial((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemIsNextDisabled((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    /**
     * Each handler marks its bit only for fieldId 0 and reports true; any other fieldId is
     * ignored.
     */
    private boolean onChangeItemMonthName(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x0L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPreviousDisabled(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonthInitial(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsNextDisabled(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L << 0x3L;
            }
            return true;
        }
        return false;
    }
}
