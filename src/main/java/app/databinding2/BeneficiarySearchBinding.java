/*
 * Binds one beneficiary row: a BeneficiarySelectionViewModel supplies the title TextView's text
 * and click listener and the visibility of a LinearLayout. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose inputs changed. The row observes the view model, its title field and its
 * loading flag under local slots 1, 0 and 2. A cached TransferClickHandler turns a tap into
 * navigation.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.beneficiaries3.BeneficiariesAddFragment;
import app.transfer.beneficiaries.BeneficiarySelectionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.feature.transfer.datamodel.template.NewPhoneTransferTemplate;
import fr.lordatix.feature.transfer.view.TransferActivity;
import feature.transfer.navigation.TransferNavigator;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class BeneficiarySearchBinding extends ListSearchBinding  {

    /**
     * Maps view ids to slots in the bindings array: the search field goes to index 3 and the list
     * to index 4, and the constructor reads the remaining slots by position.
     */
    public static final SparseIntArray sViewsWithIds;
    public TransferClickHandler mListItemOnClickHandler;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.beneficiaries_list, 4);
    }

    public BeneficiarySearchBinding(View root, DataBindingComponent bindingComponent) {
        // The array has five slots: 0 the outer FrameLayout, 1 the title, 2 the row layout, 3 the
        // search EditText and 4 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BeneficiarySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (IndexFastScrollRecyclerView) bindings[4],
            (TextView) bindings[1],
            (EditText) bindings[3]);
        this.title.setTag(null);
        FrameLayout _oldroot = (FrameLayout) bindings[0];
        _oldroot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiarySelectionViewModel listItem = this.listItem;
        int loadingVisibility = 0;
        ObservableBoolean loadingState = null;
        TransferClickHandler clickHandler = null;
        SpannableString listItemTitle;

        // Each view's mask combines the inputs it depends on with the full-invalidate bit 0x8: 0xa
        // (item) for the listener, 0xb (title field, item) for the text and 0xe (item, loading
        // flag) for visibility. For example, a title change alone gives flags 0x1, so only setText
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no item the listener becomes null. Otherwise the cached handler is reused and
            // only its value is swapped.
            if ((dirtyFlags & 0xaL) != 0 && listItem != null) {
                clickHandler = mListItemOnClickHandler;
                if (clickHandler == null) {
                    clickHandler = new TransferClickHandler();
                    mListItemOnClickHandler = clickHandler;
                }
                clickHandler.value = listItem;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<SpannableString> listItemTitleField;
                if (listItem != null) {
                    listItemTitleField = listItem.title;
                } else {
                    listItemTitleField = null;
                }
                // Registering under slot 0 moves the observer to the current title field, or drops
                // it when the item or its field is null.
                updateRegistration(0, listItemTitleField);
                if (listItemTitleField != null) {
                    listItemTitle = listItemTitleField.get();
                } else {
                    listItemTitle = null;
                }
            } else {
                listItemTitle = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0) {
                if (listItem != null) {
                    loadingState = listItem.loadingState;
                }
                updateRegistration(2, loadingState);
                boolean loadingStateGet;
                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                } else {
                    loadingStateGet = false;
                }
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= loadingStateGet ? 32L : 16L;
                }
                // A true loading flag keeps 0, which is View.VISIBLE; false or a missing flag
                // hides the row layout with GONE.
                if (!loadingStateGet) {
                    loadingVisibility = View.GONE;
                }
            }
        } else {
            listItemTitle = null;
        }
        // Each view is touched only when its mask matches, so an unrelated change leaves the
        // listener, text or visibility as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.title.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.title, listItemTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8, which every mask in executeBindings includes, so all three
            // outputs are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false.
        if (54 == variableId) {
            setListItem((BeneficiarySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(BeneficiarySelectionViewModel ListItem) {
        // Observes the view model itself under slot 1, so a whole-object change on it also marks
        // bit 0x2.
        updateRegistration(1, ListItem);
        this.listItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 item, 2 loading flag.
        // Each handler sets that input's bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemTitle((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeListItem((BeneficiarySelectionViewModel) object, fieldId);
            case 2 :
                return onChangeListItemLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemTitle(ObservableField<SpannableString> object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observable, is handled; other ids return false
            // and leave the flags unchanged.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeListItem(BeneficiarySelectionViewModel object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeListItemLoadingState(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

        // Opens the phone transfer form for P2P transfers, otherwise the beneficiary screen
        public  static final class TransferClickHandler implements View.OnClickListener {
            /**
             * Replaced by executeBindings on each item change. onClick reads its fields without a
             * null check, so it must be set before a tap.
             */
            public BeneficiarySelectionViewModel value;

            /**
             * A TRANSFER_P2P item starts TransferActivity with the P2P form name taken from the
             * other TransferType enum and a new NewPhoneTransferTemplate. Any other type shows a
             * new BeneficiariesAddFragment with "clear" set to true. Both paths go through the
             * navigator's fragmentHost.
             */
            @Override
            public final void onClick(View view) {
                BeneficiarySelectionViewModel viewModel = value;
                TransferType type = viewModel.transferType;
                TransferType p2pType = TransferType.TRANSFER_P2P;
                TransferNavigator navigator = viewModel.repository;
                if (type == p2pType) {
                    NewPhoneTransferTemplate template = new NewPhoneTransferTemplate();
                    Context context = view.getContext();
                    String formType = fr.lordatix.feature.transfer.model.item.TransferType.TRANSFER_P2P_FORM.name();
                    Intent intent = new Intent(context, TransferActivity.class);
                    intent.putExtra("type", formType);
                    intent.putExtra("template", template);
                    navigator.fragmentHost.startActivityWithFlags(intent, false);
                } else {
                    Fragment fragment = new BeneficiariesAddFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("clear", true);
                    fragment.setArguments(bundle);
                    navigator.fragmentHost.showFragment(fragment);
                }
            }
        }
    /* flag mapping
        flag 0 (0x1L): listItem.title
        flag 1 (0x2L): listItem
        flag 2 (0x4L): listItem.loadingState
        flag 3 (0x8L): null
    flag mapping end*/
}
