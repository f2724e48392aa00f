/*
 * Binds a SubcategoryExpensesPresenter to a monthly expenses screen with a pie chart, a
 * transaction list, an empty state and month navigation buttons. Setting the presenter marks every
 * group dirty and requests a rebind. executeBindings then reads each dirty observable from the
 * presenter, registers it under a local id from 0 to 11, and pushes the values into the views.
 * When a registered observable later changes, onFieldChange sets that id's bit so the next pass
 * refreshes only the views fed by it. Every access to dirtyFlags is done under the binding's own
 * lock, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.welleren.SubcategoryExpensesPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import fr.lordatix.R;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;
import fr.lordatix.services.fenrera.TransactionType;

public final class FenreRaBinding3 extends PieChartBinding2 {
    /**
     * Maps layout ids of views that carry no binding tag to their slots in the array built by
     * mapBindings; the static block puts the month-change layout at 13 and the percent text at 14.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created on the first pass that has a presenter and then kept, so later passes only repoint
     * their viewModel instead of allocating new listeners.
     */
    public PreviousClickListener previousClickListener;
    public NextClickListener nextClickListener;
    // Pending-change bits: one per observed field (see k0), 0x1000 for the presenter, 0x2000 for a full rebind.
    public long dirtyFlags = -1L;
    public final RecyclerView transactionList;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final RelativeLayout headerLayout;

    static {
        viewIds.put(R.id.change_month_layout, 13);
        viewIds.put(R.id.percent, 14);
    }

    public FenreRaBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 15 slots: tagged views land at the
        // index in their tag, and the two ids in viewIds land at 13 and 14.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private FenreRaBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The superclass takes the views in its constructor's fixed order, so each index here must
        // match the layout's tags; swapping two of them would attach the wrong view to a parent
        // field or throw ClassCastException.
        super(bindingComponent, view, ((TextView) views[8]), ((Button) views[4]), ((Button) views[1]), ((ImageView) views[6]), ((TextView) views[7]), ((FrameLayout) views[0]), ((CustomPieChart) views[9]), ((TextView) views[2]), (TextView) views[3]);
        TextView totalAmountView = (TextView) views[8];
        Button previousMonthButton = (Button) views[4];
        Button nextMonthButton = (Button) views[1];
        ImageView categoryIconView = (ImageView) views[6];
        TextView categoryNameView = (TextView) views[7];
        LinearLayout changeMonthLayout = (LinearLayout) views[13];
        FrameLayout rootLayout = (FrameLayout) views[0];
        CustomPieChart chart = (CustomPieChart) views[9];
        TextView monthTitleView = (TextView) views[2];
        TextView percentText = (TextView) views[14];
        // The binding tags only served mapBindings to place these views in the array, so they are
        // cleared once the views are held.
        totalAmountText.setTag(null);
        previousButton.setTag(null);
        nextButton.setTag(null);
        categoryIcon.setTag(null);
        categoryNameText.setTag(null);
        this.rootLayout.setTag(null);
        pieChart.setTag(null);
        transactionList = (RecyclerView) views[10];
        transactionList.setTag(null);
        emptyIcon = (ImageView) views[11];
        emptyIcon.setTag(null);
        emptyText = (TextView) views[12];
        emptyText.setTag(null);
        headerLayout = (RelativeLayout) views[5];
        headerLayout.setTag(null);
        monthTitleText.setTag(null);
        yearLabelText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and reset in one locked step, so a change reported by onFieldChange
        // while this pass runs sets a fresh bit that is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The presenter is read once, so every group in this pass works on the same instance.
        SubcategoryExpensesPresenter presenter = chartModel;
        PreviousClickListener previousListener;
        int categoryIconRes;
        boolean colorTransparency;
        boolean forwardEnabled;
        int listVisibility;
        String yearLabel;
        androidx.fragment.app.t0_2 itemBinder;
        NextClickListener nextListener;
        ObservableArrayList subcategories;
        String monthTitle;
        String categoryName;
        String totalAmount;
        String centerText;
        boolean backwardEnabled;
        int emptyVisibility;
        int headerBackgroundRes;
        // Each group below is guarded by its own bit ORed with 0x3000 (presenter changed or full
        // rebind), so a pass triggered by one observable re-reads only that value. When none of
        // the low 14 bits are set, every local keeps its default, and no view update below runs
        // because each one is gated by a mask inside these bits.
        if ((0x3fffL & flags) != 0L) {
            // With no presenter both listeners stay null, and the buttons' click listeners are
            // then cleared in the view-update step.
            if ((flags & 0x3000L) != 0L && presenter != null) {
                previousListener = previousClickListener;
                if (previousListener == null) {
                    previousListener = new PreviousClickListener();
                    previousClickListener = previousListener;
                }
                previousListener.viewModel = presenter;
                nextListener = nextClickListener;
                if (nextListener == null) {
                    nextListener = new NextClickListener();
                    nextClickListener = nextListener;
                }
                nextListener.viewModel = presenter;
            } else {
                previousListener = null;
                nextListener = null;
            }
            if ((flags & 0x3001L) != 0L) {
                ObservableInt categoryIconField;
                if (presenter != null) {
                    categoryIconField = presenter.categoryColor;
                } else {
                    categoryIconField = null;
                }
                // Registering under id 0 makes the binding observe this exact ObservableInt, and
                // passing null when there is no presenter drops the observer of the field bound
                // before. onFieldChange maps id 0 back to bit 0x1.
                updateRegistration(0, categoryIconField);
                if (categoryIconField != null) {
                    // The int read from categoryColor is later handed to setImageResource on the
                    // category icon, so it is used as a drawable resource id; it is 0 when the
                    // field is missing.
                    categoryIconRes = categoryIconField.get();
                } else {
                    categoryIconRes = 0;
                }
            } else {
                categoryIconRes = 0;
            }
            if ((flags & 0x3002L) != 0L) {
                if (presenter != null) {
                    // The list and the item source are read together because both feed the same
                    // adapter call below; only the list is registered under id 1, and the item
                    // source is re-read whenever this group is dirty.
                    subcategories = presenter.subcategories;
                    itemBinder = presenter.refreshTask;
                } else {
                    itemBinder = null;
                    subcategories = null;
                }
                updateRegistration(1, subcategories);
            } else {
                itemBinder = null;
                subcategories = null;
            }
            if ((flags & 0x3004L) != 0L) {
                ObservableInt headerBackground;
                if (presenter != null) {
                    headerBackground = presenter.categoryId;
                } else {
                    headerBackground = null;
                }
                updateRegistration(2, headerBackground);
                if (headerBackground != null) {
                    // Read from categoryId and later passed to setBackgroundResource on the
                    // header; the 0 used when the field is missing removes the header background.
                    headerBackgroundRes = headerBackground.get();
                } else {
                    headerBackgroundRes = 0;
                }
            } else {
                headerBackgroundRes = 0;
            }
            if ((flags & 0x3008L) != 0L) {
                ObservableField<String> monthTitleField;
                if (presenter != null) {
                    monthTitleField = presenter.monthTitle;
                } else {
                    monthTitleField = null;
                }
                updateRegistration(3, monthTitleField);
                if (monthTitleField != null) {
                    monthTitle = monthTitleField.get();
                } else {
                    monthTitle = null;
                }
            } else {
                monthTitle = null;
            }
            if ((flags & 0x3010L) != 0L) {
                ObservableBoolean colorTransparencyField;
                if (presenter != null) {
                    colorTransparencyField = presenter.totalVisible;
                } else {
                    colorTransparencyField = null;
                }
                updateRegistration(4, colorTransparencyField);
                if (colorTransparencyField != null) {
                    // Taken from totalVisible but applied as the pie chart's color transparency
                    // flag; a missing field reads as false.
                    colorTransparency = colorTransparencyField.get();
                } else {
                    colorTransparency = false;
                }
            } else {
                colorTransparency = false;
            }
            if ((flags & 0x3020L) != 0L) {
                ObservableBoolean forwardEnabledField;
                if (presenter != null) {
                    forwardEnabledField = presenter.forwardEnabled;
                } else {
                    forwardEnabledField = null;
                }
                updateRegistration(5, forwardEnabledField);
                if (forwardEnabledField != null) {
                    forwardEnabled = forwardEnabledField.get();
                } else {
                    forwardEnabled = false;
                }
            } else {
                forwardEnabled = false;
            }
            // The mask is kept in a local because one boolean drives two complementary
            // visibilities below.
            long listVisibleFlags = flags & 0x3040L;
            if (listVisibleFlags != 0L) {
                ObservableBoolean listVisibleField;
                if (presenter != null) {
                    listVisibleField = presenter.listVisible;
                } else {
                    listVisibleField = null;
                }
                updateRegistration(6, listVisibleField);
                boolean listVisible;
                if (listVisibleField != null) {
                    listVisible = listVisibleField.get();
                } else {
                    listVisible = false;
                }
                if (listVisibleFlags != 0L) {
                    flags |= listVisible ? 163840L : 81920L;
                }
                // Example: listVisible true gives VISIBLE for the chart, the list and the header
                // and GONE for the empty icon and text; false, also used when the field is
                // missing, swaps them, so only one of the two states is shown at a time.
                if (listVisible) {
                    listVisibility = View.VISIBLE;
                } else {
                    listVisibility = View.GONE;
                }
                if (listVisible) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                // These 0 values equal View.VISIBLE but are never applied, because the visibility
                // updates use the same 0x3040 mask.
                emptyVisibility = 0;
                listVisibility = 0;
            }
            if ((flags & 0x3080L) != 0L) {
                ObservableField<String> field;
                if (presenter != null) {
                    field = presenter.categoryName;
                } else {
                    field = null;
                }
                // Ids 7 to 10 follow one pattern with ObservableField<String>: register the field,
                // then read it, with null text when the presenter or the field is missing.
                updateRegistration(7, field);
                if (field != null) {
                    categoryName = field.get();
                } else {
                    categoryName = null;
                }
            } else {
                categoryName = null;
            }
            if ((flags & 0x3100L) != 0L) {
                ObservableField<String> field;
                if (presenter != null) {
                    field = presenter.totalAmount;
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    totalAmount = field.get();
                } else {
                    totalAmount = null;
                }
            } else {
                totalAmount = null;
            }
            if ((flags & 0x3200L) != 0L) {
                ObservableField<String> field;
                if (presenter != null) {
                    field = presenter.totalLabel;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    // This string becomes the pie chart's center text.
                    centerText = field.get();
                } else {
                    centerText = null;
                }
            } else {
                centerText = null;
            }
            if ((flags & 0x3400L) != 0L) {
                ObservableField<String> field;
                if (presenter != null) {
                    field = presenter.yearLabel;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    yearLabel = field.get();
                } else {
                    yearLabel = null;
                }
            } else {
                yearLabel = null;
            }
            if ((flags & 0x3800L) != 0L) {
                ObservableBoolean backwardEnabledField;
                if (presenter != null) {
                    backwardEnabledField = presenter.backwardEnabled;
                } else {
                    backwardEnabledField = null;
                }
                // backwardEnabled drives the previous-month button, while forwardEnabled at id 5
                // drives the next-month button.
                updateRegistration(11, backwardEnabledField);
                if (backwardEnabledField != null) {
                    backwardEnabled = backwardEnabledField.get();
                } else {
                    backwardEnabled = false;
                }
            } else {
                backwardEnabled = false;
            }
        } else {
            // Nothing pending in the low bits: defaults only, and none of them reach the views.
            emptyVisibility = 0;
            nextListener = null;
            listVisibility = 0;
            previousListener = null;
            backwardEnabled = false;
            totalAmount = null;
            categoryIconRes = 0;
            categoryName = null;
            headerBackgroundRes = 0;
            centerText = null;
            colorTransparency = false;
            forwardEnabled = false;
            subcategories = null;
            itemBinder = null;
            monthTitle = null;
            yearLabel = null;
        }
        if ((flags & 0x3100L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so re-running a group does not set unchanged text again.
            TextViewBindingAdapter.setText(totalAmountText, totalAmount);
        }
        if ((flags & 0x3800L) != 0L) {
            previousButton.setEnabled(backwardEnabled);
        }
        if ((flags & 0x3000L) != 0L) {
            // Listeners are installed only when the presenter changes or on a full rebind; with a
            // null presenter this clears them, so taps do nothing.
            previousButton.setOnClickListener(previousListener);
            nextButton.setOnClickListener(nextListener);
        }
        if ((flags & 0x3020L) != 0L) {
            nextButton.setEnabled(forwardEnabled);
        }
        if ((flags & 0x3001L) != 0L) {
            categoryIcon.setImageResource(categoryIconRes);
        }
        if ((0x3080L & flags) != 0L) {
            TextViewBindingAdapter.setText(categoryNameText, categoryName);
        }
        if ((flags & 0x3040L) != 0L) {
            pieChart.setVisibility(listVisibility);
            transactionList.setVisibility(listVisibility);
            emptyIcon.setVisibility(emptyVisibility);
            emptyText.setVisibility(emptyVisibility);
            headerLayout.setVisibility(listVisibility);
        }
        if ((flags & 0x3010L) != 0L) {
            pieChart.setColorTransparency(colorTransparency);
        }
        if ((0x3200L & flags) != 0L) {
            pieChart.setCustomCenterText(centerText);
        }
        // The same subcategory list feeds both the chart and the RecyclerView, so both are
        // refreshed together when the list changes or the presenter is replaced; ItemBinding.of
        // wraps the presenter's refreshTask as the per-item binder.
        if ((flags & 0x3002L) != 0L) {
            pieChart.setCustomContent(subcategories);
            BindingRecyclerViewAdapters.setAdapter(transactionList, ItemBinding.of(itemBinder), subcategories, null, null, null, null);
        }
        // The transaction type is a constant, so it is set only on a full rebind from
        // invalidateAll; setChartModel sets 0x1000 alone and does not reach this step.
        if ((0x2000L & flags) != 0L) {
            pieChart.setTransactionType(TransactionType.EXPENSES);
        }
        if ((flags & 0x3004L) != 0L) {
            headerLayout.setBackgroundResource(headerBackgroundRes);
        }
        if ((flags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(monthTitleText, monthTitle);
        }
        if ((flags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(yearLabelText, yearLabel);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (35 == variableId) {
            setChartModel((SubcategoryExpensesPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setChartModel(SubcategoryExpensesPresenter model) {
        chartModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(35);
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
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.databinding.ObservableList observableList = (androidx.databinding.ObservableList) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Forwards a tap on the previous-month button to the presenter; viewModel is assigned in
     * executeBindings before the listener is installed, and the listener is installed only while a
     * presenter is set.
     */
    public static final class PreviousClickListener implements View.OnClickListener {
        public SubcategoryExpensesPresenter viewModel;

        @Override
        public final void onClick(View view) {
            viewModel.onPreviousMonthClicked(view);
        }
    }

    /**
     * Forwards a tap on the next-month button to the presenter, under the same assignment and
     * installation rules as PreviousClickListener.
     */
    public static final class NextClickListener implements View.OnClickListener {
        public SubcategoryExpensesPresenter viewModel;

        @Override
        public final void onClick(View view) {
            viewModel.onNextMonthClicked(view);
        }
    }
}
