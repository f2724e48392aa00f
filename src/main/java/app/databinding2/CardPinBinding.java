/*
 * Binds a card-PIN result view: an ImageView shows a bitmap and a TextView shows a remaining-time
 * text. Both come from the CardPinRetrieveViewState held in the data item's liveState LiveData.
 * setDataItem and LiveData updates only mark dirty bits. executeBindings reads the current state
 * once and updates both views together.
 */
package app.databinding2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.card2.CardPinRetrieveViewModel;
import app.card2.CardPinRetrieveViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class CardPinBinding extends ResultBinding  {

    /**
     * All bits are set at start, so hasPendingBindings is true until the first bind runs.
     */
    public long mDirtyFlags = -1;
    public final ImageView mboundView1;
    public final TextView titleView;

    public CardPinBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots and no id map: 0 the outer FrameLayout, 1 the ImageView, 2 the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root,
            bindingComponent);
        FrameLayout _oldroot = (FrameLayout) bindings[0];
        _oldroot.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel dataItem = this.dataItem;
        // Mask 0x7 covers the LiveData value (0x1), the data item (0x2) and full invalidation
        // (0x4); any of them refreshes both views.
        long stateDirtyFlags = dirtyFlags & 0x7L;
        Bitmap dataItemLiveStateGetValueBitmap = null;
        String timeLeftText;

        if (stateDirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData dataItemLiveState;
            if (dataItem != null) {
                dataItemLiveState = dataItem.liveState;
            } else {
                dataItemLiveState = null;
            }
            int dataItemLiveStateGetValueCounter = 0;
            // Observing the LiveData under slot 0 makes each new value reach onFieldChange, which
            // marks 0x1. A null item unregisters the observer.
            updateLiveDataRegistration(0, dataItemLiveState);
            CardPinRetrieveViewState dataItemLiveStateGetValue;
            if (dataItemLiveState != null) {
                // The LiveData value must be a CardPinRetrieveViewState, or the cast throws.
                dataItemLiveStateGetValue = (CardPinRetrieveViewState) dataItemLiveState.getValue();
            } else {
                dataItemLiveStateGetValue = null;
            }
            if (dataItemLiveStateGetValue != null) {
                dataItemLiveStateGetValueBitmap = dataItemLiveStateGetValue.bitmap;
                dataItemLiveStateGetValueCounter = dataItemLiveStateGetValue.counter;
            }
            // With no state the counter stays 0. With a counter of 42, the string resource is
            // formatted with 42 as its argument.
            timeLeftText = this.titleView.getResources().getString(R.string.card_pin_retrieve_time_left, Integer.valueOf(dataItemLiveStateGetValueCounter));
        } else {
            timeLeftText = null;
        }
        if (stateDirtyFlags != 0) {
            ImageView imageView = this.mboundView1;
            // A null bitmap clears the previous image.
            if (dataItemLiveStateGetValueBitmap != null) {
                imageView.setImageBitmap(dataItemLiveStateGetValueBitmap);
            } else {
                imageView.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.titleView, timeLeftText);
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
            // Sets only 0x4, which lies inside mask 0x7, so a full invalidate redraws both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 55 is the only one accepted, and its value must be a
        // CardPinRetrieveViewModel.
        if (55 == variableId) {
            setDataItem((CardPinRetrieveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(CardPinRetrieveViewModel DataItem) {
        this.dataItem = DataItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass read liveState from the new item and register the
            // observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataItemLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state dirty; other ids return false.
     */
    private boolean onChangeDataItemLiveState(LiveData object, int fieldId) {
        switch (fieldId) {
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

    /* flag mapping
        flag 0 (0x1L): dataItem.liveState
        flag 1 (0x2L): dataItem
        flag 2 (0x4L): null
    flag mapping end*/
}
