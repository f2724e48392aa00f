/*
 * Binds a piggy-bank transfers screen whose only bound behaviour is a click action on emptyText
 * that posts to the view model's eventLiveData. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears both under the lock, then reuses a single CharityClickListener
 * repointed at the current view model. No LiveData is observed, so onFieldChange always reports no
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class CharityPiggyBankBinding extends MyPiggyTransfersBinding {

    /**
     * Ids of the logo, title, description, transfer row, items layout and bottom text, mapped to
     * slots 2 to 7 so mapBindings collects them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    public CharityClickListener mCharityClickListener;
    /**
     * Bit 0x1 view model set, bit 0x2 full rebind; the constructor's invalidateAll replaces -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charity_piggybank_logo, 2);
        sViewsWithIds.put(R.id.charity_title, 3);
        sViewsWithIds.put(R.id.charity_description, 4);
        sViewsWithIds.put(R.id.charity_transfer, 5);
        sViewsWithIds.put(R.id.charity_items_layout, 6);
        sViewsWithIds.put(R.id.charity_select_foundation_content_bottom_text, 7);
    }

    public CharityPiggyBankBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CharityPiggyBankBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 6, the items layout, and slot 1, the empty text, are handed to the base class; the
        // other slots are read only into locals.
        super(bindingComponent, root, (LinearLayout) bindings[6], (TextView) bindings[1]);
        TextView charityDescription = (TextView) bindings[4];
        ImageView charityPiggybankLogo = (ImageView) bindings[2];
        TextView charityBottomText = (TextView) bindings[7];
        TextView charityTitle = (TextView) bindings[3];
        LinearLayout charityTransfer = (LinearLayout) bindings[5];
        this.emptyText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((MyPiggyTransfersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyPiggyTransfersViewModel viewModel) {
        this.myPiggyTransfersViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so bits set during the pass
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyPiggyTransfersViewModel myPiggyTransfersViewModel = this.myPiggyTransfersViewModel;
        // Either bit rebinds the click action; with no view model the listener is null and null is
        // set on emptyText.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        CharityClickListener clickListener;
        if (viewModelDirtyFlags != 0L && myPiggyTransfersViewModel != null) {
            clickListener = this.mCharityClickListener;
            // Created once and repointed, so a new view model does not allocate a new listener.
            if (clickListener == null) {
                clickListener = new CharityClickListener();
                this.mCharityClickListener = clickListener;
            }
            clickListener.viewModel = myPiggyTransfersViewModel;
        } else {
            clickListener = null;
        }
        if (viewModelDirtyFlags != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.emptyText, clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed by this binding, so no field change ever requests a rebind.
        return false;
    }

    public static final class CharityClickListener implements Runnable {
        public MyPiggyTransfersViewModel viewModel;

        @Override
        public final void run() {
            // Posts through postUnit on the view model's eventLiveData, read at click time.
            FragmentUtilsKt.postUnit(this.viewModel.eventLiveData);
        }
    }
}
