/*
 * Binds a direct-debit list screen with a search box to its list view model. An empty-state flag
 * toggles the header, list and search input, an observable list and item binding feed the
 * RecyclerView adapter, and the search query is bound both ways. The included empty-state layout
 * at slot 4 receives the same view model. Bits: 1 empty state, 2 visible items, 4 search query, 8
 * view model, 16 full invalidation. The divider decoration and text watcher are installed only on
 * a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import app.binding.CategoryViews;
import app.directdebit3.DirectDebitItem;
import app.directdebit3.DirectDebitListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class DirectDebitFragmentBindingImpl extends SearchListBinding3  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // direct_debit_empty_fragment is included inside the root view at slot 0 and its binding
        // lands in slot 4, out of 5 slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[] {"direct_debit_empty_fragment"};
        int[] indexes = new int[] {4};
        int[] layoutIds = new int[] {R.layout.direct_debit_empty_fragment};
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
    }

    public long dirtyFlags;

    /**
     * Binding of that included empty-state layout; it keeps its own flags and is flushed at the
     * end of every pass.
     */
    public final TransferItemBindingBase includedLayout;

    /**
     * Copies typed text back into the model's searchQuery, which completes the two-way binding.
     */
    public final InverseBindingListener textWatcher;

    public DirectDebitFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    // The layout's views are mapped once and shared with the base binding.
    private DirectDebitFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3], (EditText) bindings[1]);
        dirtyFlags = -1L;
        textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(searchInput);
                DirectDebitListViewModel model = searchModel;
                // Text typed with no model or no query field is dropped.
                if (model != null) {
                    ObservableField query = model.searchQuery;
                    if (query != null) {
                        query.set(text);
                    }
                }
            }
        };
        headerText.setTag(null);
        resultsList.setTag(null);
        includedLayout = (TransferItemBindingBase) bindings[4];
        setContainedBinding(includedLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String query;
        ItemBinding<DirectDebitItem> itemBinding;
        DirectDebitListViewModel model;
        boolean listVisible;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        model = searchModel;
        // 31 covers every bit, so any pending change enters the block that reads the model.
        long modelDirty = dirty & 31L;
        itemBinding = null;
        ObservableArrayList<DirectDebitItem> visibleItems = null;
        ObservableBoolean emptyState = null;
        ObservableString searchQuery = null;
        listVisible = false;
        query = null;
        int divider;
        if (modelDirty != 0L) {
            // 25 = 1|8|16: the empty flag, a new model or a full invalidation; registering under
            // field 0 makes later flag changes set bit 1.
            if ((dirty & 25L) != 0L) {
                if (model != null) {
                    emptyState = model.isEmptyState;
                }

                updateRegistration(0, emptyState);
                if (emptyState != null) {
                    listVisible = emptyState.get();
                }

                // The list widgets show when the model is not empty; with no model or no flag,
                // false ^ true gives true, so they show.
                listVisible ^= true;
            }

            // 26 = 2|8|16; registering the ObservableArrayList makes list mutations set bit 2 and
            // re-run setAdapter.
            if ((dirty & 26L) != 0L) {
                if (model != null) {
                    itemBinding = model.itemBinding;
                    visibleItems = model.visibleItems;
                }

                updateRegistration(1, visibleItems);
            }

            // 28 = 4|8|16; query stays null when there is no model or no query field.
            if ((dirty & 28L) != 0L) {
                if (model != null) {
                    searchQuery = model.searchQuery;
                }

                updateRegistration(2, searchQuery);
                if (searchQuery != null) {
                    query = searchQuery.get();
                }
            }
        }

        if ((dirty & 25L) != 0L) {
            BindingAdaptersKt.setVisible(headerText, listVisible);
            BindingAdaptersKt.setVisible(resultsList, listVisible);
            BindingAdaptersKt.setVisible(searchInput, listVisible);
        }

        // Outside a full invalidation divider is 0, a value the next block never uses because it
        // checks the same bit.
        if ((dirty & 16L) != 0L) {
            divider = R.drawable.divider_default_space;
        } else {
            divider = 0;
        }

        // Only a full invalidation reaches here; ordinary data changes leave the decoration and
        // watcher as they are.
        if ((modelDirty & 16L) != 0L) {
            CategoryViews.addDividerDecoration(divider, resultsList);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, textWatcher);
        }

        if ((dirty & 26L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(resultsList, itemBinding, visibleItems, null, null, null, null);
        }

        // 24 = 8|16: the empty-state layout needs only the model itself, not its observables.
        if ((dirty & 24L) != 0L) {
            includedLayout.setItem(model);
        }

        if ((dirty & 28L) != 0L) {
            // The standard text adapter leaves the EditText untouched when the text already
            // matches, so the watcher's own write comes back without resetting the field.
            TextViewBindingAdapter.setText(searchInput, query);
        }

        // Flushed on every pass, since the include keeps its own dirty flags.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 overlaps every mask in executeBindings, so this one bit refreshes everything and
            // installs the divider and watcher.
            dirtyFlags = 16L;
        }

        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = onChangeSearchModelIsEmptyState((ObservableBoolean) object, fieldId);
                break;
            case 1:
                changed = onChangeSearchModelVisibleItems((ObservableArrayList) object, fieldId);
                break;
            case 2:
                changed = onChangeSearchModelSearchQuery((ObservableString) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeSearchModelIsEmptyState(ObservableBoolean emptyState, int fieldId) {
        // Only field id 0, the whole-value change id, counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSearchModelVisibleItems(ObservableArrayList visibleItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSearchModelSearchQuery(ObservableString searchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 52 is the searchModel variable id; any other id is left unhandled.
        if (52 == variableId) {
            setSearchModel((DirectDebitListViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setSearchModel(DirectDebitListViewModel searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to the include as well, so both share one lifecycle.
        super.setLifecycleOwner(owner);
        includedLayout.setLifecycleOwner(owner);
    }
}
