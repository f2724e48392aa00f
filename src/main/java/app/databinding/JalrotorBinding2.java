/*
 * Binds the jalrotor screen's RecyclerView and button to a JalrotorViewModel and an ItemBinding
 * supplied separately. The view model's liveState supplies the list and the ItemBinding decides
 * how each item is laid out. Both are handed together to the RecyclerView adapter helper whenever
 * any dirty bit is set. executeBindings takes and clears the dirty bits under the lock; the
 * button's click Runnable only changes when the view model changed or on a full rebind, and
 * liveState changes reach the binding through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.navigation.ActionOnlyNavDirections;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorViewModel;
import app.ui.BindingAdaptersKt;
import app.jalrotor.JalrotorViewState;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import ixveno.JalrotorItemTypeProvider;

import java.util.List;

/**
 * Binds the jalrotor screen: a card list fed from two sources, and a button that opens the next
 * step. Dirty bits: 0x1 live state changed, 0x2 cards set, 0x4 view model set, 0x8 full rebind.
 */
public final class JalrotorBinding2 extends JalrotorBinding {

    /**
     * Slots 3 to 6 are views found only by id: the cards background, the animation, the text and
     * the triangle.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One listener instance, created lazily and afterwards only repointed at the current view
     * model.
     */
    public JalrotorClickListener mJalrotorClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to just 0x8.
     */
    public long mDirtyFlags = -1L;
    public final Button mJalrotorButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cards_background, 3);
        sViewsWithIds.put(R.id.jalrotor_cards, 4);
        sViewsWithIds.put(R.id.jalrotor_text, 5);
        sViewsWithIds.put(R.id.jalrotor_triangle, 6);
    }

    public JalrotorBinding2(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private JalrotorBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 1 is the item list and slot 0 the scroll root for the base class; slot 2 becomes
        // the button field below.
        super(bindingComponent, root, (RecyclerView) bindings[1], (NestedScrollView) bindings[0]);
        View cardsBackground = (View) bindings[3];
        LottieAnimationView jalrotorCards = (LottieAnimationView) bindings[4];
        TextView jalrotorText = (TextView) bindings[5];
        ImageView jalrotorTriangle = (ImageView) bindings[6];
        this.itemList.setTag(null);
        this.mJalrotorButton = (Button) bindings[2];
        this.mJalrotorButton.setTag(null);
        this.scrollContainer.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 31 carries the ItemBinding for the cards and id 55 the view model; any other id
        // returns false.
        if (31 == variableId) {
            setJalrotorItems((ItemBinding<JalrotorItemTypeProvider>) variable);
        } else if (55 == variableId) {
            setViewModel((JalrotorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJalrotorItems(ItemBinding<JalrotorItemTypeProvider> cards) {
        this.jalrotorItems = cards;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(JalrotorViewModel viewModel) {
        this.jalrotorViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBinding<JalrotorItemTypeProvider> cards = this.jalrotorItems;
        JalrotorViewModel jalrotorViewModel = this.jalrotorViewModel;
        // Mask 0xf covers every bit, so any change rebuilds the adapter input; for example a
        // liveState change (0x1) resets the adapter items but skips the listener, since 0x1 & 0xc
        // is 0.
        long stateDirtyFlags = 0xfL & dirtyFlags;
        int dividerRes = 0;
        List<JalrotorItemTypeProvider> items = null;
        JalrotorClickListener clickListener;
        if (stateDirtyFlags != 0L) {
            // 0xc means view model set or full rebind; without a view model the listener stays
            // null.
            if ((dirtyFlags & 0xcL) != 0L && jalrotorViewModel != null) {
                clickListener = this.mJalrotorClickListener;
                if (clickListener == null) {
                    clickListener = new JalrotorClickListener();
                    this.mJalrotorClickListener = clickListener;
                }
                clickListener.viewModel = jalrotorViewModel;
            } else {
                clickListener = null;
            }
            androidx.lifecycle.MutableLiveData viewModelLiveState;
            if (jalrotorViewModel != null) {
                viewModelLiveState = jalrotorViewModel.liveState;
            } else {
                viewModelLiveState = null;
            }
            // Observation in slot 0 follows the current view model's liveState, or is dropped when
            // there is none.
            updateLiveDataRegistration(0, viewModelLiveState);
            JalrotorViewState viewModelLiveStateValue;
            if (viewModelLiveState != null) {
                viewModelLiveStateValue = (JalrotorViewState) viewModelLiveState.getValue();
            } else {
                viewModelLiveStateValue = null;
            }
            // Items stay null when there is no state yet, so the adapter is given a null list.
            if (viewModelLiveStateValue != null) {
                items = viewModelLiveStateValue.list;
            }
        } else {
            clickListener = null;
        }
        // flag 0x8 is only set by invalidateAll, so the divider is added once
        long initialFlags = 0x8L & dirtyFlags;
        if (initialFlags != 0L) {
            dividerRes = R.drawable.divider_transparent_5;
        }
        if (initialFlags != 0L) {
            BindingAdaptersKt.addDividerDecoration(dividerRes, this.itemList);
        }
        if (stateDirtyFlags != 0L) {
            // The ItemBinding and the state's list always go to the adapter together, so a change
            // to either resets both.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, cards, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Runs only when the view model changed or on a full rebind, leaving the existing
            // Runnable in place otherwise.
            BindingAdaptersKt.setOnClickRunnable(this.mJalrotorButton, clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed; its change id 0 sets bit 0x1 and returns true to schedule a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public static final class JalrotorClickListener implements Runnable {
        public JalrotorViewModel viewModel;

        @Override
        public final void run() {
            // Asks the view model to navigate with an argument-less action to the initiation
            // destination.
            this.viewModel.showMessage(new ActionOnlyNavDirections(R.id.action_jalrotor_info_to_jalrotor_initiation));
        }
    }
}
