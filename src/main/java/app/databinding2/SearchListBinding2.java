/*
 * Binds an ExternalBanksListViewModel to a bank search screen: a search field, a ListView of
 * filtered banks, and a container whose visibility follows the view model's emptyState flag. The
 * search text runs both ways. executeBindings writes searchText into the field, and on each edit
 * the inverse listener writes the field back into searchText while SearchTextWatcher passes the
 * edit to filterBanks. Change bits collect in mDirtyFlags under the binding's lock: 0x1 is
 * emptyState, 0x2 the filtered list, 0x4 searchText, 0x8 the view model and 0x10 a full
 * invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tellalix.ExternalBanksListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
public final class SearchListBinding2 extends SearchListBinding {
    /**
     * Cached across rebinds; created the first time a non-null view model is bound and then only
     * re-pointed.
     */
    public SearchTextWatcher mSearchWatcher;

    /**
     * Attached through setTextWatcher as the attribute-change callback. It does nothing when no
     * view model or no searchText field is bound.
     */
    public final InverseBindingListener mSearchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            SearchListBinding searchListBinding = SearchListBinding2.this;
            // Takes the field's text as a String at the moment of the change.
            final String searchTextValue = TextViewBindingAdapter.getTextString(searchListBinding.searchField);
            final ExternalBanksListViewModel searchTextViewModel = searchListBinding.mViewModel;
            if (searchTextViewModel != null) {
                final ObservableField<String> searchField = searchTextViewModel.searchText;
                if (searchField != null) {
                    searchField.set(searchTextValue);
                }
            }
        }
    };

    public long mDirtyFlags = -1L;

    public SearchListBinding2(View root, DataBindingComponent bindingComponent) {
        // Slots: 0 is the root RelativeLayout, 1 the search EditText, 2 the container and 3 the
        // ListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ListView) bindings[3], (LinearLayout) bindings[2], (EditText) bindings[1]);
        this.listView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ExternalBanksListViewModel viewModel = this.mViewModel;
        SearchTextWatcher searchWatcher = null;
        String searchFieldValue = null;
        ItemBinding listAdapter = null;
        ObservableArrayList items = null;
        boolean showLoading = false;
        // Example: the user types, the inverse listener sets searchText, and flags = 0x4. Mask
        // 0x1c matches, so the field text is refreshed, while 0x1a, 0x19 and 0x18 do not, leaving
        // the adapter, container and watcher as they are. A new view model (0x8) matches all four
        // masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    listAdapter = viewModel.adapter;
                    items = viewModel.filteredBanks;
                }
                // Runs even with a null view model, in which case slot 1 is given a null list.
                updateRegistration(1, items);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean emptyStateLoading = null;
                if (viewModel != null) {
                    emptyStateLoading = viewModel.emptyState;
                }
                updateRegistration(0, emptyStateLoading);

                // A null emptyState leaves the value false, and false is what the container's
                // visibility receives.
                if (emptyStateLoading != null) {
                    showLoading = emptyStateLoading.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> searchField = null;
                if (viewModel != null) {
                    searchField = viewModel.searchText;
                }
                updateRegistration(2, searchField);

                if (searchField != null) {
                    searchFieldValue = searchField.get();
                }
            }
            // The watcher depends only on the view model, so only bit 0x8 or 0x10 reattaches it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    searchWatcher = this.mSearchWatcher;
                    if (searchWatcher == null) {
                        searchWatcher = new SearchTextWatcher();
                        this.mSearchWatcher = searchWatcher;
                    }
                    searchWatcher.viewModel = viewModel;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the view model's item binding and observable list; the other adapter options
            // are null or 0.
            BindingCollectionAdapters.setAdapter(this.listView, listAdapter, null, items, null, 0, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setVisible(this.container, showLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.searchField, searchFieldValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The before and after callbacks are null. The watcher handles text changes, and
            // mSearchTextListener pushes the text back to searchText. With no view model the
            // watcher is null, so only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, searchWatcher, null, this.mSearchTextListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Five bits are in use here, so the full-invalidation bit is 0x10; it passes every
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is emptyState, 1 the filtered list and 2
        // searchText. Other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFilteredBanks((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int errorLevelChange) {
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilteredBanks(ObservableList viewModelFilteredBanks, int errorLevelChange) {
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int errorLevelChange) {
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id accepted; any other id returns false.
        if (35 == variableId) {
            setViewModel((ExternalBanksListViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExternalBanksListViewModel viewModel) {
        // The field is written before the dirty bit so the requested rebind reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public static final class SearchTextWatcher implements TextViewBindingAdapter.OnTextChanged {

        public ExternalBanksListViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence totalText, int start, int before, int length) {

            // Forwards all four change arguments unchanged. The watcher is only created and
            // attached once a non-null view model is bound, so viewModel is set by the time this
            // runs.
            viewModel.filterBanks(totalText, start, before, length);
        }
    }
}
