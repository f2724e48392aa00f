/*
 * Binds a history filter screen backed by ManagementViewState: section visibility, a select-all
 * checkbox, two further checkboxes, a time range label, a RecyclerView of selectable items and an
 * included layout that gets the same model. Observable parts of the model are registered as local
 * fields 0 to 4, and onFieldChange turns their change events into bits of dirtyFlags.
 * executeBindings recomputes only the values whose masks those bits hit and writes only the
 * matching views. Checkbox changes flow back into the model through three inverse listeners, and
 * two click listeners act on the model directly.
 */
package app.databinding2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.history.Selectable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import bindingadapters.DimenAdapters;
import app.ui.BindingAdaptersKt;
import fonts.FontLoader;
import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryFilterTimeRangeActivity;
import fr.lordatix.activities.history.TimeRange;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.widget.MSection;
import history.filters.ManagementViewState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import navigation2.FragmentNavigator;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.Iterator;

public final class TelreDorManagementBinding2 extends SectionListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * These handlers are created on first need in executeBindings and reused afterwards; each bind
     * repoints them at the current model.
     */
    public TimeRangeClickListener timeRangeHandler;
    public ClearClickListener clearHandler;

    /**
     * Copies the select-all checkbox state into allSelected. It does nothing when the model or
     * that field is null. Like the other two inverse listeners, it is attached only on a full
     * invalidate.
     */
    public final InverseBindingListener boxCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SectionListBinding binding = TelreDorManagementBinding2.this;
            boolean checked = binding.selectAllCheckBox.isChecked();
            ManagementViewState state = binding.sectionModel;
            if (state != null) {
                ObservableBoolean boxCheckedState = state.allSelected;
                if (boxCheckedState != null) {
                    boxCheckedState.set(checked);
                }
            }
        }
    };

    /**
     * Writes the checkbox state back through setIncomesEnabled, and the next listener does the
     * same through setExpensesEnabled. With no model the change is dropped.
     */
    public final InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TelreDorManagementBinding2 binding = TelreDorManagementBinding2.this;
            boolean checked = binding.firstCheckBox.isChecked();
            ManagementViewState state = binding.sectionModel;
            if (state != null) {
                state.setIncomesEnabled(checked);
            }
        }
    };

    public final InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TelreDorManagementBinding2 binding = TelreDorManagementBinding2.this;
            boolean checked = binding.secondCheckBox.isChecked();
            ManagementViewState state = binding.sectionModel;
            if (state != null) {
                state.setExpensesEnabled(checked);
            }
        }
    };

    /**
     * Bit layout: 1 summaryText, 2 isPremium, 4 allSelected, 8 model set or all of its properties
     * changed, 16 items list, 32 and 64 model properties 27 and 46, 128 full invalidate. The
     * initial -1 is replaced by 128 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final CardDetailsBinding includedLayoutListener;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;

    static {
        // The view at index 0 includes external_accounts_warning_layout at binding index 10. The
        // options view is found by id and lands at index 11, so mapBindings fills twelve slots.
        String[] layoutNames = new String[1];
        layoutNames[0] = "external_accounts_warning_layout";
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.external_accounts_warning_layout;
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;

        layouts.setIncludes(0, layoutNames, new int[]{10}, layoutIds);

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;

        sparseIntArray.put(R.id.options, 11);
    }

    public TelreDorManagementBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    // The views are mapped first because the superclass constructor needs them.
    private TelreDorManagementBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {

        // Slots 1 to 7 go to the superclass constructor. Slots 8 and 9 are the two extra
        // checkboxes and slot 10 is the included binding, while the options view in slot 11 is not
        // stored.
        super(bindingComponent, view, (MSection) views[3], (CheckBox) views[4], (RecyclerView) views[5], (MSection) views[7], (View) views[6], (TextView) views[2], (MSection) views[1]);

        topSection.setTag(null);
        selectAllCheckBox.setTag(null);
        recyclerView.setTag(null);
        this.includedLayoutListener = (CardDetailsBinding) views[10];
        // Makes the include part of this binding. The overrides below also forward the bind,
        // pending check, invalidate and lifecycle owner to it.
        setContainedBinding(this.includedLayoutListener);
        ((LinearLayout) views[0]).setTag(null);
        firstCheckBox = (CheckBox) views[8];
        firstCheckBox.setTag(null);
        secondCheckBox = (CheckBox) views[9];
        secondCheckBox.setTag(null);

        timeRangeSection.setTag(null);
        dividerView.setTag(null);
        timeRangeText.setTag(null);
        clearSection.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ManagementViewState model = sectionModel;
        // The font is resolved only when bit 128 is set, which is also the only case where the
        // typeface block below uses it.
        int boxFontRes = (localDirtyFlags & 0x80L) != 0L ? R.font.oswald_bold : 0;

        ClearClickListener clearListener;
        OnItemBind itemBinder;
        ObservableArrayList selectables;
        boolean secondChecked;
        boolean boxVisible;
        TimeRangeClickListener timeRangeListener;
        int sectionVisibility;
        float recyclerDimension;
        boolean firstChecked;
        boolean boxChecked;
        int timeRangeLabel;

        // 0xff covers every bit that setSectionModel, onFieldChange and invalidateAll can set, so
        // the else branch runs only when nothing is dirty. Then every write block below is skipped
        // as well, since each one checks its own mask.
        if ((localDirtyFlags & 0xffL) != 0L) {
            // incomesEnabled is read as a field, not through an observable. It is re-read only on
            // bit 32, a new model or a full invalidate (mask 0xa8).
            firstChecked = (localDirtyFlags & 0xa8L) != 0L && model != null ? model.incomesEnabled : false;

            if ((localDirtyFlags & 0x89L) != 0L) {
                ObservableInt timeRangeLabelRes;
                if (model != null) {
                    timeRangeLabelRes = model.summaryText;
                } else {
                    timeRangeLabelRes = null;
                }
                // Registering summaryText as local field 0 routes its later changes to
                // onFieldChange, which sets bit 1 and refreshes only the label. With no model,
                // null is registered and the label value becomes 0.
                updateRegistration(0, timeRangeLabelRes);

                if (timeRangeLabelRes != null) {
                    timeRangeLabel = timeRangeLabelRes.get();
                } else {
                    timeRangeLabel = 0;
                }
            } else {
                timeRangeLabel = 0;
            }

            long expandedDirtyFlags = localDirtyFlags & 0x88L;

            if (expandedDirtyFlags != 0L) {
                boolean expanded;

                if (model != null) {
                    // The same listener objects are kept across binds and only repointed. With no
                    // model both listeners become null, so the click handlers are removed from the
                    // views.
                    timeRangeListener = timeRangeHandler;
                    if (timeRangeListener == null) {
                        timeRangeListener = new TimeRangeClickListener();
                        timeRangeHandler = timeRangeListener;
                    }
                    timeRangeListener.viewState = model;

                    clearListener = clearHandler;
                    if (clearListener == null) {
                        clearListener = new ClearClickListener();
                        clearHandler = clearListener;
                    }
                    clearListener.viewState = model;

                    // When telreDorHidden is true, the four sections are VISIBLE and the list gets
                    // match_constraints. When it is false, they are GONE and the list gets
                    // dimen_20.
                    expanded = model.telreDorHidden;
                } else {
                    clearListener = null;
                    timeRangeListener = null;
                    expanded = false;
                }

                if (expandedDirtyFlags != 0L) {
                    localDirtyFlags |= expanded ? 2560L : 1280L;
                }
                sectionVisibility = expanded ? View.VISIBLE : View.GONE;

                Resources resources;
                int dimenId;
                if (expanded) {
                    resources = recyclerView.getResources();
                    dimenId = R.dimen.match_constraints;
                } else {
                    resources = recyclerView.getResources();
                    dimenId = R.dimen.dimen_20;
                }
                recyclerDimension = resources.getDimension(dimenId);
            } else {
                clearListener = null;
                timeRangeListener = null;
                recyclerDimension = 0.0F;
                sectionVisibility = 0;
            }

            // Mask 0x98 is hit by any change to the list (bit 16) or by a new model. The list is
            // registered as local field 4 so that its changes come back through onFieldChange.
            if ((localDirtyFlags & 0x98L) != 0L) {
                if (model != null) {
                    itemBinder = model.listener;
                    selectables = model.items;
                } else {
                    itemBinder = null;
                    selectables = null;
                }
                updateRegistration(4, selectables);
            } else {
                itemBinder = null;
                selectables = null;
            }

            if ((localDirtyFlags & 0x8aL) != 0L) {
                ObservableBoolean boxVisibleState;

                if (model != null)
                    boxVisibleState = model.isPremium;
                else
                    boxVisibleState = null;
                // isPremium is local field 1. A change sets bit 2, and only the visibility of the
                // select-all box is rewritten.
                updateRegistration(1, boxVisibleState);

                if (boxVisibleState != null)
                    boxVisible = boxVisibleState.get();
                else
                    boxVisible = false;
            }
            else
                boxVisible = false;

            if ((localDirtyFlags & 0x8cL) != 0L) {
                ObservableBoolean boxCheckedState;

                if (model != null)
                    boxCheckedState = model.allSelected;
                else
                    boxCheckedState = null;
                // allSelected is local field 2. A change sets bit 4, and only the checked state of
                // the select-all box is rewritten.
                updateRegistration(2, boxCheckedState);

                if (boxCheckedState != null)
                    boxChecked = boxCheckedState.get();
                else
                    boxChecked = false;
            }
            else
                boxChecked = false;

            // expensesEnabled is re-read only on bit 64, a new model or a full invalidate (mask
            // 0xc8).
            secondChecked = (localDirtyFlags & 0xc8L) != 0L && model != null ? model.expensesEnabled : false;
        }
        else {
            clearListener = null;
            boxVisible = false;
            timeRangeListener = null;
            recyclerDimension = 0.0F;
            sectionVisibility = 0;
            boxChecked = false;
            firstChecked = false;
            timeRangeLabel = 0;
            itemBinder = null;
            selectables = null;
            secondChecked = false;
        }

        // Example: setSectionModel leaves flags at 8, which hits every mask below except 0x80. All
        // views are rewritten, but the typeface and inverse listeners stay as the last full
        // invalidate set them. A change to isPremium alone leaves flags at 2 and reaches only the
        // 0x8a block.
        if ((localDirtyFlags & 0x88L) != 0L) {
            topSection.setVisibility(sectionVisibility);
            selectAllCheckBox.setOnClickListener(clearListener);
            DimenAdapters.applyDimension(recyclerView, recyclerDimension);
            includedLayoutListener.setPresenter(model);
            timeRangeSection.setVisibility(sectionVisibility);
            dividerView.setVisibility(sectionVisibility);
            timeRangeText.setOnClickListener(timeRangeListener);
            clearSection.setVisibility(sectionVisibility);
        }

        if ((localDirtyFlags & 0x8aL) != 0L) {
            BindingAdaptersKt.setVisible(selectAllCheckBox, boxVisible);
        }

        if ((localDirtyFlags & 0x8cL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(selectAllCheckBox, boxChecked);
        }

        // Typeface and inverse listeners are set only on bit 128, because neither depends on the
        // model.
        if ((localDirtyFlags & 0x80L) != 0L) {
            CheckBox box = selectAllCheckBox;
            box.setTypeface(FontLoader.load(boxFontRes, box.getContext()));

            CompoundButtonBindingAdapter.setListeners(selectAllCheckBox, null, boxCheckListener);
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, secondCheckListener);
        }

        if ((localDirtyFlags & 0x98L) != 0L) {
            // The adapter gets the current item binding and list whenever either may have changed.
            // With no model both are null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(itemBinder), selectables, null, null, null, null);
        }

        if ((localDirtyFlags & 0xa8L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, firstChecked);
        }

        if ((localDirtyFlags & 0xc8L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, secondChecked);
        }

        if ((localDirtyFlags & 0x89L) != 0L) {
            timeRangeText.setText(timeRangeLabel);
        }

        // Runs on every pass, whichever of this binding's bits were set.
        executeBindingsOn(includedLayoutListener);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean redress = false;

        // Only id 52 is accepted; any other id returns false. A non-null value of another type
        // fails the cast.
        if (52 == variableId) {
            setSectionModel((ManagementViewState) variable);
            redress = true;
        }

        return redress;
    }

    @Override
    public void setSectionModel(ManagementViewState viewModel) {
        // The new model is registered first, as local field 3, so its property changes reach
        // onFieldChange. Bit 8 then forces every model-dependent value to be recomputed.
        updateRegistration(3, viewModel);
        sectionModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L /* 0b1000 */;
        }

        notifyPropertyChanged(52 /* 0x34 */);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if (includedLayoutListener.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough, because every mask in executeBindings includes it. The
            // included layout is invalidated at the same time.
            dirtyFlags = 128 /* 0x80 */;
        }
        includedLayoutListener.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean redress = false;

        // Each local field id is the slot used in updateRegistration, and change id 0 means the
        // whole object changed. For the model in slot 3, id 0 sets bit 8 and rebinds everything,
        // while ids 27 and 46 set only bit 32 or 64, so only the first or second checkbox is
        // re-read. Any other id returns false.
        if (localFieldId != 0) {

            if (localFieldId != 1) {

                if (localFieldId != 2) {

                    if (localFieldId != 3) {

                        if (localFieldId != 4) {
                            return redress;
                        } else {
                            ObservableList observableList = (ObservableList) object;

                            if (fieldId == 0) {
                                synchronized (this) {
                                    redress = true;
                                    dirtyFlags |= 16L /* 0b10000 */;
                                }
                            }

                            return redress;
                        }
                    } else {
                        ManagementViewState observableMap = (ManagementViewState) object;

                        if (fieldId == 0) {
                            synchronized (this) {
                                redress = true;
                                dirtyFlags |= 8L /* 0b1000 */;
                            }
                        } else if (fieldId == 27) {
                            synchronized (this) {
                                dirtyFlags |= 32L /* 0b100000 */;
                            }
                            return true;
                        } else if (fieldId == 46) {
                            synchronized (this) {
                                dirtyFlags |= 64L /* 0b1000000 */;
                            }
                            return true;
                        }
                        return redress;
                    }
                } else {
                    ObservableBoolean observableBoolean2 = (ObservableBoolean) object;

                    if (fieldId == 0) {
                        synchronized (this) {
                            redress = true;
                            dirtyFlags |= 4L /* 0b100 */;
                        }
                    }

                    return redress;
                }
            } else {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        redress = true;
                        dirtyFlags |= 2L /* 0b0010 */;
                    }
                }

                return redress;
            }
        } else {
            ObservableInt observableInt = (ObservableInt) object;

            if (fieldId == 0) {
                synchronized (this) {
                    redress = true;
                    this.dirtyFlags |= 1L;
                }
            }

            return redress;
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        // The included layout is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutListener.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts HistoryFilterTimeRangeActivity for a result with request code 0, passing the time
     * range from the model's filter. viewState is set by executeBindings before the listener is
     * attached. The navigation target must be a FragmentNavigator, or the cast throws.
     */
    public static final class TimeRangeClickListener implements View.OnClickListener {
        public ManagementViewState viewState;

        @Override
        public final void onClick(View view) {

            TimeRange range = viewState.filter.timeRange;
            Activity activity = ((FragmentNavigator) viewState.navigation.target).activity;

            ServiceLocator.get(NavigationHelper.class).startActivityForResult(activity, 0, HistoryFilterTimeRangeActivity.class, range);
        }
    }

    /**
     * Copies the select-all state into every item, then calls refreshSelectionState and saveFilter
     * in that order. Neither the item list nor allSelected is null-checked.
     */
    public static final class ClearClickListener implements View.OnClickListener {

        public ManagementViewState viewState;

        @Override
        public final void onClick(View view) {

            ManagementViewState state = viewState;
            Iterator iterator = state.items.iterator();

            while (iterator.hasNext()) {

                Selectable selectable = (Selectable) iterator.next();
                // A CompoundButton toggles its checked state before calling its click listener. By
                // this point the checked-change listener has already stored the new state in
                // allSelected, so each item gets the box's new value.
                boolean checked = state.allSelected.get();
                selectable.getSelected().set(checked);
            }

            state.refreshSelectionState();
            state.saveFilter();
        }
    }

}
