/*
 * Binds a branch-search view model to a screen with a text input, a result list, an error text and
 * an empty-state container. Four observable fields plus the model itself map to bits in
 * dirtyFlags. executeBindings reads and clears these bits, then refreshes only the views those
 * bits cover. The search input is two-way: typing calls the model's filterBranches through
 * ViewModelTextListener, and textChangedCallback copies the text back into the model's title,
 * which this class also binds into the same input.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tellalix.ExternalBranchesViewModel;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.BindingAdaptersKt;

public final class SearchFormBindingImpl extends SearchableListBinding {

    public final TextView errorText;
    /**
     * Built on the first bind with a non-null model and reused afterwards; only its viewModel
     * field is replaced.
     */
    public ViewModelTextListener viewModelTextListenerOnTextChangedAndroidTextTextAttrChanged;
    /**
     * Reverse half of the two-way title binding. Setting model.title marks bit 1, which writes the
     * same string back into searchInput on the next pass.
     */
    public final InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SearchableListBinding binding = SearchFormBindingImpl.this;
            String textString = TextViewBindingAdapter.getTextString(binding.searchInput);
            ExternalBranchesViewModel model = binding.mViewModel;
            if (model != null) {
                ObservableField<String> field = model.title;
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Bit 1 is title, 2 emptyState, 4 branches, 8 query, 16 the view model, and 32 a full
     * invalidate.
     */
    public long dirtyFlags;

    public SearchFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots hold the root, the error text, the input, the container and the list, with no
        // extra ids to map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchFormBindingImpl(View root, DataBindingComponent bindingComponent, Object[] mapped) {
        super(bindingComponent, root, (ListView) mapped[4], (LinearLayout) mapped[3], (EditText) mapped[2]);
        dirtyFlags = -1L;

        listView.setTag(null);
        ((RelativeLayout) mapped[0]).setTag(null);
        errorText = (TextView) mapped[1];
        errorText.setTag(null);
        container.setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so after this call every view and both text listeners are
            // bound again.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 title, 1 emptyState, 2 branches, 3
        // query. Each handler accepts only fieldId 0, meaning a change to the whole observable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 1:
                return onChangeViewModelEmptyState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBranches((ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelQuery((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableString observable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyState(ObservableBoolean observable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBranches(ObservableList observable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(ObservableString observable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExternalBranchesViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        // Bit 16 is in every mask, so a new model rebinds the list, texts, visibility and text
        // watcher.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock so that a change made during the pass starts a
            // fresh rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExternalBranchesViewModel model = this.mViewModel;
        String title = null;
        boolean isEmpty = false;
        ObservableArrayList branches = null;
        ItemBinding adapter = null;
        String query = null;
        ViewModelTextListener textListener = null;

        if ((dirty & 63L) != 0L) {
            // Mask 49 is title (1), model (16) and all (32); the other masks follow the same
            // pattern with their own field bit.
            if ((dirty & 49L) != 0L) {
                ObservableString titleField = (model != null) ? model.title : null;
                updateRegistration(0, titleField);
                title = (titleField != null) ? titleField.get() : null;
            }

            if ((dirty & 52L) != 0L) {
                if (model != null) {
                    adapter = model.adapter;
                    branches = model.branches;
                }
                // The list is registered even when null, which drops the listener on a previous
                // model's list.
                updateRegistration(2, branches);
            }

            if ((dirty & 50L) != 0L) {
                ObservableBoolean emptyField = (model != null) ? model.emptyState : null;
                updateRegistration(1, emptyField);
                isEmpty = (emptyField != null) && emptyField.get();
            }

            if ((dirty & 56L) != 0L) {
                ObservableString queryField = (model != null) ? model.query : null;
                updateRegistration(3, queryField);
                query = (queryField != null) ? queryField.get() : null;
            }

            // With a null model, textListener stays null, so typing no longer calls
            // filterBranches. Text changes still reach textChangedCallback, which does nothing
            // without a model.
            if ((dirty & 48L) != 0L && model != null) {
                textListener = viewModelTextListenerOnTextChangedAndroidTextTextAttrChanged;
                if (textListener == null) {
                    viewModelTextListenerOnTextChangedAndroidTextTextAttrChanged = textListener = new ViewModelTextListener();
                }
                textListener.viewModel = model;
            }
        }

        if ((dirty & 52L) != 0L) {
            // Adapter and branches are read together, so a new model swaps the item binding and
            // the list in a single call.
            BindingCollectionAdapters.setAdapter(listView, adapter, null, branches, null, 0, null, null);
        }

        if ((dirty & 56L) != 0L) {
            // The query field is displayed in errorText, not in the input.
            TextViewBindingAdapter.setText(errorText, query);
        }

        if ((dirty & 50L) != 0L) {
            // The container's visibility follows emptyState; a missing field counts as false.
            BindingAdaptersKt.setVisible(container, isEmpty);
        }

        if ((dirty & 49L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, title);
        }

        if ((dirty & 48L) != 0L) {
            // Installs the forward listener for filtering and the inverse callback for the title
            // on the same input, in one watcher.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, textListener, null, textChangedCallback);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            setViewModel((ExternalBranchesViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Forwards each text change of the search input, with its start, count and after values, to
     * the bound model.
     */
    public static final class ViewModelTextListener implements TextViewBindingAdapter.OnTextChanged {

        public ExternalBranchesViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence s, int start, int count, int after) {
            // viewModel is set in executeBindings before the listener is attached, so it is
            // non-null whenever the watcher calls this.
            viewModel.filterBranches(s, start, count, after);
        }
    }
}
